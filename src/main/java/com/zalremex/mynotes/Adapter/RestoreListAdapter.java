/*
 * Shows one row per backup entry, with its file name and formatted time. Each holder binds its
 * view once and carries a click listener. That listener reads the row's position at tap time and
 * sends it, with the row view's id, to the callback.
 */
package com.zalremex.mynotes.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.mynotes.CallbackListener.RecycleViewCallBackListener;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.Constant;
import com.zalremex.mynotes.backupRestore.RestoreRowModel;
import com.zalremex.mynotes.databinding.RestoreItemBinding;

import java.util.List;

/**
 * One row per backup file: its name and date. A row tap reports the row's position.
 */
public class RestoreListAdapter extends RecyclerView.Adapter<RestoreListAdapter.DataHolder> {
    Context context;
    /**
     * Kept by reference, not copied. Changes the caller makes show up after the adapter is
     * notified.
     */
    List<RestoreRowModel> restoreList;
    RecycleViewCallBackListener callBackListener;

    public RestoreListAdapter(Context context, List<RestoreRowModel> restoreList, RecycleViewCallBackListener callBackListener) {
        this.context = context;
        this.restoreList = restoreList;
        this.callBackListener = callBackListener;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new DataHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.restore_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        RestoreRowModel model = restoreList.get(position);
        holder.binding.tvFileName.setText(model.getFileName());
        // The model's time is shown in the TEXT_DATE_FORMAT pattern.
        holder.binding.tvFileDate.setText(AppConstants.getFormattedDate(model.getTime(), Constant.TEXT_DATE_FORMAT));
    }

    @Override
    public int getItemCount() {
        return restoreList.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {
        RestoreItemBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is created once per holder and reused on every rebind.
            binding = DataBindingUtil.bind(itemView);
            // The listener is set once per holder. getAdapterPosition is read at tap time, so a
            // recycled holder reports the row it currently shows.
            itemView.setOnClickListener(v -> callBackListener.onItemClicked(v.getId(), getAdapterPosition()));
        }
    }
}
