// Stand-in for DBFlow's FlowManager: opens the app's database and finds each model's adapter (model class name + "_Table" / "_QueryTable").
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.structure.InstanceAdapter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

public final class FlowManager {

    private static final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();
    private static final Map<Class<?>, InstanceAdapter> adapters = new HashMap<>();

    private FlowManager() {
    }

    /**
     * Opens the database named by the @Database class (creating its tables, or running the
     * @Migration classes declared in it on an older file) and creates one adapter per model.
     * Calling it again starts over with the given context.
     */
    public static synchronized void init(Context context) {
        for (DatabaseDefinition definition : databases.values()) {
            definition.close();
        }
        databases.clear();
        adapters.clear();
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        DatabaseHolder holder = new GeneratedDatabaseHolder();
        Database database = holder.databaseClass.getAnnotation(Database.class);
        DatabaseDefinition definition = new DatabaseDefinition(appContext, database.name(), database.version());
        databases.put(holder.databaseClass, definition);
        for (Class<?> modelClass : holder.modelClasses) {
            ModelAdapter adapter = (ModelAdapter) createAdapter(modelClass, "_Table", holder, definition);
            adapters.put(modelClass, adapter);
            definition.addModelAdapter(adapter);
        }
        for (Class<?> modelClass : holder.queryModelClasses) {
            adapters.put(modelClass, createAdapter(modelClass, "_QueryTable", holder, definition));
        }
        // Only @Migration classes nested inside the @Database class are found and registered here,
        // whereas DBFlow's annotation processor also registers @Migration classes declared
        // elsewhere in the project.
        for (Class<?> declared : holder.databaseClass.getDeclaredClasses()) {
            Migration migration = declared.getAnnotation(Migration.class);
            if (migration != null && migration.database() == holder.databaseClass) {
                definition.addMigration(migration.version(), createMigration(declared));
            }
        }
        definition.getWritableDatabase();
    }

    /**
     * The adapter class sits beside the model; its constructor takes the definition, or the holder
     * and the definition.
     */
    private static InstanceAdapter createAdapter(Class<?> modelClass, String suffix,
                                                 DatabaseHolder holder, DatabaseDefinition definition) {
        try {
            Class<?> adapterClass = Class.forName(modelClass.getName() + suffix);
            try {
                return (InstanceAdapter) adapterClass
                        .getConstructor(DatabaseHolder.class, DatabaseDefinition.class)
                        .newInstance(holder, definition);
            } catch (NoSuchMethodException e) {
                return (InstanceAdapter) adapterClass.getConstructor(DatabaseDefinition.class)
                        .newInstance(definition);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the adapter of " + modelClass.getName(), e);
        }
    }

    /**
     * A migration's constructor takes its table, the type argument of its AlterTableMigration.
     */
    private static AlterTableMigration createMigration(Class<?> migrationClass) {
        Object table = ((ParameterizedType) migrationClass.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (AlterTableMigration) migrationClass.getConstructor(Class.class).newInstance(table);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the migration " + migrationClass.getName(), e);
        }
    }

    public static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = databases.get(databaseClass);
        if (definition == null) {
            // After init, an unregistered database class gives IllegalStateException here, whereas
            // DBFlow throws its InvalidDBConfiguration for that case.
            throw new IllegalStateException("Database " + databaseClass.getName()
                    + " is not open; call FlowManager.init first");
        }
        return definition;
    }

    /**
     * The database's file name (e.g. "AppDatabase.db"), as Context.deleteDatabase expects it.
     */
    public static String getDatabaseName(Class<?> databaseClass) {
        return getDatabase(databaseClass).getDatabaseFileName();
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> InstanceAdapter<T> getInstanceAdapter(Class<T> modelClass) {
        InstanceAdapter adapter = adapters.get(modelClass);
        if (adapter == null) {
            // A model with no adapter, or a query model asked for as a table at getModelAdapter,
            // gives IllegalArgumentException here, whereas DBFlow throws InvalidDBConfiguration.
            throw new IllegalArgumentException("No adapter for " + modelClass.getName()
                    + "; call FlowManager.init first");
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        InstanceAdapter<T> adapter = getInstanceAdapter(modelClass);
        if (!(adapter instanceof ModelAdapter)) {
            throw new IllegalArgumentException(modelClass.getName() + " is not a table");
        }
        return (ModelAdapter<T>) adapter;
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> table) {
        return getModelAdapter(table).getDatabaseDefinition().getWritableDatabase();
    }
}
