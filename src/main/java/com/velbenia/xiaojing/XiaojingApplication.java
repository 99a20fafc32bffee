package com.velbenia.xiaojing;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velbenia.base.context.ContextWrapper;
import com.velbenia.base.network.NetManager;

/**
 * Sets up what every screen needs before the first one starts: the global context and version,
 * the server address for the network layer, and the router.
 */
public class XiaojingApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ContextWrapper.init(this, BuildConfig.VERSION_NAME);
        // The address is a setting (res/values/config.xml) and must end with "/".
        NetManager.initBaseUrl(getString(R.string.server_base_url));
        ARouter.init(this);
    }
}
