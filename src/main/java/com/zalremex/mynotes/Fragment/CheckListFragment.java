/*
 * Shows checklist-type notes in a two-column staggered grid and lets the user search, open,
 * unlock, move to trash or export them. getData reads the notes and each note's checklist rows on
 * an io thread and sorts them. setRecyclerView then builds a new adapter over
 * checkNoteslistCombineList on the main thread. While a search is active (isFilter), click
 * positions refer to the adapter's filtered list, so removals and edits are applied to both that
 * list and checkNoteslistCombineList. Trashing a note also rewrites any widget entry stored for
 * it, and static flags on MainActivity tell other screens to reload.
 */
package com.zalremex.mynotes.Fragment;

import android.Manifest;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalremex.mynotes.Activity.CheckListPreviewActivity;
import com.zalremex.mynotes.Activity.MainActivity;
import com.zalremex.mynotes.Activity.NotesPreviewActivity;
import com.zalremex.mynotes.Activity.PasswordActivity;
import com.zalremex.mynotes.Adapter.ViewTypeNotesListAdapter;
import com.zalremex.mynotes.CallbackListener.OnItemClickBackListener;
import com.zalremex.mynotes.CallbackListener.OnTwoButtonDialogClick;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AllDialog;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.WidgetClass.ConfigurableWidget;
import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.databinding.FragmentCheckListBinding;
import com.zalremex.mynotes.model.CheckNoteslistCombine;
import com.zalremex.mynotes.model.NotesCombine;
import com.zalremex.mynotes.model.WidgetModel;
import com.zalremex.mynotes.repots.NotesReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import pub.devrel.easypermissions.EasyPermissions;

public class CheckListFragment extends BaseFragmentBinding {


    public FragmentCheckListBinding binding;
    Animation loadAnim;
    ViewTypeNotesListAdapter adapter;
    /**
     * Raw rows from the checklist DAO; cleared at the start of every getData so a reload starts
     * empty.
     */
    List<NotesCombine> notesModelList = new ArrayList<>();
    /**
     * Unfiltered list the adapter is built over; getData replaces it with a new list instance, and
     * setRecyclerView hands that new instance to a new adapter.
     */
    List<CheckNoteslistCombine> checkNoteslistCombineList = new ArrayList<>();
    AppDatabase database;
    /**
     * Set when widgetDataNotify changes at least one stored widget entry, so the widget list is
     * written back to AppPref once after the loop; reset right after saving.
     */
    private boolean isWidgetUpdteList = false;

    /**
     * True while the search text is non-blank after trimming; decides whether positions and
     * removals use adapter.getList() or checkNoteslistCombineList.
     */
    public boolean isFilter = false;
    AppWidgetManager widgetManager;
    /**
     * Copy of the stored widget entries; widgetDataNotify reloads it from AppPref before every
     * use.
     */
    List<WidgetModel> widgetModelList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tells the framework that this fragment takes part in the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the root view is returned through getViewBinding instead of
        // being added to container here; getViewBinding reads binding, so it cannot run before
        // this inflation.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_list, container, false);

        database = AppDatabase.getAppDatabase(context);

        // Slide-in animation played on the selection option bar each time MenuItemShowHide opens
        // selection mode.
        loadAnim = AnimationUtils.loadAnimation(context, R.anim.bottom_to_top);


        AppConstants.showLog("CheckListFragment");
    }

    @Override
    protected void initMethods() {
        // The widget manager must exist before any delete, since widgetDataNotify passes it to
        // ConfigurableWidget.updateAppWidget.
        widgetManager = AppWidgetManager.getInstance(context);

        widgetModelList = AppPref.getWidgetDataList();

        // Starts the first asynchronous load; the adapter stays null until the load callback runs
        // setRecyclerView.
        getData();

    }

    @Override
    protected void setViewListener() {

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String edtSearch = String.valueOf(s);

                // Trimmed text is checked, so whitespace-only input counts as empty: close icon
                // invisible, description search hidden and isFilter false.
                binding.imgClose.setVisibility(TextUtils.isEmpty(edtSearch.trim()) ? View.INVISIBLE : View.VISIBLE);

                binding.searchDescription.setVisibility(TextUtils.isEmpty(edtSearch.trim()) ? View.GONE : View.VISIBLE);

                isFilter = !TextUtils.isEmpty(edtSearch.trim());

                // Re-enables the field only when the untrimmed text is exactly empty, which undoes
                // the disable made by the description search.
                if (edtSearch.isEmpty()) binding.etSearch.setEnabled(true);

                // The adapter is null until the first load finishes, so typing before then only
                // updates the icons and isFilter.
                if (adapter != null) {
                    adapter.getFilter().filter(edtSearch);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Picks the filtered list while searching and the full list otherwise to decide
                // whether the no-data view is shown.
                showEmptyData(isFilter ? adapter.getList() : checkNoteslistCombineList);
            }
        });

        binding.imgClose.setOnClickListener(v -> {
            // Clearing the text runs the watcher, which resets isFilter, hides the icons and
            // filters the adapter with an empty string.
            binding.etSearch.setText("");
            binding.etSearch.setEnabled(true);
        });


        binding.searchDescription.setOnClickListener(v -> {


            // The field stays disabled after a description search until its text is cleared.
            binding.etSearch.setEnabled(false);


            // Runs the adapter's description filter on an io thread behind a progress dialog, then
            // redraws the grid on the main thread.
            AllDialog.DataListProgressDialog(getLifecycleActivity(), () -> {


                new CompositeDisposable().add(
                        Observable.fromCallable(() -> {


                            adapter.getDiscriptionFiltter();

                            return true;
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {

                            AllDialog.dismissDialog();

                            // A full refresh is used because the description filter can change
                            // every visible position.
                            adapter.notifyDataSetChanged();

                            showEmptyData(adapter.getList());
                        })

                );
            });


        });


        binding.optionDelete.setOnClickListener(v -> {


            // With nothing selected only a snackbar is shown and no dialog opens.
            if (adapter.getFinalSelectedList().size() == 0) {
                AppConstants.showSnackBar(binding.getRoot(), "Atleast one item select");
            } else {

                AllDialog.DeleteCommonDilog(context, getResources().getString(R.string.delete), getResources().getString(R.string.delete_confirmation_msg), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {

                        // Each selected note is marked as trashed, written through notesDao, and
                        // has its widget entries reset before being taken out of the lists.
                        ArrayList<CheckNoteslistCombine> checkNoteslistCombines = adapter.getFinalSelectedList();
                        for (int i = 0; i < checkNoteslistCombines.size(); i++) {

                            CheckNoteslistCombine checkNoteslistCombine = checkNoteslistCombines.get(i);

                            checkNoteslistCombine.getNotesModelCombine().getNotesModel().setTrash(true);

                            database.notesDao().update(checkNoteslistCombine.getNotesModelCombine().getNotesModel());

                            widgetDataNotify(checkNoteslistCombine.getNotesModelCombine(), true);


                            // A trashed starred note makes the starred screen reload the next time
                            // it is shown.
                            if (checkNoteslistCombine.getNotesModelCombine().getNotesModel().isStarred)
                                MainActivity.mRefreshStarredFragment = true;

                            // While searching, the grid positions come from the filtered list, so
                            // the note is removed from it by its filtered index and from the full
                            // list separately.
                            if (isFilter) {
                                int index = adapter.getList().indexOf(checkNoteslistCombines.get(i));
                                if (index != -1) {

                                    adapter.getList().remove(index);
                                    adapter.notifyItemRemoved(index);
                                    adapter.notifyItemRangeChanged(index, adapter.getList().size());
                                }

                                int index1 = checkNoteslistCombineList.indexOf(checkNoteslistCombine);
                                checkNoteslistCombineList.remove(index1);

                                showEmptyData(adapter.getList());
                            } else {
                                // Without a search, the index in checkNoteslistCombineList is used
                                // as the grid position for the remove and range notifications.
                                int index = checkNoteslistCombineList.indexOf(checkNoteslistCombines.get(i));
                                if (index != -1) {
                                    checkNoteslistCombineList.remove(index);
                                    adapter.notifyItemRemoved(index);
                                    adapter.notifyItemRangeChanged(index, checkNoteslistCombineList.size());
                                }

                            }
                        }
                        // Trashed notes leave the selection, so a later export or trash skips them.
                        adapter.clearSelection();

                        // Leaves selection mode once the grid is empty, which also shows the
                        // bottom navigation again.
                        if (adapter.getList().size() == 0) {
                            MenuItemShowHide(false);
                        }


                        binding.noData.noData.setVisibility(adapter.getList().size() > 0 ? View.GONE : View.VISIBLE);


                        AppConstants.showSnackBar(binding.getRoot(), getString(R.string.note_move_trash));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }


        });


        binding.optionExport.setOnClickListener(v -> {

            // From Android 10 (API 29) on, the export runs without a storage permission check.
            // Below that it runs only if both storage permissions are already granted, otherwise
            // it only asks for them with request code 1136.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                new NotesReport(getLifecycleActivity(), adapter.getFinalSelectedList()).printHtmlMultiple();
            } else {
                if (EasyPermissions.hasPermissions(getLifecycleActivity(), permissions)) {
                    new NotesReport(getLifecycleActivity(), adapter.getFinalSelectedList()).printHtmlMultiple();
                } else

                    EasyPermissions.requestPermissions(getLifecycleActivity(), getString(R.string.rationale_save_), 1136, permissions);
            }

        });


    }


    /**
     * Storage permissions checked and requested by the export button below Android 10.
     */
    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * Appends at the end without re-sorting and notifies that one position; e.g. after the add the
     * list holds 5 items, so position 4 is inserted.
     */
    public void addNoteInList(CheckNoteslistCombine checkNoteslistCombine) {
        checkNoteslistCombineList.add(checkNoteslistCombine);
        adapter.notifyItemInserted(checkNoteslistCombineList.size() - 1);

        showEmptyData(checkNoteslistCombineList);
    }


    /**
     * Closes any open progress dialog first, then empties the notes and loads the cards into a new
     * list, so a reload never duplicates entries and the adapter still shown keeps its own list
     * until setRecyclerView replaces it.
     */
    public void getData() {
        AllDialog.dismissDialog();

        notesModelList.clear();
        checkNoteslistCombineList = new ArrayList<>();

        AllDialog.DataListProgressDialog(context, () -> {


            new CompositeDisposable().add(
                    Observable.fromCallable(() -> {

                        // Runs on the io thread: one query loads the checklist notes, then one
                        // more query per note loads its checklist rows by notes id, so 10 notes
                        // cost 11 queries.
                        notesModelList.addAll(database.checkListDao().getCheckNotes());

                        for (NotesCombine combine : notesModelList) {

                            CheckNoteslistCombine checkNoteslistCombine = new CheckNoteslistCombine();
                            checkNoteslistCombine.setFolderName(combine.getFolderName());
                            checkNoteslistCombine.getNotesModelCombine().setFolderName(combine.getFolderName());
                            checkNoteslistCombine.getNotesModelCombine().setNotesModel(combine.getNotesModel());
                            checkNoteslistCombine.setCheckListModel(database.checkListDao().getCheckNotesList(combine.getNotesModel().getNotesId()));

                            checkNoteslistCombineList.add(checkNoteslistCombine);
                        }

                        // Sorts before the adapter is rebuilt, so false skips the notify that the
                        // old adapter would otherwise receive.
                        SortingNotesList(false);

                        return true;
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {

                        AllDialog.dismissDialog();

                        // Building the grid in the main-thread callback makes the new list visible
                        // only after loading and sorting are complete.
                        setRecyclerView();
                    })

            );
        });

    }

    public void setRecyclerView() {


        binding.rvMyCheckList.setHasFixedSize(true);
        // Two vertical columns whose items keep their own heights.
        binding.rvMyCheckList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new ViewTypeNotesListAdapter(context, checkNoteslistCombineList, (option, Position) -> {


            // During a search the position indexes the filtered list; e.g. if 2 of 10 notes match,
            // position 1 is the second match, not the second note overall.
            CheckNoteslistCombine clickedNote = isFilter ? adapter.getList().get(Position) : checkNoteslistCombineList.get(Position);

            if (option == R.id.imgDelete) {


                AllDialog.DeleteCommonDilog(context, getResources().getString(R.string.delete), getResources().getString(R.string.delete_confirmation_msg), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        if (clickedNote.getNotesModelCombine().getNotesModel().isStarred)
                            MainActivity.mRefreshStarredFragment = true;

                        // The trash work and the removal from the lists happen asynchronously in
                        // deleteCheckListData, and the click position is passed to it.
                        deleteCheckListData(clickedNote, Position);

                        AppConstants.showSnackBar(binding.getRoot(), getString(R.string.note_move_trash));
                    }

                    @Override
                    public void onCancel() {

                    }
                });


            } else {

                Intent notesPreviewActivity = null;

                // Notes without a password open straight away: type 2 opens
                // CheckListPreviewActivity, any other type opens NotesPreviewActivity.
                if (TextUtils.isEmpty(clickedNote.getNotesModelCombine().getNotesModel().getPassword())) {

                    if (clickedNote.getNotesModelCombine().getNotesModel().getNotesType() == 2) {
                        notesPreviewActivity = new Intent(context, CheckListPreviewActivity.class);
                    } else
                        notesPreviewActivity = new Intent(context, NotesPreviewActivity.class);


                    notesPreviewActivity.putExtra("noteItem", clickedNote);
                    // Only RESULT_OK with a non-null data intent is passed on to
                    // onActivityResultData to apply the delete or edit.
                    activityLauncher.launch(notesPreviewActivity, (ActivityResult result) -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {

                            Intent moveIntent = result.getData();
                            if (moveIntent != null)
                                onActivityResultData(moveIntent);
                        }
                    });

                } else {

                    // Password-protected notes go through PasswordActivity first; on RESULT_OK the
                    // note returned under the same extra key is opened with the same type-based
                    // choice of preview screen.
                    Intent passwordIntent = new Intent(context, PasswordActivity.class);
                    passwordIntent.putExtra("isPasswordCheck", true);
                    passwordIntent.putExtra("CheckNotesItemPassword", clickedNote);

                    activityLauncher.launch(passwordIntent, (ActivityResult result) -> {
                        if (result.getResultCode() == Activity.RESULT_OK) {

                            Intent moveIntent = result.getData();

                            CheckNoteslistCombine checkNoteslistCombine = Objects.requireNonNull(moveIntent).getParcelableExtra("CheckNotesItemPassword");

                            Intent notesPreviewActivity1 = null;

                            if (checkNoteslistCombine.getNotesModelCombine().getNotesModel().getNotesType() == 2) {
                                notesPreviewActivity1 = new Intent(context, CheckListPreviewActivity.class);
                            } else
                                notesPreviewActivity1 = new Intent(context, NotesPreviewActivity.class);


                            notesPreviewActivity1.putExtra("noteItem", checkNoteslistCombine);
                            activityLauncher.launch(notesPreviewActivity1, (ActivityResult result1) -> {

                                if (result1.getResultCode() == Activity.RESULT_OK) {
                                    onActivityResultData(Objects.requireNonNull(result1.getData()));
                                }
                            });
                        }
                    });


                }



            }


        }, new OnItemClickBackListener() {
            @Override
            public void onItemClicked(View view, int position) {

            }

            @Override
            public void onItemLongClicked(View view, int position) {

                // A long press enters selection mode: the bottom navigation is hidden and the
                // delete and export bar is shown.
                MenuItemShowHide(true);
            }
        });
        binding.rvMyCheckList.setAdapter(adapter);

        // A leftover search is cleared after the new adapter is set, so the watcher resets
        // isFilter and filters the new adapter rather than the old one.
        if (binding.etSearch.getText().toString().length() > 0) {
            binding.etSearch.setText("");
        }


        showEmptyData(checkNoteslistCombineList);
    }


    /**
     * The no-data view is shown only when the given list is empty.
     */
    public void showEmptyData(List<CheckNoteslistCombine> list) {
        binding.noData.noData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }

    public void onActivityResultData(Intent moveIntent) {
        // The preview screen reports either a deletion ("delete" true) or an edited note. In both
        // cases the note comes back under "noteItem" and is found in the lists with indexOf.
        boolean isDelete = moveIntent.getBooleanExtra("delete", false);

        CheckNoteslistCombine checkNoteslistCombine = moveIntent.getParcelableExtra("noteItem");


        // Any previewed note marks the starred screen for reload, whether it was deleted, edited,
        // starred or unstarred.
        MainActivity.mRefreshStarredFragment = true;

        // A deleted note is taken out of the full list. During a search it is also removed from
        // the filtered list, and that filtered index is the one notified to the grid.
        if (isDelete) {

            if (isFilter) {
                int index = checkNoteslistCombineList.indexOf(checkNoteslistCombine);
                checkNoteslistCombineList.remove(index);


                index = adapter.getList().indexOf(checkNoteslistCombine);
                adapter.getList().remove(index);
                adapter.notifyItemRemoved(index);
                adapter.notifyItemRangeChanged(index, adapter.getList().size());

                showEmptyData(adapter.getList());

            } else {
                int index = checkNoteslistCombineList.indexOf(checkNoteslistCombine);
                checkNoteslistCombineList.remove(index);
                adapter.notifyItemRemoved(index);
                adapter.notifyItemRangeChanged(index, checkNoteslistCombineList.size());

                showEmptyData(checkNoteslistCombineList);
            }

        } else {
            // For an edit the full list entry is replaced first. During a search index is then
            // reassigned to the filtered position, so notifyItemChanged targets the visible cell;
            // e.g. a note at full index 7 but filtered index 1 refreshes cell 1.
            int index = checkNoteslistCombineList.indexOf(checkNoteslistCombine);
            checkNoteslistCombineList.set(index, checkNoteslistCombine);

            if (isFilter) {
                index = adapter.getList().indexOf(checkNoteslistCombine);
                adapter.getList().set(index, checkNoteslistCombine);
            }


            adapter.notifyItemChanged(index);
        }


    }

    /**
     * Flags the note as trashed, saves it and resets its widgets on an io thread, then removes it
     * from the lists on the main thread using the position captured at the click.
     */
    public void deleteCheckListData(CheckNoteslistCombine checkNoteslistCombine, int position) {


        AllDialog.DataListProgressDialog(context, () -> {


            new CompositeDisposable().add(
                    Observable.fromCallable(() -> {

                        checkNoteslistCombine.getNotesModelCombine().getNotesModel().setTrash(true);

                        database.notesDao().update(checkNoteslistCombine.getNotesModelCombine().getNotesModel());

                        widgetDataNotify(checkNoteslistCombine.getNotesModelCombine(), true);


                        return true;
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {

                        AllDialog.dismissDialog();


                        if (isFilter) {

                            // While searching, position addresses the filtered list, so the full
                            // list entry is found through the filtered item before the filtered
                            // entry is removed.
                            int index = checkNoteslistCombineList.indexOf(adapter.getList().get(position));
                            checkNoteslistCombineList.remove(index);
                            adapter.getList().remove(position);
                            adapter.notifyItemRemoved(position);
                            adapter.notifyItemRangeChanged(position, adapter.getList().size());

                            showEmptyData(adapter.getList());
                        } else {
                            // Without a search, the click position is used directly as the index
                            // in checkNoteslistCombineList.
                            checkNoteslistCombineList.remove(position);
                            adapter.notifyItemRemoved(position);
                            adapter.notifyItemRangeChanged(position, checkNoteslistCombineList.size());

                            showEmptyData(checkNoteslistCombineList);
                        }

                    })

            );
        });

    }


    /**
     * Goes through every stored widget whose note id matches this note, ignoring case. A delete
     * sets that widget's note id to "0", anything else copies in the note's title or body, and the
     * widget is redrawn at once. It is called from the io thread by deleteCheckListData and from
     * the dialog callback by the bulk delete.
     */
    public void widgetDataNotify(NotesCombine notesCombine, boolean isForDelete) {
        widgetModelList = AppPref.getWidgetDataList(); // as stored now: widgets added meanwhile count too
        if (widgetModelList != null) {

            for (int i = 0; i < widgetModelList.size(); i++) {

                WidgetModel widgetModel = widgetModelList.get(i);

                if (widgetModel.getWidget_NotesId() != null && widgetModel.getWidget_NotesId().equalsIgnoreCase(notesCombine.getNotesModel().getNotesId())) {

                    if (isForDelete) {
                        widgetModel.setWidget_NotesId("0");
                    } else
                        widgetModel.setWidget_Title(notesCombine.getNotesModel().getTitleOrBody());

                    widgetModelList.set(i, widgetModel);
                    ConfigurableWidget.updateAppWidget(context, widgetManager, widgetModel.getWidget_mAppWidgetId(), widgetModel);

                    isWidgetUpdteList = true;

                }
            }

            // The list is written back only once, after the loop, and only if some widget matched;
            // with no match nothing is stored.
            if (isWidgetUpdteList) {

                AppPref.setWidgetDataList(widgetModelList);

                isWidgetUpdteList = false;

            }

        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When the fragment is shown again with the refresh flag set, the flag is cleared before
        // reloading, so the reload runs only once per request.
        if (!hidden && MainActivity.mRefreshNotesFragment) {
            MainActivity.mRefreshNotesFragment = false;

            getData();
        }

    }

    /**
     * Reloads unconditionally after leaving selection mode. MenuItemShowHide uses the adapter, so
     * this needs the grid to be built already.
     */
    public void updateFragment() {
        MainActivity.mRefreshNotesFragment = false;

        MenuItemShowHide(false);

        getData();
    }


    /**
     * Sort type 1 orders titles A to Z ignoring case, 2 puts the newest created date first, 3 puts
     * the newest modified date first, and any other value keeps the current order. Types 2 and 3
     * compare note2 against note1 to get descending order.
     */
    public void SortingNotesList(boolean isForNotifiAdapter) {
        int sortType = AppPref.getSortingNotesList();

        if (sortType == 1) { //ASC

            Collections.sort(checkNoteslistCombineList, (note1, note2) -> note1.getNotesModelCombine().getNotesModel().getTitle().compareToIgnoreCase(note2.getNotesModelCombine().getNotesModel().getTitle()));

        } else if (sortType == 2) {

            Collections.sort(checkNoteslistCombineList, (note1, note2) -> AppConstants.getDate(note2.getNotesModelCombine().getNotesModel().getCreated_date()).compareTo(AppConstants.getDate(note1.getNotesModelCombine().getNotesModel().getCreated_date())));

        } else if (sortType == 3) {

            Collections.sort(checkNoteslistCombineList, (note1, note2) -> AppConstants.getDate(note2.getNotesModelCombine().getNotesModel().getModified_date()).compareTo(AppConstants.getDate(note1.getNotesModelCombine().getNotesModel().getModified_date())));
        }

        if (isForNotifiAdapter)
            adapter.notifyDataSetChanged();
    }

    /**
     * Hiding clears the selection and shows MainActivity's bottom navigation, while showing hides
     * it and slides in the option bar. Both paths cast the host activity to MainActivity and
     * redraw the whole grid so the cells show the new selection state.
     */
    public void MenuItemShowHide(boolean isVisible) {

        adapter.setSelectedVisible(isVisible);

        if (!isVisible) {

            adapter.clearSelection();
            ((MainActivity) getLifecycleActivity()).showBottomView();

        } else {
            ((MainActivity) getLifecycleActivity()).hideBottomView();

            binding.llOptionView.startAnimation(loadAnim);
        }

        binding.llOptionView.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        adapter.notifyDataSetChanged();
    }

    /**
     * Reports whether selection mode is currently on, as kept by the adapter.
     */
    public boolean isVisiblebottomOption() {

        return adapter.isSelectedVisible();
    }

    @Override
    protected void setToolbar() {
    }
}
