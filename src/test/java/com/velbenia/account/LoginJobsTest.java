/*
 * Robolectric tests of LoginActivity against the Backend test server, plus helpers the other
 * account tests import. toast, fields, smsCode and waitForCode read the last toast, the screen's
 * text fields in view order, and the code the backend stored for a mobile. The tests cover a new
 * mobile sent to set a password and a known user sent to the target tab with an invite code from
 * the clipboard. They also cover a visitor going home without logging in, WeChat login for an
 * unbound and then a bound account, and recreation not repeating a WeChat sign-in.
 */
package com.velbenia.account;

import static com.velbenia.xiaojing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velbenia.account.resbean.LoginResponse;
import com.velbenia.account.view.AccountInfoActivity;
import com.velbenia.account.view.BindWechatActivity;
import com.velbenia.account.view.LoginActivity;
import com.velbenia.account.view.SetPwdActivity;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.home.view.MainActivity;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * Logging in on the login screen: by SMS code, as a visitor, with WeChat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class LoginJobsTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /** The last toast shown, once the posted events have been handled. */
    static String toast() {
        // Toasts are posted to the main looper, so it is idled before the latest one is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Fields are gathered depth-first in child order, so in the tests here index 0 is the mobile
     * field and index 1 the code field.
     */
    static List<EditText> fields(Activity activity) {
        List<EditText> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View view, List<EditText> found) {
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** The SMS code the backend issued to the mobile (it prints it; the user reads it from the SMS). */
    static String smsCode(String mobile) throws Exception {
        JsonObject row = Backend.start().find("smsCodes", "mobile", mobile);
        // A missing row means no code has been issued for the mobile yet.
        return row == null ? null : row.get("code").getAsString();
    }

    static String waitForCode(String mobile) {
        // Polls until a code row exists, then reads it once more. Checked exceptions become
        // IllegalStateException, so callers need no throws clause.
        waitUntil(() -> {
            try {
                return smsCode(mobile) != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        try {
            return smsCode(mobile);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static LoginActivity open(String toUrl, int index) {
        Intent intent = new Intent().putExtra("toUrl", toUrl).putExtra("index", index);
        return Screens.open(LoginActivity.class, intent);
    }

    @Test
    public void newMobileLogsInByCodeAndIsAskedForAPassword() throws Exception {
        LoginActivity activity = open("/home/MainActivity", 2);
        List<EditText> fields = fields(activity);
        fields.get(0).setText("1390000123");
        activity.findViewById(R.id.tv_get_code).performClick();
        // Ten digits are expected to be refused with the length toast before any code is sent.
        assertEquals(activity.getString(R.string.mobile_length_error), toast());

        fields.get(0).setText("13900001234");
        activity.findViewById(R.id.tv_get_code).performClick();
        String code = waitForCode("13900001234");
        // The code button is expected to turn disabled while its countdown runs.
        waitUntil(() -> !activity.findViewById(R.id.tv_get_code).isEnabled());

        fields.get(1).setText(code);
        activity.findViewById(R.id.btn_login).performClick();
        // Logging in before ticking the agreement box shows a toast instead of logging in.
        assertEquals(activity.getString(R.string.must_agree_protocol), toast());
        activity.findViewById(R.id.iv_select).performClick();
        activity.findViewById(R.id.btn_login).performClick();
        waitUntil(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900001234", next.getStringExtra("mobile"));
        // The target route and tab index from the opening intent are carried on to the password
        // screen.
        assertEquals("/home/MainActivity", next.getStringExtra("toUrl"));
        assertEquals(2, next.getIntExtra("index", 0));
        LoginResponse.UserInfo info = (LoginResponse.UserInfo) next.getSerializableExtra("userInfo");
        assertTrue(info.isNewUser());
        // The saved user id, the id in the user info and the new backend row all agree, and the
        // saved token is the row's token.
        assertEquals(PersistDataUtil.getUserId(), info.getUserId());
        JsonObject user = Backend.start().find("users", "mobile", "13900001234");
        assertEquals(user.get("id").getAsInt(), info.getUserId());
        assertEquals(user.get("token").getAsString(), PersistDataUtil.getToken());
        // The new user's id is fresh: no one else's clock-in is theirs.
        assertEquals(null, Backend.start().find("clockLogs", "userId", user.get("id").getAsString()));
    }

    @Test
    public void knownUserLogsInByCodeAndGoesToTheTarget() {
        LoginActivity activity = open("/home/MainActivity", 3);
        List<EditText> fields = fields(activity);
        fields.get(0).setText("13800000001");
        activity.findViewById(R.id.tv_get_code).performClick();
        String code = waitForCode("13800000001");
        // Tapping the agreement text is expected to tick the box, as iv_select does in the other
        // tests.
        activity.findViewById(R.id.tv_agree_protocol).performClick();

        // Picks a code that differs from the issued one: 000001 if the issued code is 000000, else
        // 000000.
        String wrong = code.equals("000000") ? "000001" : "000000";
        fields.get(1).setText(wrong);
        activity.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> "验证码错误".equals(toast()));
        // A rejected code keeps the login screen open.
        assertFalse(activity.isFinishing());

        // A friend's invite link left an invite code on the clipboard.
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("invite", "inviteCode=XJ2024"));
        fields.get(1).setText(code);
        activity.findViewById(R.id.btn_login).performClick();
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("index", 0));
        // The invite code is the part after "inviteCode=" in the clipboard text, so this text
        // yields XJ2024.
        assertEquals("XJ2024", PersistDataUtil.getInviteCode());
        assertEquals(1, PersistDataUtil.getUserId());
        // Mobile 13800000001 belongs to backend user 1, whose nickname is saved on login.
        assertEquals("小鲸同学", PersistDataUtil.getNickName());
    }

    @Test
    public void visitorGoesHomeWithoutAToken() {
        LoginActivity activity = open("/home/MainActivity", 1);
        activity.findViewById(R.id.tv_visitor_login).performClick();
        // No backend answer is awaited here; one idle is enough for the visitor path to finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(PersistDataUtil.isLogin());
    }

    @Test
    public void wechatLoginSignsInABoundUserAndSendsAnUnknownOneToBind() {
        LoginActivity activity = open("/home/MainActivity", 0);
        // The WeChat icon has no id: it is the image after "other ways to log in".
        View wechat = ((ViewGroup) activity.findViewById(R.id.tv_other_login).getParent())
                .getChildAt(((ViewGroup) activity.findViewById(R.id.tv_other_login).getParent())
                        .indexOfChild(activity.findViewById(R.id.tv_other_login)) + 1);
        wechat.performClick();
        // WeChat login, like code login, needs the agreement ticked first.
        assertEquals(activity.getString(R.string.must_agree_protocol), toast());
        activity.findViewById(R.id.iv_select).performClick();

        // This device's WeChat account is bound to no user yet.
        wechat.performClick();
        // peek leaves the started intent in place, so the next line can take it together with its
        // request.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent bind = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BindWechatActivity.class.getName(), bind.getComponent().getClassName());
        String openId = bind.getStringExtra("openId");
        assertTrue(openId.startsWith("wx-"));
        // An unbound account goes to the bind screen for a result while the login screen stays
        // open.
        assertFalse(activity.isFinishing());

        // Once bound (to user 1), the same WeChat account logs in.
        JsonObject binding = new JsonObject();
        binding.addProperty("openid", openId);
        binding.addProperty("userId", 1);
        try {
            // Adds the binding row straight to the backend table, in the same openid and userId
            // shape the bind screen leaves.
            Backend.start().table("wechatBindings").add(binding);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        wechat.performClick();
        // With the binding in place, the same click logs in as user 1 and finishes the screen.
        waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, PersistDataUtil.getUserId());
        assertTrue(PersistDataUtil.isLogin());
    }

    @Test
    public void recreatingTheScreenDoesNotStartWechatSignInAgain() {
        // No index extra is passed; this test only checks what starts after recreation.
        Intent intent = new Intent().putExtra("toUrl", "/home/MainActivity");
        ActivityController<LoginActivity> controller = Screens.start(LoginActivity.class, intent);
        LoginActivity activity = controller.get();
        activity.findViewById(R.id.iv_select).performClick();
        View wechat = ((ViewGroup) activity.findViewById(R.id.tv_other_login).getParent())
                .getChildAt(((ViewGroup) activity.findViewById(R.id.tv_other_login).getParent())
                        .indexOfChild(activity.findViewById(R.id.tv_other_login)) + 1);
        wechat.performClick();
        // Waiting with get also takes the first WeChat start off the queue, so the final check
        // sees only starts made after recreation.
        waitUntil(() -> shadowOf(activity).getNextStartedActivityForResult() != null);

        LoginActivity recreated = controller.recreate().get();
        // Long enough for a sign-in and the backend's answer, had one started.
        long end = System.currentTimeMillis() + 1500;
        // A fixed 1.5 second wait, since the test checks that nothing happens and has no event to
        // wait for.
        waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals(null, shadowOf(recreated).getNextStartedActivityForResult());
    }
}
