/*
 * Robolectric tests of the word search screen and the word analysis screen, run as signed-in user
 * 1. Searching a prefix lists matching words with their meanings, and tapping a row asks for the
 * analysis screen with type 1. The analysis screen, built here from an id and that type, loads the
 * word, plays each accent, and adds the word to the word book or takes it out. The word book is
 * checked in the backend's wordCollects table.
 */
package com.velbenia.study;

import static com.velbenia.study.WordScreens.laidOut;
import static com.velbenia.study.WordScreens.next;
import static com.velbenia.study.WordScreens.row;
import static com.velbenia.study.WordScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.study.view.ViewWordActivity;
import com.velbenia.study.view.WordAnalysisActivity;
import com.velbenia.xiaojing.AppDriver;
import com.velbenia.xiaojing.TestXiaojingApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestXiaojingApplication.class)
public class WordLookupJobsTest {

    @Test
    public void lookUpAWord() {
        AppDriver.signIn(1);
        // An empty intent is enough; the search screen needs no extras.
        ViewWordActivity a = Robolectric.buildActivity(ViewWordActivity.class, new Intent()).setup().get();
        EditText input = a.findViewById(R.id.et_word);
        // Searching before typing anything does nothing.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        input.setText("ab");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Lays the list out at a fixed size until it has 3 rows, so row finds a view holder for
        // each.
        RecyclerView rows = laidOut(a.findViewById(R.id.rv_list), 3);
        assertEquals("abandon", ((TextView) row(rows, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("v. 放弃；抛弃", ((TextView) row(rows, 0).findViewById(R.id.tv_desc)).getText().toString());
        row(rows, 2).performClick();
        Intent analysis = next(a);
        assertEquals(WordAnalysisActivity.class.getName(), analysis.getComponent().getClassName());
        // The search screen passes type 1, the same type the second test gives by hand.
        assertEquals(1, analysis.getIntExtra("type", 0));
    }

    @Test
    public void studyOneWordInDepth() throws Exception {
        AppDriver.signIn(1);
        // Word id 3 is the one the backend serves as absorb.
        Intent intent = new Intent().putExtra("id", 3).putExtra("type", 1);
        WordAnalysisActivity a = Robolectric.buildActivity(WordAnalysisActivity.class, intent).setup().get();
        AppDriver.waitUntil(() -> "absorb".equals(((TextView) a.findViewById(R.id.tv_name)).getText().toString()));
        // Two accents are given, so exactly two speakers must be on the screen.
        WordScreens.speakersPlay(a, a.getWindow().getDecorView(), "absorb", "englishAudio", "americanAudio");
        LinearLayout web = a.findViewById(R.id.ll_web_map);
        assertEquals(2, web.getChildCount());
        assertEquals(View.GONE, a.findViewById(R.id.btn_next).getVisibility());
        tap(a, "收藏");
        AppDriver.waitUntil(() -> "已加入单词本".equals(ShadowToast.getTextOfLatestToast()));
        // The toast alone is not enough: the backend must hold a wordCollects row for word 3.
        assertNotNull(WordScreens.backend().find("wordCollects", "wordId", "3"));
        // Tapping it again takes the word out of the word book.
        tap(a, "已收藏");
        AppDriver.waitUntil(() -> "已移出单词本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(WordScreens.backend().find("wordCollects", "wordId", "3"));
    }
}
