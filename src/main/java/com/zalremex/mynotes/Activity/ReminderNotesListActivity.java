/*
 * Lists notes that have reminders: init opens the database and starts a background load, which
 * fills notesReminderList while a progress dialog is shown and then builds the RecyclerView on the
 * main thread. The empty-state view is toggled from the list size once the adapter is set.
 */
package com.zalremex.mynotes.Activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalremex.mynotes.Adapter.ReminderListAdapter;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AllDialog;
import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;
import com.zalremex.mynotes.databinding.ActivityReminderNotesListBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ReminderNotesListActivity extends BaseActivity {

    AppDatabase database;
    ReminderListAdapter adapter;
    ActivityReminderNotesListBinding binding;
    /**
     * Filled only by getData, which appends to it rather than replacing it.
     */
    List<NotesModel> notesReminderList = new ArrayList<>();
    // The load still running, dropped when the screen is destroyed
    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reminder_notes_list);
    }

    @Override
    public void init() {
        database = AppDatabase.getAppDatabase(this);
        getData();
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void setViewListener() {
        binding.btnBack.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void getData() {
        AllDialog.DataListProgressDialog(ReminderNotesListActivity.this, () -> {
            // The DAO query runs on the io scheduler; dismissing the dialog and building the list
            // happen back on the main thread, where views may be touched.
            disposable.add(Observable.fromCallable(() -> {
                notesReminderList.addAll(database.notesDao().getAllNotesReminders());
                return true;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                AllDialog.dismissDialog();
                setRecyclerView();
            }));
        });

    }

    public void setRecyclerView() {
        binding.rvReminderNotesList.setHasFixedSize(true);
        binding.rvReminderNotesList.setLayoutManager(new LinearLayoutManager(ReminderNotesListActivity.this));
        adapter = new ReminderListAdapter(ReminderNotesListActivity.this, notesReminderList, (viewId, position) -> {
        });
        binding.rvReminderNotesList.setAdapter(adapter);
        showEmptyData();
    }

    public void showEmptyData() {
        // Example: zero reminder notes shows the no-data view; one or more hides it.
        binding.noData.noData.setVisibility(notesReminderList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Disposing before the super call means a load finishing after destroy never dismisses the
        // dialog or builds the list.
        disposable.dispose();
        super.onDestroy();
    }
}
