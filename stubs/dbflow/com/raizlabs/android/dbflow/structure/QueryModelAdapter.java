// Stand-in for DBFlow's QueryModelAdapter: the adapter of a @QueryModel class (loaded from a custom query, no table).
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

public abstract class QueryModelAdapter<TModel> extends InstanceAdapter<TModel> {

    public QueryModelAdapter(DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
    }
}
