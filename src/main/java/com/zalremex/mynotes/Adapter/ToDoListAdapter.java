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
import com.zalremex.mynotes.Utility.TodoTextWatcher;
import com.zalremex.mynotes.database.roomDatabse.DailyCheckModel;
import com.zalremex.mynotes.databinding.ItemAddNotesBinding;
import com.zalremex.mynotes.databinding.ItemTodoCheckNotesBinding;

import java.util.Collections;
import java.util.List;

public class ToDoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * View types returned by getItemViewType; onCreateViewHolder picks the layout from them.
     */
    public static final int ITEM_TYPE_CHECK_NOTE = 0;
    public static final int ITEM_TYPE_ADD = 1;
    Context context;
    List<DailyCheckModel> toDonotesList;
    OnItemClickBackListener callBackListener;
    OnDataListChangedListener mListChangedListener;
    OnStartDragListener startDragListener;


    public ToDoListAdapter(Context context, List<DailyCheckModel> toDonotesList, OnItemClickBackListener callBackListener,
                           OnDataListChangedListener listChangedListener, OnStartDragListener startDragListener) {
        this.context = context;
        this.toDonotesList = toDonotesList;
        this.callBackListener = callBackListener;
        this.mListChangedListener = listChangedListener;
        this.startDragListener = startDragListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case ITEM_TYPE_CHECK_NOTE:
                return new DataHolderNotes(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_todo_check_notes, parent, false));
            case ITEM_TYPE_ADD:
                return new DataHolderAdd(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_add_notes, parent, false));
            // Unknown view types fall back to the add row layout.
            default:
                return new DataHolderAdd(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_add_notes, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A position equal to the list size is the add row, which matches getItemViewType. The
        // cast relies on that.
        if (toDonotesList.size() != position) {
            DailyCheckModel model = toDonotesList.get(position);
            DataHolderNotes dataHolderNotes = (DataHolderNotes) holder;
            // Tinted white when AppPref.getDayNightTheme() returns true, else textColor1. It is
            // reapplied on each bind so recycled rows follow the current setting.
            dataHolderNotes.binding.imgDelete.setImageTintList(ColorStateList.
                    valueOf(AppPref.getDayNightTheme() ? context.getResources().getColor(R.color.white) :
                            context.getResources().getColor(R.color.textColor1)));

            dataHolderNotes.binding.setModel(model);


            // The icon and strike-through are set in both directions on each bind, since recycled
            // holders keep their last paint flags. For example, flags 1 become 17 with
            // STRIKE_THRU_TEXT_FLAG (16) added and return to 1 when it is masked out.
            Glide.with(context).load(model.isCheck() ? R.drawable.check_fill : R.drawable.radio_unselected)
                    .into(dataHolderNotes.binding.imgCheck);

            if (model.isCheck()) {
                dataHolderNotes.binding.etCheckNotesItem.
                        setPaintFlags((dataHolderNotes.binding.etCheckNotesItem.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG));
            } else {
                dataHolderNotes.binding.etCheckNotesItem.
                        setPaintFlags((dataHolderNotes.binding.etCheckNotesItem.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG));
            }

            // Stores the current position on the EditText, and each bind refreshes it.
            dataHolderNotes.binding.etCheckNotesItem.setTag(position);

            // Focus is requested once; clearing the flag stops later rebinds from taking focus
            // again.
            if (toDonotesList.get(position).isShouldFocus()) {
                dataHolderNotes.binding.etCheckNotesItem.requestFocus();
                toDonotesList.get(position).setShouldFocus(false);
            }
            // Pushes the model into the views now rather than at the next frame.
            dataHolderNotes.binding.executePendingBindings();
        }

    }

    @Override
    public int getItemCount() {
        // The extra item is the add row. An empty list still shows one row at position 0, and with
        // two items position 2 is the add row.
        return toDonotesList.size() + 1;
    }

    // The row after the last item is the "add" row.
    @Override
    public int getItemViewType(int position) {
        if (position == toDonotesList.size()) {
            return ITEM_TYPE_ADD;
        } else {
            return ITEM_TYPE_CHECK_NOTE;
        }
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Reorders the caller's list in place; true reports the move as done.
        Collections.swap(toDonotesList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {

    }

    class DataHolderNotes extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        ItemTodoCheckNotesBinding binding;

        public DataHolderNotes(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);


            // The watcher is given the EditText and the shared list, with no change callback.
            binding.etCheckNotesItem.addTextChangedListener(new TodoTextWatcher(binding.etCheckNotesItem,
                    toDonotesList));

            binding.imgCheck.setOnClickListener(v -> {
                // Flips the model in place without notifying the adapter, so the row's icon and
                // strike-through update only on its next bind. It reads the isCheck field directly
                // and writes through setCheck.
                toDonotesList.get(getAdapterPosition()).setCheck(!toDonotesList.get(getAdapterPosition()).isCheck);
                callBackListener.onItemClicked(v, getAdapterPosition());

            });

            binding.imgDelete.setOnClickListener(v -> {
                // Removes nothing itself; it passes the view and position to the listener.
                callBackListener.onItemClicked(v, getAdapterPosition());
            });

        }

        @Override
        public void onItemSelected() {

        }

        @Override
        public void onItemClear() {
            // Rebinds the rows so each position tag matches its row again after a drag.
            notifyItemRangeChanged(0, toDonotesList.size());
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
            binding.llAddNotes.setOnClickListener(v -> {
                // Reports the add row's position, which equals the list size.
                callBackListener.onItemClicked(v, getAdapterPosition());
            });

        }
    }

}
