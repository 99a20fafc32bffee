/*
 * Drives the home screen: a banner of daily sentences with a grid of tappable indicators, a
 * three-page subject pager whose tab bar is pinned under the status bar while scrolling, a rolling
 * notice line, and a six-page guide shown half a second after setup. setBindings sets things up in
 * a fixed order: adapters and views first, then LiveData observers, then data requests, so each
 * observer finds its lists and adapters built before any value arrives. HomeViewModel holds page
 * state and the triggers for sharing, the collection menu, the account check and navigation, while
 * the activity-scoped MainViewModel supplies province and account data and takes fragment-switch
 * requests. The banner page chosen in the pager is stored in HomeViewModel and read back later to
 * pick the sentence to share.
 */
package com.velbenia.home.view;

import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.base.bean.ProvinceSet;
import com.velbenia.base.dialog.ProvinceDialog;
import com.velbenia.base.dialog.ShareDialog;
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.utils.AppUtil;
import com.velbenia.base.utils.DimenUtil;
import com.velbenia.base.utils.EventLogUtil;
import com.velbenia.base.utils.ViewUtil;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.base.viewmodel.MainViewModel;
import com.velbenia.home.R;
import com.velbenia.home.adapter.BannerAdapter;
import com.velbenia.home.adapter.IndicatorAdapter;
import com.velbenia.home.adapter.SubjectAdapter;
import com.velbenia.home.bean.IndicatorBean;
import com.velbenia.home.databinding.FragmentHomeBinding;
import com.velbenia.home.databinding.LayoutBannerShareBinding;
import com.velbenia.home.dialog.CollectionDialog;
import com.velbenia.home.resBean.DailySentence;
import com.velbenia.home.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    /**
     * Subject codes handed to SubjectAdapter; they are not page indices, because the list puts
     * them in the order English, Math, Chinese, so page 1 carries "2" and page 2 carries "1".
     */
    public static final String SUBJECT_ENGLISH = "0";
    public static final String SUBJECT_MATH = "2";
    public static final String SUBJECT_CHINESE = "1";

    /**
     * The one list object given to BannerAdapter; the bannerData observer clears and refills it
     * rather than replacing it, so the adapter and the share observer read the same contents.
     */
    private List<DailySentence> dailySentenceList;
    private BannerAdapter bannerAdapter;
    private IndicatorAdapter indicatorAdapter;
    private SubjectAdapter mAdapter;
    private List<String> mSubjectList;
    /**
     * Set only once the posted layout pass in initView runs; until then it is 0, and the scroll
     * check compares against 0.
     */
    private int mStatusBarHeight;
    /**
     * Built with no Looper argument, so it posts to the thread that creates the fragment; used
     * only to delay the guide.
     */
    private Handler mHandler = new Handler();
    /**
     * Scoped to the host activity rather than this fragment, so the activity and any other
     * fragment asking for it from the same activity get the same instance.
     */
    private MainViewModel mMainViewModel;
    private GuideRunnable mGuideRunnable;
    /**
     * Set after the first non-null notice list is applied, so later emissions do not reset or
     * restart the scrolling notice.
     */
    private boolean loadNotice = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }

    @Override
    protected void setBindings() {
        // Must be assigned before initObserver, which observes provinceData and reads accountInfo
        // from this model.
        mMainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
        mBinding.setVm(mViewModel);
        initAdapter();
        initView();
        initObserver();
        loadData();
        // The guide is delayed 500 ms so the layout has run and llSubject's bounds, used for the
        // highlight rectangle, are no longer zero.
        mGuideRunnable = new GuideRunnable();
        mHandler.postDelayed(mGuideRunnable, 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending guide post so initGuide does not run against a destroyed fragment if
        // it is closed within the first 500 ms.
        if (mGuideRunnable != null) {
            mHandler.removeCallbacks(mGuideRunnable);
        }
    }

    private void loadData() {
        // The list is initialised before the sentence and notice requests; the results reach the
        // screen only through the observers registered earlier in setBindings.
        mViewModel.initMutableList();
        mViewModel.loadDailySentence();
        mViewModel.getHomeNotice();
    }

    private void initAdapter() {
        dailySentenceList = new ArrayList<>();
        // Child fragment manager because the banner pages are fragments nested inside this one.
        bannerAdapter = new  BannerAdapter(getChildFragmentManager(), dailySentenceList);
        mBinding.banner.setAdapter(bannerAdapter);
        mBinding.banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Marks only the indicator whose index equals the selected page; e.g. with three
                // indicators and page 1 selected the flags become false, true, false. The loop is
                // bounded by the indicator data, so pages beyond it leave every indicator
                // unselected.
                for (int j = 0; j < indicatorAdapter.getData().size(); j++) {
                    if (j == i) {
                        indicatorAdapter.getItem(j).setSelect(true);
                    } else {
                        indicatorAdapter.getItem(j).setSelect(false);
                    }
                }
                // Kept in the view model because the share observer reads it to choose which
                // sentence to share.
                mViewModel.bannerPosition = i;
                // A full refresh is needed because two items change at once: the old selection and
                // the new one.
                indicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        indicatorAdapter = new IndicatorAdapter();
        // Seven columns, so indicators lay out seven per row and wrap onto further rows.
        mBinding.rvIndicator.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        mBinding.rvIndicator.setAdapter(indicatorAdapter);

        indicatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Assumes indicator position N stands for banner page N; selecting the page then
                // fires onPageSelected, which updates the flags.
                mBinding.banner.setCurrentItem(position);
            }
        });

        mSubjectList = new ArrayList<>();
        mSubjectList.add(SUBJECT_ENGLISH);
        mSubjectList.add(SUBJECT_MATH);
        mSubjectList.add(SUBJECT_CHINESE);
        mAdapter = new SubjectAdapter(getChildFragmentManager(), mSubjectList);
        // A limit of 3 is more than the two neighbours any of the three pages can have, so all
        // subject pages stay created while swiping.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Reports the page index, not the subject code, so index 1 means Math under the
                // list order above.
                mViewModel.subjectIndex.set(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initGuide() {
        // The highlight spans from the left edge to llSubject's right edge, and from 135 dp to 205
        // dp below its bottom; llSubject's bounds are relative to its parent. For a bottom of 600
        // px at 3 px per dp this gives a band from 1005 to 1215.
        RectF rectF = new RectF(0, mBinding.llSubject.getBottom() + DimenUtil.dp2px(135),
                mBinding.llSubject.getRight(), mBinding.llSubject.getBottom()+ DimenUtil.dp2px(205));
        // Six pages, indexed 0 to 5; each page's tv_next shows the next index and tv_jump removes
        // the guide. Taps elsewhere are ignored because every page disables everywhere-cancel.
        // Only page 1 carries the highlight, and the layout names do not follow page order.
        NewbieGuide.with(HomeFragment.this)
                .setLabel("homeGuide")
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.layout_home_first_guide)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Index 1 is the highlighted page that follows.
                                        controller.showPage(1);
                                    }
                                });
                                view.findViewById(R.id.tv_jump).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .addHighLight(rectF)
                        .setLayoutRes(R.layout.layout_home_fifth_guide)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                view.findViewById(R.id.tv_jump).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                                view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.showPage(2);
                                    }
                                });
                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.layout_home_third_guide)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                view.findViewById(R.id.tv_jump).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                                view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.showPage(3);
                                    }
                                });
                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.layout_home_second_guide)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                view.findViewById(R.id.tv_jump).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                                view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.showPage(4);
                                    }
                                });
                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.layout_home_forth_guide)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                view.findViewById(R.id.tv_jump).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                                view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.showPage(5);
                                    }
                                });
                            }
                        }))
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.layout_home_sixth_guide)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                view.findViewById(R.id.tv_jump).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        controller.remove();
                                    }
                                });
                                view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // On the last page there is no next index, so tv_next
                                        // closes the guide just as tv_jump does.
                                        controller.remove();
                                    }
                                });
                            }
                        }))
                .show();
    }

    private void initView() {
        // Posted so it runs after llSubject has been laid out; before that getHeight returns 0 and
        // the pager height would be wrong.
        mBinding.llSubject.post(new Runnable() {
            @Override
            public void run() {
                mStatusBarHeight = AppUtil.getStatusBarHeight(getActivity());
            ViewGroup.LayoutParams layoutParams = mBinding.viewPager.getLayoutParams();
                // Sizes the subject pager to the background height minus the tab bar height, plus
                // one pixel; e.g. llBg 1800 and llSubject 120 give 1681.
                layoutParams.height = mBinding.llBg.getHeight() - mBinding.llSubject.getHeight() + 1;
                mBinding.viewPager.setLayoutParams(layoutParams);
            }
        });

        // Pin the subject tabs at the top once they scroll under the status bar
        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                int[] location = new int[2];
                mBinding.llSubject.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                // Screen y of the tab bar compared with the status bar height; e.g. with a 72 px
                // status bar a y of 60 means the bar has slid under it. The pinned copy
                // llTopSubject is then shown and scrolling is switched off on the scroll view;
                // once y is back at 72 or more the copy is hidden and scrolling restored.
                if (y < mStatusBarHeight) {
                    mBinding.llTopSubject.setVisibility(View.VISIBLE);
                    mBinding.scrollView.setNeedScroll(false);
                } else {
                    mBinding.llTopSubject.setVisibility(View.GONE);
                    mBinding.scrollView.setNeedScroll(true);
                }
            }
        });
    }

    private void initObserver() {
        mViewModel.bannerData.observe(this, new Observer<List<DailySentence>>() {
            @Override
            public void onChanged(List<DailySentence> dailySentences) {
                // A null emission is ignored and the current banner contents are kept.
                if (dailySentences == null) {
                    return;
                }
                dailySentenceList.clear();
                dailySentenceList.addAll(dailySentences);
                bannerAdapter.notifyDataSetChanged();
                // Jumps to the last sentence; with 5 sentences that is page 4, and the page change
                // listener then records that position and updates the indicators.
                mBinding.banner.setCurrentItem(dailySentences.size() - 1);
            }
        });

        mViewModel.showShareDlg.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The sentence shown is the one at the last selected banner position, so it
                    // relies on bannerPosition lying within the current list.
                    DailySentence dailySentence = dailySentenceList.get(mViewModel.bannerPosition);
                    // Inflated with no parent and laid out by ViewUtil, so the share card is built
                    // off screen and never attached to this fragment's views.
                    LayoutBannerShareBinding layoutBannerShareBinding = DataBindingUtil.inflate(getLayoutInflater(),
                            R.layout.layout_banner_share, null, false);
                    ViewUtil.layoutView(layoutBannerShareBinding.getRoot(), 0, 0);

                    layoutBannerShareBinding.tvChinese.setText(dailySentence.getChineseSentence());
                    layoutBannerShareBinding.tvEnglish.setText(dailySentence.getEnglishSentence());
                    // The share dialog opens only from onResourceReady, after the image has loaded
                    // into the card; if the load fails or is cleared, nothing is shown.
                    GlideUtils.getInstance().loadCornerImage(getActivity(), dailySentence.getShareUrl(), new CustomViewTarget<ImageView, BitmapDrawable>(layoutBannerShareBinding.ivImg) {
                        @Override
                        protected void onResourceCleared(Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                        }

                        @Override
                        public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
                            layoutBannerShareBinding.ivImg.setImageDrawable(resource);
                            new ShareDialog(getActivity(), layoutBannerShareBinding.llShare, true, new ShareDialog.OnShareListener() {
                                @Override
                                public void onSuccess() {
                                    mViewModel.shareDailySentence();
                                    EventLogUtil.eventLog(1, 11, 0);
                                }

                                @Override
                                public void onFail() {

                                }
                            }).show();
                        }
                    });
                }
            }
        });

        mViewModel.indicatorData.observe(this, new Observer<List<IndicatorBean>>() {
            @Override
            public void onChanged(List<IndicatorBean> indicatorBeans) {
                // Replaces the indicator data; the banner page listener bounds its loop by this
                // list, and each indicator's select flag is changed in place on these items.
                indicatorAdapter.setNewData(indicatorBeans);
            }
        });

        mViewModel.toIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Navigation between the host's fragments is handed to the activity-scoped model
                // rather than done here.
                mMainViewModel.switchFragment(integer);
            }
        });

        mViewModel.subjectMutableData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Smooth-scrolls the subject pager; the pager's listener then writes the new index
                // into subjectIndex.
                mBinding.viewPager.setCurrentItem(integer, true);
            }
        });

        mViewModel.showCollection.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Each of the four entries runs its view model jump and then dismisses the
                    // dialog; touches outside do not close it.
                    CollectionDialog dialog = new CollectionDialog(getActivity());
                    dialog.setCacheClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mViewModel.jumpPaperCache();
                            dialog.dismiss();
                        }
                    });
                    dialog.setErrorQuestionClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mViewModel.jumpErrorQuestion();
                            dialog.dismiss();
                        }
                    });
                    dialog.setCollectQuestionClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mViewModel.jumpCollectQuestion();
                            dialog.dismiss();
                        }
                    });
                    dialog.setCollectWordClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mViewModel.jumpCollectWord();
                            dialog.dismiss();
                        }
                    });
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
            }
        });

        mViewModel.noticeList.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                // Applies only the first non-null list; the texts are held on screen for 5000 ms
                // with a 300 ms animation between them, and auto-scroll starts once.
                if (strings != null && !loadNotice) {
                    // The cast requires the view model to post an ArrayList instance.
                    mBinding.tvNotice.setTextList((ArrayList<String>) strings);
                    mBinding.tvNotice.setText(10, 0, getResources().getColor(R.color.light_blue_1));
                    mBinding.tvNotice.setTextStillTime(5000);
                    mBinding.tvNotice.setAnimTime(300);
                    mBinding.tvNotice.startAutoScroll();
                    loadNotice = true;
                }
            }
        });

        mMainViewModel.provinceData.observe(this, new Observer<ProvinceSet>() {
            @Override
            public void onChanged(ProvinceSet provinceSet) {
                if (provinceSet != null) {
                    // The name is always shown; only when needSetProvince is set is it passed on
                    // to HomeViewModel, and the dialog is offered separately under its own flag.
                    mBinding.tvProvince.setText(provinceSet.getProviceName());
                    if (provinceSet.isNeedSetProvince()) {
                        mViewModel.setProvince(provinceSet.getProviceName());
                    }

                    if (provinceSet.isShowProvinceDialog()) {
                        ProvinceDialog dialog = new ProvinceDialog(getActivity());
                        dialog.setNoOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Declining only closes the dialog; the province shown above stays
                                // as it is.
                                dialog.dismiss();
                            }
                        });
                        dialog.setYesOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The province chooser is opened with REQUEST_PROVINCE_CODE
                                // passed along to jumpActivity.
                                mViewModel.jumpActivity("/home/ChooseProvinceActivity", HomeViewModel.REQUEST_PROVINCE_CODE);
                                // Dismissed after the jump is requested, so the dialog does not
                                // stay open behind the chooser.
                                dialog.dismiss();
                            }
                        });
                        // The dialog can be closed only through its yes or no buttons.
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                }
            }
        });

        mViewModel.checkAccount.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Accounts missing or lacking an academy name are sent to the account info
                    // screen first, with the account (possibly null) and the rank game route as
                    // toUrl; e.g. an academy name of "" takes this branch, while any non-empty
                    // name goes straight to the rank game.
                    if (mMainViewModel.accountInfo == null
                            || TextUtils.isEmpty(mMainViewModel.accountInfo.getAcademyName())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("account", mMainViewModel.accountInfo);
                        bundle.putString("toUrl", "/home/RankGameActivity");
                        mViewModel.jumpActivity("/account/AccountInfoActivity", bundle);
                    } else {
                        mViewModel.jumpActivity("/home/RankGameActivity");
                    }
                }
            }
        });
    }

    /**
     * Kept as a named instance so onDestroy can remove exactly the callback that setBindings
     * posted.
     */
    private class GuideRunnable implements Runnable {
        @Override
        public void run() {
            initGuide();
        }
    }

}
