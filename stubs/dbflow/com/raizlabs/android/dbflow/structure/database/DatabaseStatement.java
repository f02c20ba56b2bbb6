// Stand-in for DBFlow's DatabaseStatement: a compiled SQLiteStatement with the binders the adapters call.
package com.raizlabs.android.dbflow.structure.database;

import android.database.sqlite.SQLiteStatement;

/**
 * DBFlow's DatabaseStatement is an interface that also has bindString, bindNull, bindBlob and
 * simpleQueryForLong; this class offers only these binders.
 */
public class DatabaseStatement {

    private final SQLiteStatement statement;

    DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindStringOrNull(int index, String s) {
        if (s == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, s);
        }
    }

    public void bindLong(int index, long aLong) {
        statement.bindLong(index, aLong);
    }

    public void bindDouble(int index, double aDouble) {
        statement.bindDouble(index, aDouble);
    }

    public void bindNumberOrNull(int index, Number number) {
        if (number == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, number.longValue());
        }
    }

    /**
     * The new row id, or -1 when nothing was inserted.
     */
    public long executeInsert() {
        return statement.executeInsert();
    }

    public long executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public void close() {
        statement.close();
    }
}
