/*
 * Shows collected majors as a tree list. Each majorRes emission is turned into MyCollegeItem tree
 * items by the tree-recycler library's factory and swapped in wholesale, replacing whatever was
 * shown before.
 */
package com.velbenia.profile.view;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baozi.treerecyclerview.adpater.TreeRecyclerAdapter;
import com.baozi.treerecyclerview.adpater.TreeRecyclerType;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.profile.R;
import com.velbenia.profile.databinding.FragmentMyMajorBinding;
import com.velbenia.profile.items.MyCollegeItem;
import com.velbenia.profile.resBean.CollectMajor;
import com.velbenia.profile.viewmodel.MyCollectionViewModel;

import java.util.List;

public class MyMajorFragment extends BaseFragment<FragmentMyMajorBinding, MyCollectionViewModel> {
    /**
     * Created with the fragment, so it already exists when setBindings attaches it. SHOW_ALL is
     * the display mode passed to the tree adapter at construction.
     */
    TreeRecyclerAdapter treeRecyclerAdapter = new TreeRecyclerAdapter(TreeRecyclerType.SHOW_ALL);

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_major;
    }

    @Override
    protected Class<MyCollectionViewModel> getViewModelClass() {
        return MyCollectionViewModel.class;
    }

    @Override
    protected void setBindings() {
        initAdapter();
        initObserver();
    }

    private void initAdapter(){
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvList.setAdapter(treeRecyclerAdapter);
    }

    private void initObserver(){
        mViewModel.majorRes.observe(this, new Observer<List<CollectMajor>>() {
            @Override
            public void onChanged(List<CollectMajor> majorList) {
                // createItems wraps the CollectMajor list in MyCollegeItem items with a null
                // parent. replaceAllItem then drops the previous items and does not merge with
                // them.
                List<TreeItem> sonItemList = ItemHelperFactory.createItems(majorList, MyCollegeItem.class,null);
                treeRecyclerAdapter.getItemManager().replaceAllItem(sonItemList);

            }
        });
    }
}
