/*
 * Adapts a View click to a shared Listener callback, tagging each click with the sourceId fixed at
 * construction so one listener can tell its sources apart.
 */
package com.example.onboarding.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    
    final int mSourceId;
    
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    public static interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Throws NullPointerException if constructed with a null listener.
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }
}
