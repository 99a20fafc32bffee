/*
 * Passes each view click on to one shared Listener together with the int id fixed at construction.
 * This lets a single listener serve many views and tell them apart by that id.
 */
package com.velbenia.account.generated.callback;

// callback module
public final class OnClickListener implements android.view.View.OnClickListener {
    final int mSourceId;
    // listener ref
    final Listener mListener;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // callback impl
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    // callback listener
    public interface Listener {

        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
