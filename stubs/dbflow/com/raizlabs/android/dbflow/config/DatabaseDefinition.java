// Stand-in for DBFlow's DatabaseDefinition: one SQLite database file (opened with its version, tables created from the adapters, migrations run on upgrade) and its transactions.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class DatabaseDefinition {

    private final Context context;
    private final String databaseFileName;
    private final int version;
    private final List<ModelAdapter> modelAdapters = new ArrayList<>();
    private final TreeMap<Integer, List<AlterTableMigration>> migrations = new TreeMap<>();
    private SQLiteOpenHelper openHelper;
    private DatabaseWrapper wrapper;

    DatabaseDefinition(Context context, String databaseName, int version) {
        this.context = context;
        this.databaseFileName = databaseName + ".db";
        this.version = version;
    }

    void addModelAdapter(ModelAdapter modelAdapter) {
        modelAdapters.add(modelAdapter);
    }

    void addMigration(int version, AlterTableMigration migration) {
        if (!migrations.containsKey(version)) {
            migrations.put(version, new ArrayList<AlterTableMigration>());
        }
        migrations.get(version).add(migration);
    }

    /**
     * The file name, e.g. "AppDatabase.db"; Context.deleteDatabase with it removes this database.
     */
    String getDatabaseFileName() {
        return databaseFileName;
    }

    /**
     * The open database. If its file has been deleted (Context.deleteDatabase), it is opened
     * again, so a new, empty file with all tables is used from then on.
     */
    public synchronized DatabaseWrapper getWritableDatabase() {
        if (openHelper != null && !context.getDatabasePath(databaseFileName).exists()) {
            close();
        }
        if (openHelper == null) {
            SQLiteOpenHelper helper = new SQLiteOpenHelper(context, databaseFileName, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createTables(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    createTables(db);
                    // The migrations of the versions above the old one, lowest version first.
                    for (List<AlterTableMigration> list : migrations.subMap(oldVersion, false, newVersion, true).values()) {
                        for (AlterTableMigration migration : list) {
                            migration.onPreMigrate();
                            migration.migrate(db);
                        }
                    }
                }
            };
            wrapper = new DatabaseWrapper(helper.getWritableDatabase());
            openHelper = helper;
        }
        return wrapper;
    }

    private void createTables(SQLiteDatabase db) {
        for (ModelAdapter modelAdapter : modelAdapters) {
            db.execSQL(modelAdapter.getCreationQuery());
        }
    }

    synchronized void close() {
        if (openHelper != null) {
            openHelper.close();
            openHelper = null;
            wrapper = null;
        }
    }

    /**
     * Runs the work now, on this thread, in one transaction (nested calls join it); it is committed
     * unless the work throws.
     */
    public void executeTransaction(ITransaction transaction) {
        DatabaseWrapper database = getWritableDatabase();
        database.beginTransaction();
        try {
            transaction.execute(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public Transaction.Builder beginTransactionAsync(ITransaction transaction) {
        return new Transaction.Builder(transaction, this);
    }
}
