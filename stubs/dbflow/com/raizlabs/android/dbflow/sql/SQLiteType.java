// Stand-in for DBFlow's SQLiteType: the SQLite column types the project names in its migrations.
package com.raizlabs.android.dbflow.sql;

public enum SQLiteType {
    TEXT
}
