// Stand-in for DBFlow's FlowQueryList: the project only declares a field of this type and never uses it.
package com.raizlabs.android.dbflow.list;

public class FlowQueryList<TModel> {
}
