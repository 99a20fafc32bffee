/*
 * Turns a plain view click into a call that also carries a fixed integer, so one listener can
 * serve many views and tell them apart.
 */
package com.velbenia.profile.generated.callback;

// Forwards a view click to the listener together with its source id
public final class OnClickListener implements android.view.View.OnClickListener {
    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    final Listener mListener;
    /**
     * Set once at construction and passed back unchanged on every click.
     */
    final int mSourceId;
    public OnClickListener(@SuppressWarnings("SameParameterValue") Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
