package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for AbstractExpandableItem of BaseRecyclerViewAdapterHelper 2.x, written from the
 * project's callers: the view models build the picker trees with addSubItem, and the adapters
 * read isExpanded to choose between expand and collapse. Items start collapsed.
 */
public abstract class AbstractExpandableItem<T> implements IExpandable<T> {

    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    @Override
    public boolean isExpanded() {
        return mExpandable;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpandable = expanded;
    }

    @Override
    public List<T> getSubItems() {
        return mSubItems;
    }

    public void addSubItem(T subItem) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        mSubItems.add(subItem);
    }
}
