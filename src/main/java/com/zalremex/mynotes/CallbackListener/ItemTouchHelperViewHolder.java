package com.zalremex.mynotes.CallbackListener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that can be dragged; told when its drag starts and ends.
 */
public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();

    void onReleaseClick(@NonNull RecyclerView.ViewHolder viewHolder);
}
