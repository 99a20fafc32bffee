/*
 * Hosts the login screen. It binds the view model, copies the "toUrl" and "index" extras into it,
 * and watches its WeChat login flag. When that flag turns true, it asks the social SDK for WeChat
 * platform info and passes the returned openid and accessToken to loginByWechat. A successful
 * return from the password-login or WeChat-binding screen closes this screen with RESULT_OK. The
 * view model's subject is disposed on destroy.
 */
package com.velbenia.account.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.velbenia.account.R;
import com.velbenia.account.databinding.ActivityLoginBinding;
import com.velbenia.account.viewmodel.LoginViewModel;
import com.velbenia.base.view.BaseActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected Class<LoginViewModel> getViewModelClass() {
        return LoginViewModel.class;
    }

    @Override
    protected void doCreateView(Bundle savedInstanceState) {
        mBinding.setVm(mViewModel);
        mViewModel.toUrl = getIntent().getStringExtra("toUrl");
        // A missing extra leaves toUrl null and index 0.
        mViewModel.index = getIntent().getIntExtra("index", 0);
        initObserver();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either successful child flow counts as done, so RESULT_OK is passed back to the caller;
        // any other result or request code keeps this screen open.
        if (resultCode == RESULT_OK && requestCode == LoginViewModel.REQUEST_PWD_LOGIN) {
            setResult(RESULT_OK);
            finish();
        }
        if (resultCode == RESULT_OK && requestCode == LoginViewModel.REQUEST_BIND_WECHAT) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The subject can be null here, so it is disposed only when set.
        if (mViewModel.subject != null) {
            mViewModel.subject.dispose();
        }
    }

    private void initObserver() {
        mViewModel.wechatLogin.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isWechatLogin) {
                // Only a true value starts the WeChat authorization, once: the flag is put back so a
                // recreated screen does not start it again. False does nothing.
                if (isWechatLogin) {
                    mViewModel.wechatLogin.setValue(false);
                    UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                            // A key that is absent from the map comes back null and is passed on
                            // as null to loginByWechat.
                            String openid = map.get("openid");
                            String accessToken = map.get("accessToken");
                            mViewModel.loginByWechat(openid, accessToken);
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                            // A failure shows only as a toast of the error message, and a cancel
                            // below does nothing.
                            mViewModel.showToast(throwable.getMessage());
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media, int i) {

                        }
                    });
                }
            }
        });
    }
}
