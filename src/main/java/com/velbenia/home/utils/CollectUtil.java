/*
 * Flattens a tree of collection items, at most three levels deep, into one list in depth-first
 * order. Each node becomes a CollectBean with its count, id and name, plus a type of 1, 2 or 3 for
 * its depth. Only top-level entries start with open set to true, and every entry has childOpen
 * false.
 */
package com.velbenia.home.utils;

import com.velbenia.home.bean.CollectBean;
import com.velbenia.home.resBean.CollectItem;

import java.util.ArrayList;
import java.util.List;

public class CollectUtil {

    /**
     * Returns a new list, which is empty for null or empty input. Example: one root with two
     * children, the first of which has one grandchild, gives root(type 1), child(2),
     * grandchild(3), child(2). Nodes below the third level are not copied.
     */
    public static List<CollectBean> convertCollectList(List<CollectItem> collect){
        List<CollectBean> result = new ArrayList<>();
        if (collect == null || collect.size() == 0) {
            return result;
        }
        for (int i = 0; i < collect.size(); i++) {
            CollectItem target = collect.get(i);
            CollectBean collectBean = new CollectBean();
            collectBean.setCount(target.getCount());
            collectBean.setId(target.getId());
            collectBean.setOpen(true);
            collectBean.setName(target.getName());
            collectBean.setType(1);
            collectBean.setChildOpen(false);
            result.add(collectBean);
            for (int j = 0; j < target.getChildren().size(); j++) {
                CollectItem item = target.getChildren().get(j);
                CollectBean sonCollect = new CollectBean();
                sonCollect.setCount(item.getCount());
                sonCollect.setId(item.getId());
                sonCollect.setOpen(false);
                sonCollect.setName(item.getName());
                sonCollect.setType(2);
                sonCollect.setChildOpen(false);
                result.add(sonCollect);
                for (int k = 0; k < item.getChildren().size(); k++) {
                    CollectItem grandItem = item.getChildren().get(k);
                    CollectBean grandSon = new CollectBean();
                    grandSon.setCount(grandItem.getCount());
                    grandSon.setId(grandItem.getId());
                    grandSon.setOpen(false);
                    grandSon.setName(grandItem.getName());
                    grandSon.setType(3);
                    grandSon.setChildOpen(false);
                    result.add(grandSon);
                }
            }
        }
        return result;
    }
}
