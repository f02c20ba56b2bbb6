// Stand-in for DBFlow's QueryBuilder: only the back-quoting helper the adapters call.
package com.raizlabs.android.dbflow.sql;

public final class QueryBuilder {

    private QueryBuilder() {
    }

    /**
     * Wraps a name in back quotes unless it is already quoted; "UID" and "`UID`" both give "`UID`".
     */
    public static String quoteIfNeeded(String name) {
        if (name == null || (name.length() > 1 && name.startsWith("`") && name.endsWith("`"))) {
            return name;
        }
        return "`" + name + "`";
    }
}
