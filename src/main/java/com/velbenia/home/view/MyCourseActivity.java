/*
 * Shows the user's courses as an expandable tree of subjects. Each resume requests the course
 * data. The response is turned into tree items built from FirstSubjectItem, and the first two
 * levels of groups are opened before the whole list is swapped into the adapter.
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
import com.velbenia.base.view.BaseActivity;
import com.velbenia.home.R;
import com.velbenia.home.databinding.ActivityMyCourseBinding;
import com.velbenia.home.items.FirstSubjectItem;
import com.velbenia.home.resBean.SubjectRes;
import com.velbenia.home.viewmodel.MyCourseViewModel;

import java.util.List;

public class MyCourseActivity extends BaseActivity<ActivityMyCourseBinding, MyCourseViewModel> {

    /**
     * Created together with the activity, so it already exists when initAdapter attaches it. The
     * expand display mode lets groups show or hide their children.
     */
    TreeRecyclerAdapter treeRecyclerAdapter = new TreeRecyclerAdapter(TreeRecyclerType.SHOW_EXPAND);

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_course;
    }

    @Override
    protected Class<MyCourseViewModel> getViewModelClass() {
        return MyCourseViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        initAdapter();
        initObserver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, and each response replaces all items, so the tree is rebuilt
        // each time rather than added to.
        initData();
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.setAdapter(treeRecyclerAdapter);
    }

    private void initData() {
        mViewModel.getMyCourse("3");
    }

    private void initObserver() {
        mViewModel.response.observe(this, new Observer<SubjectRes>() {
            @Override
            public void onChanged(SubjectRes subjectRes) {
                List<TreeItem> items = ItemHelperFactory.createItems(
                        subjectRes.getList(),
                        FirstSubjectItem.class,
                        null);

                // Only the first two levels are opened; a group nested any deeper keeps its
                // default expand state.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof TreeItemGroup) {
                        TreeItemGroup firstGroup = (TreeItemGroup) items.get(i);
                        firstGroup.setCanExpand(true);
                        firstGroup.setExpand(true);
                        // getAllChilds returns a raw list, so each child is type-checked before it
                        // is cast to a group.
                        List secondItems = firstGroup.getAllChilds();
                        for (int m = 0; m < secondItems.size(); m++) {
                            if (secondItems.get(m) instanceof TreeItemGroup) {
                                TreeItemGroup secondGroup = (TreeItemGroup) secondItems.get(m);
                                secondGroup.setCanExpand(true);
                                secondGroup.setExpand(true);
                            }
                        }
                    }
                }

                // Replacing everything in one call drops the previous tree, so a repeated response
                // never shows duplicate subjects.
                treeRecyclerAdapter.getItemManager().replaceAllItem(items);
            }

        });
    }

}
