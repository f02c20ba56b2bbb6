// Stand-in for DBFlow's @QueryModel: a marker for a class filled from a custom query's result columns.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface QueryModel {
    Class<?> database();

    boolean allFields() default false;
}
