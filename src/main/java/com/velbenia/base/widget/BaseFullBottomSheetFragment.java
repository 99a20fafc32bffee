package com.velbenia.base.widget;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet that opens fully expanded and fills the screen except for a top offset (for
 * example the status bar height). Subclasses hide it with
 * getBehavior().setState(BottomSheetBehavior.STATE_HIDDEN).
 */
public class BaseFullBottomSheetFragment extends BottomSheetDialogFragment {

    private BottomSheetBehavior<FrameLayout> mBehavior;

    private int mTopOffset = 0;

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog == null) {
            return;
        }
        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }
        int height = getSheetHeight();
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = height;
        bottomSheet.setLayoutParams(layoutParams);
        mBehavior = BottomSheetBehavior.from(bottomSheet);
        mBehavior.setPeekHeight(height);
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Screen height minus the top offset, in pixels.
     */
    private int getSheetHeight() {
        return getResources().getDisplayMetrics().heightPixels - mTopOffset;
    }

    /**
     * Null until the sheet has started.
     */
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return mBehavior;
    }

    /**
     * Space in pixels left free above the sheet; read when the sheet starts.
     */
    public void setTopOffset(int topOffset) {
        mTopOffset = topOffset;
    }
}
