/*
 * Lists study rooms with a search field, paging and a join button per row, and shows the user's
 * online info and avatar above them. Each onResume and each return from hidden reloads both the
 * online data and page 1 of the rooms through StudyViewModel. Results come back through LiveData:
 * the room observer takes the page number from the response itself, and the online observer passes
 * the room id to the adapter. Each page-1 result also calls initGuide, a two-page NewbieGuide
 * first shown over the top of the list.
 */
package com.velbenia.study.view;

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
import com.velbenia.base.image.GlideUtils;
import com.velbenia.base.utils.AppUtil;
import com.velbenia.base.utils.DimenUtil;
import com.velbenia.base.view.BaseFragment;
import com.velbenia.study.R;
import com.velbenia.study.adapter.StudyRoomAdapter;
import com.velbenia.study.databinding.FragmentStudyBinding;
import com.velbenia.study.resBean.OnlineRes;
import com.velbenia.study.resBean.StudyRoomListRes;
import com.velbenia.study.viewmodel.StudyViewModel;

public class StudyFragment extends BaseFragment<FragmentStudyBinding, StudyViewModel> {
    private StudyRoomAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_study;
    }

    @Override
    protected Class<StudyViewModel> getViewModelClass() {
        return StudyViewModel.class;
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
        super.onResume();
        // Refreshes every time the fragment resumes.
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Fragments shown and hidden through transactions get no onResume, so becoming visible
        // also reloads.
        super.onHiddenChanged(hidden);
        if (!hidden){
            initData();
        }
    }

    private void initGuide(){
        // Highlights the top 110dp of the list, from its left edge to its right edge, starting at
        // the list's top.
        RectF rectF = new RectF(0, mBinding.rvList.getTop(), mBinding.rvList.getRight(), mBinding.rvList.getTop() + DimenUtil.dp2px(110));
        // The label names this guide to NewbieGuide.
        NewbieGuide.with(this)
                .setLabel("studyGuide")
                .addGuidePage(
                        GuidePage.newInstance()
                                .addHighLight(rectF)
                                .setEverywhereCancelable(false)
                                .setLayoutRes(R.layout.layout_study_first_guide)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, Controller controller) {
                                        // On the first page, "next" moves to guide page index 1,
                                        // the second page, and "jump" closes the whole guide.
                                        view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                controller.showPage(1);
                                            }
                                        });
                                        view.findViewById(R.id.tv_jump).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                controller.remove();
                                            }
                                        });
                                    }
                                })
                )
                .addGuidePage(
                        GuidePage.newInstance()
                                .setEverywhereCancelable(false)
                                .setLayoutRes(R.layout.layout_study_second_guide)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, Controller controller) {
                                        // On the second page, both buttons close the guide.
                                        view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                controller.remove();
                                            }
                                        });
                                        view.findViewById(R.id.tv_jump).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                controller.remove();
                                            }
                                        });
                                    }
                                })
                )
                .show();
    }

    private void initView(){
        mBinding.etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action hides the keyboard and reloads from page 1. It
                // returns true to consume that action, while other actions return false and keep
                // their default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH){
                    AppUtil.hideSoftInput(getActivity());
                    mViewModel.getRoomStudyList(1);
                    return true;
                }else {
                    return false;
                }
            }
        });

        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field reloads page 1, so the unfiltered list comes back without a
                // search action.
                if (TextUtils.isEmpty(editable.toString())){
                    mViewModel.getRoomStudyList(1);
                }
            }
        });
    }

    private void initAdapter(){
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new StudyRoomAdapter(0);
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add button reacts, asking to join the room with that row's id.
                if (view.getId() == R.id.tv_add){
                    mViewModel.addClassRoom(mAdapter.getItem(position).getId());
                }
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more asks for one past the page stored from the last response.
                mViewModel.getRoomStudyList(mViewModel.currentPage + 1);
            }
        },mBinding.rvList);
        }

    private void initObserver(){
        mViewModel.studyRoomList.observe(this, studyRoomListRes -> {
            // currentPage follows the server's pageNum, so later load-more requests continue from
            // what actually arrived.
            mViewModel.currentPage = studyRoomListRes.getPageNum();
            if (mViewModel.currentPage == 1){
                mAdapter.setNewData(studyRoomListRes.getList());
                // Page 1 replaces the rows and starts the guide. Later pages append.
                initGuide();
            }else {
                mAdapter.addData(studyRoomListRes.getList());
            }
            mAdapter.loadMoreComplete();
            // Load-more stops once the response reports the last page.
            mAdapter.setEnableLoadMore(!studyRoomListRes.isLastPage());
        });

        mViewModel.onlineResponse.observe(this, new Observer<OnlineRes>() {
            @Override
            public void onChanged(OnlineRes onlineRes) {
                // Null results are ignored. The adapter gets the room id and redraws every row,
                // and the avatar loads only when a user is present.
                if (onlineRes != null) {
                    mBinding.setOnline(onlineRes);
                    mAdapter.setRoomId(onlineRes.getRoomId());
                    mAdapter.notifyDataSetChanged();
                    if (onlineRes.getUser() != null)
                        GlideUtils.getInstance().loadImage(getActivity(),mBinding.ivHead,onlineRes.getUser().getAvatar(),true);
                }
            }
        });
    }

    private void initData(){
        // Both requests run on each resume and each unhide.
        mViewModel.getOnlineTime();
        mViewModel.getRoomStudyList(1);
    }
}
