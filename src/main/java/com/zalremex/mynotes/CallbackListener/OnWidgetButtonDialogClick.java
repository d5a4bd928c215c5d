/*
 * Answers the widget set-up with a note, colour and count, or a cancel.
 */
package com.zalremex.mynotes.CallbackListener;

import com.zalremex.mynotes.model.NotesCombine;

public interface OnWidgetButtonDialogClick {
    void onWidgetSave(NotesCombine notesCombine, String backgroundColor, String count);

    void onCancel();
}
