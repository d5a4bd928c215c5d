/*
 * Asked to start dragging the given row's view holder.
 */
package com.zalremex.mynotes.CallbackListener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
