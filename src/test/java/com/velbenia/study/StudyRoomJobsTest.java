package com.velbenia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.home.view.MainActivity;
import com.velbenia.study.view.SelfstudyRoomActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs of the study tab: browse and search rooms, see my online time, join a room or re-enter it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class StudyRoomJobsTest {

    private View openStudyTab() {
        AppDriver.signIn(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Fragment study = main.getSupportFragmentManager().findFragmentByTag("StudyFragment");
        return study.getView();
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void browseAndSearchRoomsWithOnlineTime() {
        View tab = openStudyTab();
        RecyclerView list = tab.findViewById(R.id.rv_list);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("考研英语自习室", rowText(list, 0, R.id.tv_title));
        assertEquals("11人在线", rowText(list, 0, R.id.tv_online_num));
        TextView online = tab.findViewById(R.id.ll_user_info).findViewWithTag(null);
        AppDriver.waitUntil(() -> containsText(tab, "小鲸同学") && containsText(tab, "今日在线 0小时0分钟"));

        TextView search = tab.findViewById(R.id.et_name);
        search.setText("高数");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        list.layout(0, 0, 1080, 1920);
        assertEquals("高数刷题自习室", rowText(list, 0, R.id.tv_title));

        // A name no room has finds nothing; clearing the field brings every room back.
        search.setText("物理");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        search.setText("");
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 3);
    }

    private static boolean containsText(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
