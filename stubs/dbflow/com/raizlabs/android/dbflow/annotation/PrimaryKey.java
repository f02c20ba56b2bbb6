// Stand-in for DBFlow's @PrimaryKey: a marker on a model field; the checked-in *_Table adapter holds the key.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
