/*
 * Checks the profile tab of the main screen for user 1 through the backend's data. It covers the
 * summary and the red-packet dot, and each entry's target screen and extras, read with next
 * without opening them. It also covers the account-safety screen, the unregister request and its
 * withdrawal, logout, cache clearing, the customer-service dialog and the agreements. Dialog tests
 * rely on waitForDialog to tell a newly shown dialog from ones shown before.
 */
package com.velbenia.profile;

import static com.velbenia.profile.ProfileScreens.follow;
import static com.velbenia.profile.ProfileScreens.next;
import static com.velbenia.profile.ProfileScreens.openProfileTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velbenia.account.view.LoginActivity;
import com.velbenia.account.view.ModifyMobile1Activity;
import com.velbenia.account.view.ModifyPwdActivity;
import com.velbenia.account.view.ProtocolActivity;
import com.velbenia.base.bean.AccountInfo;
import com.velbenia.base.constant.AppConstant;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.home.view.MainActivity;
import com.velbenia.profile.view.AccountActivity;
import com.velbenia.profile.view.AccountSafeActivity;
import com.velbenia.profile.view.ClockInActivity;
import com.velbenia.profile.view.InvitationActivity;
import com.velbenia.profile.view.MyCoinActivity;
import com.velbenia.profile.view.MyCollectionActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

/**
 * The profile tab: the summary, the red-packet dot and the entries to each profile job.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class ProfileTabJobsTest {

    @Test
    public void summaryDotAndEntries() {
        MainActivity main = openProfileTab();
        assertEquals("小鲸同学", ((TextView) main.findViewById(R.id.tv_nick_name)).getText().toString());
        // The school line holds user 1's college among other text, so only containment is checked.
        assertTrue(((TextView) main.findViewById(R.id.tv_school)).getText().toString().contains("浙江大学"));
        // The streak follows the clock-ins: user 1's one clock-in is long past.
        assertTrue(AppDriver.shownTexts(main.getWindow().getDecorView()).contains(main.getString(R.string.continue_clock_in, 0)));
        View dot = main.findViewById(R.id.bg_invite_dot);
        // The dot shows after the red packets load, which happens later than the summary that
        // openProfileTab waits for.
        AppDriver.waitUntil(() -> dot.getVisibility() == View.VISIBLE);

        // The header opens the profile editor with the loaded account.
        ViewGroup card = (ViewGroup) main.findViewById(R.id.tv_nick_name).getParent().getParent().getParent();
        // The last child of the header card starts the editor, three parents up from the nickname.
        card.getChildAt(card.getChildCount() - 1).performClick();
        Intent edit = next(main);
        assertEquals(AccountActivity.class.getName(), edit.getComponent().getClassName());
        // The editor is handed the account already loaded, so it opens with the nickname shown
        // here.
        assertEquals("小鲸同学", ((AccountInfo) edit.getSerializableExtra("account")).getNickName());

        main.findViewById(R.id.ll_invitation).performClick();
        Intent invite = next(main);
        assertEquals(InvitationActivity.class.getName(), invite.getComponent().getClassName());
        // The invitation screen is passed user 1's two unopened packets in redPackageList.
        assertEquals(2, ((List<?>) invite.getSerializableExtra("redPackageList")).size());

        main.findViewById(R.id.ll_clock_in).performClick();
        // Each next pops the one intent the previous tap asked for, so the three checks do not see
        // each other's screens.
        assertEquals(ClockInActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.ll_my_collect).performClick();
        assertEquals(MyCollectionActivity.class.getName(), next(main).getComponent().getClassName());
        main.findViewById(R.id.ll_my_coin).performClick();
        assertEquals(MyCoinActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void accountSafetyLeadsToMobileAndPasswordChanges() {
        MainActivity main = openProfileTab();
        main.findViewById(R.id.ll_account_safe).performClick();
        AccountSafeActivity safe = follow(main, AccountSafeActivity.class);
        safe.findViewById(R.id.ll_modify_pwd).performClick();
        Intent pwd = next(safe);
        assertEquals(ModifyPwdActivity.class.getName(), pwd.getComponent().getClassName());
        // The password change is handed the signed-in user's mobile as userName.
        assertEquals("13800000001", pwd.getStringExtra("userName"));
        safe.findViewById(R.id.ll_modify_mobile).performClick();
        assertEquals(ModifyMobile1Activity.class.getName(), next(safe).getComponent().getClassName());
    }

    @Test
    public void unregisterThenWithdrawTheRequest() throws Exception {
        MainActivity main = openProfileTab();
        main.findViewById(R.id.ll_unrigister).performClick();
        // null accepts any showing dialog, the first one of this test.
        Dialog ask = waitForDialog(null);
        ask.findViewById(R.id.btn_positive).performClick();
        AppDriver.waitUntil(() -> "申请注销成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // accountStatus false on the server records the pending unregister request.
        assertFalse(Backend.start().find("users", "id", "1").get("accountStatus").getAsBoolean());

        // Asked again, the dialog offers to withdraw; cancel only closes it.
        main.findViewById(R.id.ll_unrigister).performClick();
        // Passing the earlier dialog makes the wait hold until a new one is shown, as the latest
        // dialog stays the old one until then.
        Dialog withdraw = waitForDialog(ask);
        assertTrue(((TextView) withdraw.findViewById(R.id.tv_message)).getText().toString().contains("撤回"));
        withdraw.findViewById(R.id.btn_negative).performClick();
        assertFalse(withdraw.isShowing());
        // Cancelling leaves the request in place: the status is still false.
        assertFalse(Backend.start().find("users", "id", "1").get("accountStatus").getAsBoolean());

        main.findViewById(R.id.ll_unrigister).performClick();
        waitForDialog(withdraw).findViewById(R.id.btn_positive).performClick();
        AppDriver.waitUntil(() -> "申请撤销成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Confirming the withdrawal puts accountStatus back to true.
        assertTrue(Backend.start().find("users", "id", "1").get("accountStatus").getAsBoolean());
    }

    @Test
    public void logoutForgetsTheUserAndOpensLogin() {
        MainActivity main = openProfileTab();
        main.findViewById(R.id.btn_logout).performClick();
        Intent login = next(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Login is told to return to the main screen once signed in.
        assertEquals("/home/MainActivity", login.getStringExtra("toUrl"));
        assertFalse(PersistDataUtil.isLogin());
        // The local login state is cleared at once and the main screen finishes.
        assertTrue(main.isFinishing());
    }

    @Test
    public void clearCacheCustomerServiceAndAgreements() {
        MainActivity main = openProfileTab();
        main.findViewById(R.id.ll_clear_cache).performClick();
        AppDriver.waitUntil(() -> main.getString(R.string.clear_cache_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        main.findViewById(R.id.ll_online_service).performClick();
        Dialog email = waitForDialog(null);
        // The customer-service dialog shows the app's contact email, and its positive button just
        // closes it.
        assertEquals(AppConstant.EMAIL, ((TextView) email.findViewById(R.id.tv_message)).getText().toString());
        email.findViewById(R.id.btn_positive).performClick();
        assertFalse(email.isShowing());

        main.findViewById(R.id.tv_user_protocol).performClick();
        Intent user = next(main);
        assertEquals(ProtocolActivity.class.getName(), user.getComponent().getClassName());
        // The user agreement opens with type 1 and the privacy policy with type 0; -1 as default
        // tells a missing extra apart.
        assertEquals(1, user.getIntExtra("type", -1));
        main.findViewById(R.id.tv_privacy_protocol).performClick();
        assertEquals(0, next(main).getIntExtra("type", -1));
    }

    /**
     * Waits for a showing dialog other than before, because ShadowDialog.getLatestDialog keeps
     * returning the last dialog even after it is closed; before may be null when any dialog will
     * do.
     */
    private static Dialog waitForDialog(Dialog before) {
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
