// Stand-in for DBFlow's SQLOperator: a condition or assignment that writes its SQL and its bound values.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    /**
     * Appends this operator's SQL with a "?" per value to query, and the values, in the same
     * order, to args (as String, Long, Double or null).
     */
    void appendConditionToQuery(StringBuilder query, List<Object> args);
}
