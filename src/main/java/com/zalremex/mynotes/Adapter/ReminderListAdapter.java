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
import com.zalremex.mynotes.database.roomDatabse.NotesModel;
import com.zalremex.mynotes.databinding.ItemReminderBinding;

import java.util.List;

/**
 * Shows reminder notes, one row per NotesModel, using data binding. No clicks are handled here.
 */
public class ReminderListAdapter extends RecyclerView.Adapter<ReminderListAdapter.DataHolder> {
    Context context;
    List<NotesModel> reminderList;
    RecycleViewCallBackListener callBackListener;

    public ReminderListAdapter(Context context, List<NotesModel> reminderList, RecycleViewCallBackListener callBackListener) {
        this.context = context;
        this.reminderList = reminderList;
        this.callBackListener = callBackListener;
    }


    @NonNull

    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_reminder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {
        NotesModel model = reminderList.get(position);
        // Only the model is set; the layout's own bindings fill in the row.
        holder.binding.setModel(model);


    }

    /**
     * Clears the list held now before keeping a new reference, so any other holder of the old
     * list sees it emptied; the same list given again is kept as it is. Every row is then redrawn,
     * because no item-level change is known.
     */
    public void setReminderList(List<NotesModel> reminderList) {
        if (this.reminderList != reminderList) {
            this.reminderList.clear();
        }
        this.reminderList = reminderList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return reminderList.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {
        ItemReminderBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
