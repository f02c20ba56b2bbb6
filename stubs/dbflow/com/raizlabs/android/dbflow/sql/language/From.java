// Stand-in for DBFlow's From: the table part of a SELECT or DELETE; the work is done by Where.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.Collections;
import java.util.List;

public class From<T> {

    private final String prefix;
    private final Class<T> table;
    private final boolean countQuery;

    From(String prefix, Class<T> table, boolean countQuery) {
        this.prefix = prefix;
        this.table = table;
        this.countQuery = countQuery;
    }

    /**
     * The conditions are joined by AND; none gives no WHERE.
     */
    public Where<T> where(SQLOperator... conditions) {
        Where<T> where = new Where<>(prefix, table, "", Collections.emptyList(), countQuery);
        for (SQLOperator condition : conditions) {
            where.and(condition);
        }
        return where;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        return where().orderBy(property, ascending);
    }

    public List<T> queryList() {
        return where().queryList();
    }

    public <Q> Q queryCustomSingle(Class<Q> queryModelClass) {
        return where().queryCustomSingle(queryModelClass);
    }

    public long executeUpdateDelete() {
        return where().executeUpdateDelete();
    }

    public void execute() {
        where().execute();
    }
}
