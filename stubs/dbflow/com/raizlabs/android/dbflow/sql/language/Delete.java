// Stand-in for DBFlow's Delete: DELETE FROM a model's table.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {

    public Delete() {
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>("DELETE FROM ", table, false);
    }
}
