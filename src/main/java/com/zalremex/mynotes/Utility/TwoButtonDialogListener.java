package com.zalremex.mynotes.Utility;

/**
 * Answer of the ads consent dialog: personalised ads or not, or cancelled.
 */
public interface TwoButtonDialogListener {
    void onCancel();

    void onOk(boolean personalized);
}
