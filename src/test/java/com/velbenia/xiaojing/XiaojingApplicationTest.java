package com.velbenia.xiaojing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velbenia.base.context.ContextWrapper;
import com.velbenia.base.network.BaseApi;
import com.velbenia.base.network.NetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The manifest's Application, started by Robolectric, leaves what the screens need ready.
 */
@RunWith(RobolectricTestRunner.class)
public class XiaojingApplicationTest {

    @Test
    public void onCreateReadiesContextNetworkAndRouter() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof XiaojingApplication);

        assertSame(app, ContextWrapper.getContext());
        assertEquals("2.0.6", ContextWrapper.getVersionName());

        // Retrofit refuses to build without a valid base URL, so this shows initBaseUrl ran.
        assertNotNull(NetManager.create(BaseApi.class));

        assertNotNull(ARouter.getInstance().build("/base/WebActivity"));
    }
}
