package com.zalremex.mynotes.CallbackListener;

/**
 * Called once the progress dialog shows, to start the work behind it.
 */
public interface OnShowProgressDialogClick {
    void onShow();
}
