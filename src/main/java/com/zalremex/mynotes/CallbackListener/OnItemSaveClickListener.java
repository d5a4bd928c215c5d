package com.zalremex.mynotes.CallbackListener;

/**
 * A dialog hands back the text or label the user chose.
 */
public interface OnItemSaveClickListener {
    void onItemSave(String value);
}
