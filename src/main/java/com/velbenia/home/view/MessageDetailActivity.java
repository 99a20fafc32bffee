/*
 * Shows a single notice in a WebView, titled with the notice's title. The notice and its list type
 * arrive as the "notice" and "type" intent extras, and without a notice the screen closes at once.
 * The type then decides whether the notice body is rendered as HTML or a redirect URL is loaded.
 */
package com.velbenia.home.view;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.velbenia.base.utils.HtmlUtil;
import com.velbenia.base.view.BaseActivity;
import com.velbenia.home.R;
import com.velbenia.home.databinding.ActivityMessageDetailBinding;
import com.velbenia.home.resBean.HomeNotice;
import com.velbenia.home.viewmodel.MessageDetailViewModel;

public class MessageDetailActivity extends BaseActivity<ActivityMessageDetailBinding, MessageDetailViewModel> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected Class<MessageDetailViewModel> getViewModelClass() {
        return MessageDetailViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        // Both extras are stored on the view model before any view work, because initView reads
        // them from there.
        mViewModel.homeNotice = (HomeNotice) getIntent().getSerializableExtra("notice");
        mViewModel.type = getIntent().getStringExtra("type");
        if (null == mViewModel.homeNotice) {
            // Shown directly: a screen closed in onCreate never starts, so a posted toast would not be delivered.
            Toast.makeText(this, R.string.get_notice_error, Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        initView();
    }

    private void initView() {
        mBinding.titleBar.setTitle(mViewModel.homeNotice.getTitle());
        // Wide viewport combined with overview mode lays the page out at its own width and then
        // zooms it out to fit the screen.
        mBinding.webView.getSettings().setUseWideViewPort(true);
        mBinding.webView.getSettings().setLoadWithOverviewMode(true);
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, hence the version guard. Compatibility mode
        // lets a secure page load some insecure subresources, such as images.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            }

            // Returning the default result keeps link navigation inside this WebView instead of
            // handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });

        // These types match the newType values given to the message pages, and any other type
        // leaves the WebView empty.
        if (TextUtils.equals(mViewModel.type, "sysMsg")) {
            //系统通知
            HtmlUtil.loadData(mBinding.webView, mViewModel.homeNotice.getContent());
        } else if (TextUtils.equals(mViewModel.type, "officialMsg")) {
            //官方活动
            if (mViewModel.homeNotice.isRedirectType()) {
                //内嵌网页
                HtmlUtil.loadData(mBinding.webView, mViewModel.homeNotice.getContent());
            } else {
                // When isRedirectType is false, the page at the redirect URL is loaded instead of
                // the inline content.
                mBinding.webView.loadUrl(mViewModel.homeNotice.getRedirectUrl());
            }
        } else if (TextUtils.equals(mViewModel.type, "interactMsg")) {
            //互动信息
            HtmlUtil.loadData(mBinding.webView, mViewModel.homeNotice.getContent());
        }
    }

}
