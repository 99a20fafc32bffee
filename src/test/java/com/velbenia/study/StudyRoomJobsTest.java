package com.velbenia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.dialog.CustomRoundDialog;
import com.velbenia.home.view.MainActivity;
import com.velbenia.study.adapter.StudyRoomAdapter;
import com.velbenia.study.dialog.ClassroomOptionDialog;
import com.velbenia.study.view.DailyTaskActivity;
import com.velbenia.study.view.SelfstudyRoomActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs of the study tab: browse and search rooms, see my online time, join a room or re-enter it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class StudyRoomJobsTest {

    private ActivityController<MainActivity> main;
    private Fragment study;

    private View openStudyTab() {
        AppDriver.signIn(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 2);
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        AppDriver.waitUntil(() -> main.get().getSupportFragmentManager().findFragmentByTag("StudyFragment") != null);
        study = main.get().getSupportFragmentManager().findFragmentByTag("StudyFragment");
        return study.getView();
    }

    /**
     * Back on the tab, it reloads. (Resuming the whole main screen would also refetch the account,
     * whose answer could outlive the test and sign the next one out.)
     */
    private void showTabAgain() {
        study.onHiddenChanged(false);
    }

    /** Waits for the rows, lays them out and taps the child view of a row. */
    private static void tapRow(RecyclerView list, int rows, int position, int id) {
        // Laying the rows out binds them; binding the last one asks for the next page.
        AppDriver.waitUntil(() -> {
            layOut(list);
            return list.getAdapter().getItemCount() == rows;
        });
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** From the study tab, joins the room of a row and opens it as the app would. */
    private SelfstudyRoomActivity joinRoom(int position) {
        View tab = openStudyTab();
        RecyclerView list = tab.findViewById(R.id.rv_list);
        AppDriver.waitUntil(() -> containsText(tab, "小鲸同学"));
        tapRow(list, 3, position, R.id.tv_add);
        AppDriver.waitUntil(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        return Robolectric.buildActivity(SelfstudyRoomActivity.class, next).setup().get();
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    static String rowText(RecyclerView list, int position, int id) {
        layOut(list);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void browseAndSearchRoomsWithOnlineTime() {
        View tab = openStudyTab();
        RecyclerView list = tab.findViewById(R.id.rv_list);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("考研英语自习室", rowText(list, 0, R.id.tv_title));
        assertEquals("11人在线", rowText(list, 0, R.id.tv_online_num));
        AppDriver.waitUntil(() -> containsText(tab, "小鲸同学") && containsText(tab, "今日在线 0小时0分钟"));

        TextView search = tab.findViewById(R.id.et_name);
        search.setText("高数");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 1);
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

    @Test
    public void joinOneRoomOnlyAndReenterIt() {
        View tab = openStudyTab();
        RecyclerView list = tab.findViewById(R.id.rv_list);
        AppDriver.waitUntil(() -> containsText(tab, "小鲸同学"));
        // Room 3 holds two and is full: the server refuses.
        tapRow(list, 3, 2, R.id.tv_add);
        AppDriver.waitUntil(() -> "自习室人数已满".equals(ShadowToast.getTextOfLatestToast()));

        tapRow(list, 3, 1, R.id.tv_add);
        AppDriver.waitUntil(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        Intent room = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(SelfstudyRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(2, room.getIntExtra("id", 0));
        assertTrue(room.getBooleanExtra("needStartTask", false));

        // Back on the tab: another room is refused, mine opens again without the task offer.
        showTabAgain();
        // The join buttons of other rooms turn gray once the tab knows my room.
        AppDriver.waitUntil(() -> ((StudyRoomAdapter) list.getAdapter()).getRoomId() == 2 && containsText(tab, "1人在线"));
        tapRow(list, 3, 0, R.id.tv_add);
        AppDriver.waitUntil(() -> "请先退出当前自习室".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(main.get()).peekNextStartedActivity());
        tab.findViewById(R.id.ll_room_pop).performClick();
        AppDriver.waitUntil(() -> shadowOf(main.get()).peekNextStartedActivity() != null);
        Intent again = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(2, again.getIntExtra("id", 0));
        assertEquals(false, again.getBooleanExtra("needStartTask", true));
    }

    @Test
    public void insideRoomRankingLikesTaskAndLeave() {
        SelfstudyRoomActivity room = joinRoom(0);
        // A fresh join offers today's task; yes opens the daily tasks.
        AppDriver.waitUntil(() -> shown(CustomRoundDialog.class) != null);
        Dialog offer = shown(CustomRoundDialog.class);
        offer.findViewById(com.velbenia.base.R.id.btn_positive).performClick();
        AppDriver.waitUntil(() -> shadowOf(room).peekNextStartedActivity() != null);
        assertEquals(DailyTaskActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());

        // Eleven members and me: ten on page 1, the rest when the list reaches its end.
        View screen = room.getWindow().getDecorView();
        RecyclerView list = room.findViewById(R.id.rv_list);
        AppDriver.waitUntil(() -> containsText(screen, "考研英语自习室") && containsText(screen, "我的排名：第12名 累计0小时0分钟"));
        tapRow(list, 12, 0, R.id.ll_praise);
        AppDriver.waitUntil(() -> "3".equals(rowText(list, 0, R.id.tv_like)));
        // Liked before by me: a second tap takes it back.
        tapRow(list, 12, 1, R.id.ll_praise);
        AppDriver.waitUntil(() -> "0".equals(rowText(list, 1, R.id.tv_like)));
        assertEquals("王磊", rowText(list, 1, R.id.tv_name));

        // Room options: cancel changes nothing, leaving closes the room.
        View more = findText(screen, "更多");
        more.performClick();
        AppDriver.waitUntil(() -> shown(ClassroomOptionDialog.class) != null);
        shown(ClassroomOptionDialog.class).findViewById(R.id.tv_cancel).performClick();
        assertTrue(!room.isFinishing());
        more.performClick();
        AppDriver.waitUntil(() -> shown(ClassroomOptionDialog.class) != null);
        shown(ClassroomOptionDialog.class).findViewById(R.id.tv_out).performClick();
        AppDriver.waitUntil(room::isFinishing);

        // Left: the room counts eleven again (and the online answer arrives before the test ends).
        androidx.lifecycle.MutableLiveData<?> online = androidx.lifecycle.ViewModelProviders.of(main.get()).get(com.velbenia.study.viewmodel.StudyViewModel.class).onlineResponse;
        Object before = online.getValue();
        showTabAgain();
        AppDriver.waitUntil(() -> containsText(main.get().getWindow().getDecorView(), "11人在线") && online.getValue() != before
                && ((StudyRoomAdapter) ((RecyclerView) study.getView().findViewById(R.id.rv_list)).getAdapter()).getRoomId() == 0);
    }

    /** The last dialog of a kind that is showing, or null. */
    static Dialog shown(Class<? extends Dialog> kind) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (kind.isInstance(d) && d.isShowing()) {
                found = d;
            }
        }
        return found;
    }

    private static View findText(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
