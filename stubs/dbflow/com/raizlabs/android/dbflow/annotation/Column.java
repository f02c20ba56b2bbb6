// Stand-in for DBFlow's @Column: a marker on a model field; the checked-in *_Table adapter does the mapping.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface Column {
}
