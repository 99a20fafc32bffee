/*
 * Hosts a WebView showing either a URL or an inline HTML string, both passed as intent extras.
 * doCreateView reads the "title", "url" and "content" extras, then initView configures the
 * settings, hands downloads to an external viewer, ties page-load callbacks to the base progress
 * dialog and loads the page. The back key walks the page history before closing the activity.
 */
package com.velbenia.base.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.velbenia.base.R;
import com.velbenia.base.databinding.ActivityWebBinding;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.base.viewmodel.WebViewModel;

import java.util.HashMap;
import java.util.Map;

public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {

    private String mTitle;

    private String mUrl;

    private String mContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected Class<WebViewModel> getViewModelClass() {
        return WebViewModel.class;
    }

    @Override
    protected void doCreateView(@Nullable Bundle savedInstanceState) {
        mTitle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
        mContent = getIntent().getStringExtra("content");
        initView();
    }

    @Override
    public void onBackPressed() {
        // Back first steps back through WebView history; only when there is none does the activity
        // close.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.webView.destroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers acts on JavaScript timers for all WebViews in the process, not just this
        // one.
        mBinding.webView.resumeTimers();
    }

    private void initView(){
        // A missing title extra shows an empty title instead of null.
        mBinding.titleBar.setTitle(null == mTitle ? "" : mTitle);
        // Wide viewport together with overview mode lets pages lay out at their declared width and
        // zoom out to fit the screen.
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);

        //  启用支持javascript
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setBlockNetworkImage(false);

        // 允许混合内容加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode only exists from API 21, hence the version check.
            mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mBinding.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url,
                                        String userAgent,
                                        String contentDisposition,
                                        String mimetype,
                                        long contentLength) {
                // Downloads are not handled in the WebView; the URL goes to whichever app handles
                // ACTION_VIEW for it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });

        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning the default result lets the WebView load clicked links itself instead
                // of opening another app.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start shows the base dialog and each finish hides it; the same dialog
                // instance is reused across pages.
                showProgress();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgress();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });

        Map<String, String> header = new HashMap<>();
        // The token header is sent only on the loadUrl branch; inline content is loaded without
        // it.
        header.put("Http-X-User-Access-Token",PersistDataUtil.getToken());

        // Non-empty content takes priority over the URL.
        if(!TextUtils.isEmpty(mContent)){
            mBinding.webView.loadDataWithBaseURL("",mContent,"text/html", "UTF-8", null);
        }else{
            mBinding.webView.loadUrl(mUrl,header);
        }
    }
}
