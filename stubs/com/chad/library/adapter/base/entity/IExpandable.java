package com.chad.library.adapter.base.entity;

import java.util.List;

/*
 * Stand-in for IExpandable of BaseRecyclerViewAdapterHelper 2.x, written from the project's
 * callers: an item of an expandable list (the college and major pickers) whose sub items
 * BaseQuickAdapter.expand(int) inserts below it and collapse(int) removes again.
 */
public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /**
     * Depth of the item in its tree, 0 for a top-level item.
     */
    int getLevel();
}
