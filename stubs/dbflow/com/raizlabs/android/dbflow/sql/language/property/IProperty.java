// Stand-in for DBFlow's IProperty: a column or expression usable in SELECT, ORDER BY and conditions.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {

    /**
     * The SQL text of this column or expression, e.g. "`UID`" or "SUM(`a` * `b`) AS `money`".
     */
    String getQuery();
}
