/*
 * Checks the base module's shared screens under Robolectric. ImageActivity and VideoActivity take
 * a title and a url, with the video player driven through its lifecycle. WebActivity loads either
 * a url with the user's token header or raw HTML content. ShareDialog reports success to its
 * listener and saves a JPEG through the host's content resolver. Screens are closed after each
 * test, and the static video player state is released first.
 */
package com.velbenia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.velbenia.account.Screens;
import com.velbenia.base.dialog.ShareDialog;
import com.velbenia.base.view.ImageActivity;
import com.velbenia.base.view.VideoActivity;
import com.velbenia.base.view.WebActivity;
import com.velbenia.base.widget.MyVideoView;
import com.velbenia.base.widget.TitleBar;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;

/**
 * The base module's screens: an image, a video, a web page or HTML text, and the share sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class BaseScreensJobsTest {

    @After
    public void closeScreens() {
        // Jzvd keeps the current player in static state such as CURRENT_JZVD. Releasing it before
        // closing the screens keeps it from carrying into the next test.
        Jzvd.releaseAllVideos();
        Screens.closeAll();
    }

    /**
     * Prefix for every url extra here. The WebView is expected to load the url exactly as given.
     */
    private static final String HOST = "http://127.0.0.1:18080/";

    @Test
    public void viewAnImageAndPlayAVideo() {
        Intent image = new Intent().putExtra("title", "第3题配图").putExtra("url", HOST + "img/q3.png");
        ImageActivity imageScreen = Screens.open(ImageActivity.class, image);
        assertEquals("第3题配图", ((TitleBar) imageScreen.findViewById(R.id.title_bar)).getTitle());

        Intent video = new Intent().putExtra("title", "精讲视频").putExtra("url", HOST + "video/1.mp4");
        // start keeps the controller, so the test can drive pause, stop and destroy on the video
        // screen itself.
        ActivityController<VideoActivity> videoScreen = Screens.start(VideoActivity.class, video);
        assertEquals("精讲视频", ((TitleBar) videoScreen.get().findViewById(R.id.title_bar)).getTitle());
        MyVideoView player = videoScreen.get().findViewById(R.id.video);
        assertEquals(HOST + "video/1.mp4", player.jzDataSource.getCurrentUrl());
        // After setup the player holds the given url and is in STATE_PREPARING, not yet playing.
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        // Backing out releases the player.
        videoScreen.pause().stop().destroy();
        // Destroying the screen returns the player to STATE_NORMAL and clears the static current
        // player.
        assertEquals(Jzvd.STATE_NORMAL, player.state);
        assertNull(Jzvd.CURRENT_JZVD);
    }

    @Test
    public void showAWebPageWithTheTokenOrAnHtmlText() {
        // Signing in is what gives the token that the page request must carry as
        // Http-X-User-Access-Token.
        AppDriver.signIn(1);
        Intent page = new Intent().putExtra("title", "邀请规则").putExtra("url", HOST + "rule.html");
        WebActivity pageScreen = Screens.open(WebActivity.class, page);
        WebView web = pageScreen.findViewById(R.id.web_view);
        assertEquals(HOST + "rule.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("token-1", shadowOf(web).getLastAdditionalHttpHeaders().get("Http-X-User-Access-Token"));

        // With no url and no title, the screen loads the content extra as data and shows an empty
        // title.
        Intent html = new Intent().putExtra("content", "<p>报名须知</p>");
        WebActivity htmlScreen = Screens.open(WebActivity.class, html);
        assertEquals("", ((TitleBar) htmlScreen.findViewById(R.id.title_bar)).getTitle());
        assertEquals("<p>报名须知</p>", shadowOf((WebView) htmlScreen.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void shareAnImageThenSaveIt() {
        // A bare Activity is enough to host the dialog and its toasts.
        Activity host = Screens.open(Activity.class, null);
        List<String> reported = new ArrayList<>();
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // The listener records each callback in order, so the list shows how many times and which
        // of them fired.
        ShareDialog dialog = new ShareDialog(host, bitmap, true, new ShareDialog.OnShareListener() {
            @Override
            public void onSuccess() {
                reported.add("success");
            }

            @Override
            public void onFail() {
                reported.add("fail");
            }
        });
        dialog.show();
        // Idling the main looper lets the share finish. The dialog is then dismissed, the success
        // toast shown, and onSuccess called exactly once.
        dialog.findViewById(R.id.ll_wechat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        assertEquals(host.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
        assertEquals("[success]", reported.toString());

        // The same dialog is shown again and reused for saving.
        dialog.show();
        dialog.findViewById(R.id.ll_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(host.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        // The host's gallery takes the picture, as a JPEG under the app's name.
        List<ShadowContentResolver.InsertStatement> saved = shadowOf(host.getContentResolver()).getInsertStatements();
        // Exactly one row is inserted into MediaStore. Its display name starts with xiaojing_ and
        // its MIME type is image/jpeg.
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("xiaojing_"));
        assertEquals("image/jpeg", saved.get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
    }
}
