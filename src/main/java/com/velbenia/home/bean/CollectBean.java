/*
 * Holds one row of a collapsible tree list together with its display state. Both flags are mutable
 * so a list can flip them in place; nothing here keeps open, childOpen and type consistent with
 * each other.
 */
package com.velbenia.home.bean;

/**
 * 收藏/错题列表的一行: type is the tree level (1 to 3), open shows the row, childOpen its children.
 */
public class CollectBean {

    private int id;
    private String name;
    private int count;
    /**
     * setType accepts any int, though only 1 to 3 name a level.
     */
    private int type;
    private boolean open;
    private boolean childOpen;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isChildOpen() {
        return childOpen;
    }

    public void setChildOpen(boolean childOpen) {
        this.childOpen = childOpen;
    }
}
