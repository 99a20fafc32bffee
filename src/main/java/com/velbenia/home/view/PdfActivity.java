/*
 * Downloads a remote PDF named by intent extras and shows it in a page view. doCreateView stores
 * the title, url and share flag, sets up the title bar and share button, and then creates a
 * RemotePDFViewPager with this activity as its download listener. The download reports back
 * through onSuccess, onFailure and onProgressUpdate. On success, an adapter is built over the
 * downloaded file and the pager is put into remotePdfRoot; onDestroy closes that adapter.
 */
package com.velbenia.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.velbenia.base.dialog.ShareDialog;
import com.velbenia.base.utils.EventLogUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.home.R;
import com.velbenia.home.databinding.ActivityPdfBinding;
import com.velbenia.home.viewmodel.PdfViewModel;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * 加载远程PDF的界面
 */
public class PdfActivity extends BaseActivity<ActivityPdfBinding, PdfViewModel> implements DownloadFile.Listener {

    /**
     * Created only when the url is non-empty, and added to the layout only after a successful
     * download.
     */
    private RemotePDFViewPager remotePDFViewPager;

    /**
     * Stays null until a download succeeds, which is why onDestroy checks it.
     */
    private PDFPagerAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_pdf;
    }

    @Override
    protected Class<PdfViewModel> getViewModelClass() {
        return PdfViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mViewModel.title = getIntent().getStringExtra("title");
        mViewModel.url = getIntent().getStringExtra("url");
        // Defaults to false, so the share button is hidden unless the caller asks for it.
        mViewModel.needShare = getIntent().getBooleanExtra("needShare", false);
        initView();
        setDownloadListener();
    }

    private void initView() {
        mBinding.titleBar.setTitle(mViewModel.title);
        // INVISIBLE rather than GONE, so the button still takes up its layout space.
        mBinding.tvShare.setVisibility(mViewModel.needShare ? View.VISIBLE : View.INVISIBLE);
        mBinding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog dialog = new ShareDialog(PdfActivity.this, mViewModel.url,
                    mViewModel.title, new ShareDialog.OnShareListener() {

                    @Override
                    public void onSuccess() {
                        // Only a successful share is logged; a failed share does nothing.
                        EventLogUtil.eventLog(1, 6, 0);
                    }

                    @Override
                    public void onFail() {

                    }

                });
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }

        });
    }

    protected void setDownloadListener() {
        // Catches both a null and an empty url; no download is started and an error toast shows
        // instead.
        if (TextUtils.isEmpty(mViewModel.url)) {
            mViewModel.showToast("数据加载错误");
            return;
        }
        remotePDFViewPager = new RemotePDFViewPager(this, mViewModel.url, this);
        // Gives the pager the pdf_view id before updateLayout adds it to the screen.
        remotePDFViewPager.setId(R.id.pdf_view);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter finds the downloaded file by the file name taken from the url.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    @Override
    public void onFailure(Exception e) {
        mViewModel.showToast("数据加载错误");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the download never succeeded; otherwise the adapter is closed to release what
        // it opened.
        if (adapter != null) {
            adapter.close();
        }
    }

    /**
     * Download progress is not shown.
     */
    @Override
    public void onProgressUpdate(int progress, int total) {
    }

    private void updateLayout() {
        // Clears the container without requesting a layout; the following addView brings the pager
        // in at full width and wrapped height.
        mBinding.remotePdfRoot.removeAllViewsInLayout();
        mBinding.remotePdfRoot.addView(remotePDFViewPager,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
