/*
 * Shows book categories in a horizontal list and the books of a category in a vertical list. At
 * start it asks the view model for the categories and for books of type "-1", then observes both
 * LiveData lists and replaces the adapter data whenever they change. Tapping a category makes it
 * the only selected one and reloads books for its type; tapping a book calls addPlan with that
 * book. When the add-plan request returns OK, this screen returns OK to its caller and finishes.
 */
package com.velbenia.study.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.study.R;
import com.velbenia.study.adapter.BookAdapter;
import com.velbenia.study.adapter.BookTypeAdapter;
import com.velbenia.study.databinding.ActivityBookListBinding;
import com.velbenia.study.resBean.BookDetail;
import com.velbenia.study.resBean.BookType;
import com.velbenia.study.viewmodel.BookListViewModel;

import java.util.List;

public class BookListActivity extends BaseActivity<ActivityBookListBinding, BookListViewModel> {

    private BookTypeAdapter mTypeAdapter;
    private BookAdapter mBookAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_book_list;
    }

    @Override
    protected Class<BookListViewModel> getViewModelClass() {
        return BookListViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        initAdapter();
        initData();
        initObserver();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the add-plan request is forwarded; other results leave the screen
        // open.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case BookListViewModel.REQUEST_ADD_PLAN:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTypeAdapter = new BookTypeAdapter();
        mTypeAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //重新设置选择状态
                for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
                    if (i == position){
                        mTypeAdapter.getItem(i).setSelect(true);
                    }else {
                        mTypeAdapter.getItem(i).setSelect(false);
                    }
                }
                //更新UI
                mTypeAdapter.notifyDataSetChanged();
                //获取对应类型的书本
                mViewModel.getBookList(mTypeAdapter.getItem(position).getBookType());
            }
        });

        mBinding.rvBook.setLayoutManager(new LinearLayoutManager(this));
        mBookAdapter = new BookAdapter();
        mBookAdapter.bindToRecyclerView(mBinding.rvBook);
        mBinding.rvBook.setAdapter(mBookAdapter);
        mBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped book's data is passed to the view model, which handles adding the
                // plan.
                mViewModel.addPlan(mBookAdapter.getItem(position));
            }
        });
    }

    private void initData() {
        mViewModel.selectBookType();
        // The book list first loads with type "-1", before the user has tapped any category.
        mViewModel.getBookList("-1");
    }

    private void initObserver() {
        mViewModel.bookTypeList.observe(this, new Observer<List<BookType>>() {
            @Override
            public void onChanged(List<BookType> list) {
                // setNewData replaces the whole list, so each category's selected state comes from
                // the new BookType items, not from earlier taps.
                mTypeAdapter.setNewData(list);
            }
        });
        mViewModel.bookDetailList.observe(this, new Observer<List<BookDetail>>() {
            @Override
            public void onChanged(List<BookDetail> list) {
                mBookAdapter.setNewData(list);
            }
        });
    }
}
