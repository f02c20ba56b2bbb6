// Stand-in for DBFlow's Select: SELECT of the given properties (all columns when none).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Select {

    private final String columns;
    private final boolean countQuery;

    public Select(IProperty... properties) {
        StringBuilder columns = new StringBuilder();
        for (int i = 0; i < properties.length; i++) {
            columns.append(i == 0 ? "" : ",").append(properties[i].getQuery());
        }
        this.columns = properties.length == 0 ? "*" : columns.toString();
        this.countQuery = false;
    }

    Select(String columns, boolean countQuery) {
        this.columns = columns;
        this.countQuery = countQuery;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>("SELECT " + columns + " FROM ", table, countQuery);
    }
}
