package com.chad.library.adapter.base.entity;

/*
 * Stand-in for MultiItemEntity of BaseRecyclerViewAdapterHelper 2.x, written from the project's
 * callers: a row of a BaseMultiItemQuickAdapter names its view type, which picks the layout
 * registered with addItemType.
 */
public interface MultiItemEntity {

    int getItemType();
}
