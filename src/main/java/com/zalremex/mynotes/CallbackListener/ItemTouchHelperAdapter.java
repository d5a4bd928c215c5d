package com.zalremex.mynotes.CallbackListener;

/**
 * An adapter whose rows SimpleItemTouchHelperCallback can move.
 */
public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
