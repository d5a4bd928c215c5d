/*
 * Shows trashed notes in a two-column staggered grid and lets the user restore a note, delete one
 * permanently, empty the whole trash, or open a note's preview. A password-protected note goes
 * through PasswordActivity before its preview opens. Loading and deleting run through RxJava
 * fromCallable on the io scheduler behind a progress dialog, and their results are applied on the
 * main thread. Restoring updates the database directly inside the click callback. Any restore sets
 * isUpdteList, which makes back return RESULT_OK to the caller.
 */
package com.zalremex.mynotes.Activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalremex.mynotes.Adapter.ViewTypeNotesListAdapter;
import com.zalremex.mynotes.CallbackListener.OnTwoButtonDialogClick;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AllDialog;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.dailyAlarm.AlarmUtil;
import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.databinding.ActivityTrashBinding;
import com.zalremex.mynotes.model.CheckNoteslistCombine;
import com.zalremex.mynotes.model.NotesCombine;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TrashActivity extends BaseActivity {

    ActivityTrashBinding binding;
    ViewTypeNotesListAdapter adapter;
    AppDatabase database;
    /**
     * notesTrashList holds the raw query rows. checkNoteslistCombineList is the list the adapter
     * shows, so every change to it needs a matching notify call.
     */
    List<NotesCombine> notesTrashList= new ArrayList<>();
    List<CheckNoteslistCombine> checkNoteslistCombineList = new ArrayList<>();
    /**
     * Set once any note is restored. onBackPressed then returns RESULT_OK so the opener knows the
     * notes changed.
     */
    private boolean isUpdteList = false;

    @Override
    public void setBinding() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_trash);
    }

    @Override
    public void setViewListener() {

        binding.btnBack.setOnClickListener(v -> onBackPressed());

        binding.lottieClear.setOnClickListener(view -> {
            // Emptying an already empty trash does nothing, so no confirmation dialog is shown.
            if(checkNoteslistCombineList.size()==0){
                return;
            }

            AllDialog.DeleteCommonDilog(TrashActivity.this, getResources().getString(R.string.delete), getResources().getString(R.string.emptytash_confirmation_msg), new OnTwoButtonDialogClick() {
                @Override
                public void onOk() {

                    AllDialog.DataListProgressDialog(TrashActivity.this, () -> new CompositeDisposable().add(Observable.fromCallable(() -> {
                        // Each note is deleted in turn, with its checklist rows removed first when
                        // it is type 2. Alarms are rescheduled only once after the loop, and only
                        // if at least one deleted note had a nonzero reminder date.
                        int is_reminder_set=0;
                        for (CheckNoteslistCombine combineItem: checkNoteslistCombineList) {
                            if(combineItem.getNotesModelCombine().getNotesModel().getNotesType()==2){
                                database.checkListDao().deleteCheckListNotes(combineItem.getNotesModelCombine().getNotesModel().getNotesId());
                            }

                            if(combineItem.getNotesModelCombine().getNotesModel().getReminderDate()!=0){
                                is_reminder_set=1;
                            }

                            database.notesDao().delete(combineItem.getNotesModelCombine().getNotesModel());
                        }

                        if(is_reminder_set==1){
                            AlarmUtil.cancelAlarm(TrashActivity.this);
                            AlarmUtil.setAlarm(TrashActivity.this);   // reminder set
                        }
                        return true;
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(isDeleted -> {
                        // The UI list is cleared only after the background deletes finish, and a
                        // single notifyDataSetChanged covers the whole list.
                        checkNoteslistCombineList.clear();
                        adapter.notifyDataSetChanged();
                        AllDialog.dismissDialog();
                        showEmptyData();
                    })));
                }

                @Override
                public void onCancel() {

                }
            });
        });
    }

    @Override
    public void init() {
        database=AppDatabase.getAppDatabase(TrashActivity.this);
        getData();
    }


    public void getData() {
        // Both lists are cleared before reloading, so calling this again does not duplicate rows.
        notesTrashList.clear();
        checkNoteslistCombineList.clear();
        AllDialog.DataListProgressDialog(TrashActivity.this,()->new CompositeDisposable().add(Observable.fromCallable(()->{
            notesTrashList.addAll(database.notesDao().getAllTrashNotesList());

            // Each trash row is turned into a combined item that carries its folder name, the
            // note, and that note's checklist rows, which are fetched one query per note.
            for (NotesCombine notesCombine: notesTrashList) {
                CheckNoteslistCombine combineItem=new CheckNoteslistCombine();
                combineItem.setFolderName(notesCombine.getFolderName());
                combineItem.getNotesModelCombine().setFolderName(notesCombine.getFolderName());
                combineItem.getNotesModelCombine().setNotesModel(notesCombine.getNotesModel());
                combineItem.setCheckListModel(database.checkListDao().getCheckNotesList(notesCombine.getNotesModel().getNotesId()));
                checkNoteslistCombineList.add(combineItem);
            }
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            AllDialog.dismissDialog();
            // The adapter is created only after the data has loaded, so the first bind already has
            // the full list.
            setRecyclerView();
        })));
    }


    public void setRecyclerView() {
        binding.rvTrashNotesList.setHasFixedSize(true);
        binding.rvTrashNotesList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        adapter = new ViewTypeNotesListAdapter(this, checkNoteslistCombineList, ((viewId, position) -> {
            // Restore flips isTrash, so a trashed note becomes true to false, and saves the note
            // on the calling thread. When the note has a reminder, alarms are rescheduled.
            // MainActivity's refresh flags are set so the notes list reloads, and the starred list
            // too when the note is starred.
            if(viewId==R.id.imgRestore){
                isUpdteList = true;
                checkNoteslistCombineList.get(position).getNotesModelCombine().getNotesModel().setTrash(!checkNoteslistCombineList.get(position).getNotesModelCombine().getNotesModel().isTrash);
                database.notesDao().update(checkNoteslistCombineList.get(position).getNotesModelCombine().getNotesModel());

                if (checkNoteslistCombineList.get(position).getNotesModelCombine().getNotesModel().getReminderDate() != 0) {
                    AlarmUtil.cancelAlarm(TrashActivity.this);
                    AlarmUtil.setAlarm(TrashActivity.this);
                }

                MainActivity.mRefreshNotesFragment=true;
                if (checkNoteslistCombineList.get(position).getNotesModelCombine().getNotesModel().isStarred()) {
                    MainActivity.mRefreshStarredFragment=true;
                }

                checkNoteslistCombineList.remove(position);
                // After the removal, the items below shift up one place. For example, removing
                // position 1 of 4 leaves 3 items, and notifyItemRangeChanged(1, 3) rebinds them so
                // that later clicks report their new positions.
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, checkNoteslistCombineList.size());
                AppConstants.showSnackBar(binding.getRoot(), getString(R.string.note_restored));
                showEmptyData();
            }else if(viewId==R.id.imgDelete){
                AllDialog.DeleteCommonDilog(TrashActivity.this, getResources().getString(R.string.delete), getResources().getString(R.string.permanently_delete_confirmation_msg), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        // The item is read by position when OK is pressed, after the confirmation.
                        CheckNoteslistCombine combineItem = checkNoteslistCombineList.get(position);
                        deleteCheckListData(combineItem, position);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }else {
                // Any other click opens the preview. A note with an empty password opens directly,
                // using the checklist preview for type 2 and the text preview otherwise.
                if (TextUtils.isEmpty(checkNoteslistCombineList.get(position).getNotesModelCombine().getNotesModel().getPassword())) {
                    Intent intent;
                    if (checkNoteslistCombineList.get(position).getNotesModelCombine().getNotesModel().getNotesType() == 2) {
                        intent = new Intent(this, CheckListPreviewActivity.class);
                    } else {
                        intent = new Intent(this, NotesPreviewActivity.class);
                    }

                    intent.putExtra("noteItem", checkNoteslistCombineList.get(position));
                    intent.putExtra("isTrash", true);
                    activityLauncher.launch(intent,result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            onActivityResultData(Objects.requireNonNull(result.getData()));
                        }
                    });
                } else {

                    // A locked note goes to PasswordActivity first. If that returns OK, the item
                    // it returns is forwarded to the matching preview, and that preview's result
                    // is handled the same way as an unlocked one.
                    Intent intent = new Intent(this, PasswordActivity.class);
                    intent.putExtra("isPasswordCheck", true);
                    intent.putExtra("CheckNotesItemPassword", checkNoteslistCombineList.get(position));
                    activityLauncher.launch(intent,result -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            CheckNoteslistCombine checkNoteslistCombine = result.getData().getParcelableExtra("CheckNotesItemPassword");

                            Intent intentt;
                            if (checkNoteslistCombineList.get(position).getNotesModelCombine().getNotesModel().getNotesType() == 2) {
                                intentt = new Intent(this, CheckListPreviewActivity.class);
                            } else {
                                intentt = new Intent(this, NotesPreviewActivity.class);
                            }

                            intentt.putExtra("noteItem", checkNoteslistCombine);
                            intentt.putExtra("isTrash", true);
                            activityLauncher.launch(intentt,resultt -> {
                                if (resultt.getResultCode() == Activity.RESULT_OK)
                                    onActivityResultData(Objects.requireNonNull(resultt.getData()));

                            });
                        }
                    });
                }
            }
        }));

        adapter.setTrashActivity(true);
        binding.rvTrashNotesList.setAdapter(adapter);
        showEmptyData();
    }


    public void onActivityResultData(Intent data) {
        // The preview reports either a permanent delete or an edited note. The entry is located
        // with indexOf, which relies on CheckNoteslistCombine's equals to match the returned item.
        boolean isDelete = data.getBooleanExtra("delete", false);
        CheckNoteslistCombine checkNoteslistCombine =  data.getParcelableExtra("noteItem");

        int itemPos=checkNoteslistCombineList.indexOf(checkNoteslistCombine);
        if(isDelete){
            checkNoteslistCombineList.remove(itemPos);
            adapter.notifyItemRemoved(itemPos);
            adapter.notifyItemRangeChanged(itemPos, checkNoteslistCombineList.size());
            showEmptyData();

        }else{
            checkNoteslistCombineList.set(itemPos,checkNoteslistCombine);
            adapter.notifyItemChanged(itemPos);
        }
    }

    public void showEmptyData() {
        // Called after every load and removal, so the empty view appears as soon as the last note
        // leaves the list.
        binding.noData.noData.setVisibility(checkNoteslistCombineList.size() > 0 ? View.GONE : View.VISIBLE);
        binding.noData.txtxDescription.setText("No notes in Trash");
    }


    public void deleteCheckListData(CheckNoteslistCombine combine, int position) {
        // Deletes a single note on the io scheduler. For type 2 notes the checklist rows go first,
        // alarms are rescheduled when the note had a reminder, and then the note row is deleted.
        // The item at position is removed from the list only after the deletes finish.
        AllDialog.DataListProgressDialog(TrashActivity.this,()->new CompositeDisposable().add(Observable.fromCallable(()->{

            if(combine.getNotesModelCombine().getNotesModel().getNotesType()==2) {
                database.checkListDao().deleteCheckListNotes(combine.getNotesModelCombine().getNotesModel().getNotesId());
            }

            if(combine.getNotesModelCombine().getNotesModel().getReminderDate()!=0){
                AlarmUtil.cancelAlarm(TrashActivity.this);
                AlarmUtil.setAlarm(TrashActivity.this);
            }

            database.notesDao().delete(combine.getNotesModelCombine().getNotesModel());

            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(notifyData -> {
            AllDialog.dismissDialog();
            checkNoteslistCombineList.remove(position);
            adapter.notifyItemRemoved(position);
            adapter.notifyItemRangeChanged(position, checkNoteslistCombineList.size());

            showEmptyData();
        })));
    }


    @Override
    public void onBackPressed() {
        // If any note was restored, RESULT_OK is set before the activity closes. Otherwise the
        // activity closes with no result set.
        if (isUpdteList) {
            setResult(Activity.RESULT_OK);
            this.finish();
        }
        super.onBackPressed();
    }

    @Override
    public void setToolbar() {

    }
}
