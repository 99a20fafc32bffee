/*
 * Checks that the login screen's two agreement links each start ProtocolActivity. That screen
 * fills its WebView with HTML through loadDataWithBaseURL, and each page has its own heading. read
 * follows one link from tap to loaded page.
 */
package com.velbenia.account;

import static com.velbenia.xiaojing.AppDriver.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.velbenia.account.view.LoginActivity;
import com.velbenia.account.view.ProtocolActivity;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/**
 * Reading the user agreement and the privacy policy from the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class ProtocolJobsTest {

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * Taps the link and opens the started intent as a real screen. It then waits for the WebView
     * to receive data and returns the HTML that was passed in.
     */
    private static String read(LoginActivity login, int link) {
        login.findViewById(link).performClick();
        // The peek leaves the intent queued so the next line can take it. The second call to read
        // therefore sees only its own link's intent.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = shadowOf(login).getNextStartedActivity();
        ProtocolActivity activity = Screens.open(ProtocolActivity.class, intent);
        WebView web = activity.findViewById(R.id.web_view);
        // The page arrives asynchronously, so the last loadDataWithBaseURL call is null until the
        // screen has loaded it.
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(web).getLastLoadDataWithBaseURL();
        return page.data;
    }

    @Test
    public void readTheUserAgreementAndThePrivacyPolicy() {
        LoginActivity login = Screens.open(LoginActivity.class, null);
        assertTrue(read(login, R.id.tv_user_protocol).contains("<h3>用户协议</h3>"));
        assertTrue(read(login, R.id.tv_privacy_protocol).contains("<h3>隐私政策</h3>"));
    }
}
