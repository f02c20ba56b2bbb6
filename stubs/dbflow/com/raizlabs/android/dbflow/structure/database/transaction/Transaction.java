// Stand-in for DBFlow's Transaction: runs an ITransaction in one database transaction, then its success or error callback; runs on the calling thread.
package com.raizlabs.android.dbflow.structure.database.transaction;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

public final class Transaction {

    public interface Success {
        void onSuccess(Transaction transaction);
    }

    public interface Error {
        void onError(Transaction transaction, Throwable error);
    }

    private final ITransaction transaction;
    private final DatabaseDefinition databaseDefinition;
    private final Success successCallback;
    private final Error errorCallback;

    private Transaction(Builder builder) {
        transaction = builder.transaction;
        databaseDefinition = builder.databaseDefinition;
        successCallback = builder.successCallback;
        errorCallback = builder.errorCallback;
    }

    /**
     * Synchronous: the work and its callback have run when this returns. A failure without an
     * error callback is rethrown.
     */
    public void execute() {
        // DBFlow's execute queues the work on its transaction thread and by default posts the
        // callbacks to the main thread; its executeSync is the one that runs in place like this.
        try {
            databaseDefinition.executeTransaction(transaction);
        } catch (RuntimeException | java.lang.Error e) {
            if (errorCallback == null) {
                throw e;
            }
            errorCallback.onError(this, e);
            return;
        }
        if (successCallback != null) {
            successCallback.onSuccess(this);
        }
    }

    public static final class Builder {

        private final ITransaction transaction;
        private final DatabaseDefinition databaseDefinition;
        private Success successCallback;
        private Error errorCallback;

        public Builder(ITransaction transaction, DatabaseDefinition databaseDefinition) {
            this.transaction = transaction;
            this.databaseDefinition = databaseDefinition;
        }

        public Builder success(Success successCallback) {
            this.successCallback = successCallback;
            return this;
        }

        public Builder error(Error errorCallback) {
            this.errorCallback = errorCallback;
            return this;
        }

        public Transaction build() {
            return new Transaction(this);
        }
    }
}
