package com.velbenia.home.widget.bottomBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velbenia.home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom bar: four tabs, 0 home, 1 college, 2 study, 3 profile. A tap, like
 * setCurrentTab, first asks the check listener, which may veto the change, then selects the tab
 * and tells the selection listener.
 */
public class SegmentBar extends LinearLayout {

    private static final int[] TAB_TITLES = {R.string.tab_home, R.string.tab_college,
            R.string.tab_study, R.string.tab_profile};

    private List<TextView> mTabs = new ArrayList<>();
    private OnTabSelectionCheck mCheckListener;
    private OnTabSelectionChanged mChangedListener;

    public SegmentBar(Context context) {
        this(context, null);
    }

    public SegmentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            final int index = i;
            TextView tab = new TextView(context);
            tab.setText(TAB_TITLES[i]);
            tab.setTextSize(14);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(ContextCompat.getColor(context, R.color.segment_tab_normal));
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mTabs.add(tab);
        }
    }

    public void setTabSelectionCheckListener(OnTabSelectionCheck listener) {
        mCheckListener = listener;
    }

    public void setTabSelectionListener(OnTabSelectionChanged listener) {
        mChangedListener = listener;
    }

    /**
     * Selects the tab at index unless the check listener vetoes it; an index outside the tabs is
     * ignored.
     */
    public void setCurrentTab(int index) {
        if (index < 0 || index >= mTabs.size()) {
            return;
        }
        if (mCheckListener != null && !mCheckListener.onTabSelectionCheck(index)) {
            return;
        }
        for (int i = 0; i < mTabs.size(); i++) {
            mTabs.get(i).setSelected(i == index);
            mTabs.get(i).setTextColor(ContextCompat.getColor(getContext(),
                    i == index ? R.color.segment_tab_selected : R.color.segment_tab_normal));
        }
        if (mChangedListener != null) {
            mChangedListener.onTabSelectionChanged(index);
        }
    }

    public interface OnTabSelectionCheck {
        /**
         * Returns false to keep the current tab.
         */
        boolean onTabSelectionCheck(int index);
    }

    public interface OnTabSelectionChanged {
        void onTabSelectionChanged(int index);
    }
}
