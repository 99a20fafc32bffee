/*
 * Opens a paper as user 1, opens the handwriting dialog from its write button, and feeds the
 * drawing view inside it synthetic touch strokes. After each button it checks what the view draws.
 * Ink is detected from the text description that Robolectric records for a bitmap drawn into, not
 * from pixels. closeAll runs after each test to close the screens that open started.
 */
package com.velbenia.home;

import static com.velbenia.home.PaperDetailJobsTest.open;
import static com.velbenia.xiaojing.AppDriver.signIn;
import static com.velbenia.xiaojing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.velbenia.home.view.PaperDetailActivity;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The scratch pad while answering: draw, undo, restore, clear, close.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class HandWriteJobsTest {

    @After
    public void closeScreens() {
        PaperDetailJobsTest.closeAll();
    }

    /**
     * One horizontal stroke at height y: down at x=10, moves to 60 and 110, then up, with event
     * times 10 ms apart, so a stroke at 20 starts its path at (10, 20).
     */
    private static void stroke(View pad, float y) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, y, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 110, y, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 110, y, 0));
    }

    /** Whether the pad shows the stroke drawn at the height (Robolectric describes what was drawn). */
    private static boolean ink(View pad, int y) {
        Bitmap shot = Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888);
        pad.draw(new Canvas(shot));
        // For y=20 it looks for "Point(10.0,20.0,MOVE_TO)", the start of that stroke's path.
        return shadowOf(shot).getDescription().contains("Point(10.0," + y + ".0,MOVE_TO)");
    }

    @Test
    public void drawUndoRestoreClearAndClose() {
        signIn(1);
        PaperDetailActivity activity = open(PaperDetailJobsTest.PAPER);
        activity.findViewById(R.id.iv_write).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup paint = dialog.findViewById(R.id.ll_paint);
        // The pad is added to the container after the dialog shows, and its last child is taken as
        // the pad.
        waitUntil(() -> paint.getChildCount() > 0);
        View pad = paint.getChildAt(paint.getChildCount() - 1);

        // Restoring before anything was undone changes nothing.
        dialog.findViewById(R.id.iv_recovery).performClick();
        stroke(pad, 20);
        stroke(pad, 60);
        assertEquals(true, ink(pad, 20) && ink(pad, 60));
        // Undo drops only the latest stroke, the one at 60; recovery then brings it back.
        dialog.findViewById(R.id.iv_revoke).performClick();
        assertEquals(true, ink(pad, 20) && !ink(pad, 60));
        dialog.findViewById(R.id.iv_recovery).performClick();
        assertEquals(true, ink(pad, 60));
        // Trash removes both strokes, and a recovery afterwards does not bring the stroke at 60
        // back.
        dialog.findViewById(R.id.iv_trash).performClick();
        assertEquals(false, ink(pad, 20) || ink(pad, 60));
        dialog.findViewById(R.id.iv_recovery).performClick();
        assertEquals(false, ink(pad, 60));

        dialog.findViewById(R.id.iv_clear).performClick();
        // iv_clear closes the dialog itself.
        assertFalse(dialog.isShowing());
    }
}
