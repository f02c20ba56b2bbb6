// Stand-in for DBFlow's DatabaseWrapper: the open SQLiteDatabase, running statements with typed bound values.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

/**
 * DBFlow's DatabaseWrapper is an interface with no executeUpdateDelete(sql, args); this class
 * wraps one SQLiteDatabase directly.
 */
public class DatabaseWrapper {

    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public DatabaseStatement compileStatement(String sql) {
        return new DatabaseStatement(database.compileStatement(sql));
    }

    /**
     * Runs a query whose "?" take args in order (String, Long, Double or null), bound by type.
     */
    public FlowCursor rawQuery(String sql, final List<Object> args) {
        // DBFlow's rawQuery takes its args as a String[], all bound as text; here Long and Double
        // go in as numbers.
        Cursor cursor = database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery,
                                    String editTable, SQLiteQuery query) {
                bindArgs(query, args);
                return new SQLiteCursor(masterQuery, editTable, query);
            }
        }, sql, null, null);
        return new FlowCursor(cursor);
    }

    /**
     * Runs an UPDATE or DELETE with args bound as in rawQuery; returns the rows changed.
     */
    public long executeUpdateDelete(String sql, List<Object> args) {
        SQLiteStatement statement = database.compileStatement(sql);
        try {
            bindArgs(statement, args);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    private static void bindArgs(SQLiteProgram program, List<Object> args) {
        for (int i = 0; i < args.size(); i++) {
            Object arg = args.get(i);
            if (arg == null) {
                program.bindNull(i + 1);
            } else if (arg instanceof Long) {
                program.bindLong(i + 1, (Long) arg);
            } else if (arg instanceof Double) {
                program.bindDouble(i + 1, (Double) arg);
            } else {
                program.bindString(i + 1, arg.toString());
            }
        }
    }
}
