/*
 * Lists the notes returned by the check list DAO, each with its check list items, so the user can
 * pick one and hand it back to the screen that started this one. getData clears both lists and
 * reads the notes and each note's items on an io thread. It wraps them in CheckNoteslistCombine
 * entries and sorts them by the saved preference, then builds a two-column grid on the main
 * thread. Tapping an entry puts the note and its item count into the launching intent and finishes
 * with RESULT_OK.
 */
package com.zalremex.mynotes.Activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalremex.mynotes.Adapter.ViewTypeNotesListAdapter;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AllDialog;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.databinding.ActivityMyNotesBinding;
import com.zalremex.mynotes.model.CheckNoteslistCombine;
import com.zalremex.mynotes.model.NotesCombine;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyNotesActivity extends BaseActivity {

    ActivityMyNotesBinding binding;
    AppDatabase database;
    /**
     * Raw query result, used only to build checkNoteslistCombineList, which is the list the
     * adapter shows.
     */
    List<NotesCombine> notesModelList = new ArrayList<>();
    List<CheckNoteslistCombine> checkNoteslistCombineList = new ArrayList<>();
    ViewTypeNotesListAdapter adapter;
    // The load still running, dropped when the screen is destroyed
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_notes);
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void init() {
        database = AppDatabase.getAppDatabase(this);
        getData();
    }

    @Override
    public void setViewListener() {
        binding.btnBack.setOnClickListener(view -> {

            onBackPressed();
        });
    }

    public void getData() {
        // Both lists are cleared before the load so that a repeated call does not duplicate
        // entries.
        notesModelList.clear();
        checkNoteslistCombineList.clear();
        AllDialog.DataListProgressDialog(MyNotesActivity.this, () -> {
            disposable.add(Observable.fromCallable(() -> {

                notesModelList.addAll(database.checkListDao().getMyCheckNotes());

                for (NotesCombine noteslist : notesModelList) {
                    CheckNoteslistCombine checkNote = new CheckNoteslistCombine();
                    checkNote.setFolderName(noteslist.getFolderName());
                    checkNote.getNotesModelCombine().setFolderName(noteslist.getFolderName());
                    checkNote.getNotesModelCombine().setNotesModel(noteslist.getNotesModel());
                    // One extra query per note fetches its check list items, so load time grows
                    // with the number of notes.
                    checkNote.setCheckListModel(database.checkListDao().getCheckNotesList(noteslist.getNotesModel().getNotesId()));
                    checkNoteslistCombineList.add(checkNote);
                }
                // Passes false because the adapter does not exist yet; the sort only reorders the
                // list before setRecyclerView builds the adapter.
                SortingNotesList(false);
                return true;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                AllDialog.dismissDialog();
                setRecyclerView();
            }));
        });
    }

    public void setRecyclerView() {

        binding.rvMyNotesList.setHasFixedSize(true);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvMyNotesList.setLayoutManager(layoutManager);
        // The position indexes checkNoteslistCombineList, the same sorted list the adapter shows.
        adapter = new ViewTypeNotesListAdapter(MyNotesActivity.this, checkNoteslistCombineList, (viewId, position) -> {
            // The launching intent is reused as the result, carrying the note and its check list
            // size as a string, for example "3" for three items.
            Intent intent = getIntent();
            intent.putExtra("noteItem", checkNoteslistCombineList.get(position).getNotesModelCombine());
            intent.putExtra("count", checkNoteslistCombineList.get(position).getCheckListModel().size() + "");
            setResult(RESULT_OK, intent);
            finish();
        });
        binding.rvMyNotesList.setAdapter(adapter);
        // The empty-state view shows only when no entries were loaded.
        binding.noData.noData.setVisibility(checkNoteslistCombineList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void SortingNotesList(boolean isNotify) {
        // Values 1, 2 and 3 pick title, created date or modified date; any other value keeps the
        // database order.
        int type = AppPref.getSortingNotesList();
        if (type == 1) {//By title, alphabetically
            // The title comparison ignores case, so "apple" sorts before "Banana".
            Collections.sort(checkNoteslistCombineList, (note1, note2) -> note1.getNotesModelCombine().getNotesModel().getTitle().compareToIgnoreCase(note2.getNotesModelCombine().getNotesModel().getTitle()));
        } else if (type == 2) { //By Date Created desc
            // Comparing note2 to note1 puts the newest first, after each stored date is parsed
            // with AppConstants.getDate.
            Collections.sort(checkNoteslistCombineList, (note1, note2) -> AppConstants.getDate(note2.getNotesModelCombine().getNotesModel().getCreated_date()).compareTo(AppConstants.getDate(note1.getNotesModelCombine().getNotesModel().getCreated_date())));
        } else if (type == 3) {//DateTimeLastModified desc
            Collections.sort(checkNoteslistCombineList, (note1, note2) -> AppConstants.getDate(note2.getNotesModelCombine().getNotesModel().getModified_date()).compareTo(AppConstants.getDate(note1.getNotesModelCombine().getNotesModel().getModified_date())));
        }

        if (isNotify) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels a load that is still running, so setRecyclerView is not called on a
        // destroyed screen.
        disposable.dispose();
        super.onDestroy();
    }
}
