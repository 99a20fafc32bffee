package com.baozi.treerecyclerview.item;

import com.baozi.treerecyclerview.base.ViewHolder;

/*
 * Stand-in for TreeItem of TreeRecyclerView, written from the project's callers: one row of a
 * tree, holding its data (set by ItemHelperFactory) and its parent group, naming its row layout
 * and filling it; onClick is called when the row is tapped.
 */
public abstract class TreeItem<D> {

    protected D data;
    private TreeItemGroup parentItem;

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    public TreeItemGroup getParentItem() {
        return parentItem;
    }

    public void setParentItem(TreeItemGroup parentItem) {
        this.parentItem = parentItem;
    }

    public abstract int getLayoutId();

    public abstract void onBindViewHolder(ViewHolder viewHolder);

    public void onClick(ViewHolder viewHolder) {
    }
}
