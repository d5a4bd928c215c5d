/*
 * Edits a checklist note: a title, a tag colour, a folder, a reminder and an ordered list of
 * checkable items. The note row is inserted lazily by addNewNotes the first time anything is
 * edited, and each later edit changes the in-memory model and then writes it through
 * updateNewNotes, which also raises isUpdateNotes. Checklist items are written to their own table
 * as they are added, ticked, deleted or dragged. On back or pause, any recorded change stamps a
 * modified date and saves the note, and back returns the model to the caller as RESULT_OK.
 */
package com.zalremex.mynotes.Activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.mynotes.Adapter.CheckNotesEditorAdapter;
import com.zalremex.mynotes.Adapter.WidgetNotesColorAdapter;
import com.zalremex.mynotes.CallbackListener.OnDataListChangedListener;
import com.zalremex.mynotes.CallbackListener.OnFolderListenerDialog;
import com.zalremex.mynotes.CallbackListener.OnItemClickBackListener;
import com.zalremex.mynotes.CallbackListener.OnStartDragListener;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AllDialog;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.Utility.SimpleItemTouchHelperCallback;
import com.zalremex.mynotes.dailyAlarm.AlarmUtil;
import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.database.roomDatabse.FolderModel;
import com.zalremex.mynotes.databinding.ActivityCheckListEditorBinding;
import com.zalremex.mynotes.model.CheckNoteslistCombine;

import java.util.Arrays;
import java.util.List;

public class CheckListEditorActivity extends BaseActivity {
    ActivityCheckListEditorBinding binding;
    CheckNotesEditorAdapter adapter;
    private ItemTouchHelper mItemTouchHelper;
    boolean isTrash;
    CheckNoteslistCombine mNotemodel;
    /**
     * Colour values loaded from resources; a colour's index in this array is the selected position
     * in the colour strip.
     */
    String[] arrnotesColor;
    /**
     * Set by every updateNewNotes call and by drag reordering; together with the adapter's change
     * flag it decides whether back and pause save the note.
     */
    boolean isUpdateNotes = false;

    /**
     * Folder last chosen or created in the folder dialog; its name and FolderId are copied onto
     * the note model.
     */
    FolderModel folderModel;
    List<FolderModel> folderList;
    AppDatabase database;
    /**
     * Highest item order known so far; a new item takes the pre-incremented value, so the first
     * item of an empty note gets order 1.
     */
    int maxNotesOrder = 0;


    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(CheckListEditorActivity.this, R.layout.activity_check_list_editor);
        arrnotesColor = getResources().getStringArray(R.array.notes_color);
        // Tints the option icon white in the dark theme and with the normal text colour otherwise.
        binding.option.setImageTintList(ColorStateList.valueOf(AppPref.getDayNightTheme() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.textColor1)));
    }

    @Override
    public void setToolbar() {
        // init reads database for the item order lookup, so this must run before init.
        database = AppDatabase.getAppDatabase(this);
        // Folder list is loaded once and kept in memory; a folder created in the dialog is
        // appended to it as well as inserted.
        folderList = database.folderDao().getAllFolderList();
    }

    @Override
    public void init() {
        // A missing extra means a new note; a note opened from trash hides the option button, so
        // archive, reminder and share are unavailable there.
        mNotemodel= getIntent().getParcelableExtra("noteItem");
        isTrash= getIntent().getBooleanExtra("isTrash",false);
        binding.btnOption.setVisibility(isTrash ? View.GONE : View.VISIBLE);

        if (mNotemodel == null) {
            mNotemodel = new CheckNoteslistCombine();
            // New note starts with default values and no notes id, so nothing is stored until the
            // first edit calls addNewNotes.
            mNotemodel.defaultAddNotes();
            maxNotesOrder = 0;
        } else {
            if (mNotemodel.getCheckListModel().size() == 0) {
                maxNotesOrder = 0;
            } else {
                // Seeds the order counter from the database so items added now sort after the
                // stored ones.
                maxNotesOrder=  database.notesDao().getMaxNotesOrder(mNotemodel.getNotesModelCombine().getNotesModel().getNotesId()  );
             }
        }

        binding.setModel(mNotemodel);

        // A reminder already marked done is shown with a strike-through line.
        if (mNotemodel.getNotesModelCombine().getNotesModel().isReminderDone())
            binding.reminderDate.setPaintFlags(binding.reminderDate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        setRecyclerView();
        addNotesListView();



        // This watcher only flags that the rating prompt may be shown; a second watcher added in
        // setViewListener saves the title.
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SplashActivity.isRate = true;
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    @Override
    public void setViewListener() {
        binding.btnBack.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each keystroke: the first one inserts the note row if needed, and each
                // one writes the whole current title to the database.
                addNewNotes();
                mNotemodel.getNotesModelCombine().getNotesModel().setTitle(s.toString());
                updateNewNotes(mNotemodel);


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        binding.btnfolder.setOnClickListener(view -> {
            AllDialog.ChooseFolderDilog(this, folderList, mNotemodel.getNotesModelCombine().getNotesModel().getFolderId(), new OnFolderListenerDialog() {
                @Override
                public void onSaveFolder(FolderModel folderModel) {
                    CheckListEditorActivity.this.folderModel = folderModel;
                    database.folderDao().insert(CheckListEditorActivity.this.folderModel);
                    folderList.add(folderList.size(), folderModel);
                    binding.foldername.setText(CheckListEditorActivity.this.folderModel.getName());
                    addNewNotes();
                    mNotemodel.setFolderName(CheckListEditorActivity.this.folderModel.getName());
                    mNotemodel.getNotesModelCombine().getNotesModel().setFolderId(CheckListEditorActivity.this.folderModel.FolderId);
                    updateNewNotes(mNotemodel);
                }

                @Override
                public void onItemClicked(int viewId, int currentPos) {
                    // currentPos indexes folderList, the same list handed to the dialog.
                    CheckListEditorActivity.this.folderModel = folderList.get(currentPos);
                    binding.foldername.setText(CheckListEditorActivity.this.folderModel.getName());
                    addNewNotes();
                    mNotemodel.setFolderName(CheckListEditorActivity.this.folderModel.getName());
                    mNotemodel.getNotesModelCombine().getNotesModel().setFolderId(CheckListEditorActivity.this.folderModel.FolderId);
                    updateNewNotes(mNotemodel);
                }
            });

        });


        binding.btnOption.setOnClickListener(v -> {
            AllDialog.OpenOptionMenu(this, binding.btnOption, mNotemodel.getNotesModelCombine(), selectedText -> {
                if (selectedText.equalsIgnoreCase(getString(R.string.archive)) || selectedText.equalsIgnoreCase(getString(R.string.unarchive))) {
                    // Archiving is refused only when the title is blank after trimming and there
                    // are no checklist items; one item alone is enough.
                    if (!TextUtils.isEmpty(binding.etTitle.getText().toString().trim()) || mNotemodel.getCheckListModel().size() != 0) {
                        addNewNotes();
                        // Toggles the flag, so the same path archives and unarchives; the result
                        // carries "archive" = true so the caller can tell this exit from a normal
                        // save.
                        mNotemodel.getNotesModelCombine().getNotesModel().setArchive(!mNotemodel.getNotesModelCombine().getNotesModel().isArchive());
                        updateNewNotes(mNotemodel);
                        Intent intent = getIntent();
                        intent.putExtra("archive", true);
                        intent.putExtra("noteItem", mNotemodel);
                        setResult(RESULT_OK, intent);
                        AppConstants.showSnackBar(mNotemodel.getNotesModelCombine().getNotesModel().isArchive());
                        finish();
                    } else {
                        AppConstants.showToast("Empty note not allow to archive");
                    }


                } else if (selectedText.equalsIgnoreCase(getString(R.string.remider))) {
                    SplashActivity.isRate = true;

                    // The dialog gets the current reminder date as its starting value.
                    AllDialog.AddReminderCommonDilog(this, mNotemodel.getNotesModelCombine().getNotesModel().getReminderDate(), getSupportFragmentManager(), time -> {
                        addNewNotes();
                        // A new time reopens a reminder that was marked done and removes its
                        // strike-through.
                        if(mNotemodel.getNotesModelCombine().getNotesModel().isReminderDone()){
                            mNotemodel.getNotesModelCombine().getNotesModel().setReminderDone(false);
                            binding.reminderDate.setPaintFlags(binding.reminderDate.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                        }

                        // The callback passes time as text; Long.parseLong turns it into a long
                        // and throws NumberFormatException if it is not a whole number.
                        mNotemodel.getNotesModelCombine().getNotesModel().setReminderDate(Long.parseLong(time));
                        updateNewNotes(mNotemodel);
                        checkReminder();
                    });
                } else if (selectedText.equalsIgnoreCase(getString(R.string.share_text))) {

                    String title = mNotemodel.getNotesModelCombine().getNotesModel().getTitle();
                    // Shared text is the title, a newline, then the items as formatted by
                    // AppConstants.getSharingNotes.
                    String description = AppConstants.getSharingNotes(mNotemodel.getCheckListModel());
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, title + "\n" + description);
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, null));

                }

            });
        });


        binding.reminderDate.setOnClickListener(view -> {
            // Any choice other than delete marks the reminder done. These two branches write
            // through the DAO directly and leave isUpdateNotes unchanged.
            AllDialog.ReminderOptionMenu(this, binding.reminderDate, mNotemodel.getNotesModelCombine().getNotesModel().isReminderDone() ,selectedText -> {
                if (selectedText.equalsIgnoreCase(getString(R.string.delete))) {
                    // A date of 0 means no reminder, which is also the value checkReminder skips.
                    mNotemodel.getNotesModelCombine().getNotesModel().setReminderDate(0L);
                    database.notesDao().update(mNotemodel.getNotesModelCombine().getNotesModel());
                    binding.reminderDate.setText("");
                }else{
                    mNotemodel.getNotesModelCombine().getNotesModel().setReminderDone(true);
                    database.notesDao().update(mNotemodel.getNotesModelCombine().getNotesModel());
                    binding.reminderDate.setPaintFlags(binding.reminderDate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                 }
            });
        });



        binding.btnClose.setOnClickListener(v -> {
            onBackPressed();
        });
    }


    public void addNotesListView() {
        binding.rvAddCheckNotesList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAddCheckNotesList.setNestedScrollingEnabled(false);
        // The adapter is given the model's own list, so adding to or removing from
        // mNotemodel.getCheckListModel() is what the adapter shows once it is notified.
        adapter = new CheckNotesEditorAdapter(this, mNotemodel.getCheckListModel(), new OnItemClickBackListener() {
            @Override
            public void onItemClicked(View view, int currentPos) {
                switch (view.getId()) {
                    case R.id.llAddNotes:
                        SplashActivity.isRate=true;
                        addNewNotes();
                        // Makes sure the parent note row exists before inserting an item that
                        // points to its id. The item starts with a single space as text,
                        // unchecked, and the next order, e.g. 3 when maxNotesOrder was 2.
                        CheckListModel model = new CheckListModel(AppConstants.getUniqueId(), mNotemodel.getNotesModelCombine().getNotesModel().getNotesId(), " ", false, ++maxNotesOrder);
                        // Asks the adapter to focus the new row so the user can type into it
                        // straight away.
                        model.setShouldFocus(true);
                        database.checkListDao().insert(model);

                        mNotemodel.getCheckListModel().add(mNotemodel.getCheckListModel().size(), model);

                        adapter.notifyItemInserted(mNotemodel.getCheckListModel().size());
                        adapter.setChangeList(true);

                        binding.rvAddCheckNotesList.smoothScrollToPosition(mNotemodel.getCheckListModel().size());

                        break;
                    case R.id.imgCheck:

                        SplashActivity.isRate=true;
                        // Writes the item at currentPos as the adapter has left it; the checked
                        // state is expected to be toggled there before this callback.
                        database.checkListDao().update(mNotemodel.getCheckListModel().get(currentPos));
                        adapter.notifyItemChanged(currentPos);
                        adapter.setChangeList(true);
                        break;

                    case R.id.imgDelete:
                        try {
                            // The row is deleted from the database before it is removed from the
                            // list; an error such as a stale position is caught and only printed.
                            database.checkListDao().delete(mNotemodel.getCheckListModel().get(currentPos));
                            mNotemodel.getCheckListModel().remove(currentPos);
                            adapter.notifyItemRemoved(currentPos);
                            // Rebinds the rows after the removed one so their positions match the
                            // shortened list.
                            adapter.notifyItemRangeChanged(currentPos, adapter.getItemCount());
                            adapter.setChangeList(true);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                }

            }

            @Override
            public void onItemLongClicked(View view, int currentPos) {

            }
        }, new OnDataListChangedListener() {
            @Override
            public void onDataListChanged() {
                SplashActivity.isRate=true;
                // Renumbers and saves every item after a drag, so order always follows the
                // on-screen order.
                setOrderAfterDrag();
                isUpdateNotes = true;
            }
        }, new OnStartDragListener() {
            @Override
            public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
            }
        });

        // Drag handling is delegated to SimpleItemTouchHelperCallback built on this adapter; the
        // empty onStartDrag above means drags are started by the helper itself.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(binding.rvAddCheckNotesList);
        binding.rvAddCheckNotesList.setAdapter(adapter);
    }

    public void setOrderAfterDrag() {
        int order = 0;//stores each item's position in the adapter list as its order
        // Example: items A, B, C dragged to C, A, B are stored as C=0, A=1, B=2, with one database
        // update for each item.
        for (CheckListModel model : adapter.getCheckNotesList()) {
            model.setCheckListOrder(order);
            database.checkListDao().update(model);
            order += 1;
        }
    }




    public void setRecyclerView() {
        // indexOf gives -1 when the note's colour is not in the array, for example an empty colour
        // on a new note.
        int selectedPosition = Arrays.asList(arrnotesColor).indexOf(mNotemodel.getNotesModelCombine().getNotesModel().getColor());
        binding.rvNotesTagColor.setHasFixedSize(true);
        binding.rvNotesTagColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        WidgetNotesColorAdapter adapter = new WidgetNotesColorAdapter(this, arrnotesColor, selectedPosition, (viewId, position) -> {
            addNewNotes();
            // Stores the colour string chosen from the strip through setTagColor, then saves the
            // note.
            mNotemodel.getNotesModelCombine().getNotesModel().setTagColor(arrnotesColor[position]);
            updateNewNotes(mNotemodel);
        });
        binding.rvNotesTagColor.setAdapter(adapter);
        binding.rvNotesTagColor.scrollToPosition(selectedPosition);
    }




    @Override
    public void onBackPressed() {
        // Nothing changed means a plain back with no result set and no save.
        if (isUpdateNotes || adapter.isChangeList()) {
            // On the first back after an edit, if the user has not yet acted on the rating prompt,
            // the prompt is shown instead of leaving. Clearing isRate makes the next back press
            // take the save branch.
            if (!AppPref.IsRateUsAction() && SplashActivity.isRate) {
                SplashActivity.isRate = false;
                SplashActivity.isRateFlag = true;
                AppConstants.showRattingDialogAction(this);
            } else {
                // The modified date is stamped only here and in onPause, not on every edit.
                mNotemodel.getNotesModelCombine().getNotesModel().setModified_date(System.currentTimeMillis());
                updateNewNotes(mNotemodel);

                Intent intent = getIntent();
                // The caller gets the updated model back under the same "noteItem" key it sent.
                intent.putExtra("noteItem", mNotemodel);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        // Saves when the activity goes to the background with unsaved changes; the same check as
        // onBackPressed, so leaving by back can save twice.
        if (isUpdateNotes || adapter.isChangeList()) {
            mNotemodel.getNotesModelCombine().getNotesModel().setModified_date(System.currentTimeMillis());
            updateNewNotes(mNotemodel);
        }
        super.onPause();
    }

    /**
     * Cancels and then sets the alarm through AlarmUtil when the note has a reminder date; a date
     * of 0 leaves the alarm as it is.
     */
    public void  checkReminder(){
        if (mNotemodel.getNotesModelCombine().getNotesModel().getReminderDate()!= 0) {
            AlarmUtil.cancelAlarm(this);
            AlarmUtil.setAlarm(this);
        }
    }
    public void addNewNotes(){
        // An empty notes id is the sign of a note not yet stored: it gets a new unique id and is
        // inserted once, and later calls do nothing.
        if (TextUtils.isEmpty(mNotemodel.getNotesModelCombine().getNotesModel().getNotesId())) {
            mNotemodel.getNotesModelCombine().getNotesModel().setNotesId(AppConstants.getUniqueId());
            database.notesDao().insert(mNotemodel.getNotesModelCombine().getNotesModel());
        }
    }

    /**
     * Writes only the note row, not its checklist items, and records that there are changes to
     * stamp and return on exit.
     */
    public void updateNewNotes(CheckNoteslistCombine noteslistCombine){
        database.notesDao().update(noteslistCombine.getNotesModelCombine().getNotesModel());
        isUpdateNotes=true;
    }

}
