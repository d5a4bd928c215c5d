/*
 * Lists FolderCombine rows that can be reordered: each row binds its model, and a tap on its
 * option icon goes to the OnItemClickBackListener with the view and position. Drags swap entries
 * in the held list, the OnDataListChangedListener is told when a drag ends, and a release click
 * hands the holder to the OnStartDragListener. That listener is not passed to the constructor, so
 * setStartDragListener must be called before any release click reaches onReleaseClick.
 */
package com.zalremex.mynotes.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.mynotes.CallbackListener.ItemTouchHelperAdapter;
import com.zalremex.mynotes.CallbackListener.ItemTouchHelperViewHolder;
import com.zalremex.mynotes.CallbackListener.OnDataListChangedListener;
import com.zalremex.mynotes.CallbackListener.OnItemClickBackListener;
import com.zalremex.mynotes.CallbackListener.OnStartDragListener;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.databinding.ItemFolderBinding;
import com.zalremex.mynotes.model.FolderCombine;

import java.util.Collections;
import java.util.List;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.DataHolder>
        implements ItemTouchHelperAdapter {
    Context context;
    List<FolderCombine> folderModelList;
    OnItemClickBackListener callBackListener;
    OnDataListChangedListener mListChangedListener;
    /**
     * Stays null until setStartDragListener is called.
     */
    OnStartDragListener startDragListener;

    public FolderAdapter(Context context, List<FolderCombine> folderModelList,
                         OnItemClickBackListener callBackListener,
                         OnDataListChangedListener mListChangedListener) {
        this.context = context;
        this.folderModelList = folderModelList;
        this.callBackListener = callBackListener;
        this.mListChangedListener = mListChangedListener;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new DataHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_folder, parent, false));

    }

    public void setStartDragListener(OnStartDragListener startDragListener) {
        this.startDragListener = startDragListener;
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {

        FolderCombine folderCombine = folderModelList.get(position);

        holder.binding.setModel(folderCombine);

    }


    @Override
    public int getItemCount() {
        return folderModelList.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps entries in the caller's list itself, so the caller sees the new order; returning
        // true reports the move as done.
        Collections.swap(folderModelList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {

    }


    public class DataHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        ItemFolderBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // Only the option icon has a click listener; taps elsewhere on the row are not
            // forwarded.
            binding.imgOption.setOnClickListener(clickView -> {
                callBackListener.onItemClicked(clickView, getAdapterPosition());
            });

        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {
            // Only reports the change: no row stores its position here, so nothing needs rebinding
            // after a drag.
            mListChangedListener.onDataListChanged();
        }

        @Override
        public void onReleaseClick(@NonNull RecyclerView.ViewHolder holder) {
            // Forwards to the listener set through setStartDragListener.
            startDragListener.onStartDrag(holder);
        }
    }
}
