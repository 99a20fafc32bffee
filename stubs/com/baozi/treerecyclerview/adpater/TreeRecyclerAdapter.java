package com.baozi.treerecyclerview.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for TreeRecyclerAdapter of TreeRecyclerView, written from the project's callers: shows
 * a tree of TreeItems as a flat list, each row inflated from its item's layout and filled by its
 * onBindViewHolder. The tree is set with getItemManager().replaceAllItem. With SHOW_EXPAND only
 * expanded groups show their children and a tap on a group toggles it; with SHOW_ALL every node
 * shows. A tap on any row then calls its item's onClick.
 */
public class TreeRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

    private final TreeRecyclerType type;
    private final List<TreeItem> rootItems = new ArrayList<>();
    private final List<TreeItem> shownItems = new ArrayList<>();
    private final ItemManager itemManager = new ItemManager();

    public TreeRecyclerAdapter(TreeRecyclerType type) {
        this.type = type;
    }

    public ItemManager getItemManager() {
        return itemManager;
    }

    @Override
    public int getItemCount() {
        return shownItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return shownItems.get(position).getLayoutId();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                TreeItem item = shownItems.get(position);
                if (item instanceof TreeItemGroup && type == TreeRecyclerType.SHOW_EXPAND) {
                    TreeItemGroup group = (TreeItemGroup) item;
                    if (group.isCanExpand()) {
                        group.setExpand(!group.isExpand());
                        refresh();
                    }
                }
                item.onClick(holder);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        shownItems.get(position).onBindViewHolder(holder);
    }

    private void refresh() {
        shownItems.clear();
        addShown(rootItems);
        notifyDataSetChanged();
    }

    private void addShown(List<TreeItem> items) {
        for (TreeItem item : items) {
            shownItems.add(item);
            if (item instanceof TreeItemGroup) {
                TreeItemGroup group = (TreeItemGroup) item;
                if (type == TreeRecyclerType.SHOW_ALL || group.isExpand()) {
                    addShown(group.getAllChilds());
                }
            }
        }
    }

    /**
     * Holds the adapter's top-level items.
     */
    public class ItemManager {

        public void replaceAllItem(List<TreeItem> items) {
            rootItems.clear();
            if (items != null) {
                rootItems.addAll(items);
            }
            refresh();
        }
    }
}
