/*
 * Checks binding a WeChat account the backend does not know to a new mobile. The test starts
 * BindWechatActivity with an openId, access token and target. Asking for a code with an empty
 * mobile gives a toast; the test then requests a code and enters the one the backend issued. It
 * checks the RESULT_OK result, the next screen, the user row created for the mobile, the saved
 * user id and the binding row. Finally it checks that destroying the screen disposes the code
 * countdown.
 */
package com.velbenia.account;

import static com.velbenia.account.LoginJobsTest.fields;
import static com.velbenia.account.LoginJobsTest.toast;
import static com.velbenia.account.LoginJobsTest.waitForCode;
import static com.velbenia.xiaojing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.JsonObject;
import com.velbenia.account.view.BindWechatActivity;
import com.velbenia.account.view.SetPwdActivity;
import com.velbenia.account.viewmodel.BindWechatViewModel;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import backend.Backend;

/**
 * Binding a WeChat account that no user has yet to a mobile proved by an SMS code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class BindWechatJobsTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @Test
    public void bindWechatToANewMobile() throws Exception {
        Intent intent = new Intent().putExtra("openId", "wx-new-openid").putExtra("accessToken", "at-1")
                .putExtra("toUrl", "/home/MainActivity").putExtra("index", 1);
        // Screens.start returns the controller rather than the activity, so the test can destroy
        // the screen at the end.
        ActivityController<BindWechatActivity> controller = Screens.start(BindWechatActivity.class, intent);
        BindWechatActivity activity = controller.get();
        List<EditText> fields = fields(activity);
        activity.findViewById(R.id.tv_get_code).performClick();
        assertEquals(activity.getString(R.string.mobile_empty), toast());

        fields.get(0).setText("13722223333");
        activity.findViewById(R.id.tv_get_code).performClick();
        // waitForCode polls the backend's smsCodes table until the requested code shows up.
        fields.get(1).setText(waitForCode("13722223333"));
        activity.findViewById(R.id.btn_login).performClick();
        waitUntil(activity::isFinishing);
        // RESULT_OK tells the screen that opened this one for a result, such as the login screen,
        // that the binding succeeded.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13722223333", next.getStringExtra("mobile"));
        assertEquals(1, next.getIntExtra("index", 0));
        JsonObject user = Backend.start().find("users", "mobile", "13722223333");
        assertEquals(user.get("id").getAsInt(), PersistDataUtil.getUserId());
        // The binding row for the openId must point at the user created for the mobile.
        assertEquals(user.get("id"), Backend.start().find("wechatBindings", "openid", "wx-new-openid").get("userId"));

        // The countdown the code started ends with the screen.
        BindWechatViewModel vm = ViewModelProviders.of(activity).get(BindWechatViewModel.class);
        controller.destroy();
        assertTrue(vm.subject.isDisposed());
    }
}
