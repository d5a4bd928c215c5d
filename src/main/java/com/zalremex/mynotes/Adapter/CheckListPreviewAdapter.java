/*
 * Shows a read-only list of checklist items, binding each CheckListModel to a row and marking
 * checked items with a filled check image and struck-through text. Rows read the caller's list
 * directly, and setCheckListModelList swaps that list and redraws every row.
 */
package com.zalremex.mynotes.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.databinding.ItemCheckPreviewNotesBinding;

import java.util.List;

public class CheckListPreviewAdapter extends RecyclerView.Adapter<CheckListPreviewAdapter.DataHolder> {

    Context context;
    List<CheckListModel> CheckListModelList;

    public CheckListPreviewAdapter(Context context, List<CheckListModel> CheckListModelList) {
        this.context = context;
        this.CheckListModelList = CheckListModelList;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DataHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_check_preview_notes, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {


        CheckListModel model = CheckListModelList.get(position);
        holder.binding.setModel(model);

        // The icon and paint flags are set in both directions on each bind because holders are
        // recycled. Without the else branch, a row reused from a checked item would keep its
        // strike-through.
        Glide.with(context).load(model.isChecked ? R.drawable.check_fill : R.drawable.radio_unselected)
                .into(holder.binding.imgCheck);

        if (model.isChecked) {
            // With flags 1, adding STRIKE_THRU_TEXT_FLAG (16) gives 17, and the else branch masks
            // 17 back to 1, so other paint flags are kept.
            holder.binding.txtCheckNotesItem.setPaintFlags((holder.binding.txtCheckNotesItem.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG));

        } else {
            holder.binding.txtCheckNotesItem.setPaintFlags((holder.binding.txtCheckNotesItem.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG));

        }

    }

    /**
     * Empties the list held now, which any other code holding that same list also sees. It then
     * keeps the new reference and redraws every row, since no item-level change is known.
     */
    public void setCheckListModelList(List<CheckListModel> list) {
        CheckListModelList.clear();
        CheckListModelList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return CheckListModelList.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {
        ItemCheckPreviewNotesBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
