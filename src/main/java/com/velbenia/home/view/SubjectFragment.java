/*
 * Shows one subject's content as an expandable tree. The fragment uses the "subject" and "index"
 * arguments to choose its entry in HomeViewModel's subjecList. setBindings attaches the adapter
 * and observes that entry once. onResume asks for that entry's data every time the fragment
 * resumes. Each emission is turned into tree items, opened two levels deep, and replaces
 * everything in the adapter.
 */
package com.velbenia.home.view;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baozi.treerecyclerview.adpater.TreeRecyclerAdapter;
import com.baozi.treerecyclerview.adpater.TreeRecyclerType;
import com.baozi.treerecyclerview.factory.ItemHelperFactory;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.home.R;
import com.velbenia.home.databinding.FragmentSubjectBinding;
import com.velbenia.home.items.FirstSubjectItem;
import com.velbenia.home.resBean.SubjectRes;
import com.velbenia.home.viewmodel.HomeViewModel;

import java.util.List;

public class SubjectFragment extends BaseFragment<FragmentSubjectBinding, HomeViewModel> {

    private String subject;
    private int index;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_subject;
    }

    @Override
    protected Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    protected void setBindings() {
        Bundle bundle = getArguments();
        // getArguments must not be null. A missing "index" reads as 0 and a missing "subject"
        // reads as null.
        subject = bundle.getString("subject");
        index = bundle.getInt("index");

        initAdapter();
        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume; the observer registered in setBindings then rebuilds the tree
        // from the new data.
        initData();
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // treeRecyclerAdapter is a field initializer, so it already exists here even though it is
        // declared at the end of the class.
        mBinding.rvList.setAdapter(treeRecyclerAdapter);
    }

    private void initData() {
        mViewModel.getSubjectInfo(subject, index);
    }

    private void initObserver() {
        // index must be a valid position in subjecList, otherwise get throws
        // IndexOutOfBoundsException.
        mViewModel.subjecList.get(index).observe(this, new Observer<SubjectRes>() {
            @Override
            public void onChanged(SubjectRes subjectRes) {
                FirstSubjectItem firstSubjectItem = new FirstSubjectItem();
                List<TreeItem> list = ItemHelperFactory.createItems(subjectRes.getList(), firstSubjectItem);

                // Marks every top-level group and its direct child groups as expandable and
                // expanded. Groups nested deeper keep the library defaults.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i) instanceof TreeItemGroup) {
                        TreeItemGroup treeItemGroup = (TreeItemGroup) list.get(i);
                        treeItemGroup.setCanExpand(true);
                        treeItemGroup.setExpand(true);
                        List itemBeanList = treeItemGroup.getAllChilds();
                        for (int j = 0; j < itemBeanList.size(); j++) {
                            if (itemBeanList.get(j) instanceof TreeItemGroup) {
                                ((TreeItemGroup) itemBeanList.get(j)).setCanExpand(true);
                                ((TreeItemGroup) itemBeanList.get(j)).setExpand(true);
                            }
                        }
                    }
                }
                // Replaces every item, so each emission rebuilds the whole tree rather than
                // merging changes.
                treeRecyclerAdapter.getItemManager().replaceAllItem(list);
            }
        });
    }

    /**
     * Created once for each fragment instance and reused for every emission.
     */
    TreeRecyclerAdapter treeRecyclerAdapter = new TreeRecyclerAdapter(TreeRecyclerType.SHOW_EXPAND);

}
