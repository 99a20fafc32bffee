package com.velbenia.home;

import static com.velbenia.xiaojing.AppDriver.signIn;
import static com.velbenia.xiaojing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.velbenia.base.utils.storage.PersistDataUtil;
import com.velbenia.home.resBean.Paper;
import com.velbenia.home.view.PaperDetailActivity;
import com.velbenia.home.view.QuestionBankActivity;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * The paper bank: browse it by subject, type, province and title, page through it, and cache a
 * paper for offline reading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class QuestionBankJobsTest {
    private QuestionBankActivity activity;
    private RecyclerView list;

    @Before
    public void signInZhejiang() {
        signIn(1);
        PersistDataUtil.setProvince("浙江省");
        PersistDataUtil.setProvinceCode("330000");
    }

    private void openBank() {
        activity = Robolectric.buildActivity(QuestionBankActivity.class, new Intent()).setup().get();
        list = activity.findViewById(R.id.rv_list);
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Object paper : ((BaseQuickAdapter) list.getAdapter()).getData()) {
            titles.add(((Paper) paper).getExamName());
        }
        return titles;
    }

    private View row(int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void browseByFiltersAndOpenAPaper() {
        openBank();
        waitUntil(() -> titles().size() == 3);
        ViewGroup labels = activity.findViewById(R.id.ll_paper_type);
        labels.getChildAt(3).performClick(); // 英语
        waitUntil(() -> titles().size() == 1);
        assertEquals("2026年浙江专升本英语真题", titles().get(0));

        activity.findViewById(R.id.tv_paper_type).performClick();
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_simulation_paper).performClick();
        waitUntil(() -> titles().isEmpty());

        labels.getChildAt(2).performClick(); // 数学
        waitUntil(() -> titles().size() == 1);
        EditText title = activity.findViewById(R.id.et_title);
        title.setText("英语");
        title.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> titles().isEmpty());
        title.setText("");
        waitUntil(() -> titles().size() == 1);
        assertEquals("2026年浙江专升本高等数学模拟卷", titles().get(0));

        row(0).findViewById(R.id.tv_enter_study).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaperDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((Paper) next.getSerializableExtra("paper")).getExamPaperId());
    }

    @Test
    public void pagesTenAtATime() throws Exception {
        for (int i = 1; i <= 10; i++) {
            JsonObject paper = Backend.start().table("papers").get(0).getAsJsonObject().deepCopy();
            paper.addProperty("examPaperId", 100 + i);
            paper.addProperty("examName", "浙江专升本英语练习卷" + i);
            Backend.start().table("papers").add(paper);
        }
        openBank();
        waitUntil(() -> titles().size() == 10);
        row(9);
        waitUntil(() -> titles().size() == 13);
        assertEquals("浙江专升本英语练习卷10", titles().get(12));
    }

    @Test
    public void longPressCachesAPaperOnce() {
        openBank();
        waitUntil(() -> titles().size() == 3);
        cache(1);
        waitUntil(() -> "该试卷暂无可缓存的文件".equals(ShadowToast.getTextOfLatestToast()));
        cache(0);
        waitUntil(() -> "缓存成功".equals(ShadowToast.getTextOfLatestToast()));
        cache(0);
        waitUntil(() -> "该试卷已缓存".equals(ShadowToast.getTextOfLatestToast()));
    }

    private void cache(int position) {
        row(position).performLongClick();
        ListView menu = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(menu.getChildAt(0), 0, 0);
    }
}
