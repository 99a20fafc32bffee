/*
 * Exercises the password screens under Robolectric. It covers logging in with a password,
 * resetting a forgotten one with an SMS code, setting a first password after a code login or
 * skipping it with back, and changing the current one. Each test drives the real screen and checks
 * its toast, the activity it starts, and the users row in the Backend. The password helper reads
 * what was stored, so assertions compare plain strings such as newpass99. Screens are closed after
 * each test so their countdowns end.
 */
package com.velbenia.account;

import static com.velbenia.account.LoginJobsTest.fields;
import static com.velbenia.account.LoginJobsTest.toast;
import static com.velbenia.account.LoginJobsTest.waitForCode;
import static com.velbenia.xiaojing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velbenia.account.resbean.LoginResponse;
import com.velbenia.account.view.AccountInfoActivity;
import com.velbenia.account.view.FindPwdActivity;
import com.velbenia.account.view.ModifyPwdActivity;
import com.velbenia.account.view.PwdLoginActivity;
import com.velbenia.account.view.SetPwdActivity;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.home.view.MainActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

/**
 * Passwords: log in with one, reset a forgotten one, set the first one, change it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class PasswordJobsTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * Looks up the users row whose mobile matches and returns its password field as stored; this
     * is an empty string after openSetPwd blanks it.
     */
    private static String password(String mobile) throws Exception {
        return Backend.start().find("users", "mobile", mobile).get("password").getAsString();
    }

    @Test
    public void logInWithPassword() {
        // The toUrl and index extras are carried through the login. After success the started
        // activity is MainActivity with index 2.
        Intent intent = new Intent().putExtra("toUrl", "/home/MainActivity").putExtra("index", 2);
        PwdLoginActivity activity = Screens.open(PwdLoginActivity.class, intent);
        List<EditText> fields = fields(activity);
        fields.get(0).setText("13800000001");
        activity.findViewById(R.id.iv_select).performClick();

        // abc123456 has one more character than the stored abc12345. The server rejects it with
        // this toast, and the login flag stays false.
        fields.get(1).setText("abc123456");
        activity.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> "手机号或密码错误".equals(toast()));
        assertFalse(PersistDataUtil.isLogin());

        // iv_see toggles visibility. Idling the main looper lets the toggle apply before the
        // field's input type is read as visible-password text.
        activity.findViewById(R.id.iv_see).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, fields.get(1).getInputType());
        fields.get(1).setText("abc12345");
        activity.findViewById(R.id.btn_login).performClick();
        waitUntil(activity::isFinishing);
        // A successful login both finishes this screen and starts the toUrl target.
        // PersistDataUtil then reports user 1 as logged in.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("index", 0));
        assertEquals(1, PersistDataUtil.getUserId());
        assertTrue(PersistDataUtil.isLogin());
    }

    @Test
    public void resetAForgottenPasswordWithAnSmsCode() throws Exception {
        // Opened with no intent. The fields are mobile, code and new password, in that order.
        FindPwdActivity activity = Screens.open(FindPwdActivity.class, null);
        List<EditText> fields = fields(activity);
        fields.get(0).setText("13800000001");
        activity.findViewById(R.id.tv_get_code).performClick();
        String code = waitForCode("13800000001");
        fields.get(1).setText(code);

        // abcdefgh, eight letters with no digit, is refused with pwd_invalid. The toast is checked
        // with no wait, so the check runs on the screen before any request.
        fields.get(2).setText("abcdefgh");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.pwd_invalid), toast());

        activity.findViewById(R.id.iv_see).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Here the eye toggle acts on the third field, the new password.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, fields.get(2).getInputType());
        fields.get(2).setText("newpass99");
        activity.findViewById(R.id.btn_submit).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.reset_pwd_success), toast());
        assertEquals("newpass99", password("13800000001"));
    }

    @Test
    public void unknownMobileGetsNoResetCode() throws Exception {
        FindPwdActivity activity = Screens.open(FindPwdActivity.class, null);
        fields(activity).get(0).setText("13911112222");
        activity.findViewById(R.id.tv_get_code).performClick();
        waitUntil(() -> "该手机号未注册".equals(toast()));
        assertNull(LoginJobsTest.smsCode("13911112222"));
        assertTrue(activity.findViewById(R.id.tv_get_code).isEnabled());
    }

    /**
     * Prepares the state that a first code login leaves. User 1's password is blanked, and
     * academyName is blanked too when newUser is true. The method then signs in and opens
     * SetPwdActivity with a UserInfo, the mobile, and a toUrl with index 0 to go on to.
     */
    private static SetPwdActivity openSetPwd(boolean newUser) throws Exception {
        // A first code login leaves a new account without a password, signed in.
        JsonObject user = Backend.start().find("users", "id", "1");
        user.addProperty("password", "");
        if (newUser) {
            user.addProperty("academyName", "");
        }
        AppDriver.signIn(1);
        // Gson builds the UserInfo from JSON text, with whetherSetPwd false and the newUser flag
        // spliced in as a literal true or false.
        LoginResponse.UserInfo info = new Gson().fromJson(
                "{\"userId\":1,\"nickName\":\"小鲸同学\",\"whetherSetPwd\":false,\"newUser\":" + newUser + "}",
                LoginResponse.UserInfo.class);
        Intent intent = new Intent().putExtra("userInfo", info).putExtra("mobile", "13800000001")
                .putExtra("toUrl", "/home/MainActivity").putExtra("index", 0);
        return Screens.open(SetPwdActivity.class, intent);
    }

    @Test
    public void setTheFirstPasswordThenFillInTheProfile() throws Exception {
        SetPwdActivity activity = openSetPwd(true);
        List<EditText> fields = fields(activity);
        fields.get(0).setText("first2024");
        // first2025 does not match first2024, so the screen refuses with pwd_confirm_error before
        // sending anything.
        fields.get(1).setText("first2025");
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(activity.getString(R.string.pwd_confirm_error), toast());

        fields.get(1).setText("first2024");
        activity.findViewById(R.id.btn_login).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.set_pwd_success), toast());
        // Because newUser is true, the next screen is AccountInfoActivity rather than the home
        // screen, and it still carries toUrl.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/home/MainActivity", next.getStringExtra("toUrl"));
        assertEquals("first2024", password("13800000001"));
    }

    @Test
    public void backSkipsSettingThePassword() throws Exception {
        // With newUser false, pressing back finishes the screen and goes straight to MainActivity.
        // The stored password stays empty.
        SetPwdActivity activity = openSetPwd(false);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", password("13800000001"));
    }

    @Test
    public void changePassword() throws Exception {
        AppDriver.signIn(1);
        Intent intent = new Intent().putExtra("userName", "13800000001");
        ModifyPwdActivity activity = Screens.open(ModifyPwdActivity.class, intent);
        List<EditText> fields = fields(activity);
        fields.get(0).setText("abc12345");
        // longer2024longer20 has 18 characters and is refused on the screen with pwd_invalid. The
        // confirm field is still empty at this point.
        fields.get(1).setText("longer2024longer20");
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals(activity.getString(R.string.pwd_invalid), toast());
        // A wrong old password passes the local checks and is refused by the server with this
        // toast. The screen stays open.
        fields.get(0).setText("wrong123");
        fields.get(1).setText("better2024");
        fields.get(2).setText("better2024");
        activity.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> "原密码错误".equals(toast()));
        assertFalse(activity.isFinishing());

        // With the old password corrected, the same new and confirm values go through and become
        // the stored password.
        fields.get(0).setText("abc12345");
        activity.findViewById(R.id.btn_login).performClick();
        waitUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.modify_pwd_success), toast());
        assertEquals("better2024", password("13800000001"));
    }
}
