// Stand-in for DBFlow's Set: the SET part of an UPDATE ("`col`=?" assignments, values bound).
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class Set<T> {

    private final Class<T> table;
    private final String assignments;
    private final List<Object> args = new ArrayList<>();

    Set(Class<T> table, SQLOperator... conditions) {
        this.table = table;
        StringBuilder query = new StringBuilder(" SET ");
        for (int i = 0; i < conditions.length; i++) {
            if (i > 0) {
                query.append(',');
            }
            // Assignment values become bound parameters here, whereas DBFlow writes them into the
            // UPDATE text itself.
            conditions[i].appendConditionToQuery(query, args);
        }
        this.assignments = query.toString();
    }

    public Where<T> where(SQLOperator... conditions) {
        Where<T> where = new Where<>("UPDATE ", table, assignments, args, false);
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    public long executeUpdateDelete() {
        return where().executeUpdateDelete();
    }
}
