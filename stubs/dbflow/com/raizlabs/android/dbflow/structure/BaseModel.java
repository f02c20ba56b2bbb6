// Stand-in for DBFlow's BaseModel: save/update/delete of a model through its table adapter (no instance fields, so Gson sees none).
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {

    /**
     * Updates the row when the adapter finds it, otherwise inserts it; true on success.
     */
    public boolean save() {
        return getModelAdapter().save(this);
    }

    public boolean update() {
        return getModelAdapter().update(this);
    }

    public boolean delete() {
        return getModelAdapter().delete(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<Object> getModelAdapter() {
        return (ModelAdapter<Object>) (ModelAdapter) FlowManager.getModelAdapter(getClass());
    }
}
