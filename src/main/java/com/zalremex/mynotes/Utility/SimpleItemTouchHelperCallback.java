/*
 * Connects RecyclerView drag gestures to an ItemTouchHelperAdapter. ItemTouchHelper asks for
 * movement flags and lets a row drop only over another drag-capable row. Each swap is forwarded to
 * onItemMove, and the dragged holder is told when it is lifted and when it is released.
 */
package com.zalremex.mynotes.Utility;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.mynotes.CallbackListener.ItemTouchHelperAdapter;
import com.zalremex.mynotes.CallbackListener.ItemTouchHelperViewHolder;

/**
 * Long-press drag up and down of the rows whose holders implement ItemTouchHelperViewHolder.
 * Other rows (such as the trailing "add" row) neither move nor take a dropped row. No swipe.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * Zero flags make ItemTouchHelper ignore the row entirely, so a long press on it starts no
     * drag.
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (!(viewHolder instanceof ItemTouchHelperViewHolder)) {
            return 0;
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    /**
     * ItemTouchHelper skips any target rejected here when choosing where the dragged row goes.
     * onMove checks the same thing again.
     */
    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current,
                               @NonNull RecyclerView.ViewHolder target) {
        return target instanceof ItemTouchHelperViewHolder;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        if (!(target instanceof ItemTouchHelperViewHolder)) {
            return false;
        }
        // Returning the adapter's answer matters: true tells ItemTouchHelper the row now sits at
        // the target's position, and the drag continues from there.
        return mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    /**
     * Left empty because swipe is disabled and the swipe flags are zero, so ItemTouchHelper does
     * not call it.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * The holder is null when a drag ends. Only the start of a drag on a drag-capable holder
     * triggers onItemSelected; the release is handled in clearView.
     */
    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // super runs first to reset the default drag translation and elevation, then the holder
        // undoes its own lifted look.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
