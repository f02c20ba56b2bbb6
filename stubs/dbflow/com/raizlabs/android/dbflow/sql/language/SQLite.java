// Stand-in for DBFlow's SQLite: entry points of the query builder.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public final class SQLite {

    private SQLite() {
    }

    public static Select select(IProperty... properties) {
        return new Select(properties);
    }

    /**
     * SELECT COUNT(*) (or COUNT of the given properties); its Where.hasData tells whether the count
     * is above 0.
     */
    public static Select selectCountOf(IProperty... properties) {
        StringBuilder columns = new StringBuilder("COUNT(");
        if (properties.length == 0) {
            columns.append('*');
        }
        for (int i = 0; i < properties.length; i++) {
            columns.append(i == 0 ? "" : ",").append(properties[i].getQuery());
        }
        return new Select(columns.append(')').toString(), true);
    }

    public static Delete delete() {
        return new Delete();
    }
}
