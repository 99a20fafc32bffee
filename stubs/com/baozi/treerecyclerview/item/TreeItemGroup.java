package com.baozi.treerecyclerview.item;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for TreeItemGroup of TreeRecyclerView, written from the project's callers: a tree row
 * with children, built by initChild as soon as its data is set. Groups start folded and may be
 * expanded; getAllChilds gives the direct children.
 */
public abstract class TreeItemGroup<D> extends TreeItem<D> {

    private List<TreeItem> childs = new ArrayList<>();
    private boolean isExpand = false;
    private boolean isCanExpand = true;

    @Override
    public void setData(D data) {
        super.setData(data);
        List<TreeItem> children = initChild(data);
        childs = children == null ? new ArrayList<TreeItem>() : children;
    }

    protected abstract List<TreeItem> initChild(D data);

    public List<TreeItem> getAllChilds() {
        return childs;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        if (!isCanExpand) {
            return;
        }
        isExpand = expand;
    }

    public boolean isCanExpand() {
        return isCanExpand;
    }

    public void setCanExpand(boolean canExpand) {
        isCanExpand = canExpand;
    }
}
