/*
 * Answers a two-button dialog: onOk to confirm, onCancel to dismiss.
 */
package com.zalremex.mynotes.CallbackListener;

public interface OnTwoButtonDialogClick {
    void onOk();

    void onCancel();
}
