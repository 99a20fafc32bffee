/*
 * Robolectric tests that drive the practice, review, collection, error-book, search, video and
 * e-book screens the way a user taps through them, then check both what the screens show and what
 * landed in the backend's tables. Each test builds an activity with setup(), polls with waitUntil
 * until its asynchronously loaded content is shown, clicks views, and hands the Intent the screen
 * started to the next activity it builds. The static helpers at the end do the lookups: find walks
 * the view tree for a shown text, fragment picks a live page by its "index" argument, started
 * polls for the next launched screen, and gold and collected read backend rows. The backend tables
 * are state shared between the app and the test; some tests change them before opening a screen,
 * and others read them after acting.
 */
package com.velbenia.home;

import static com.velbenia.xiaojing.AppDriver.shownTexts;
import static com.velbenia.xiaojing.AppDriver.signIn;
import static com.velbenia.xiaojing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.velbenia.base.view.ImageActivity;
import com.velbenia.base.widget.MyVideoView;
import com.velbenia.home.view.AnalysisFragment;
import com.velbenia.home.view.CollectQuestionActivity;
import com.velbenia.home.view.ErrorQuestionActivity;
import com.velbenia.home.view.MainActivity;
import com.velbenia.home.view.PdfActivity;
import com.velbenia.home.view.QuestionDetailActivity;
import com.velbenia.home.view.SearchQuestionActivity;
import com.velbenia.home.view.WordCollectActivity;
import com.velbenia.profile.CollectionAndCoinJobsTest;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import backend.Backend;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.velbenia.home.bean.ResultQuestion;
import com.velbenia.home.view.MyCourseActivity;
import com.velbenia.home.view.PaperAnalysisActivity;
import com.velbenia.home.view.PaperDetailActivity;
import com.velbenia.home.view.PaperResultActivity;
import com.velbenia.home.view.PaperSheetFragment;
import com.velbenia.home.view.QuestionFragment;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jzvd.Jzvd;

/**
 * Category practice, analyses, collections, error book, search, videos and e-books, as a user does them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class PracticeJobsTest {

    /**
     * JUnit runs this before every test, so each scenario starts signed in and with a media info
     * provider that returns a fresh MediaInfo for any data source the player is given.
     */
    @Before
    public void signInAsStudent() {
        signIn(1);
        // The reward sound (assets/get_gold.mp3) plays on the host's stand-in player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    /** Practise a category from my courses, submit, see the grading; the finished category opens its analysis. */
    @SuppressWarnings("unchecked")
    @Test
    public void practiseCategoryFromMyCourses() {
        // setup() takes the activity through create, start and resume, but the course list arrives
        // later, so the row is only looked up once waitUntil sees its text.
        MyCourseActivity courses = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        waitUntil(() -> find(courses.getWindow().getDecorView(), "被动语态") != null);
        // Passive voice: 1 of 3 done already.
        View row = find(courses.getWindow().getDecorView(), "被动语态");
        // find returns the TextView itself, so its parent is the row layout, and tv_num is looked
        // up there next to the title.
        assertEquals("1/3", ((TextView) ((View) row.getParent()).findViewById(R.id.tv_num)).getText().toString());
        ((View) row.getParent()).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue; the same intent is
        // reused below to open the category a second time.
        Intent open = shadowOf(courses).getNextStartedActivity();
        assertEquals(PaperDetailActivity.class.getName(), open.getComponent().getClassName());

        PaperDetailActivity practice = Robolectric.buildActivity(PaperDetailActivity.class, open).setup().get();
        // Waiting for the page whose "index" argument is 1 makes sure both question pages, 0 and
        // 1, exist before they are clicked.
        waitUntil(() -> fragment(practice, QuestionFragment.class, 1) != null);
        // The two open questions: the first answered wrong (a mistake), the second right.
        option(fragment(practice, QuestionFragment.class, 0), 0).performClick();
        // The grading below expects status 0 for the first pick and 1 for the second, so option 0
        // of question 0 is wrong and option 1 of question 1 is right.
        option(fragment(practice, QuestionFragment.class, 1), 1).performClick();
        ViewPager pager = practice.findViewById(R.id.view_pager);
        // Page 2 comes after the two questions; the answer sheet is looked up with -1, which
        // accepts a PaperSheetFragment whatever its arguments.
        pager.setCurrentItem(2);
        waitUntil(() -> fragment(practice, PaperSheetFragment.class, -1) != null);
        fragment(practice, PaperSheetFragment.class, -1).getView().findViewById(R.id.btn_submit).performClick();
        // A one-element array lets the lambda store the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(practice).getNextStartedActivity()) != null);
        assertEquals(PaperResultActivity.class.getName(), next[0].getComponent().getClassName());
        // The unchecked cast is covered by the method's @SuppressWarnings; the list is read in
        // question order.
        List<ResultQuestion> graded = (List<ResultQuestion>) next[0].getSerializableExtra("list");
        assertEquals(0, graded.get(0).getStatus());
        assertEquals(1, graded.get(1).getStatus());

        PaperResultActivity result = Robolectric.buildActivity(PaperResultActivity.class, next[0]).setup().get();
        // The summary must match exactly: 2 questions, 1 right, 1 wrong, 0 unanswered, which
        // follows from the two clicks above.
        waitUntil(() -> find(result.getWindow().getDecorView(), "共2题，答对1题，答错1题，未答0题") != null);
        // The right answer's English coin shows in 我的学习币, gained today; the history keeps only the exchange.
        CollectionAndCoinJobsTest.coinsShown(false, "31", "+1", "消耗5英语币兑换了个解析视频");

        // Nothing is left to answer: the category opens its analysis instead.
        PaperDetailActivity again = Robolectric.buildActivity(PaperDetailActivity.class, open).setup().get();
        // The second PaperDetailActivity starts the analysis on its own, without any click,
        // because no question is left to answer.
        waitUntil(() -> (next[0] = shadowOf(again).getNextStartedActivity()) != null);
        assertEquals(PaperAnalysisActivity.class.getName(), next[0].getComponent().getClassName());
        // A total of 3 agrees with the "1/3" count the course row showed before the practice.
        assertEquals(3, next[0].getIntExtra("total", 0));
    }

    /** Review all answers or only the wrong ones after a submission, with the explanation; the last one goes back. */
    @SuppressWarnings("unchecked")
    @Test
    public void reviewWrongAnswers() {
        // Category 103 with type "0" is the practice the backend has already graded;
        // questionReview builds its intents for the same category.
        Intent intent = new Intent().putExtra("id", 103).putExtra("type", "0");
        PaperResultActivity result = Robolectric.buildActivity(PaperResultActivity.class, intent).setup().get();
        waitUntil(() -> find(result.getWindow().getDecorView(), "共2题，答对1题，答错1题，未答0题") != null);
        result.findViewById(R.id.btn_all_analysis).performClick();
        // All-analysis carries both graded questions; started polls until the screen has launched
        // the review.
        assertEquals(2, ((List<ResultQuestion>) started(result).getSerializableExtra("list")).size());
        // The wrong-only button is found by its text, and find only returns it while it is shown.
        find(result.getWindow().getDecorView(), result.getString(R.string.error_analysis)).performClick();
        Intent review = started(result);
        assertEquals(1, ((List<ResultQuestion>) review.getSerializableExtra("list")).size());
        // One of the two answers was wrong, so the list and errorTotal both come to 1.
        assertEquals(1, review.getIntExtra("errorTotal", 0));

        PaperAnalysisActivity analysis = Robolectric.buildActivity(PaperAnalysisActivity.class, review).setup().get();
        // The answer_error text appears only once the analysis page has rendered the wrong mark.
        waitUntil(() -> find(analysis.getWindow().getDecorView(), analysis.getString(R.string.answer_error)) != null);
        AnalysisFragment page = fragment(analysis, AnalysisFragment.class, 0);
        assertNotNull(find(page.getView(), "A"));
        TextView next = page.getView().findViewById(R.id.btn_next);
        // On the last page, here the only one, the next button reads "back" instead of moving on.
        assertEquals(analysis.getString(R.string.back), next.getText().toString());
        next.performClick();
        // The click's effect is posted to the main looper; idle runs the queued work before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(analysis.isFinishing());
    }

    /** Unlock a question's video with gold (a first try cancelled), rate it when it ends, open its e-book. */
    @Test
    public void unlockRateVideoAndOpenEbook() throws Exception {
        // The controller is kept so that the lifecycle can be driven to destroy at the end;
        // questionReview(1) gives a one-question list.
        ActivityController<PaperAnalysisActivity> screen = Robolectric.buildActivity(PaperAnalysisActivity.class, questionReview(1)).setup();
        PaperAnalysisActivity analysis = screen.get();
        // Both conditions are needed: the page must exist, and its video mask must be shown,
        // meaning the video is still locked.
        waitUntil(() -> fragment(analysis, AnalysisFragment.class, 0) != null
                && fragment(analysis, AnalysisFragment.class, 0).getView().findViewById(R.id.ll_video_mask).isShown());
        View page = fragment(analysis, AnalysisFragment.class, 0).getView();
        page.findViewById(R.id.btn_exchange_coin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // Cancelling the dialog takes no gold, so the balance stays at 30.
        assertEquals(30, gold());
        page.findViewById(R.id.btn_exchange_coin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> page.findViewById(R.id.video).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.ll_video_mask).getVisibility());
        // 30 minus the 5 coins one video costs leaves 25; the history then lists two video
        // exchanges, the one it already held plus this one.
        assertEquals(25, gold());
        // 我的学习币 shows the spending: 25 left, -5 today, a second video row.
        assertEquals(2, Collections.frequency(CollectionAndCoinJobsTest.coinsShown(false, "25", "-5"), "消耗5英语币兑换了个解析视频"));
        // The video's file is served (a short MP4), and its cover shows.
        MyVideoView player = page.findViewById(R.id.video);
        // served fetches the URL and expects the content type video/mp4; in an MP4 file bytes 4 to
        // 7 hold the "ftyp" box type, so reading 4 bytes from offset 4 checks that the body is an
        // MP4.
        assertEquals("ftyp", new String(AppDriver.served(player.jzDataSource.getCurrentUrl().toString(), "video/mp4"), 4, 4, StandardCharsets.US_ASCII));
        showsColour(player.posterImageView, 0xFF1B91FB);

        // The video is played (the play is counted), then ends: the rating dialog asks for stars and a word.
        ((MyVideoView) page.findViewById(R.id.video)).startVideo();
        // The array is fetched once and then polled, so the wait relies on the backend appending
        // the play to this same array.
        JsonArray plays = Backend.start().table("videoPlays");
        waitUntil(() -> plays.size() == 1);
        ((MyVideoView) page.findViewById(R.id.video)).onStateAutoComplete();
        // onStateAutoComplete plays the end of the video, which is what opens the rating dialog
        // read here.
        Dialog rating = ShadowDialog.getLatestDialog();
        // The fourth star is what makes the stored score 4 below.
        rating.findViewById(R.id.img_star4).performClick();
        ((EditText) rating.findViewById(R.id.et_word)).setText("讲得清楚");
        rating.findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> analysis.getString(R.string.review_success).equals(ShadowToast.getTextOfLatestToast()));
        // The review is read as the first row of videoReviews.
        assertEquals(4, Backend.start().table("videoReviews").get(0).getAsJsonObject().get("score").getAsInt());

        ViewGroup ebooks = page.findViewById(R.id.ll_ebook);
        ebooks.getChildAt(0).findViewById(R.id.ll_view).performClick();
        // The PDF screen is launched from the application context rather than from the activity,
        // so the application's shadow holds its intent.
        Intent pdf = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("url").endsWith("grammar.pdf"));
        // Other e-books open as an image, or go to a viewer outside the app.
        ebooks.getChildAt(1).findViewById(R.id.ll_view).performClick();
        Intent image = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), image.getComponent().getClassName());
        // The image intent is opened in a real ImageActivity to check that the picture it loads
        // has the expected centre colour.
        showsColour(Robolectric.buildActivity(ImageActivity.class, image).setup().get().findViewById(R.id.iv_img), 0xFFF5A623);
        ebooks.getChildAt(1).findViewById(R.id.ll_download).performClick();
        // The download button of the same e-book launches an ACTION_VIEW intent from the activity
        // itself.
        assertEquals(Intent.ACTION_VIEW, shadowOf(analysis).getNextStartedActivity().getAction());
        // Backing out releases the video player.
        screen.pause().stop().destroy();
        assertNull(Jzvd.CURRENT_JZVD);
    }

    /** Backing out of a found question while its video plays releases the player. */
    @Test
    public void backingOutOfAQuestionReleasesItsVideo() {
        // Question 1 has a video, so the detail screen shows a player.
        ActivityController<QuestionDetailActivity> detail = Robolectric.buildActivity(QuestionDetailActivity.class,
                new Intent().putExtra("id", 1)).setup();
        MyVideoView player = detail.get().findViewById(R.id.video);
        // startVideo needs a data source, so the test waits until the loaded question has set one.
        waitUntil(() -> player.jzDataSource != null);
        player.startVideo();
        // Pause, stop and destroy are driven in the order Android uses when backing out.
        detail.pause().stop().destroy();
        assertNull(Jzvd.CURRENT_JZVD);
    }

    /** Waits until the image view shows a loaded picture of that colour at its middle. */
    private static void showsColour(ImageView image, int colour) {
        // The instanceof check comes first so that the cast is never tried while a placeholder is
        // shown; for a 100×100 bitmap the pixel read is (50, 50).
        waitUntil(() -> image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap()
                .getPixel(image.getDrawable().getIntrinsicWidth() / 2, image.getDrawable().getIntrinsicHeight() / 2) == colour);
    }

    /** Collect a found question and take it back out of the collection. */
    @Test
    public void collectAndUncollectQuestion() throws Exception {
        // The no_answer text is only shown once question 13 has loaded.
        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class,
                new Intent().putExtra("id", 13)).setup().get();
        waitUntil(() -> find(detail.getWindow().getDecorView(), detail.getString(R.string.no_answer)) != null);
        detail.findViewById(R.id.iv_collect).performClick();
        // The toast confirms the tap, and collected then checks that the backend holds a row for
        // question 13.
        waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(collected(13));
        detail.findViewById(R.id.iv_collect).performClick();
        // The second tap on the same icon removes the collection, and the row must be gone.
        waitUntil(() -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!collected(13));
    }

    /** The collection book: the tree of collected questions, this week's only (none), then a node's analyses. */
    @Test
    public void browseCollectionBook() {
        CollectQuestionActivity book = Robolectric.buildActivity(CollectQuestionActivity.class).setup().get();
        waitUntil(() -> find(book.getWindow().getDecorView(), "英语语法") != null);
        // "12题" is the count beside the node; the analysis list opened below has the same total.
        assertNotNull(find(book.getWindow().getDecorView(), "12题"));
        View week = find(book.getWindow().getDecorView(), book.getString(R.string.collection_week));
        // The week filter shows only this week's collections, which here are none, so the node
        // disappears; a second tap brings back the full tree.
        week.performClick();
        waitUntil(() -> find(book.getWindow().getDecorView(), "英语语法") == null);
        week.performClick();
        waitUntil(() -> find(book.getWindow().getDecorView(), "英语语法") != null);
        // row climbs from the title text to the list row, because the click listener sits on the
        // row.
        row(find(book.getWindow().getDecorView(), "英语语法")).performClick();
        Intent[] next = {started(book)};
        assertEquals(PaperAnalysisActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(12, next[0].getIntExtra("total", 0));
        // Only 10 of the 12 analyses come with the intent; pageThroughAnalysisList loads the other
        // two.
        assertEquals(10, ((List<?>) next[0].getSerializableExtra("analysis")).size());
    }

    /** The error book: redo a wrong question (first a wrong pick), answered right it leaves the book. */
    @Test
    public void redoErrorBook() throws Exception {
        ErrorQuestionActivity book = Robolectric.buildActivity(ErrorQuestionActivity.class).setup().get();
        waitUntil(() -> find(book.getWindow().getDecorView(), "英语语法") != null);
        row(find(book.getWindow().getDecorView(), "英语语法")).performClick();
        // The array form matches the other tests; only one intent is held.
        Intent[] next = {started(book)};

        PaperAnalysisActivity redo = Robolectric.buildActivity(PaperAnalysisActivity.class, next[0]).setup().get();
        waitUntil(() -> fragment(redo, AnalysisFragment.class, 0) != null);
        AnalysisFragment page = fragment(redo, AnalysisFragment.class, 0);
        // The correct answer stays hidden until a pick has been made.
        assertEquals(View.GONE, page.getView().findViewById(R.id.ll_correct_answer).getVisibility());
        // "1 /1": the error book holds a single mistake for this node.
        assertEquals("1 /1", counter(page));
        // Option 0 is a wrong pick, and it reveals the correct answer.
        option(page, 0).performClick();
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.ll_correct_answer).getVisibility());
        // Option 1 is the right answer; after leaving, the mistakes table is empty, so a right
        // redo removes the mistake.
        option(page, 1).performClick();
        redo.onBackPressed();
        waitUntil(redo::isFinishing);
        // Backing out finishes the screen, and the table is read only after isFinishing turns
        // true.
        assertEquals(0, Backend.start().table("mistakes").size());
    }

    /** A wrong multiple choice (A, C and D for A and C) stays in the book, however often it is committed. */
    @Test
    public void committingAWrongMultipleChoiceAgainKeepsItInTheErrorBook() throws Exception {
        // The mistake with id "1" is repointed to question 3 before the book loads, so the redo
        // shows that multiple-choice question.
        Backend.start().find("mistakes", "id", "1").addProperty("questionId", 3);
        ErrorQuestionActivity book = Robolectric.buildActivity(ErrorQuestionActivity.class).setup().get();
        waitUntil(() -> find(book.getWindow().getDecorView(), "英语语法") != null);
        row(find(book.getWindow().getDecorView(), "英语语法")).performClick();

        PaperAnalysisActivity redo = Robolectric.buildActivity(PaperAnalysisActivity.class, started(book)).setup().get();
        waitUntil(() -> fragment(redo, AnalysisFragment.class, 0) != null);
        AnalysisFragment page = fragment(redo, AnalysisFragment.class, 0);
        // Picking A, C and D adds the wrong D to the right A and C.
        option(page, 0).performClick();
        option(page, 2).performClick();
        option(page, 3).performClick();
        // Committing three times must not add the mistake again or drop it.
        for (int tap = 0; tap < 3; tap++) {
            page.getView().findViewById(R.id.tv_commit).performClick();
        }
        redo.onBackPressed();
        waitUntil(redo::isFinishing);
        // Exactly one mistake is left: neither removed nor duplicated.
        assertEquals(1, Backend.start().table("mistakes").size());
    }

    /** Page through a long analysis list: reaching the last loaded question loads the next page. */
    @Test
    public void pageThroughAnalysisList() {
        CollectQuestionActivity book = Robolectric.buildActivity(CollectQuestionActivity.class).setup().get();
        waitUntil(() -> find(book.getWindow().getDecorView(), "英语语法") != null);
        row(find(book.getWindow().getDecorView(), "英语语法")).performClick();
        Intent[] next = {started(book)};

        PaperAnalysisActivity analysis = Robolectric.buildActivity(PaperAnalysisActivity.class, next[0]).setup().get();
        ViewPager pager = analysis.findViewById(R.id.view_pager);
        // The first page loads 10 questions; waiting for the fragment too makes sure page 0 has a
        // view to read.
        waitUntil(() -> pager.getAdapter().getCount() == 10 && fragment(analysis, AnalysisFragment.class, 0) != null);
        // The counter already shows the full total of 12, although only 10 are loaded.
        assertEquals("1 /12", counter(fragment(analysis, AnalysisFragment.class, 0)));
        // Moving to index 9, the last loaded question, is what triggers the next page, which
        // brings the count to 12.
        pager.setCurrentItem(9);
        waitUntil(() -> pager.getAdapter().getCount() == 12);
        // The next page goes on counting from the first.
        pager.setCurrentItem(10);
        waitUntil(() -> fragment(analysis, AnalysisFragment.class, 10) != null);
        // Index 10 shows "11 /12", so the second page goes on counting from the first.
        assertEquals("11 /12", counter(fragment(analysis, AnalysisFragment.class, 10)));
    }

    /** Search questions (first with nothing typed), open one and see its answer. */
    @Test
    public void searchAndOpenQuestion() {
        SearchQuestionActivity search = Robolectric.buildActivity(SearchQuestionActivity.class).setup().get();
        EditText name = search.findViewById(R.id.et_name);
        // Searching with an empty field must only show the toast.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));
        name.setText("bridge");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.rv_list);
        // The adapter count alone is not enough; the row must also be laid out before
        // getChildAt(0) can be clicked.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent open = started(search);
        // The one hit for "bridge" is question 5.
        assertEquals(5, open.getIntExtra("id", 0));

        QuestionDetailActivity detail = Robolectric.buildActivity(QuestionDetailActivity.class, open).setup().get();
        // The answer_correct text is the sign that the detail has loaded.
        waitUntil(() -> find(detail.getWindow().getDecorView(), detail.getString(R.string.answer_correct)) != null);
    }

    /** The word book: collected words, this week's only (none), then a word's detail. */
    @Test
    public void browseWordBook() {
        WordCollectActivity book = Robolectric.buildActivity(WordCollectActivity.class).setup().get();
        waitUntil(() -> find(book.getWindow().getDecorView(), "abandon") != null);
        // The word's meaning shows next to it in the list.
        assertNotNull(find(book.getWindow().getDecorView(), "v. 放弃；抛弃"));
        View week = find(book.getWindow().getDecorView(), book.getString(R.string.collection_week));
        // As in the collection book, the week filter hides every word and a second tap restores
        // them.
        week.performClick();
        waitUntil(() -> find(book.getWindow().getDecorView(), "abandon") == null);
        week.performClick();
        waitUntil(() -> find(book.getWindow().getDecorView(), "abandon") != null);
        // The detail icon inside the row is what opens the word, not the row itself.
        row(find(book.getWindow().getDecorView(), "abandon")).findViewById(R.id.iv_detail).performClick();
        Intent detail = started(book);
        // The screen is compared by its class-name string, not by a class literal.
        assertEquals("com.velbenia.study.view.WordAnalysisActivity", detail.getComponent().getClassName());
        // The word abandon has id 1.
        assertEquals(1, detail.getIntExtra("id", 0));
    }

    /** Read an e-book PDF served by the backend and share it; without a link the screen says so. */
    @Test
    public void readAndSharePdf() throws Exception {
        // Without a "url" extra the screen reports a loading error; idle runs the posted work
        // before the toast is read.
        PdfActivity broken = Robolectric.buildActivity(PdfActivity.class, new Intent().putExtra("title", "手册")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("数据加载错误", ShadowToast.getTextOfLatestToast());

        Intent intent = new Intent().putExtra("title", "英语语法手册")
                .putExtra("url", "http://127.0.0.1:18080/app/ebook/file?name=grammar.pdf").putExtra("needShare", true);
        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
        ViewGroup root = pdf.findViewById(R.id.remote_pdf_root);
        // The screen adds its pager on its own once the download is done, so the test waits for a
        // single ViewPager child holding a PDFPagerAdapter.
        waitUntil(() -> root.getChildCount() == 1 && root.getChildAt(0) instanceof ViewPager
                && ((ViewPager) root.getChildAt(0)).getAdapter() instanceof PDFPagerAdapter);
        // The downloaded file is the backend's PDF (the host renders no pages of it).
        assertTrue(((ViewPager) root.getChildAt(0)).getAdapter() instanceof PDFPagerAdapter);
        // The download is cached under the name "file" in the cache directory, and a PDF starts
        // with the "%PDF-" header.
        assertTrue(new String(Files.readAllBytes(new File(pdf.getCacheDir(), "file").toPath())).startsWith("%PDF-1.4"));
        pdf.findViewById(R.id.tv_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Sharing the link to WeChat is recorded by the backend as a use of function 6 (share).
        JsonArray uses = Backend.start().table("functionUse");
        // The size is taken before sharing, so the new row is found at index before.
        int before = uses.size();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat).performClick();
        waitUntil(() -> uses.size() == before + 1);
        // Sharing is recorded with functionType 6.
        assertEquals(6, uses.get(before).getAsJsonObject().get("functionType").getAsInt());
    }

    /** The collection hub on the home page opens the word book (after once closing it). */
    @Test
    public void collectionHubOpensBooks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The iv_more button appears only after the home page has loaded, so it is waited for.
        waitUntil(() -> main.findViewById(R.id.iv_more) != null && main.findViewById(R.id.iv_more).isShown());
        main.findViewById(R.id.iv_more).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog hub = ShadowDialog.getLatestDialog();
        // iv_clear closes the hub without opening anything.
        hub.findViewById(R.id.iv_clear).performClick();
        assertTrue(!hub.isShowing());
        main.findViewById(R.id.iv_more).performClick();
        // A new dialog is built each time the hub opens, so the wait is for one other than the
        // closed hub.
        waitUntil(() -> ShadowDialog.getLatestDialog() != hub && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_word_collection).performClick();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(WordCollectActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** Leaving a practice saves the answers ungraded: the category still holds the question, with the saved pick. */
    @Test
    public void savedPracticeComesBackWithItsAnswers() {
        // Category 106 still holds an unanswered question to practise.
        Intent open = new Intent().putExtra("id", 106).putExtra("type", "0");
        PaperDetailActivity practice = Robolectric.buildActivity(PaperDetailActivity.class, open).setup().get();
        waitUntil(() -> fragment(practice, QuestionFragment.class, 0) != null);
        option(fragment(practice, QuestionFragment.class, 0), 2).performClick();
        // Backing out of the practice saves the picks ungraded, as the save_paper_success toast
        // shows.
        practice.onBackPressed();
        waitUntil(practice::isFinishing);
        assertEquals(practice.getString(R.string.save_paper_success), ShadowToast.getTextOfLatestToast());

        PaperDetailActivity again = Robolectric.buildActivity(PaperDetailActivity.class, open).setup().get();
        waitUntil(() -> fragment(again, QuestionFragment.class, 0) != null);
        View picked = option(fragment(again, QuestionFragment.class, 0), 2).findViewById(R.id.tv_option);
        // The saved pick comes back marked, with option 2's text shown in white.
        assertEquals(again.getResources().getColor(R.color.white), ((TextView) picked).getCurrentTextColor());
    }

    /** A video costing more gold than the user has stays locked, and no gold is taken. */
    @Test
    public void videoNeedsEnoughGold() throws Exception {
        // The balance is lowered to 4, below the 5-coin video price, before the screen opens.
        Backend.start().table("studyGold").get(0).getAsJsonObject().addProperty("goldCount", 4);
        PaperAnalysisActivity analysis = Robolectric.buildActivity(PaperAnalysisActivity.class, questionReview(1)).setup().get();
        waitUntil(() -> fragment(analysis, AnalysisFragment.class, 0) != null
                && fragment(analysis, AnalysisFragment.class, 0).getView().findViewById(R.id.ll_video_mask).isShown());
        View page = fragment(analysis, AnalysisFragment.class, 0).getView();
        page.findViewById(R.id.btn_exchange_coin).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming with too little gold gives only the "金币不足" toast.
        waitUntil(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_video_mask).getVisibility());
        // The mask stays, and the balance is still 4.
        assertEquals(4, gold());
    }

    /** A review of one question of the seeded practice of category 103. */
    static Intent questionReview(int questionId) {
        // The question is built from JSON with Gson, with status 1 and category 103 matching the
        // intent's id.
        ResultQuestion question = new Gson().fromJson("{\"questionId\":" + questionId
                + ",\"questionNumber\":1,\"status\":1,\"categoryId\":103,\"categoryName\":\"一般现在时\"}", ResultQuestion.class);
        ArrayList<ResultQuestion> list = new ArrayList<>();
        list.add(question);
        // total 1 matches the single question in the list.
        return new Intent().putExtra("id", 103).putExtra("type", "0").putExtra("list", list).putExtra("total", 1);
    }

    /** User 1's English coins. */
    static int gold() throws Exception {
        // The first row of studyGold is taken as the signed-in user's balance.
        return Backend.start().table("studyGold").get(0).getAsJsonObject().get("goldCount").getAsInt();
    }

    /**
     * Scans every collection row and returns true at the first one whose questionId matches; an
     * empty table gives false.
     */
    static boolean collected(int questionId) throws Exception {
        for (JsonElement e : Backend.start().table("collections")) {
            if (e.getAsJsonObject().get("questionId").getAsInt() == questionId) {
                return true;
            }
        }
        return false;
    }

    /** The next screen the activity started, once its answer has come. */
    static Intent started(Activity activity) {
        // Polls until the activity's shadow has a started intent, then returns it and removes it
        // from the queue.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The counter an analysis page shows: its number in the list, then the total ("1 /12"). */
    static String counter(Fragment page) {
        // shownTexts gives the shown texts of the index layout in order; the loop finds the first
        // text from index 1 that starts with "/" and joins it with the one before it. For ["1",
        // "/12"] this stops at 1 and gives "1 /12"; with no "/" text, get runs past the end of the
        // list.
        List<String> texts = shownTexts(page.getView().findViewById(R.id.ll_question_index));
        int total = 1;
        while (!texts.get(total).startsWith("/")) {
            total++;
        }
        return texts.get(total - 1) + " " + texts.get(total);
    }

    /** The list row holding the view. */
    static View row(View view) {
        // The view must sit inside a RecyclerView: the loop climbs parents until the parent is
        // one, and returns the direct child that is the row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Returns the child at that position of the page's option list, or null when the position is
     * past the last option.
     */
    static View option(Fragment page, int position) {
        return ((ViewGroup) page.getView().findViewById(R.id.ll_option)).getChildAt(position);
    }

    /** The live page of the given class (with "index" argument, or any when index is -1). */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type, int index) {
        // Returns the first fragment in the manager's list that has a view and, for index ≥ 0, an
        // int "index" argument equal to it; a fragment without that argument reads as -1 and never
        // matches a non-negative index.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null
                    && (index < 0 || f.getArguments() != null && f.getArguments().getInt("index", -1) == index)) {
                return (T) f;
            }
        }
        return null;
    }

    /** The view showing exactly this text, or null. */
    static View find(View root, String text) {
        // Only a shown TextView whose text is exactly equal counts, so hidden copies and longer
        // texts are skipped.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Children are searched depth first in order, and the first match anywhere below wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
