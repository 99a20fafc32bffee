/*
 * Drives the college module's screens under Robolectric against the Backend tables, with user 1
 * signed in before each test. The tests cover the college tab with its guide, paging and search,
 * the banner, college and major detail with favourites, notices, signup filters, and the pickers
 * that return a choice as a result. Each test waits for text to appear on screen and then taps
 * rows by their visible text. The helpers at the end are openCollegeTab, which switches
 * MainActivity to its college fragment, texts and find, which collect shown strings and views, and
 * clickRowWith.
 */
package com.velbenia.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.velbenia.base.view.WebActivity;
import com.velbenia.base.viewmodel.MainViewModel;
import com.velbenia.college.view.CollegeDetailActivity;
import com.velbenia.college.view.MajorDetailActivity;
import com.velbenia.college.view.NoticeActivity;
import com.velbenia.college.view.NoticeDetailActivity;
import com.velbenia.college.view.SelectAccountCollegeActivity;
import com.velbenia.college.view.SelectAccountMajorActivity;
import com.velbenia.college.view.SelectCollegeActivity;
import com.velbenia.college.view.SelectMajorActivity;
import com.velbenia.college.view.SignupActivity;
import com.velbenia.college.viewmodel.SignupViewModel;
import com.velbenia.home.view.MainActivity;
import com.velbenia.home.widget.bottomBar.SegmentBar;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * The college module's jobs, run through its screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class, qualifiers = "h1200dp")
public class CollegeJobsTest {

    @Before
    public void signIn() {
        // Every test here needs a signed-in user, so sign-in runs before each one rather than
        // inside the tests.
        AppDriver.signIn(1);
    }

    @Test
    public void browseSearchLoadMoreAndGuideOnTheCollegeTab() {
        // MainActivity is built directly. Its view model's account info must load before the
        // college tab is opened.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel mainVm = ViewModelProviders.of(main).get(MainViewModel.class);
        AppDriver.waitUntil(() -> mainVm.accountInfo != null);
        View root = openCollegeTab(main);
        AppDriver.waitUntil(() -> texts(root).contains("浙江工业大学"));

        // The first-use guide: two pages, then gone for good.
        assertTrue(texts(main.getWindow().getDecorView()).contains("点击院校查看院校详情"));
        // The guide has two pages. Each tv_next tap advances it, and after the second tap the
        // first page's text is gone, even after a later search.
        main.findViewById(R.id.tv_next).performClick();
        assertTrue(texts(main.getWindow().getDecorView()).contains("这里有最新的院校资讯"));
        main.findViewById(R.id.tv_next).performClick();
        assertFalse(texts(main.getWindow().getDecorView()).contains("点击院校查看院校详情"));

        // Twelve colleges come in pages of ten: the end of the list asks for the next page.
        RecyclerView list = root.findViewById(R.id.rv_list);
        // The first page holds at least ten rows. Scrolling to index 9, the last of them, asks for
        // more, and the count reaches 12, that is 10 plus 2.
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() >= 10);
        list.scrollToPosition(9);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() >= 12);

        EditText search = root.findViewById(R.id.et_title);
        search.setText("财经");
        // onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key. The filtered
        // list shrinks below three rows and drops 浙江工业大学.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() < 3 && texts(root).contains("浙江财经大学"));
        assertFalse(texts(root).contains("浙江工业大学"));
        assertFalse(texts(main.getWindow().getDecorView()).contains("点击院校查看院校详情"));

        clickRowWith(list, "浙江财经大学");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(CollegeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is started with id 2 for the row showing 浙江财经大学.
        assertEquals(2, detail.getIntExtra("id", 0));
    }

    @Test
    public void bannerOpensItsPromotedPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainViewModel mainVm = ViewModelProviders.of(main).get(MainViewModel.class);
        AppDriver.waitUntil(() -> mainVm.accountInfo != null);
        ViewGroup banner = openCollegeTab(main).findViewById(R.id.banner);
        List<View> pages = new ArrayList<>();
        // Each pass rebuilds the list of shown banner ImageViews and keeps only those whose left
        // edge is at 0. For example, pages at left 0 and 1080 leave only the first. The wait ends
        // once such a page exists.
        AppDriver.waitUntil(() -> {
            pages.clear();
            find(banner, ImageView.class, pages);
            pages.removeIf(page -> page.getLeft() != 0);
            return !pages.isEmpty();
        });
        pages.get(0).performClick();
        // Without a green channel ARouter runs its interceptors on a worker thread first.
        Intent[] started = new Intent[1];
        // The assignment inside the condition keeps the intent that getNextStartedActivity removes
        // from the queue. The application's shadow is checked because the route starts the
        // activity from there.
        AppDriver.waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent web = started[0];
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The banner shown links to its course page, which is served with its content.
        assertTrue(web.getStringExtra("url").matches("http://127.0.0.1:18080/static/course[13].html"));
        // The bytes that AppDriver.served gives for that url as text/html must decode as UTF-8 to
        // a page containing 课</h3>.
        assertTrue(new String(AppDriver.served(web.getStringExtra("url"), "text/html"), StandardCharsets.UTF_8).contains("课</h3>"));
    }

    @Test
    public void oneCollegeShowsItsMajorsFiltersThemAndIsCollected() throws Exception {
        Activity detail = Robolectric.buildActivity(CollegeDetailActivity.class,
                new Intent().putExtra("id", 1)).setup().get();
        View root = detail.getWindow().getDecorView();
        // College id 1's detail shows its majors once loaded. The joined text with | separators
        // lets 10337 match inside any one string.
        AppDriver.waitUntil(() -> texts(root).contains("工商管理"));
        assertTrue(String.join("|", texts(root)).contains("10337"));
        assertTrue(texts(root).contains("计算机科学与技术"));

        detail.findViewById(R.id.tv_collect).performClick();
        JsonArray likes = Backend.start().table("collegeLikes");
        // Waits for the collect tap to add exactly one row to collegeLikes. The college's
        // giveALike count is then 13.
        AppDriver.waitUntil(() -> likes.size() == 1);
        assertEquals(13, Backend.start().find("colleges", "id", "1").get("giveALike").getAsInt());

        clickRowWith(detail.findViewById(R.id.rv_list), "工商管理");
        Intent major = shadowOf(detail).getNextStartedActivity();
        assertEquals(MajorDetailActivity.class.getName(), major.getComponent().getClassName());
        // The 工商管理 row of college 1 opens MajorDetailActivity with majorId 102.
        assertEquals(102, major.getIntExtra("majorId", 0));
    }

    @Test
    public void aMajorIsCollectedAndLeadsToAnotherCollegeOfferingIt() throws Exception {
        // Major 101 of college 1. Its list names other colleges offering the major, such as
        // 南京工业大学.
        Activity major = Robolectric.buildActivity(MajorDetailActivity.class,
                new Intent().putExtra("collegeId", 1).putExtra("majorId", 101)).setup().get();
        View root = major.getWindow().getDecorView();
        AppDriver.waitUntil(() -> texts(root).contains("南京工业大学"));
        assertTrue(texts(root).contains("计算机科学与技术"));

        major.findViewById(R.id.tv_collect).performClick();
        JsonArray likes = Backend.start().table("majorLikes");
        AppDriver.waitUntil(() -> likes.size() == 1);

        clickRowWith(major.findViewById(R.id.rv_list), "南京工业大学");
        // Tapping another college finishes this screen and starts CollegeDetailActivity for id 4.
        AppDriver.waitUntil(major::isFinishing);
        Intent other = shadowOf(major).getNextStartedActivity();
        assertEquals(CollegeDetailActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(4, other.getIntExtra("id", 0));
    }

    @Test
    public void noticesNewestFirstOpenTheirDetail() {
        // With type false the list shows notices newest first, and 考前一个月怎么复习 is not among them.
        Activity notices = Robolectric.buildActivity(NoticeActivity.class,
                new Intent().putExtra("type", false)).setup().get();
        View root = notices.getWindow().getDecorView();
        AppDriver.waitUntil(() -> texts(root).contains("专升本报名时间通知"));
        List<String> shown = texts(root);
        assertTrue(shown.indexOf("专升本报名时间通知") < shown.indexOf("2021年专升本招生政策"));
        assertFalse(shown.contains("考前一个月怎么复习"));

        clickRowWith(notices.findViewById(R.id.rv_list), "2021年专升本招生政策");
        Intent open = shadowOf(notices).getNextStartedActivity();
        // The detail screen is built from the started intent, so it shows the notice that the row
        // passed.
        Activity detail = Robolectric.buildActivity(NoticeDetailActivity.class, open).setup().get();
        AppDriver.waitUntil(() -> texts(detail.getWindow().getDecorView()).contains("2021年专升本招生政策"));
    }

    @Test
    public void signupListingsFilterByCategoryAndNeedACollegeBeforeAMajor() {
        Activity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();
        View root = signup.getWindow().getDecorView();
        AppDriver.waitUntil(() -> texts(root).contains("计算机科学与技术"));

        // A major cannot be chosen before a college.
        signup.findViewById(R.id.ll_major).performClick();
        AppDriver.waitUntil(() -> true);
        assertNull(shadowOf(signup).getNextStartedActivity());

        SignupViewModel vm = ViewModelProviders.of((SignupActivity) signup).get(SignupViewModel.class);
        // The category list must have loaded before the tap, or the popup would have no rows to
        // pick from.
        AppDriver.waitUntil(() -> vm.catetoryList.getValue() != null);
        signup.findViewById(R.id.ll_category).performClick();
        // The popup is found through the application's shadow as the latest one shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickRowWith(popup.getContentView().findViewById(R.id.rv_list), "管理学");
        AppDriver.waitUntil(() -> !texts(root).contains("计算机科学与技术"));
        assertTrue(texts(root).contains("会计学"));

        signup.findViewById(R.id.ll_college).performClick();
        AppDriver.waitUntil(() -> true);
        Intent pick = shadowOf(signup).getNextStartedActivity();
        assertEquals(SelectCollegeActivity.class.getName(), pick.getComponent().getClassName());
        // Hands back the college picker's result by hand, as SelectCollegeActivity would, and the
        // listings then narrow to 浙江财经大学.
        shadowOf(signup).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("collegeName", "浙江财经大学"));
        AppDriver.waitUntil(() -> !texts(root).contains("浙江工业大学"));
        assertTrue(texts(root).contains("浙江财经大学"));
    }

    @Test
    public void pickAnUndergraduateCollegeFromTheProvinceTree() {
        // collegeType 2 shows a province tree. Opening 江苏省 lists 苏州大学 but not 江苏经贸职业技术学院.
        Activity select = Robolectric.buildActivity(SelectCollegeActivity.class,
                new Intent().putExtra("collegeType", 2)).setup().get();
        View root = select.getWindow().getDecorView();
        AppDriver.waitUntil(() -> texts(root).contains("江苏省"));
        RecyclerView tree = select.findViewById(R.id.rv_list);
        clickRowWith(tree, "江苏省");
        AppDriver.waitUntil(() -> texts(root).contains("苏州大学"));
        assertFalse(texts(root).contains("江苏经贸职业技术学院"));
        clickRowWith(tree, "苏州大学");
        // Picking a college finishes the picker with RESULT_OK and the chosen collegeName.
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals("苏州大学", shadowOf(select).getResultIntent().getStringExtra("collegeName"));
    }

    @Test
    public void pickAMajorOfTheChosenCollege() {
        // The picker lists the majors of the college named in the intent, and returns the picked
        // one as majorName.
        Activity select = Robolectric.buildActivity(SelectMajorActivity.class,
                new Intent().putExtra("collegeName", "浙江财经大学")).setup().get();
        View root = select.getWindow().getDecorView();
        AppDriver.waitUntil(() -> texts(root).contains("会计学"));
        clickRowWith(select.findViewById(R.id.rv_list), "会计学");
        assertEquals("会计学", shadowOf(select).getResultIntent().getStringExtra("majorName"));
    }

    @Test
    public void pickMyCollegeInPagesGroupedByProvince() {
        Activity select = Robolectric.buildActivity(SelectAccountCollegeActivity.class).setup().get();
        View root = select.getWindow().getDecorView();
        AppDriver.waitUntil(() -> texts(root).contains("上海市"));
        RecyclerView list = select.findViewById(R.id.rv_list);
        // Each province comes whole, with its count of colleges.
        AppDriver.waitUntil(() -> true);
        // Provinces come in this order, each followed by its college count. For example, 上海市 has
        // 2, and opening it lists its colleges.
        assertEquals(List.of("上海市", "2", "北京市", "1", "江苏省", "3", "浙江省", "6"), texts(list));
        clickRowWith(list, "上海市");
        AppDriver.waitUntil(() -> texts(root).contains("上海理工大学"));
        clickRowWith(list, "上海理工大学");
        assertEquals("上海理工大学", shadowOf(select).getResultIntent().getStringExtra("collegeName"));
        // The result carries the collegeId, 11 for 上海理工大学, alongside the name.
        assertEquals(11, shadowOf(select).getResultIntent().getIntExtra("collegeId", 0));
    }

    @Test
    public void pickMyMajorThroughCategoryAndLevel() {
        // Three levels are tapped in turn: category 工学, then level 专升本, then the major, which is
        // returned as majorName.
        Activity select = Robolectric.buildActivity(SelectAccountMajorActivity.class,
                new Intent().putExtra("collegeName", "浙江工业大学")).setup().get();
        View root = select.getWindow().getDecorView();
        AppDriver.waitUntil(() -> texts(root).contains("工学"));
        RecyclerView list = select.findViewById(R.id.rv_list);
        clickRowWith(list, "工学");
        AppDriver.waitUntil(() -> texts(root).contains("专升本"));
        clickRowWith(list, "专升本");
        AppDriver.waitUntil(() -> texts(root).contains("计算机科学与技术"));
        clickRowWith(list, "计算机科学与技术");
        assertEquals("计算机科学与技术", shadowOf(select).getResultIntent().getStringExtra("majorName"));
    }

    /** Taps the college tab of the main screen; returns the college page. */
    static View openCollegeTab(MainActivity main) {
        ((SegmentBar) main.findViewById(com.velbenia.home.R.id.segment)).getChildAt(1).performClick();
        // The fragment is added under its tag only after the tap, so the lookup waits for it
        // before taking its view.
        AppDriver.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("CollegeFragment") != null);
        return main.getSupportFragmentManager().findFragmentByTag("CollegeFragment").getView();
    }

    static List<String> texts(View view) {
        // Returns the strings that AppDriver.shownTexts finds under the view, in the order the
        // assertions read them.
        return AppDriver.shownTexts(view);
    }

    static void find(View view, Class<? extends View> type, List<View> out) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped entirely.
        if (!view.isShown()) {
            return;
        }
        // The view itself is added before its children, so out lists matching views in depth-first
        // order.
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** Taps the row of the list that shows the text. */
    static void clickRowWith(RecyclerView list, String text) {
        // Only rows that RecyclerView has currently laid out as children are searched. An
        // off-screen row is not found and fails with the texts that are shown.
        AppDriver.waitUntil(() -> true);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                // After the first matching row is tapped, the search stops. Later rows with the
                // same text are never tapped.
                AppDriver.waitUntil(() -> true);
                return;
            }
        }
        throw new AssertionError("no row shows " + text + ": " + texts(list));
    }
}
