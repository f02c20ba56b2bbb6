// Stand-in for DBFlow's OperatorGroup: conditions joined by AND/OR in the order given; clause() wraps them in parentheses.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class OperatorGroup implements SQLOperator {

    private final boolean useParenthesis;
    private final List<String> separators = new ArrayList<>();
    private final List<SQLOperator> conditions = new ArrayList<>();

    OperatorGroup(boolean useParenthesis) {
        this.useParenthesis = useParenthesis;
    }

    public static OperatorGroup clause() {
        return new OperatorGroup(true);
    }

    /**
     * Only and is offered here, whereas DBFlow's OperatorGroup also has or and other joining
     * methods.
     */
    public OperatorGroup and(SQLOperator sqlOperator) {
        add(" AND ", sqlOperator);
        return this;
    }

    void add(String separator, SQLOperator sqlOperator) {
        separators.add(separator);
        conditions.add(sqlOperator);
    }

    boolean isEmpty() {
        return conditions.isEmpty();
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        if (useParenthesis) {
            query.append('(');
        }
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0) {
                query.append(separators.get(i));
            }
            conditions.get(i).appendConditionToQuery(query, args);
        }
        if (useParenthesis) {
            query.append(')');
        }
    }
}
