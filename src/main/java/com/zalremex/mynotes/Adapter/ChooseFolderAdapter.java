/*
 * Shows folders as a single-choice list. The row whose FolderId matches the folderId given at
 * construction, ignoring case, gets the selected radio image, and the others get the unselected
 * one. Row taps go to the RecycleViewCallBackListener with the clicked view's id and the position.
 * The adapter never changes folderId itself, so the marked row stays the same until a new adapter
 * is built.
 */
package com.zalremex.mynotes.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalremex.mynotes.CallbackListener.RecycleViewCallBackListener;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.database.roomDatabse.FolderModel;
import com.zalremex.mynotes.databinding.ItemChooseFolderBinding;

import java.util.List;

public class ChooseFolderAdapter extends RecyclerView.Adapter<ChooseFolderAdapter.DataHolder> {
    Context context;
    List<FolderModel> folderModelList;
    RecycleViewCallBackListener callBackListener;
    String folderId;

    public ChooseFolderAdapter(Context context, List<FolderModel> folderModelList, String folderId,
                               RecycleViewCallBackListener callBackListener) {
        this.context = context;
        this.folderModelList = folderModelList;
        this.callBackListener = callBackListener;
        this.folderId = folderId;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new DataHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_choose_folder, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {

        FolderModel folderModel = folderModelList.get(position);
        holder.binding.setModel(folderModel);
        // equalsIgnoreCase returns false for a null argument, so a null folderId leaves every row
        // unselected.
        if (folderModel.FolderId.equalsIgnoreCase(folderId))
            Glide.with(context).load(R.drawable.radio_selected).into(holder.binding.selectFolder);
        else
            Glide.with(context).load(R.drawable.radio_unselected).into(holder.binding.selectFolder);

    }

    @Override
    public int getItemCount() {
        return folderModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so RecyclerView never reuses a holder for a
        // different position. onCreateViewHolder ignores the type and inflates the same layout for
        // all of them.
        return position;
    }

    class DataHolder extends RecyclerView.ViewHolder {

        ItemChooseFolderBinding binding;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(clickView -> {
                // Passes the row view's id rather than the view, since this listener takes an int.
                callBackListener.onItemClicked(clickView.getId(), getAdapterPosition());
            });

        }
    }

}
