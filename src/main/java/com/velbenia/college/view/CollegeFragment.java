/*
 * Shows the college list screen, with a banner, a search field and a paged list. Views, adapters
 * and observers are wired once in setBindings. Every onResume reloads page 1 and the banners. The
 * page number comes from each response: page 1 replaces the rows and later pages append, and
 * load-more asks for currentPage + 1 until the response reports the last page. After each list
 * response a two-page newbie guide is requested, highlighting the top of the list and then the
 * banner.
 */
package com.velbenia.college.view;

import android.graphics.RectF;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.utils.AppUtil;
import com.velbenia.base.utils.DimenUtil;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.college.R;
import com.velbenia.college.adapter.CollegeAdapter;
import com.velbenia.college.adapter.ImageAdapter;
import com.velbenia.college.databinding.FragmentCollegeBinding;
import com.velbenia.college.resBean.Banner;
import com.velbenia.college.resBean.College;
import com.velbenia.college.resBean.CollegeListRes;
import com.velbenia.college.viewmodel.CollegeViewModel;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class CollegeFragment extends BaseFragment<FragmentCollegeBinding, CollegeViewModel> {

    /**
     * The banner observer clears and refills this list in place and then notifies mImageAdapter,
     * which was built from it.
     */
    private List<Banner> mBannerList;
    private ImageAdapter mImageAdapter;
    private CollegeAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_college;
    }

    @Override
    protected Class<CollegeViewModel> getViewModelClass() {
        return CollegeViewModel.class;
    }

    @Override
    protected void setBindings() {
        mBinding.setVm(mViewModel);

        initView();
        initAdapter();
        initObserver();
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so returning from a detail screen refreshes page 1 and the
        // banners.
        super.onResume();
        initData();
    }

    //首次进入院校列表页面的新手引导
    private void initGuide() {
        // Highlights the full list width from its top edge down by 75dp. For example, if rvList's
        // top is 400px and 75dp converts to 225px, the rectangle spans 400 to 625.
        RectF rectFBanner = new RectF(0, mBinding.rvList.getTop(), mBinding.rvList.getRight(), mBinding.rvList.getTop() + DimenUtil.dp2px(75f));
        // Called after each list response, when the list and banner have positions to highlight;
        // the label identifies this guide to the guide library.
        NewbieGuide.with(this)
                .setLabel("collegeGuide")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(rectFBanner)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.layout_college_first_guide)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Moves to the second page, which highlights the banner.
                                        controller.showPage(1);
                                    }
                                });
                                view.findViewById(R.id.tv_jump).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Skipping removes the whole guide; touches elsewhere do
                                        // not close it, because everywhere-cancel is off.
                                        controller.remove();
                                    }
                                });
                            }
                        })
                )
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(mBinding.banner)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.layout_college_second_guide)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, final Controller controller) {
                                view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // On the last page both buttons simply close the guide.
                                        controller.remove();
                                    }
                                });
                                view.findViewById(R.id.tv_jump).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                            }
                        })
                )
                .show();
    }

    private void initView() {
        mBinding.etTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action hides the keyboard and reloads from page 1, and it
                // returns true to consume the event; other actions pass through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtil.hideSoftInput(getActivity());
                    mViewModel.getCollegeList(1);
                    return true;
                }
                return false;

            }
        });
        mBinding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field reloads page 1 straight away, without waiting for the search
                // key.
                if (TextUtils.isEmpty(s.toString())) {
                    mViewModel.getCollegeList(1);
                }
            }
        });
    }

    private void initAdapter() {
        mBannerList = new ArrayList<>();
        mImageAdapter = new ImageAdapter(mBannerList);
        // Tied to the fragment view's lifecycle.
        mBinding.banner.setAdapter(mImageAdapter)
                .addBannerLifecycleObserver(getViewLifecycleOwner())
                .setBannerRound(BannerUtils.dp2px(10))
                .setIndicator(new RectangleIndicator(getActivity()));
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CollegeAdapter();
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mViewModel.jumpCollegeDetail(mAdapter.getItem(position).getId());
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page after the one the last response reported.
                mViewModel.getCollegeList(mViewModel.currentPage + 1);
            }
        }, mBinding.rvList);
    }

    private void initData() {
        mViewModel.getCollegeList(1);
        mViewModel.getBanner();
    }

    private void initObserver() {
        mViewModel.bannerList.observe(this, new Observer<List<Banner>>() {
            @Override
            public void onChanged(List<Banner> banners) {
                // A null value keeps the banners already shown.
                if (banners == null) return;
                mBannerList.clear();
                mBannerList.addAll(banners);
                mImageAdapter.notifyDataSetChanged();
            }
        });
        mViewModel.collegeListRes.observe(this, new Observer<CollegeListRes>() {
            @Override
            public void onChanged(CollegeListRes res) {
                // The page comes from the server response, so load-more continues from its
                // numbering rather than a local count.
                mViewModel.currentPage = res.getPageNum();
                // Page 1 replaces the rows; any other page, for example pageNum 3, is appended to
                // the rows already shown.
                if (mViewModel.currentPage == 1) {
                    mAdapter.setNewData(res.getList());
                } else {
                    mAdapter.addData(res.getList());
                }
                // Ends the loading footer's busy state, then turns load-more off once the response
                // reports the last page.
                mAdapter.loadMoreComplete();
                mAdapter.setEnableLoadMore(!res.isLastPage());
                initGuide();
            }
        });
    }
}
