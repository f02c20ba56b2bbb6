// Stand-in for DBFlow's Operator: "column op ?" with its value bound as a parameter (Boolean as 1/0).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Operator<T> implements SQLOperator {

    private final String column;
    private final String operation;
    private final Object value;

    public Operator(IProperty property, String operation, Object value) {
        this.column = property.getQuery();
        this.operation = operation;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder query, List<Object> args) {
        query.append(column).append(operation).append('?');
        args.add(toArg(value));
    }

    /**
     * The bound form of a value: whole numbers and Booleans (1/0, as the adapters store them) as
     * Long, other numbers as Double, anything else as its String; null stays null, so "=" never
     * matches it.
     */
    static Object toArg(Object value) {
        if (value == null || value instanceof String) {
            return value;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1L : 0L;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short
                || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return String.valueOf(value);
    }

    /**
     * "column IN (?,?,...)", one bound parameter per value.
     */
    public static class In<T> implements SQLOperator {

        private final String column;
        private final List<Object> values = new ArrayList<>();

        public In(IProperty property, Collection<T> values) {
            this.column = property.getQuery();
            for (T value : values) {
                this.values.add(toArg(value));
            }
        }

        @Override
        public void appendConditionToQuery(StringBuilder query, List<Object> args) {
            query.append(column).append(" IN (");
            for (int i = 0; i < values.size(); i++) {
                query.append(i == 0 ? "?" : ",?");
            }
            query.append(')');
            args.addAll(values);
        }
    }
}
