/*
 * Reports a tap on a list row with the view's id and the row's position.
 */
package com.zalremex.mynotes.CallbackListener;

public interface RecycleViewCallBackListener {
    void onItemClicked(int viewId, int position);
}
