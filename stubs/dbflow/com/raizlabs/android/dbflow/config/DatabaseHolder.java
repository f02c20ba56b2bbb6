// Stand-in for DBFlow's DatabaseHolder: what a database build knows (database class, model classes, type converters).
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DatabaseHolder {

    private final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();

    /**
     * The class annotated with @Database.
     */
    Class<?> databaseClass;

    /**
     * Table models, each with an adapter named model class name + "_Table".
     */
    final List<Class<?>> modelClasses = new ArrayList<>();

    /**
     * Query models, each with an adapter named model class name + "_QueryTable".
     */
    final List<Class<?>> queryModelClasses = new ArrayList<>();

    public TypeConverter getTypeConverterForClass(Class<?> clazz) {
        return typeConverters.get(clazz);
    }

    void putTypeConverter(Class<?> clazz, TypeConverter typeConverter) {
        typeConverters.put(clazz, typeConverter);
    }
}
