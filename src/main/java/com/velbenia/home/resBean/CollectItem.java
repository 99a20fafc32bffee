package com.velbenia.home.resBean;

import java.util.List;

/**
 * 收藏/错题目录节点 (three levels); count is the number of questions under it.
 */
public class CollectItem {

    private int id;
    private String name;
    private int count;
    private List<CollectItem> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public List<CollectItem> getChildren() {
        return children;
    }
}
