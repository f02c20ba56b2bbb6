// Stand-in for DBFlow's Method: SQL functions over properties (only SUM is used).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public class Method extends Property {

    private Method(String query) {
        super(query);
    }

    public static Method sum(IProperty... properties) {
        StringBuilder query = new StringBuilder("SUM(");
        for (int i = 0; i < properties.length; i++) {
            query.append(i == 0 ? "" : ",").append(properties[i].getQuery());
        }
        return new Method(query.append(')').toString());
    }
}
