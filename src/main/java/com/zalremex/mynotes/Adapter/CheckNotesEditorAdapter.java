/*
 * Drives an editable checklist with one row per CheckListModel plus a trailing add row.
 * MyTextWatcher and the check toggle write edits straight into the shared list. Clicks on the
 * check, delete and add views go to the OnItemClickBackListener with the view and position. Drags
 * reorder rows by swapping entries in the same list, and when a drag ends every row is rebound and
 * the OnDataListChangedListener is told. Check, delete and add clicks set isChangeList to true, so
 * the owner can tell whether anything was touched.
 */
package com.zalremex.mynotes.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalremex.mynotes.CallbackListener.ItemTouchHelperAdapter;
import com.zalremex.mynotes.CallbackListener.ItemTouchHelperViewHolder;
import com.zalremex.mynotes.CallbackListener.OnDataListChangedListener;
import com.zalremex.mynotes.CallbackListener.OnItemClickBackListener;
import com.zalremex.mynotes.CallbackListener.OnStartDragListener;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.Utility.MyTextWatcher;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.databinding.ItemAddNotesBinding;
import com.zalremex.mynotes.databinding.ItemCheckNotesBinding;

import java.util.Collections;
import java.util.List;

public class CheckNotesEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * View-type values returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int ITEM_TYPE_CHECK_NOTE = 0;
    public static final int ITEM_TYPE_ADD = 1;
    Context context;
    List<CheckListModel> checkNotesList;
    OnItemClickBackListener callBackListener;
    OnDataListChangedListener mListChangedListener;
    OnStartDragListener startDragListener;
    /**
     * Starts false. It is set true by check, delete and add clicks, and it takes whatever value
     * MyTextWatcher passes to setChangeList.
     */
    public boolean isChangeList;


    public CheckNotesEditorAdapter(Context context, List<CheckListModel> checkNotesList, OnItemClickBackListener callBackListener,
                                   OnDataListChangedListener listChangedListener, OnStartDragListener startDragListener) {
        this.context = context;
        this.checkNotesList = checkNotesList;
        this.callBackListener = callBackListener;
        this.mListChangedListener = listChangedListener;
        this.startDragListener = startDragListener;
        isChangeList = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any unknown view type falls back to the add row layout.
        switch (viewType) {
            case ITEM_TYPE_CHECK_NOTE:

                return new DataHolderNotes(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_check_notes, parent, false));

            case ITEM_TYPE_ADD:

                return new DataHolderAdd(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_add_notes, parent, false));

            default:
                return new DataHolderAdd(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_add_notes, parent, false));

        }
    }

    /**
     * Returns the held list itself, so edits and reorders made through the adapter show in it.
     */
    public List<CheckListModel> getCheckNotesList() {
        return checkNotesList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A position equal to the list size is the add row, which matches getItemViewType. The
        // cast below relies on that to fit the holder made in onCreateViewHolder.
        if (position != checkNotesList.size()) {

            CheckListModel model = checkNotesList.get(position);
            DataHolderNotes dataHolderNotes = (DataHolderNotes) holder;
            dataHolderNotes.binding.setModel(model);
            // Stores the row's current position on the EditText, and each bind refreshes it.
            dataHolderNotes.binding.etCheckNotesItem.setTag(position);
            // Tinted white when AppPref.getDayNightTheme() returns true, otherwise textColor1. It
            // is set on each bind so recycled rows follow the current setting.
            dataHolderNotes.binding.imgDelete.setImageTintList(ColorStateList.
                    valueOf(AppPref.getDayNightTheme() ? context.getResources().getColor(R.color.white) :
                            context.getResources().getColor(R.color.textColor1)));


            Glide.with(context).load(model.isChecked ? R.drawable.check_fill : R.drawable.radio_unselected)
                    .into(dataHolderNotes.binding.imgCheck);

            // Both branches are needed because holders are recycled. With flags 1, adding
            // STRIKE_THRU_TEXT_FLAG (16) gives 17 and clearing it gives 1 again, so other paint
            // flags are kept.
            if (model.isChecked) {
                dataHolderNotes.binding.etCheckNotesItem.
                        setPaintFlags((dataHolderNotes.binding.etCheckNotesItem.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG));

            } else {
                dataHolderNotes.binding.etCheckNotesItem.
                        setPaintFlags((dataHolderNotes.binding.etCheckNotesItem.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG));
            }

            // Focus is requested once: the flag is cleared right away so later rebinds of this row
            // do not pull focus back.
            if (checkNotesList.get(position).isShouldFocus()) {
                dataHolderNotes.binding.etCheckNotesItem.requestFocus();
                checkNotesList.get(position).setShouldFocus(false);
            }
            // Applies the model binding now instead of on the next frame, so the row shows its
            // model at once.
            dataHolderNotes.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        // One extra item for the add row. An empty list gives 1 item, the add row at position 0;
        // with three notes the count is 4 and position 3 is the add row.
        return checkNotesList.size() + 1;
    }

    // The row after the last note is the "add" row.
    @Override
    public int getItemViewType(int position) {
        if (position == checkNotesList.size()) {
            return ITEM_TYPE_ADD;
        }
        return ITEM_TYPE_CHECK_NOTE;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries in the shared list itself, so getCheckNotesList returns the new
        // order; true tells the caller the move was done.
        Collections.swap(checkNotesList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    public boolean isChangeList() {
        return isChangeList;
    }

    public void setChangeList(boolean changeList) {
        isChangeList = changeList;
    }

    class DataHolderNotes extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public ItemCheckNotesBinding binding;

        public DataHolderNotes(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);


            // The watcher gets the EditText, the shared list and setChangeList as its callback for
            // marking the list changed.
            binding.etCheckNotesItem.addTextChangedListener(new MyTextWatcher(binding.etCheckNotesItem,
                    checkNotesList, CheckNotesEditorAdapter.this::setChangeList));


            binding.imgCheck.setOnClickListener(v -> {
                isChangeList = true;
                // Toggles the model in place without notifying the adapter, so the icon and
                // strike-through change only when this row is bound again.
                checkNotesList.get(getAdapterPosition()).setChecked(!checkNotesList.get(getAdapterPosition()).isChecked());
                callBackListener.onItemClicked(v, getAdapterPosition());
            });


            binding.imgDelete.setOnClickListener(v -> {
                isChangeList = true;
                // The adapter removes nothing here; it flags the change and passes the view and
                // position to the listener.
                callBackListener.onItemClicked(v, getAdapterPosition());
            });


        }


        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {
            // Rebinds the rows so each position tag matches its row again after a drag.
            notifyItemRangeChanged(0, checkNotesList.size());
            mListChangedListener.onDataListChanged();
        }

        @Override
        public void onReleaseClick(@NonNull RecyclerView.ViewHolder holder) {
            // Hands this holder to the drag listener given at construction.
            startDragListener.onStartDrag(holder);
        }
    }

    class DataHolderAdd extends RecyclerView.ViewHolder {
        ItemAddNotesBinding binding;

        public DataHolderAdd(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The position passed is the add row's, which equals the list size.
            binding.llAddNotes.setOnClickListener(v -> {
                isChangeList = true;
                callBackListener.onItemClicked(v, getAdapterPosition());
            });

        }
    }

}
