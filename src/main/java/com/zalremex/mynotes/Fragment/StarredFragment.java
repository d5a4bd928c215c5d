/*
 * Loads the starred notes from the database on an io thread, pairs each with its checklist items,
 * sorts them by a saved preference and shows them in a two-column staggered grid. A search box
 * filters through the adapter's filter, and a separate description search runs the adapter's
 * description filter behind a progress dialog. Tapping a star toggles and saves the note; tapping
 * elsewhere opens a preview, first going through a password screen when the note has a password.
 * Preview results come back to onActivityResultData, which removes or replaces the entry. Static
 * flags on MainActivity make the notes and starred screens reload; onHiddenChanged reloads when
 * its flag is set.
 */
package com.zalremex.mynotes.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalremex.mynotes.Activity.CheckListPreviewActivity;
import com.zalremex.mynotes.Activity.MainActivity;
import com.zalremex.mynotes.Activity.NotesPreviewActivity;
import com.zalremex.mynotes.Activity.PasswordActivity;
import com.zalremex.mynotes.Adapter.ViewTypeNotesListAdapter;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AllDialog;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.databinding.FragmentStarredBinding;
import com.zalremex.mynotes.model.CheckNoteslistCombine;
import com.zalremex.mynotes.model.NotesCombine;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class StarredFragment extends BaseFragmentBinding {

    /**
     * Raw starred rows from the DAO; getData replaces the whole list with the query result.
     */
    List<NotesCombine> notesModelList = new ArrayList<>();
    /**
     * The full, unfiltered list the adapter is built on; sorting reorders it in place.
     */
    List<CheckNoteslistCombine> checkNoteslistCombineList = new ArrayList<>();
    ViewTypeNotesListAdapter adapter;
    public FragmentStarredBinding binding;
    AppDatabase database;
    /**
     * True while the search text is not blank; clicks and result handling then look positions up
     * in adapter.getList() instead of the full list.
     */
    public boolean isFilter = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    protected View getViewBinding() {
        // binding is null until setBinding has run.
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater layoutInflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_starred, container, false);
        database = AppDatabase.getAppDatabase(context);
    }

    @Override
    protected void setToolbar() {
        AppConstants.showLog("StarredFragment");
    }

    @Override
    protected void setViewListener() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
              String text = String.valueOf(s);
              // Whitespace-only text counts as empty, so "  " hides the close icon and the
              // description search and turns isFilter off.
              binding.imgClose.setVisibility(TextUtils.isEmpty(text.trim()) ? View.INVISIBLE : View.VISIBLE);
              binding.searchDescription.setVisibility(TextUtils.isEmpty(text.trim()) ? View.GONE : View.VISIBLE);
              isFilter=!TextUtils.isEmpty(text.trim());
              // Re-enables only on fully empty text, which is how the box leaves the disabled
              // state set by a description search.
              if (text.isEmpty()) binding.etSearch.setEnabled(true);
              // adapter is null until the first load has finished and setRecyclerView has run.
              if (adapter!=null){
                  adapter.getFilter().filter(text);
              }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged, so isFilter already matches the new text when choosing
                // which list decides the empty state.
                showEmptyData(isFilter && adapter != null ? adapter.getList() : checkNoteslistCombineList);
            }
        });
        binding.imgClose.setOnClickListener(v -> {
            // Emptying the text fires the watcher above, which clears the filter and hides the
            // close icon.
            binding.etSearch.setText("");
            binding.etSearch.setEnabled(true);

        });
        binding.searchDescription.setOnClickListener(v -> {
            // The search box stays disabled after a description search until its text is cleared.
            binding.etSearch.setEnabled(false);

            // The description filter runs on an io thread inside the dialog's callback; the dialog
            // is dismissed and the grid refreshed on the main thread.
            AllDialog.DataListProgressDialog(getLifecycleActivity(),() -> {
                CompositeDisposable compositeDisposable=new CompositeDisposable();
                 compositeDisposable.add(Observable.fromCallable(() -> {
                    adapter.getDiscriptionFiltter();
                    return true;
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(b -> {
                            AllDialog.dismissDialog();
                            adapter.notifyDataSetChanged();
                            showEmptyData(adapter.getList());

                        }));});



        });
    }

    @Override
    protected void initMethods() {
        getData();
    }

    public void getData() {
        notesModelList.clear();
        // A new list, because the loop below appends to it on the io thread while the adapter
        // still shown keeps its own list until setRecyclerView replaces it.
        checkNoteslistCombineList = new ArrayList<>();
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(Observable.fromCallable(() -> {
            // One checklist query follows for each starred note, all on this io thread.
            notesModelList = database.notesDao().getAllStarredNotes();
            for (NotesCombine combine : notesModelList) {
                CheckNoteslistCombine checkNoteslistCombine = new CheckNoteslistCombine();
                checkNoteslistCombine.setFolderName(combine.getFolderName());
                // The folder name is copied onto both the wrapper and its inner notes combine.
                checkNoteslistCombine.getNotesModelCombine().setFolderName(combine.getFolderName());
                checkNoteslistCombine.getNotesModelCombine().setNotesModel(combine.getNotesModel());
                checkNoteslistCombine.setCheckListModel(database.checkListDao().getCheckNotesList(combine.getNotesModel().getNotesId()));
                checkNoteslistCombineList.add(checkNoteslistCombine);

            }
            // false because the adapter is rebuilt with this list afterwards, so there is nothing
            // to notify yet.
            SortingNotesList(false);
            return true;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> setRecyclerView()));
    }


    public void setRecyclerView() {
        binding.rvMyStarredNotesList.setHasFixedSize(true);
        binding.rvMyStarredNotesList.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        (adapter = new ViewTypeNotesListAdapter(context, checkNoteslistCombineList, (viewId, position) -> {
           // While filtering, the position refers to the filtered list, so the entry is taken from
           // adapter.getList().
           CheckNoteslistCombine combine=isFilter?adapter.getList().get(position):checkNoteslistCombineList.get(position);
            if (viewId == R.id.imgStarred) {
                // The star flips in memory and is saved at once; the item stays in the grid until
                // the next reload.
                combine.getNotesModelCombine().getNotesModel().setStarred(!combine.getNotesModelCombine().getNotesModel().isStarred());
                database.notesDao().update(combine.getNotesModelCombine().getNotesModel());
                adapter.setStarredIconNotify(position);
                // The notes screen always reloads; this screen is flagged only on unstarring, so
                // the item drops out when the screen is next shown.
                MainActivity.mRefreshNotesFragment = true;
                if (!combine.getNotesModelCombine().getNotesModel().isStarred()) {
                    MainActivity.mRefreshStarredFragment = true;
                }
                return;
            }
            Intent intent;
            // A note with no password opens its preview directly; notes type 2 opens the checklist
            // preview, any other type the notes preview.
            if(TextUtils.isEmpty(combine.getNotesModelCombine().getNotesModel().getPassword())) {
                if (combine.getNotesModelCombine().getNotesModel().getNotesType() == 2) {
                    intent = new Intent(context, CheckListPreviewActivity.class);
                } else {
                    intent = new Intent(context, NotesPreviewActivity.class);
                }
                intent.putExtra("noteItem", combine);

                // Only an OK result that carries data is handled.
                activityLauncher.launch(intent, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if(data!=null)
                        onActivityResultData(data);
                    }
                });
            }else{
                Intent passwordIntent=new Intent(context,PasswordActivity.class);
                passwordIntent.putExtra("isPasswordCheck",true);
                passwordIntent.putExtra("CheckNotesItemPassword",combine);
                // The password screen returns the unlocked entry under the same key, and that copy
                // is what the preview receives.
                activityLauncher.launch(passwordIntent, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        Objects.requireNonNull(data);
                        CheckNoteslistCombine noteslistCombine=data.getParcelableExtra("CheckNotesItemPassword");
                        Intent previewIntent;
                        if(noteslistCombine.getNotesModelCombine().getNotesModel().getNotesType()==2){
                            previewIntent = new Intent(context, CheckListPreviewActivity.class);
                        }else{
                            previewIntent=new Intent(context, NotesPreviewActivity.class);
                        }
                        previewIntent.putExtra("noteItem", noteslistCombine);
                            activityLauncher.launch(previewIntent, result1 -> {
                                if (result1.getResultCode() == Activity.RESULT_OK) {
                                    Intent data1 = result1.getData();
                                    // An OK preview result is required to carry data here.
                                    Objects.requireNonNull(data1);
                                    onActivityResultData(data1);
                                }
                            });
                    }
                });
            }

        })).setStarredFragment(true);
        binding.rvMyStarredNotesList.setAdapter(adapter);
        // Clears any earlier search; the watcher then filters the new adapter with empty text, so
        // it starts unfiltered.
        binding.etSearch.setText("");
        showEmptyData(checkNoteslistCombineList);

    }

    /**
     * Handles an OK result from a preview. "delete" or an unstarred note removes the note,
     * otherwise the returned copy replaces it. The copy is found with indexOf, so this relies on
     * CheckNoteslistCombine equality matching it; an index of -1 makes remove or set throw.
     */
    public void onActivityResultData(Intent data) {
        // Any OK result from a preview makes the notes screen reload.
        MainActivity.mRefreshNotesFragment = true;
        boolean delete = data.getBooleanExtra("delete", false);
        CheckNoteslistCombine combine = data.getParcelableExtra("noteItem");
        // A note unstarred in the preview is removed here, just like a deleted one.
        if (delete || !combine.getNotesModelCombine().getNotesModel().isStarred) {
            if(isFilter) {
               // While filtering, the entry is removed from both lists, but the notifications use
               // its position in the filtered list the grid is showing.
               int pos1= checkNoteslistCombineList.indexOf(combine);
               checkNoteslistCombineList.remove(pos1);
                int pos= adapter.getList().indexOf(combine);
                adapter.getList().remove(pos);
                adapter.notifyItemRemoved(pos);
                // Rebinds the rows after the removed one so their positions match again.
                adapter.notifyItemRangeChanged(pos, adapter.getList().size());
                showEmptyData(adapter.getList());

            }else {
                int pos= checkNoteslistCombineList.indexOf(combine);
                checkNoteslistCombineList.remove(pos);
                adapter.notifyItemRemoved(pos);
                adapter.notifyItemRangeChanged(pos, checkNoteslistCombineList.size());
                showEmptyData(checkNoteslistCombineList);

            }
        } else {
            // The returned copy replaces the old entry in the full list; while filtering, the
            // position is looked up again in the filtered list before notifying.
            int position = checkNoteslistCombineList.indexOf(combine);
            checkNoteslistCombineList.set(position, combine);
            if (isFilter) {
                position = adapter.getList().indexOf(combine);
                adapter.getList().set(position, combine);
            }
            adapter.notifyItemChanged(position);

        }

    }

    public void showEmptyData(List<CheckNoteslistCombine> list) {
        // The no-data view shows only for an empty list.
        binding.noData.noData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The flag is cleared before reloading, so each setting causes one reload.
            if (MainActivity.mRefreshStarredFragment) {
                MainActivity.mRefreshStarredFragment = false;
                getData();
            }
        }
    }

    public void updateFragment() {
        // Reloads unconditionally and clears the flag so onHiddenChanged does not reload a second
        // time.
        MainActivity.mRefreshStarredFragment = false;
        getData();
    }

    public void SortingNotesList(boolean dataRefresh) {

        // 1 sorts by title ignoring case ("beta", "Alpha" becomes "Alpha", "beta"), 2 by created
        // date newest first, 3 by modified date newest first; any other value keeps the query
        // order.
        int SortingBy = AppPref.getSortingNotesList();
        if (SortingBy==1){
            Collections.sort(checkNoteslistCombineList,
                    (o1, o2) -> o1.getNotesModelCombine().getNotesModel().getTitle().compareToIgnoreCase(o2.getNotesModelCombine().getNotesModel().getTitle()));
        }else if (SortingBy==2){
            Collections.sort(checkNoteslistCombineList,
                    (o1, o2) ->AppConstants.getDate(o2.getNotesModelCombine().getNotesModel().getCreated_date()).compareTo(AppConstants.getDate(o1.getNotesModelCombine().getNotesModel().getCreated_date())));
        }else if (SortingBy==3) {
            Collections.sort(checkNoteslistCombineList,
                    (o1, o2) -> AppConstants.getDate(o2.getNotesModelCombine().getNotesModel().getModified_date()).compareTo(AppConstants.getDate(o1.getNotesModelCombine().getNotesModel().getModified_date())));
        }
        // A refresh needs an adapter, so true must only be passed after setRecyclerView has run.
        if (dataRefresh)
            adapter.notifyDataSetChanged();
    }

}
