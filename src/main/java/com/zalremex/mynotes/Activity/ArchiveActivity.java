/*
 * Lists archived notes in a two-column staggered grid and lets the user star, trash or open them.
 * init opens the database and reads the stored widget list. getData then loads the notes and their
 * check-list rows on an io thread behind a progress dialog, and builds the grid on the main
 * thread. Opening a note goes through the preview screen, and first through the password screen
 * when the note has a password. The preview's result either removes the item, or replaces it and
 * refreshes any home-screen widget showing that note. Back reports an "isUpdate" flag to the
 * caller when a preview deleted something.
 */
package com.zalremex.mynotes.Activity;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalremex.mynotes.Adapter.ViewTypeNotesListAdapter;
import com.zalremex.mynotes.CallbackListener.OnTwoButtonDialogClick;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AllDialog;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.WidgetClass.ConfigurableWidget;
import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.databinding.ActivityArchiveBinding;
import com.zalremex.mynotes.model.CheckNoteslistCombine;
import com.zalremex.mynotes.model.NotesCombine;
import com.zalremex.mynotes.model.WidgetModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ArchiveActivity extends BaseActivity {
    ActivityArchiveBinding binding;
    AppDatabase database;
    /**
     * Raw archive rows as read from the database; they are only used to build
     * checkNoteslistCombineList, which is what the adapter shows.
     */
    List<com.zalremex.mynotes.model.NotesCombine> notesArchiveList = new ArrayList<>();
    /**
     * The adapter is handed this list, so each add, remove or set here is followed by the matching
     * adapter notify call.
     */
    List<com.zalremex.mynotes.model.CheckNoteslistCombine> checkNoteslistCombineList = new ArrayList<>();
    ViewTypeNotesListAdapter adapter;
    /**
     * Set only when a preview screen reports a deletion; onBackPressed then returns RESULT_OK with
     * "isUpdate".
     */
    private boolean isUpdteList = false;
    AppWidgetManager widgetManager;
    /**
     * Marks that widgetDataNotify changed at least one widget entry, so the list is written back
     * to preferences once, after the loop.
     */
    private boolean isWidgetUpdteList = false;
    List<WidgetModel> widgetModelList = new ArrayList<>();
    // Root view of this screen, exposed statically while the screen lives
    public static View mArchiveActivityView;
    // The loads and updates still running, dropped when the screen is destroyed
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_archive);
        // Cleared in onDestroy only while it still points at this screen's root.
        mArchiveActivityView = binding.getRoot();
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void init() {
        // Open the database
        database = AppDatabase.getAppDatabase(ArchiveActivity.this);
        //init widget
        widgetManager = AppWidgetManager.getInstance(this);

        widgetModelList = AppPref.getWidgetDataList();

        // Loading starts as soon as init runs, which BaseActivity calls after setBinding, so
        // binding exists by the time setRecyclerView uses it.
        getData();
    }

    @Override
    public void setViewListener() {
        binding.btnBack.setOnClickListener(v -> onBackPressed());
    }

    public void getData() {
        // Both lists are cleared before loading so a repeated call does not duplicate items.
        notesArchiveList.clear();
        checkNoteslistCombineList.clear();
        // The load begins from the dialog's callback, and the subscriber dismisses the dialog once
        // loading finishes.
        AllDialog.DataListProgressDialog(ArchiveActivity.this, () -> {
            disposables.add(Observable.fromCallable(() -> {
                        //get Data in Database
                        notesArchiveList.addAll(database.notesDao().getAllArchiveNotesList());
                        // For each archived note one combined item is built: the folder name and
                        // note are copied, and its check-list rows are fetched by note id.
                        for (NotesCombine notesCombine : notesArchiveList) {
                            CheckNoteslistCombine checkNoteslistCombine = new CheckNoteslistCombine();
                            checkNoteslistCombine.setFolderName(notesCombine.getFolderName());
                            checkNoteslistCombine.getNotesModelCombine().setFolderName(notesCombine.getFolderName());
                            checkNoteslistCombine.getNotesModelCombine().setNotesModel(notesCombine.getNotesModel());
                            checkNoteslistCombine.setCheckListModel(database.checkListDao().getCheckNotesList(notesCombine.getNotesModel().getNotesId()));
                            checkNoteslistCombineList.add(checkNoteslistCombine);
                        }

                        // The value is only a signal; the subscriber ignores it.
                        return true;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        AllDialog.dismissDialog();
                        // The grid is built only after the background work has filled the list,
                        // and this runs on the main thread.
                        setRecyclerView();
                    }));
        });


    }

    public void setRecyclerView() {
        binding.rvArchiveNotesList.setHasFixedSize(true);
        // Two columns, scrolling vertically; items of unequal height pack into the shorter column.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvArchiveNotesList.setLayoutManager(gridLayoutManager);
        // The adapter callback passes the tapped view id and the item position; the star and
        // delete icons are handled here, and any other tap opens the note.
        adapter = new ViewTypeNotesListAdapter(ArchiveActivity.this, checkNoteslistCombineList, (menuId, position) -> {
            if (menuId == R.id.imgStarred) {
                // Toggles the starred flag in memory, saves it, and has the adapter redraw only
                // that item's star.
                checkNoteslistCombineList.get(position).getNotesModelCombine().getNotesModel().setStarred(!checkNoteslistCombineList.get(position).getNotesModelCombine().getNotesModel().isStarred);
                database.notesDao().update(checkNoteslistCombineList.get(position).getNotesModelCombine().getNotesModel());
                adapter.setStarredIconNotify(position);
            } else if (menuId == R.id.imgDelete) {
                // Trashing waits for the user to confirm; cancel leaves everything unchanged.
                AllDialog.DeleteCommonDilog(ArchiveActivity.this, getResources().getString(R.string.delete), getResources().getString(R.string.delete_confirmation_msg),
                        new OnTwoButtonDialogClick() {
                            @Override
                            public void onOk() {
                                CheckNoteslistCombine checkNoteslistCombine = checkNoteslistCombineList.get(position);
                                deleteCheckListData(checkNoteslistCombine, position);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            } else {

                // A note with an empty or null password opens its preview directly; otherwise
                // PasswordActivity must return RESULT_OK first.
                if (TextUtils.isEmpty(checkNoteslistCombineList.get(position).getNotesModelCombine().getNotesModel().getPassword())) {
                    Intent intent;
                    // notes type 2 is a check list
                    if (checkNoteslistCombineList.get(position).getNotesModelCombine().getNotesModel().getNotesType() == 2) {
                        intent = new Intent(ArchiveActivity.this, CheckListPreviewActivity.class);
                    } else {
                        intent = new Intent(ArchiveActivity.this, NotesPreviewActivity.class);
                    }

                    // Previews receive the item under "noteItem" and return it under the same key,
                    // which onActivityResultData reads.
                    intent.putExtra("noteItem", checkNoteslistCombineList.get(position));
                    activityLauncher.launch(intent, result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            onActivityResultData(Objects.requireNonNull(result.getData()));
                        }
                    });
                } else {
                    Intent intent = new Intent(ArchiveActivity.this, PasswordActivity.class);
                    intent.putExtra("isPasswordCheck", true);
                    // The locked item is sent under "CheckNotesItemPassword", and the unlocked
                    // copy is read back under that same key.
                    intent.putExtra("CheckNotesItemPassword", checkNoteslistCombineList.get(position));
                    activityLauncher.launch(intent, result -> {
                        if (result.getResultCode() == RESULT_OK) {
                            CheckNoteslistCombine unlockedNote = result.getData().getParcelableExtra("CheckNotesItemPassword");
                            Intent intent2;
                            // The preview class is still chosen from the list item at position,
                            // while the note passed on is the one the password screen returned.
                            if (checkNoteslistCombineList.get(position).getNotesModelCombine().getNotesModel().getNotesType() == 2) {
                                intent2 = new Intent(ArchiveActivity.this, CheckListPreviewActivity.class);
                            } else {
                                intent2 = new Intent(ArchiveActivity.this, NotesPreviewActivity.class);
                            }

                            intent2.putExtra("noteItem", unlockedNote);
                            activityLauncher.launch(intent2, result2 -> {
                                if (result2.getResultCode() == RESULT_OK) {
                                    onActivityResultData(Objects.requireNonNull(result2.getData()));
                                }
                            });
                        }
                    });
                }
            }
        });
        binding.rvArchiveNotesList.setAdapter(adapter);
        // Shows the empty-state view when nothing was loaded.
        showEmptyData();
    }


    /**
     * Handles a preview's result. The returned item is located by indexOf, so the lookup depends
     * on CheckNoteslistCombine's equality. A "delete" extra removes the item and flags the main
     * screen's lists to refresh; otherwise the item is replaced and any widget showing it is
     * updated.
     */
    public void onActivityResultData(Intent intent) {
        boolean isDeleteView = intent.getBooleanExtra("delete", false);
        CheckNoteslistCombine checkNoteslistCombine = intent.getParcelableExtra("noteItem");
        int position = checkNoteslistCombineList.indexOf(checkNoteslistCombine);
        if (isDeleteView) {
            isUpdteList = true;
            // The notes list is flagged on every deletion; the starred list only when the deleted
            // note was starred.
            MainActivity.mRefreshNotesFragment = true;
            if (checkNoteslistCombine.getNotesModelCombine().getNotesModel().isStarred()) {
                MainActivity.mRefreshStarredFragment = true;
            }
            checkNoteslistCombineList.remove(position);
            adapter.notifyItemRemoved(position);
            // Items after the removed one shift down by one position, so the rest of the range is
            // rebound.
            adapter.notifyItemRangeChanged(position, checkNoteslistCombineList.size());
            showEmptyData();
        } else {
            // The check-list size becomes the widget count for non-text notes; for example, three
            // rows show "3".
            widgetDataNotify(checkNoteslistCombine.getNotesModelCombine(), checkNoteslistCombine.getCheckListModel().size(), false);
            checkNoteslistCombineList.set(position, checkNoteslistCombine);
            adapter.notifyItemChanged(position);
        }
    }

    public void showEmptyData() {
        binding.noData.noData.setVisibility(checkNoteslistCombineList.size() > 0 ? View.GONE : View.VISIBLE);
        binding.noData.txtxDescription.setText("Your archived notes appear here");
    }

    /**
     * Moves a note to the trash: it is marked trashed and un-archived and saved on an io thread.
     * It is then removed from the grid at the position it had when delete was tapped.
     */
    public void deleteCheckListData(CheckNoteslistCombine checkNoteslistCombine, int position) {
        AllDialog.DataListProgressDialog(ArchiveActivity.this, () -> {
            disposables.add(Observable.fromCallable(() -> {
                        // Both flags change before the single update call, so one write stores
                        // them together.
                        checkNoteslistCombine.getNotesModelCombine().getNotesModel().setTrash(true);
                        checkNoteslistCombine.getNotesModelCombine().getNotesModel().setArchive(false);
                        database.notesDao().update(checkNoteslistCombine.getNotesModelCombine().getNotesModel());
                        return true;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        AllDialog.dismissDialog();
                        checkNoteslistCombineList.remove(position);
                        adapter.notifyItemRemoved(position);
                        adapter.notifyItemRangeChanged(position, checkNoteslistCombineList.size());
                        showEmptyData();
                    }));
        });
    }

    /**
     * Updates each stored widget entry whose note id matches the note's id, ignoring case. With
     * delete the entry's note id becomes "0". Otherwise the title is refreshed, falling back to
     * "No Title" when empty, and non-text notes also get the item count. Each matching widget is
     * redrawn at once, and the list is saved only if something matched.
     */
    public void widgetDataNotify(NotesCombine notesCombine, int size, boolean delete) {
        widgetModelList = AppPref.getWidgetDataList(); // as stored now: widgets added meanwhile count too
        if (widgetModelList != null) {
            for (int i = 0; i < widgetModelList.size(); i++) {
                WidgetModel model = widgetModelList.get(i);
                // Entries with no note id are skipped before the comparison.
                if (model.getWidget_NotesId() != null)
                    if (model.getWidget_NotesId().equalsIgnoreCase(notesCombine.getNotesModel().getNotesId())) {
                        if (delete) {
                            model.setWidget_NotesId("0");
                        } else {
                            // notes type 1 is a text note
                            if (notesCombine.getNotesModel().getNotesType() == 1) {
                                model.setWidget_Title(TextUtils.isEmpty(notesCombine.getNotesModel().getTitle()) ? "No Title" : notesCombine.getNotesModel().getTitle());
                            } else {
                                model.setWidget_Title(TextUtils.isEmpty(notesCombine.getNotesModel().getTitle()) ? "No Title" : notesCombine.getNotesModel().getTitle());
                                model.setWidget_Count(String.valueOf(size));
                            }
                        }
                        widgetModelList.set(i, model);
                        ConfigurableWidget.updateAppWidget(this, widgetManager, model.getWidget_mAppWidgetId(), model);
                        isWidgetUpdteList = true;
                    }
            }
            // Reset after saving so the next call starts clean.
            if (isWidgetUpdteList) {
                AppPref.setWidgetDataList(widgetModelList);
                isWidgetUpdteList = false;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops pending subscribers from touching the views after the screen is
        // destroyed.
        disposables.dispose();
        // Clears the static view only if it still belongs to this instance, since a newer screen
        // may have replaced it.
        if (mArchiveActivityView == binding.getRoot()) {
            mArchiveActivityView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When flagged, the result carries the launching intent with "isUpdate" set;
        // super.onBackPressed still runs after finish.
        if (isUpdteList) {
            Intent intent = getIntent();
            intent.putExtra("isUpdate", true);
            setResult(RESULT_OK, intent);
            finish();
        }
        super.onBackPressed();
    }
}
