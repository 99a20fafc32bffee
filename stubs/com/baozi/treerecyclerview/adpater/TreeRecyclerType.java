package com.baozi.treerecyclerview.adpater;

/*
 * Stand-in for TreeRecyclerType of TreeRecyclerView, written from the project's callers: how a
 * TreeRecyclerAdapter shows its tree.
 */
public enum TreeRecyclerType {
    /**
     * Every node is shown, all groups open; a click on a group does not fold it.
     */
    SHOW_ALL,
    /**
     * A group's children are shown only while it is expanded; a click on a group toggles it.
     */
    SHOW_EXPAND
}
