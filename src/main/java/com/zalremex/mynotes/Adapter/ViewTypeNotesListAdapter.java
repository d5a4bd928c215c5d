/*
 * Shows a mixed list of plain notes and checklists in a RecyclerView, picking a row layout from
 * each note's type and binding the note model through data binding. Two lists are held:
 * checkNotesList is the full set and notesFilterList is what is drawn, so every position passed to
 * callbacks, clicks or getList refers to notesFilterList. A title-only Filter narrows the drawn
 * list and records the query in searchValue. getDiscriptionFiltter later reuses that query to also
 * match note bodies and checklist item titles. A selection mode, switched by setSelectedVisible,
 * turns row taps into toggles on finalSelectedList instead of forwarding them to the click
 * callback.
 */
package com.zalremex.mynotes.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;
import com.zalremex.mynotes.CallbackListener.OnItemClickBackListener;
import com.zalremex.mynotes.CallbackListener.RecycleViewCallBackListener;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.App;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.databinding.ItemChecklistNotesBinding;
import com.zalremex.mynotes.databinding.ItemNotesBinding;
import com.zalremex.mynotes.model.CheckNoteslistCombine;

import java.util.ArrayList;
import java.util.List;

public class ViewTypeNotesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    Context context ;
    /**
     * Read only when a view holder is created, so set it through setStarredFragment before the
     * list first lays out rows; holders already built keep the old setting.
     */
    boolean isStarredFragment = false;
    boolean isTrashActivity = false;
    /**
     * Full list given at construction; filtering reads from it but never changes it.
     */
    List<CheckNoteslistCombine> checkNotesList  ;
    /**
     * Starts as the same list object as checkNotesList, and an empty query puts that same object
     * back, while a non-empty query replaces it with a new list.
     */
    List<CheckNoteslistCombine> notesFilterList   ;
    RecycleViewCallBackListener callBackListener;
    boolean selectedVisible;
    /**
     * Items picked in selection mode; membership is tested with contains, so it relies on the
     * combine model's equals. It is kept across filtering, so selected items can be missing from
     * the drawn list.
     */
    ArrayList<CheckNoteslistCombine> finalSelectedList = new ArrayList<>();
    OnItemClickBackListener Longlistener;
    /**
     * Last trimmed query from the Filter; stays empty until a filter has run.
     */
    String searchValue = "";

    public static final int ITEM_TYPE_NOTE = 1;
    public static final int ITEM_TYPE_CHECK_LIST = 2;

    /**
     * Without the long-click listener, long presses return false and never add to the selection.
     */
    public ViewTypeNotesListAdapter(Context context, List<CheckNoteslistCombine> notesList, RecycleViewCallBackListener callBackListener) {
        this.context = context;
        this.checkNotesList = notesList;
        this.notesFilterList = notesList;
        this.callBackListener = callBackListener;
        selectedVisible = false;
    }

    public ViewTypeNotesListAdapter(Context context, List<CheckNoteslistCombine> notesList, RecycleViewCallBackListener callBackListener, OnItemClickBackListener listener) {
        this.context = context;
        this.checkNotesList = notesList;
        this.notesFilterList = notesList;
        this.callBackListener = callBackListener;
        this.Longlistener = listener;
        selectedVisible = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType){
            case ITEM_TYPE_NOTE:  {
                return new DataHolderNotes(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notes,viewGroup,false));
            }
            case ITEM_TYPE_CHECK_LIST: {
                return new DataHolderCheckList(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_checklist_notes,viewGroup,false));
            }
            default:{
                return new DataHolderCheckList(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_notes,viewGroup,false));

            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The position indexes the drawn list, not the full one.
        CheckNoteslistCombine combine = notesFilterList.get(position);

        switch (holder.getItemViewType()){
            case ITEM_TYPE_NOTE:  {
                DataHolderNotes dataHolderNotes = (DataHolderNotes)holder;
                dataHolderNotes.binding.setModel(combine.getNotesModelCombine());

                // A non-empty password marks the note as locked and shows the lock icon.
                dataHolderNotes.binding.notesLock.setVisibility(combine.getNotesModelCombine().getNotesModel().getPassword().length() > 0 ? View.VISIBLE : View.GONE);
                // In selection mode each row shows a check or an empty radio image depending on
                // whether it is in finalSelectedList; outside it the marker is hidden.
                if(selectedVisible){
                    dataHolderNotes.binding.imgSelecttion.setVisibility(View.VISIBLE);
                    Glide.with(context).load(finalSelectedList.contains(combine) ?  R.drawable.check_fill : R.drawable.radio_unselected).into(dataHolderNotes.binding.imgSelecttion);
                }else{
                    dataHolderNotes.binding.imgSelecttion.setVisibility(View.GONE);
                }
                // Forces the binding to apply at once so a recycled row does not briefly show the
                // previous note's values.
                dataHolderNotes.binding.executePendingBindings();


                break;
            }
            case ITEM_TYPE_CHECK_LIST: {
                DataHolderCheckList holderCheckList = (DataHolderCheckList)holder;
                holderCheckList.binding.setModel(combine);

                if(selectedVisible){
                    holderCheckList.binding.imgSelecttion.setVisibility(View.VISIBLE);
                    Glide.with(context).load(finalSelectedList.contains(combine) ?  R.drawable.check_fill : R.drawable.radio_unselected).into(holderCheckList.binding.imgSelecttion);
                }else{
                    holderCheckList.binding.imgSelecttion.setVisibility(View.GONE);
                }

                // Holders are recycled, so preview rows from the item bound before must be cleared
                // or they would pile up under the new ones.
                holderCheckList.binding.llAddCheckList.removeAllViews();
                // A null checklist leaves the preview area empty.
                if(combine.getCheckListModel() != null){
                    for(int i = 0 ; i < combine.getCheckListModel().size() ; i++){
                        // Only the first five checklist items are previewed
                        if(i <= 4){
                            CheckListModel model = combine.getCheckListModel().get(i);

                            // Each preview row is built in code as a horizontal line: a tick image
                            // sized by the _11sdp dimension with pixel margins, followed by the
                            // item title.
                            LinearLayout itemLayout = new LinearLayout(context);
                            itemLayout.setOrientation(LinearLayout.HORIZONTAL);
                            LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                            itemLayout.setLayoutParams(llParam);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    App.getContext().getResources().getDimensionPixelSize(R.dimen._11sdp) ,
                                    App.getContext().getResources().getDimensionPixelSize(R.dimen._11sdp));
                            params.setMargins(0,10,10,10);

                            AppCompatImageView imageView = new AppCompatImageView(context);
                            Glide.with(context).load(model.isChecked ? R.drawable.check_fill : R.drawable.radio_unselected).into(imageView);
                            // The day/night preference picks the colour for ticked items, white
                            // when it is true and textColor1 otherwise; unticked items use
                            // datecolor in both cases.
                            if(AppPref.getDayNightTheme()){
                                imageView.setImageTintList(ColorStateList.valueOf(model.isChecked ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.datecolor)));
                            }else{
                                imageView.setImageTintList(ColorStateList.valueOf(model.isChecked ? context.getResources().getColor(R.color.textColor1) : context.getResources().getColor(R.color.datecolor)));
                            }

                            imageView.setLayoutParams(params);
                            itemLayout.addView(imageView);


                            // The ContextThemeWrapper applies the small regular text style to a
                            // text view that is created in code.
                            MaterialTextView mtvTitle = new MaterialTextView( new ContextThemeWrapper( context, R.style.TextViewCommonRegularSmall) );
                            if(AppPref.getDayNightTheme()){
                                mtvTitle.setTextColor(model.isChecked ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.datecolor));
                            }else{
                                mtvTitle.setTextColor(model.isChecked ? context.getResources().getColor(R.color.textColor1) : context.getResources().getColor(R.color.datecolor));
                            }
                            // Index 4 is the last previewed row, so when more items follow its
                            // title carries "..." to mark the cut. With seven items, rows 0–4 are
                            // drawn and the fifth reads "title..."; with five, nothing is cut.
                            if(i == 4 && combine.getCheckListModel().size() > 5){
                                mtvTitle.setText(model.getCheckListTitle()+"...");
                            }else{
                                mtvTitle.setText(model.getCheckListTitle());
                            }
                            itemLayout.addView(mtvTitle);

                            holderCheckList.binding.llAddCheckList.addView(itemLayout);
                        }

                    }
                }

                // Same lock rule as for plain notes.
                holderCheckList.binding.notesLock.setVisibility(combine.getNotesModelCombine().getNotesModel().getPassword().length() > 0 ? View.VISIBLE : View.GONE);
                holderCheckList.binding.executePendingBindings();


                break;
            }
        }

    }

    @Override
    public int getItemCount() {
        return notesFilterList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // notesType 1 is a plain note; any other value, not only 2, is drawn as a checklist.
        if( notesFilterList.get(position).getNotesModelCombine().getNotesModel().getNotesType() == 1){
            return ITEM_TYPE_NOTE;
        }else{
            return ITEM_TYPE_CHECK_LIST;
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Trimmed, so a query of spaces alone counts as empty and restores the full list.
                String charString = charSequence.toString().trim();

                searchValue=charString;
                // Runs off the main thread, so the shown list is only swapped in publishResults.
                FilterResults filterResults = new FilterResults();
                if (charString != null && charString.length() > 0) {
                    List<CheckNoteslistCombine> tempFilterList = new ArrayList<>();
                    // Matching is a case-insensitive substring test on the title only; for "shop",
                    // titles "Shopping" and "Workshop" both pass.
                    for (CheckNoteslistCombine noteItem : checkNotesList) {
                        if(noteItem.getNotesModelCombine().getNotesModel().getTitle().toLowerCase().contains(charString.toLowerCase())){
                            tempFilterList.add(noteItem);
                        }

                    }
                    filterResults.values = tempFilterList;
                } else {
                    filterResults.values = checkNotesList;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread; no diff is computed, so the whole list is redrawn.
                notesFilterList = (List<CheckNoteslistCombine>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Rebuilds notesFilterList from the full list, keeping an item when its title contains
     * searchValue ignoring case, or when getDiscriptionResult matches its body or a checklist item
     * title. It does not notify the adapter, so the caller must refresh the list afterwards. With
     * searchValue empty every title contains "", so every item is kept.
     */
    public void getDiscriptionFiltter() {
        List<CheckNoteslistCombine> tempList = new ArrayList<>();
        for (CheckNoteslistCombine noteItem : checkNotesList) {
            if(noteItem.getNotesModelCombine().getNotesModel().getTitle().toLowerCase().contains(searchValue.toLowerCase())){
                tempList.add(noteItem);
            }else if(getDiscriptionResult(noteItem)){
                tempList.add(noteItem);
            }
        }
        notesFilterList = tempList;
    }

    /**
     * Returns false for an empty query. Type 1 notes are matched on body text and other types on
     * their checklist item titles, skipping null titles and stopping at the first match.
     */
    public boolean getDiscriptionResult(CheckNoteslistCombine model){
        if(searchValue == null || searchValue.length() <= 0){
            return false;
        }

        if(model.getNotesModelCombine().getNotesModel().getNotesType() == 1){
            if(model.getNotesModelCombine().getNotesModel().getBody().toLowerCase().contains(searchValue.toLowerCase())){
                return true;
            }else{
                return false;
            }

        }else{
            if(model.getCheckListModel() != null){
                for(CheckListModel listModel : model.getCheckListModel()){
                    if(listModel.getCheckListTitle() != null){
                        if(listModel.getCheckListTitle().toLowerCase().contains(searchValue.toLowerCase())){
                            return true;
                        }
                    }
                }
            }
        }


        return false;
    }



    class DataHolderNotes extends RecyclerView.ViewHolder {

        ItemNotesBinding binding;

            public DataHolderNotes(@NonNull View itemView) {
                super(itemView);

                binding=DataBindingUtil.bind(itemView);

                // When the screen is not the starred one, the star stays INVISIBLE and keeps its
                // space. In the trash screen the restore icon shows and the star is removed from
                // layout.
                binding.imgStarred.setVisibility(isStarredFragment ? View.VISIBLE : View.INVISIBLE);
                binding.imgRestore.setVisibility(isTrashActivity ? View.VISIBLE : View.GONE);
                if(isTrashActivity){
                    binding.imgStarred.setVisibility(View.GONE);
                }

                // Star and restore taps both forward the tapped view's id and the holder's current
                // position, so the listener tells them apart by id.
                binding.imgStarred.setOnClickListener(v -> {
                    callBackListener.onItemClicked(v.getId(),getAdapterPosition());
                });

                binding.imgRestore.setOnClickListener(v -> {
                    callBackListener.onItemClicked(v.getId(),getAdapterPosition());
                });

                // In selection mode a tap adds the item if absent or removes it if present, then
                // redraws only that row; otherwise the tap is forwarded with the card's id.
                binding.mcvNotesItem.setOnClickListener(v -> {
                    if(selectedVisible){
                        if(!finalSelectedList.contains(notesFilterList.get(getAdapterPosition()))){
                            finalSelectedList.add(notesFilterList.get(getAdapterPosition()));
                        }else{
                            finalSelectedList.remove(notesFilterList.get(getAdapterPosition()));
                        }
                        notifyItemChanged(getAdapterPosition());
                    }else{
                        callBackListener.onItemClicked(v.getId(),getAdapterPosition());
                    }
                });

                // Outside selection mode, and with a long-click listener set, a long press adds
                // the pressed item to the selection and hands the view and position to the
                // listener; it does not turn selectedVisible on itself. A false return leaves the
                // press unhandled.
                binding.mcvNotesItem.setOnLongClickListener(v -> {
                    if(!selectedVisible){
                        if(Longlistener != null){
                            finalSelectedList.add(notesFilterList.get(getAdapterPosition()));
                            Longlistener.onItemLongClicked(v,getAdapterPosition());
                            return true;
                        }else{
                            return false;
                        }
                    }else{
                        return false;
                    }
                });

            }
        }

    /**
     * Redraws one row, for example after its starred state has changed.
     */
    public void setStarredIconNotify(int pos){
        notifyItemChanged(pos);
    }

    public void setStarredFragment(boolean starredFragment) {
        isStarredFragment = starredFragment;
    }

    public void setTrashActivity(boolean trashActivity) {
        isTrashActivity = trashActivity;
    }

    /**
     * The drawn list, which is the one that positions from callbacks index into.
     */
    public List<CheckNoteslistCombine> getList() {
        return notesFilterList;
    }

    public boolean isSelectedVisible() {
        return selectedVisible;
    }

    /**
     * Only stores the flag; rows show or hide their markers once the caller refreshes them.
     */
    public void setSelectedVisible(boolean selectedVisible) {
        this.selectedVisible = selectedVisible;
    }

    public ArrayList<CheckNoteslistCombine> getFinalSelectedList() {
        return finalSelectedList;
    }

    /**
     * Empties the selection without redrawing any row.
     */
    public void clearSelection() {
        if(finalSelectedList.size() != 0){
            finalSelectedList.clear();
        }
    }

    /**
     * Mirrors DataHolderNotes for the checklist layout: star and restore visibility is fixed at
     * creation, and taps and long presses follow the same selection rules.
     */
    class DataHolderCheckList extends RecyclerView.ViewHolder {

        ItemChecklistNotesBinding binding;

        public DataHolderCheckList(@NonNull View itemView) {
            super(itemView);

            binding=DataBindingUtil.bind(itemView);

            binding.imgStarred.setVisibility(isStarredFragment ? View.VISIBLE : View.INVISIBLE);
            binding.imgRestore.setVisibility(isTrashActivity ? View.VISIBLE : View.GONE);
            if(isTrashActivity){
                binding.imgStarred.setVisibility(View.GONE);
            }

            binding.imgStarred.setOnClickListener(v -> {
                callBackListener.onItemClicked(v.getId(),getAdapterPosition());
            });

            binding.imgRestore.setOnClickListener(v -> {
                callBackListener.onItemClicked(v.getId(),getAdapterPosition());
            });

            binding.mcvNotesItem.setOnClickListener(v -> {
                if(selectedVisible){
                    if(!finalSelectedList.contains(notesFilterList.get(getAdapterPosition()))){
                        finalSelectedList.add(notesFilterList.get(getAdapterPosition()));
                    }else{
                        finalSelectedList.remove(notesFilterList.get(getAdapterPosition()));
                    }
                    notifyItemChanged(getAdapterPosition());
                }else{
                    callBackListener.onItemClicked(v.getId(),getAdapterPosition());
                }
            });

            binding.mcvNotesItem.setOnLongClickListener(v -> {
                if(!selectedVisible){
                    if(Longlistener != null){
                        finalSelectedList.add(notesFilterList.get(getAdapterPosition()));
                        Longlistener.onItemLongClicked(v,getAdapterPosition());
                        return true;
                    }else{
                        return false;
                    }
                }else{
                    return false;
                }
            });

        }

    }

}
