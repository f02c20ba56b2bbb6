// Stand-in for DBFlow's Property: a table column that builds conditions (values become bound parameters) and expressions.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Operator;

import java.util.Collection;

public class Property<T> implements IProperty {

    private final String query;

    public Property(Class<?> table, String columnName) {
        this(QueryBuilder.quoteIfNeeded(columnName));
    }

    protected Property(String query) {
        this.query = query;
    }

    @Override
    public String getQuery() {
        return query;
    }

    /**
     * The value ends up a bound "?" parameter of Operator, whereas DBFlow's Operator writes the
     * value into the SQL text itself.
     */
    public Operator<T> eq(T value) {
        return new Operator<>(this, "=", value);
    }

    public Operator<T> is(T value) {
        return new Operator<>(this, "=", value);
    }

    public Operator<T> notEq(T value) {
        return new Operator<>(this, "!=", value);
    }

    public Operator<T> isNot(T value) {
        return new Operator<>(this, "!=", value);
    }

    public Operator<T> like(String value) {
        return new Operator<>(this, " LIKE ", value);
    }

    public Operator.In<T> in(Collection<T> values) {
        return new Operator.In<>(this, values);
    }

    /**
     * `a` * `b`, e.g. for SUM(Number * price).
     */
    public Property<T> times(IProperty property) {
        return new Property<>(query + " * " + property.getQuery());
    }

    public Property<T> as(String aliasName) {
        return new Property<>(query + " AS " + QueryBuilder.quoteIfNeeded(aliasName));
    }
}
