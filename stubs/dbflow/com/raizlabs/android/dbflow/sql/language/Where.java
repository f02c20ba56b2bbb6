// Stand-in for DBFlow's Where: builds the full statement (conditions, ORDER BY, LIMIT, OFFSET) and runs it with bound values.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {

    private final String prefix;
    private final Class<T> table;
    private final String suffix;
    private final List<Object> headArgs;
    private final boolean countQuery;
    private final OperatorGroup conditions = new OperatorGroup(false);
    private final StringBuilder orderBy = new StringBuilder();
    private Integer limit;
    private Integer offset;

    Where(String prefix, Class<T> table, String suffix, List<Object> headArgs, boolean countQuery) {
        this.prefix = prefix;
        this.table = table;
        this.suffix = suffix;
        this.headArgs = headArgs;
        this.countQuery = countQuery;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.add(" AND ", condition);
        return this;
    }

    /**
     * Appended as is: where(a).and(b).or(c) is "a AND b OR c", grouped by SQL precedence.
     */
    public Where<T> or(SQLOperator condition) {
        conditions.add(" OR ", condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.append(orderBy.length() == 0 ? " ORDER BY " : ",")
                .append(property.getQuery()).append(ascending ? " ASC" : " DESC");
        return this;
    }

    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    public Where<T> offset(int offset) {
        this.offset = offset;
        return this;
    }

    private String buildQuery(List<Object> args) {
        StringBuilder query = new StringBuilder(prefix)
                .append(FlowManager.getModelAdapter(table).getTableName()).append(suffix);
        args.addAll(headArgs);
        if (!conditions.isEmpty()) {
            query.append(" WHERE ");
            conditions.appendConditionToQuery(query, args);
        }
        query.append(orderBy);
        if (limit != null) {
            // LIMIT and OFFSET go in as bound parameters, like the condition values, whereas
            // DBFlow writes all of these into the SQL text.
            query.append(" LIMIT ?");
            args.add((long) limit);
        }
        if (offset != null) {
            query.append(" OFFSET ?");
            args.add((long) offset);
        }
        return query.toString();
    }

    private DatabaseWrapper getDatabase() {
        return FlowManager.getWritableDatabaseForTable(table);
    }

    public FlowCursor query() {
        List<Object> args = new ArrayList<>();
        String query = buildQuery(args);
        return getDatabase().rawQuery(query, args);
    }

    public List<T> queryList() {
        return load(FlowManager.getModelAdapter(table), false);
    }

    /**
     * The first row, or null when there is none.
     */
    public T querySingle() {
        // Reads just the first row of the full result, with no LIMIT added, whereas DBFlow's
        // querySingle sets LIMIT 1 before it runs the query.
        List<T> list = load(FlowManager.getModelAdapter(table), true);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The first row loaded into the query model class (e.g. a SUM(...) AS `money` result), or null
     * when there is no row.
     */
    public <Q> Q queryCustomSingle(Class<Q> queryModelClass) {
        List<Q> list = load(FlowManager.getInstanceAdapter(queryModelClass), true);
        return list.isEmpty() ? null : list.get(0);
    }

    private <M> List<M> load(InstanceAdapter<M> adapter, boolean single) {
        List<M> list = new ArrayList<>();
        FlowCursor cursor = query();
        try {
            while ((!single || list.isEmpty()) && cursor.moveToNext()) {
                M model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Rows a DELETE or UPDATE changed.
     */
    public long executeUpdateDelete() {
        List<Object> args = new ArrayList<>();
        String query = buildQuery(args);
        return getDatabase().executeUpdateDelete(query, args);
    }

    public void execute() {
        executeUpdateDelete();
    }

    /**
     * Whether the query gives a row; for selectCountOf(), whether the count is above 0.
     */
    public boolean hasData(DatabaseWrapper databaseWrapper) {
        List<Object> args = new ArrayList<>();
        String query = buildQuery(args);
        FlowCursor cursor = databaseWrapper.rawQuery(query, args);
        try {
            return cursor.moveToFirst() && (!countQuery || cursor.getLong(0) > 0);
        } finally {
            cursor.close();
        }
    }
}
