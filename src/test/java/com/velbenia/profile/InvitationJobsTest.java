/*
 * Walks through the invite-friends features against the backend's data, mostly as user 1, whose
 * wallet starts at 8.50 with two unopened red packets of 1.50 and 0.80. Each test signs in through
 * AppDriver and opens screens with the ProfileScreens helpers. It acts through taps and waits with
 * AppDriver.waitUntil until the screen or the backend's tables show the result. The QR test reads
 * the poster's code back with ZXing through qrText. It then registers a new user with that text
 * and checks that user 1 gets the extra packet and invitee.
 */
package com.velbenia.profile;

import static com.velbenia.profile.ProfileScreens.backend;
import static com.velbenia.profile.ProfileScreens.follow;
import static com.velbenia.profile.ProfileScreens.next;
import static com.velbenia.profile.ProfileScreens.openProfileTab;
import static com.velbenia.profile.ProfileScreens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.velbenia.account.view.LoginActivity;
import com.velbenia.base.view.WebActivity;
import com.velbenia.college.view.SelectCollegeActivity;
import com.velbenia.home.view.MainActivity;
import com.velbenia.profile.resBean.RedPacket;
import com.velbenia.profile.view.ApplyPartnerActivity;
import com.velbenia.profile.view.InvitationActivity;
import com.velbenia.profile.view.WithdrawActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;


/**
 * Inviting friends: wallet, invitees, poster and share, each user's invite QR code and registering
 * with it, red packets, withdrawal, the rules page and the campus partner tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class InvitationJobsTest {

    @Test
    public void walletInviteesPosterAndShare() throws Exception {
        AppDriver.signIn(1);
        InvitationActivity invite = start(InvitationActivity.class);
        TextView wallet = invite.findViewById(R.id.tv_user_wallet);
        // The balance comes from a request, so the test waits for user 1's 8.50 instead of reading
        // it at once.
        AppDriver.waitUntil(() -> "8.50".equals(wallet.getText().toString()));
        assertEquals(invite.getString(R.string.withdrawal_amount, "20.00"), ((TextView) invite.findViewById(R.id.tv_withdrawal)).getText().toString());
        RecyclerView invitees = invite.findViewById(R.id.rv_list);
        // User 1 starts with two invitees; the list fills after its request returns.
        AppDriver.waitUntil(() -> invitees.getAdapter().getItemCount() == 2);

        invite.findViewById(R.id.tv_invite).performClick();
        // Waiting for a dialog that holds ll_wechat tells the share dialog apart from any other
        // dialog shown meanwhile.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat) != null);
        Dialog share = ShadowDialog.getLatestDialog();
        // Work the share dialog posts while it is set up is run before the WeChat entry is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        share.findViewById(R.id.ll_wechat).performClick();
        // Sharing is reported to the server, and the report lands in promotionShares; a plain
        // user's report has campusPartner false and a poster URL on the local server.
        AppDriver.waitUntil(() -> backend().db.getAsJsonArray("promotionShares").size() == 1);
        JsonObject report = backend().db.getAsJsonArray("promotionShares").get(0).getAsJsonObject();
        assertFalse(report.get("campusPartner").getAsBoolean());
        assertTrue(report.get("sharePosterUrl").getAsString().startsWith("http://127.0.0.1:"));
    }

    @Test
    // At hdpi the code's 80dp are the image's 120 pixels (bitmaps are not scaled on this host).
    @Config(qualifiers = "hdpi")
    public void eachUsersQrCodeCarriesTheirInvitationAndAFriendRegistersWithIt() throws Exception {
        // Each call signs in as that user and reads the code from a fresh invitation screen, so
        // the two texts come from two separate posters.
        String first = invitationOnQrCode(1);
        String second = invitationOnQrCode(2);
        assertEquals("inviteCode=" + backend().find("users", "id", "1").get("inviteCode").getAsString(), first);
        assertEquals("inviteCode=" + backend().find("users", "id", "2").get("inviteCode").getAsString(), second);
        assertNotEquals(first, second);

        // A friend scanned user 1's code: the text is on the clipboard when they sign in with a new mobile.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("toUrl", "/home/MainActivity")).setup().get();
        ((ClipboardManager) login.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("invite", first));
        // The mobile and code fields follow the phone and code icons.
        ((EditText) ((ViewGroup) login.findViewById(R.id.iv_phone).getParent()).getChildAt(1)).setText("13900005678");
        // The login screen asks the server for an SMS code, which the backend keeps in smsCodes,
        // where the test reads it to type it in.
        login.findViewById(R.id.tv_get_code).performClick();
        AppDriver.waitUntil(() -> backend().find("smsCodes", "mobile", "13900005678") != null);
        ((EditText) ((ViewGroup) login.findViewById(R.id.iv_code).getParent()).getChildAt(1)).setText(backend().find("smsCodes", "mobile", "13900005678").get("code").getAsString());
        login.findViewById(R.id.iv_select).performClick();
        login.findViewById(R.id.btn_login).performClick();
        // The screen finishes only after a successful sign-in, which here also registers the new
        // mobile as user 1's invitee.
        AppDriver.waitUntil(login::isFinishing);

        // User 1 gets a third red packet and sees the friend among the invitees.
        MainActivity main = openProfileTab();
        // The red-packet dot shows once the profile tab has loaded the packets; the list passed to
        // the invitation screen then has the new 2.00 packet at index 2, after the 1.50 and 0.80
        // ones.
        AppDriver.waitUntil(() -> main.findViewById(R.id.bg_invite_dot).getVisibility() == android.view.View.VISIBLE);
        main.findViewById(R.id.ll_invitation).performClick();
        List<?> packets = (List<?>) next(main).getSerializableExtra("redPackageList");
        assertEquals("2.00", ((RedPacket) packets.get(2)).getCoins());
        InvitationActivity invite = start(InvitationActivity.class);
        RecyclerView invitees = invite.findViewById(R.id.rv_list);
        AppDriver.waitUntil(() -> invitees.getAdapter().getItemCount() == 3);
        // The third invitee may not be laid out until the list scrolls to it, so the test waits
        // until position 2 has a view.
        invitees.scrollToPosition(2);
        AppDriver.waitUntil(() -> invitees.getLayoutManager().findViewByPosition(2) != null);
        // The new invitee is named 小鲸 followed by the last four digits of the mobile 13900005678.
        assertEquals(invite.getString(R.string.invite_content, "小鲸5678"), ((TextView) invitees.getLayoutManager().findViewByPosition(2).findViewById(R.id.tv_content)).getText().toString());
    }

    /** The text of the invite QR code the user is shown after tapping 邀请好友, as a scanner reads it. */
    private static String invitationOnQrCode(int userId) throws Exception {
        // Tapping 邀请好友 draws the poster, and its QR code image is set only when ready, so the test
        // waits until the ImageView holds a bitmap.
        AppDriver.signIn(userId);
        InvitationActivity invite = start(InvitationActivity.class);
        invite.findViewById(R.id.tv_invite).performClick();
        ImageView code = invite.findViewById(R.id.iv_code);
        AppDriver.waitUntil(() -> code.getDrawable() instanceof BitmapDrawable);
        return qrText(((BitmapDrawable) code.getDrawable()).getBitmap());
    }

    /** The text of a picture's QR code, as a scanner reads it. */
    public static String qrText(Bitmap bitmap) throws Exception {
        // Copies the ARGB pixels row by row, with the width as stride, into one array of width
        // times height.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // RGBLuminanceSource turns the pixels into brightness, and HybridBinarizer makes them
        // black and white for QRCodeReader. decode throws if no readable code is found, so a
        // missing code fails the test instead of giving null.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @Test
    public void openRedPacketsOneByOne() throws Exception {
        MainActivity main = openProfileTab();
        AppDriver.waitUntil(() -> main.findViewById(R.id.bg_invite_dot).getVisibility() == android.view.View.VISIBLE);
        main.findViewById(R.id.ll_invitation).performClick();
        // Opening the invitation screen with unopened packets shows the first packet's dialog at
        // once, here the 1.50 one.
        InvitationActivity invite = follow(main, InvitationActivity.class);
        Dialog first = ShadowDialog.getLatestDialog();
        assertEquals("1.50", ((TextView) first.findViewById(R.id.tv_money)).getText().toString());
        first.findViewById(R.id.view_open).performClick();
        // Opening a packet marks its walletChanges row opened on the server.
        AppDriver.waitUntil(() -> backend().find("walletChanges", "id", "1").get("opened").getAsBoolean());
        // Advances the paused main looper's clock 1400 ms so that the delayed work showing
        // ll_money has run before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertEquals(android.view.View.VISIBLE, first.findViewById(R.id.ll_money).getVisibility());
        first.findViewById(R.id.iv_clear).performClick();
        // Closing one packet's dialog brings up the next packet's dialog through posted work,
        // hence the idle before reading the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();

        // The second packet is closed without opening it: it stays for later.
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("0.80", ((TextView) second.findViewById(R.id.tv_money)).getText().toString());
        second.findViewById(R.id.iv_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView wallet = invite.findViewById(R.id.tv_user_wallet);
        // 8.50 plus the opened 1.50 gives 10.00; the unopened 0.80 is not counted.
        AppDriver.waitUntil(() -> "10.00".equals(wallet.getText().toString()));
        assertFalse(backend().find("walletChanges", "id", "2").get("opened").getAsBoolean());
    }

    @Test
    public void withdrawRefusedBelowTheMinimum() {
        AppDriver.signIn(1);
        InvitationActivity invite = start(InvitationActivity.class);
        TextView wallet = invite.findViewById(R.id.tv_user_wallet);
        // The wait makes sure the balance has loaded, so the refusal is decided on 8.50 and not on
        // an empty wallet.
        AppDriver.waitUntil(() -> "8.50".equals(wallet.getText().toString()));
        invite.findViewById(R.id.tv_withdraw).performClick();
        AppDriver.waitUntil(() -> invite.getString(R.string.withdraw_min_error).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // next returns null when no screen was asked for, which shows the refusal keeps the user
        // on this screen.
        assertEquals(null, next(invite));
    }

    @Test
    public void withdrawTheBalanceWithNameAndAccount() {
        MainActivity main = openProfileTab();
        AppDriver.waitUntil(() -> main.findViewById(R.id.bg_invite_dot).getVisibility() == android.view.View.VISIBLE);
        main.findViewById(R.id.ll_invitation).performClick();
        InvitationActivity invite = follow(main, InvitationActivity.class);
        // The first packet (1.50) brings the balance to the minimum of 10.00.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_open).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        // The first close shuts the opened 1.50 packet; the second close shuts the 0.80 packet,
        // which the next dialog shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_clear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView wallet = invite.findViewById(R.id.tv_user_wallet);
        AppDriver.waitUntil(() -> "10.00".equals(wallet.getText().toString()));

        invite.findViewById(R.id.tv_withdraw).performClick();
        WithdrawActivity withdraw = follow(invite, WithdrawActivity.class);
        // The form checks its fields in order, real name first and then the Alipay account, each
        // failing tap leaving only a toast.
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        AppDriver.waitUntil(() -> withdraw.getString(R.string.input_real_name).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((EditText) withdraw.findViewById(R.id.et_real_name)).setText("张三");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        AppDriver.waitUntil(() -> withdraw.getString(R.string.input_alipay_account).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((EditText) withdraw.findViewById(R.id.et_alipay_account)).setText("zhangsan@mail.example");
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        // The screen finishes after the server accepts the request, and the success toast is
        // already the latest one.
        AppDriver.waitUntil(withdraw::isFinishing);
        assertEquals(withdraw.getString(R.string.withdraw_success), String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("0.00", backend().find("wallets", "userId", "1").get("balance").getAsString());
        JsonObject request = backend().find("withdrawals", "userId", "1");
        assertEquals("10.00", request.get("amount").getAsString());
        // The whole 10.00 balance is asked for, and the server records a 0.60 fee with it, leaving
        // the wallet at 0.00.
        assertEquals("0.60", request.get("fee").getAsString());
        assertEquals("zhangsan@mail.example", request.get("alipayAccount").getAsString());
        assertEquals("张三", request.get("realName").getAsString());
    }

    @Test
    public void rulesOpenThePageServedOnThisMachine() throws Exception {
        AppDriver.signIn(1);
        InvitationActivity invite = start(InvitationActivity.class);
        invite.findViewById(R.id.tv_rule).performClick();
        // The rules link starts WebActivity with the page URL in the url extra.
        Intent web = next(invite);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        assertTrue(url.startsWith("http://127.0.0.1:"));
        // The bytes AppDriver.served gives for the URL, read as UTF-8, must hold the rules page's
        // heading.
        assertTrue(new String(AppDriver.served(url, "text/html"), StandardCharsets.UTF_8).contains("邀请好友活动规则"));
    }

    @Test
    public void campusPartnerAppliesWithSmsCodeThenMakesPoster() throws Exception {
        AppDriver.signIn(1);
        InvitationActivity invite = start(InvitationActivity.class);
        invite.findViewById(R.id.tv_campus_partner).performClick();
        // The partner tab's views are set up by posted work, which runs before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The contact QR code, once loaded, is saved to the pictures.
        android.widget.ImageView contact = (android.widget.ImageView) ((android.view.View) invite.findViewById(R.id.tv_download).getParent()).findViewById(R.id.iv_code);
        // The contact code is the iv_code next to tv_download, reached through their shared
        // parent, since the same id also names the poster's code image.
        AppDriver.waitUntil(() -> contact.getDrawable() != null);
        invite.findViewById(R.id.tv_download).performClick();
        // Saving is synchronous: the toast is checked right after the tap without waiting.
        assertEquals(invite.getString(R.string.save_success), String.valueOf(ShadowToast.getTextOfLatestToast()));

        invite.findViewById(R.id.tv_partner_poster).performClick();
        // A user who is not yet a partner gets only a toast from the poster button.
        AppDriver.waitUntil(() -> invite.getString(R.string.apply_campus_partner_first).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        invite.findViewById(R.id.tv_apply_partner).performClick();
        ApplyPartnerActivity apply = follow(invite, ApplyPartnerActivity.class);
        ((EditText) apply.findViewById(R.id.et_name)).setText("李四");
        ((EditText) apply.findViewById(R.id.et_phone_number)).setText("1390000");
        apply.findViewById(R.id.tv_get_code).performClick();
        // A 7-digit mobile is rejected locally with mobile_length_error before any code is sent.
        AppDriver.waitUntil(() -> apply.getString(R.string.mobile_length_error).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((EditText) apply.findViewById(R.id.et_phone_number)).setText("13900000002");
        apply.findViewById(R.id.tv_get_code).performClick();
        // With 11 digits the code is sent, and the backend keeps it in smsCodes for the test to
        // type in.
        AppDriver.waitUntil(() -> backend().find("smsCodes", "mobile", "13900000002") != null);
        ((EditText) apply.findViewById(R.id.et_code)).setText(backend().find("smsCodes", "mobile", "13900000002").get("code").getAsString());

        TextView college = apply.findViewById(R.id.tv_college);
        college.performClick();
        Intent choose = next(apply);
        assertEquals(SelectCollegeActivity.class.getName(), choose.getComponent().getClassName());
        // The chooser's reply carries both name and id; the id is what the server stores as
        // academyId, checked below.
        shadowOf(apply).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("collegeName", "浙江大学").putExtra("collegeId", 1));
        assertEquals("浙江大学", college.getText().toString());
        // A wrong code is refused by the server; the right one is then accepted.
        EditText code = apply.findViewById(R.id.et_code);
        String sent = code.getText().toString();
        // Picks a code surely unlike the one sent: 111111 if the sent code is 000000, otherwise
        // 000000.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        ProfileScreens.withText(apply.getWindow().getDecorView(), apply.getString(R.string.profile_submit)).performClick();
        // 验证码错误 is the server's refusal, shown as a toast, and the form stays open for another
        // try.
        AppDriver.waitUntil(() -> "验证码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        code.setText(sent);
        ProfileScreens.withText(apply.getWindow().getDecorView(), apply.getString(R.string.profile_submit)).performClick();
        AppDriver.waitUntil(apply::isFinishing);
        assertEquals(apply.getString(R.string.apply_success), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The application is stored in partners for user 1 with the chosen college's id 1.
        assertEquals(1, backend().find("partners", "userId", "1").get("academyId").getAsInt());

        // Now a partner, the partner poster is made and shared as a partner's.
        invite.findViewById(R.id.tv_partner_poster).performClick();
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat) != null);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat).performClick();
        AppDriver.waitUntil(() -> backend().db.getAsJsonArray("promotionShares").size() == 1);
        // Now that user 1 is a partner, the share report carries campusPartner true.
        assertTrue(backend().db.getAsJsonArray("promotionShares").get(0).getAsJsonObject().get("campusPartner").getAsBoolean());
    }
}
