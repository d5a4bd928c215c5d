package com.zalremex.mynotes.CallbackListener;

/**
 * Told when a drag has ended, so the new order can be stored.
 */
public interface OnDataListChangedListener {
    void onDataListChanged();
}
