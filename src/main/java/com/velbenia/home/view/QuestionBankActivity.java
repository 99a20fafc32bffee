/*
 * Shows a paged list of papers that can be searched and filtered by paper type and province. Every
 * filter change reloads page 1 through getPaperList: a search action, a search box cleared to
 * empty, a type picked in the popup, or a province returned from the picker. Load-more asks for
 * currentPage + 1. The response observer records the returned page, replaces the data on page 1
 * and appends on later pages, and turns load-more off once the loaded pages cover the total. The
 * popup is built first in doCreateView because the clickPagerType observer shows it and dims the
 * window.
 */
package com.velbenia.home.view;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.bean.Province;
import com.velbenia.base.utils.AppUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.base.widget.SpacesItemDecoration;
import com.velbenia.home.R;
import com.velbenia.home.adapter.PagerAdapter;
import com.velbenia.home.databinding.ActivityQuestionBankBinding;
import com.velbenia.home.databinding.LayoutSelectPaperTypeBinding;
import com.velbenia.home.resBean.Paper;
import com.velbenia.home.resBean.PaperListRes;
import com.velbenia.home.viewmodel.QuestionBankViewModel;

public class QuestionBankActivity extends BaseActivity<ActivityQuestionBankBinding, QuestionBankViewModel> {

    /**
     * Binding for the popup's content; its two options set the paper type.
     */
    private LayoutSelectPaperTypeBinding mPopupBinding;

    private PagerAdapter mAdapter;

    private PopupWindow mPopupWindow;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_question_bank;
    }

    @Override
    protected Class<QuestionBankViewModel> getViewModelClass() {
        return QuestionBankViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);
        initPopupWindow();
        initView();
        initAdapter();
        initData();
        initObserver();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: province selection
        if (resultCode == RESULT_OK && requestCode == QuestionBankViewModel.REQUEST_PROVINCE_CODE) {
            mViewModel.province = (Province) data.getSerializableExtra("province");
            mBinding.tvProvince.setText(mViewModel.province.getName());
            mViewModel.getPaperList(1);
        }
    }

    private void initView() {
        mBinding.etTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a reload, and the event is consumed;
                // other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftInput(QuestionBankActivity.this);
                    mViewModel.getPaperList(1);
                    return true;
                }
                return false;
            }
        });
        mBinding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing alone does not reload; only emptying the box reloads page 1, bringing
                // back the list without the search text.
                if (TextUtils.isEmpty(editable.toString())) {
                    mViewModel.getPaperList(1);
                }
            }
        });
    }

    private void initPopupWindow() {
        mPopupBinding = DataBindingUtil.inflate(getLayoutInflater(),
            R.layout.layout_select_paper_type, null, false);
        mPopupWindow = new PopupWindow(mPopupBinding.getRoot());
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // A background drawable plus focus lets the popup take key input such as back; its dismiss
        // listener then undoes the dimming.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the window to fully opaque after the popup closes.
                darkenBackground(1f);
            }
        });
        mPopupBinding.tvRealPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The real-paper option sets type 1 and the simulation option sets type 0; each
                // reloads page 1 and closes the popup.
                mViewModel.setPagerType(1);
                mViewModel.getPaperList(1);
                mPopupWindow.dismiss();
            }
        });
        mPopupBinding.tvSimulationPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.setPagerType(0);
                mViewModel.getPaperList(1);
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Sets the whole window's alpha, where 0.5 is half transparent and 1 is opaque, and adds
     * FLAG_DIM_BEHIND each time it is called.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvList.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_10)));
        mAdapter = new PagerAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the enter-study child view opens a paper; clicks on other child views are
                // ignored.
                if (view.getId() == R.id.tv_enter_study) {
                    Paper paper = (Paper) mAdapter.getItem(position);
                    mViewModel.gotoPager(paper);
                }
            }
        });
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                // Long-pressing shows the cache menu for that row. Every item in the menu caches
                // the paper at the pressed position, because the listener ignores which item was
                // chosen.
                PopupMenu menu = new PopupMenu(QuestionBankActivity.this, view);

                menu.getMenuInflater().inflate(R.menu.cache_menu, menu.getMenu());

                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        mViewModel.cachePaper((Paper) mAdapter.getItem(position));
                        return false;
                    }
                });

                menu.show();
                return false;
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the last one the server returned.
                mViewModel.getPaperList(mViewModel.currentPage + 1);
            }
        }, mBinding.rvList);
    }

    private void initData() {
        mViewModel.getPaperList(1);
    }

    private void initObserver() {
        mViewModel.response.observe(this, new Observer<PaperListRes>() {
            @Override
            public void onChanged(PaperListRes paperListRes) {
                // The page number comes from the response, so paging follows what the server
                // reports rather than what was requested.
                mViewModel.currentPage = paperListRes.getPage();
                if (mViewModel.currentPage == 1) {
                    mAdapter.setNewData(paperListRes.getList());
                } else {
                    mAdapter.addData(paperListRes.getList());
                }
                mAdapter.loadMoreComplete();
                // Assumes ten papers per page. With a total of 25, page 2 gives 20 < 25 and keeps
                // load-more on, while page 3 gives 30 < 25 and turns it off.
                mAdapter.setEnableLoadMore(paperListRes.getPage() * 10 < paperListRes.getTotal());
            }
        });
        mViewModel.clickPagerType.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true opens the popup; false is ignored.
                if (aBoolean) {
                    // Drops the popup from the lower-left corner of the type label, with no
                    // offset.
                    mPopupWindow.showAsDropDown(mBinding.tvPaperType, 0, 0);
                    darkenBackground(0.5f);
                }
            }
        });
    }

}
