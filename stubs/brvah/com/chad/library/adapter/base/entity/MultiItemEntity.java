// Stand-in for BaseRecyclerViewAdapterHelper 2.x's entity.MultiItemEntity: an item that reports its row type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
