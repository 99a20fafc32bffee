/*
 * Drives the cached-papers screen under Robolectric as signed-in user 1. The list loads two cached
 * papers, and tapping a row starts the PDF screen, whose download lands in the cache directory.
 * Edit mode then deletes one selected row, and after that the rest through select-all. Row lookup,
 * screen start and teardown come from PaperDetailJobsTest, and closeAll runs after each test so
 * its screens do not carry into the next one. Every asynchronous result is polled with waitUntil
 * rather than assumed ready.
 */
package com.velbenia.home;

import static com.velbenia.home.PaperDetailJobsTest.row;
import static com.velbenia.xiaojing.AppDriver.signIn;
import static com.velbenia.xiaojing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbenia.home.resBean.PaperCache;
import com.velbenia.home.view.CacheActivity;
import com.velbenia.home.view.PdfActivity;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import java.io.File;
import java.nio.file.Files;

/**
 * Cached papers: open one, then select and delete them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class CacheJobsTest {

    @After
    public void closeScreens() {
        PaperDetailJobsTest.closeAll();
    }

    @Test
    public void openSelectAndDeleteCachedPapers() throws Exception {
        signIn(1);
        CacheActivity activity = PaperDetailJobsTest.start(CacheActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The adapter fills asynchronously from the backend, so the count is polled; these two
        // rows are what the deletions below count down from, 2 to 1 to 0.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("2025年浙江专升本大学语文真题", ((TextView) row(list, 0).findViewById(R.id.tv_paper_title)).getText().toString());

        row(list, 0).performClick();
        // Peeking leaves the intent queued so the next line can consume it; consuming it here lets
        // the final assertNull see only launches made after this point.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18080/media/paper/chinese-2025.pdf", pdf.getStringExtra("url"));
        // The paper opens: its file is the backend's PDF of the paper.
        PdfActivity paper = PaperDetailJobsTest.start(PdfActivity.class, pdf);
        ViewGroup root = paper.findViewById(R.id.remote_pdf_root);
        // The viewer is ready once the root holds exactly one ViewPager whose adapter is a
        // PDFPagerAdapter.
        waitUntil(() -> root.getChildCount() == 1 && root.getChildAt(0) instanceof ViewPager
                && ((ViewPager) root.getChildAt(0)).getAdapter() instanceof PDFPagerAdapter);
        // The cached file is read as text, which is enough to check its PDF header and a title
        // string written inside it.
        String file = new String(Files.readAllBytes(new File(paper.getCacheDir(), "chinese-2025.pdf").toPath()));
        assertTrue(file.startsWith("%PDF-1.4") && file.contains("Zhejiang 2025 College Chinese Paper"));

        // tv_operate switches the list into edit mode and shows the bottom bar; its children are
        // taken by position, select-all first and delete second.
        activity.findViewById(R.id.tv_operate).performClick();
        View bottom = activity.findViewById(R.id.ll_bottom);
        waitUntil(() -> bottom.getVisibility() == View.VISIBLE);
        View selectAll = ((ViewGroup) bottom).getChildAt(0);
        View delete = ((ViewGroup) bottom).getChildAt(1);
        // Delete with nothing selected.
        delete.performClick();
        waitUntil(() -> "请选择要删除的缓存".equals(ShadowToast.getTextOfLatestToast()));

        // Only the second row is selected, so after deletion the remaining first row must still
        // carry the first paper's title.
        row(list, 1).findViewById(R.id.iv_select).performClick();
        delete.performClick();
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 1);
        assertEquals("2025年浙江专升本大学语文真题", ((TextView) row(list, 0).findViewById(R.id.tv_paper_title)).getText().toString());

        // In edit mode a row tap selects nothing to open.
        row(list, 0).performClick();
        selectAll.performClick();
        // The select flag is read from the adapter's item rather than from the row's view.
        waitUntil(() -> ((PaperCache) ((BaseQuickAdapter) list.getAdapter()).getItem(0)).isSelect());
        // Clearing the earlier success toast means the wait below can only pass on a toast raised
        // by this second delete.
        ShadowToast.reset();
        delete.performClick();
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 0);
        // The launch from the first row tap was consumed earlier, so a null here shows the
        // edit-mode row tap started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
