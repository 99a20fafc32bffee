package com.baozi.treerecyclerview.factory;

import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for ItemHelperFactory of TreeRecyclerView, written from the project's callers: wraps
 * each datum of a list in a new tree item of the given class (groups build their children from
 * it at once). A null list gives no items.
 */
public class ItemHelperFactory {

    public static List<TreeItem> createItems(List data, Class<? extends TreeItem> itemClass,
                                             TreeItemGroup parent) {
        List<TreeItem> items = new ArrayList<>();
        if (data == null) {
            return items;
        }
        for (Object datum : data) {
            TreeItem item;
            try {
                item = itemClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + itemClass.getName(), e);
            }
            item.setParentItem(parent);
            item.setData(datum);
            items.add(item);
        }
        return items;
    }

    /**
     * One item per datum of the same class as the given item, with the same parent (home's
     * SubjectFragment passes a fresh FirstSubjectItem to build its top level).
     */
    public static List<TreeItem> createItems(List data, TreeItemGroup item) {
        return createItems(data, item.getClass(), item.getParentItem());
    }
}
