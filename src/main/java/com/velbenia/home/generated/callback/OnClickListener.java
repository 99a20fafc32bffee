/*
 * Adapts View.OnClickListener to one shared callback: each instance keeps a source id, and onClick
 * passes that id and the clicked view to the listener, so one binding can tell several click
 * sources apart.
 */
package com.velbenia.home.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, 
            callbackArg_0);
    }
    public static interface Listener {
        public abstract void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
