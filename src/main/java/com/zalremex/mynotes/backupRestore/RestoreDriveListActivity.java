/*
 * Runs one listing call when the screen is built and one restore call for each tapped row, both
 * through the same BackupRestore and progress dialog. The listing result arrives in getList, which
 * refills restoreList in place and updates the empty-state view. The restore result arrives in
 * onSuccess, which either closes the screen with a result or leaves it open after a toast.
 */
package com.zalremex.mynotes.backupRestore;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalremex.mynotes.Activity.BaseActivity;
import com.zalremex.mynotes.Activity.MainActivity;
import com.zalremex.mynotes.Adapter.RestoreListAdapter;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.databinding.ActivityRestoreListBinding;

import java.util.ArrayList;

/**
 * Lists the local backup files, newest first; tapping one restores it. After a successful restore
 * the main screen's three lists are flagged for reload and RESULT_OK is returned.
 */
public class RestoreDriveListActivity extends BaseActivity {
    ActivityRestoreListBinding binding;
    BackupRestore backupRestore;
    BackupRestoreProgress progressDialog;
    /**
     * The tap handler indexes into these rows; only getData's callback changes them.
     */
    ArrayList<RestoreRowModel> restoreList = new ArrayList<>();
    RestoreListAdapter adapter;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_restore_list);
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void init() {
        // Reads binding and its RecyclerView, so setBinding must already have run.
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        binding.rvRestoreList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new RestoreListAdapter(this, restoreList, (viewId, position) -> {
            // The adapter position can be RecyclerView.NO_POSITION (-1) for a row that is being
            // removed, and restoreList.get(-1) would throw.
            if (position != RecyclerView.NO_POSITION) {
                restoreData(restoreList.get(position));
            }
        });
        binding.rvRestoreList.setAdapter(adapter);
        // Called last, after the adapter exists, because the getList callback notifies it.
        getData();
    }

    @Override
    public void setViewListener() {
        binding.btnBack.setOnClickListener(v -> onBackPressed());
    }

    public void getData() {
        backupRestore.backupRestore(progressDialog, false, true, null, true, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {

            }

            @Override
            public void getList(ArrayList<RestoreRowModel> rows) {
                // Cleared and refilled instead of reassigned, so the list the tap handler reads
                // and the one passed to the adapter stay the same object.
                restoreList.clear();
                restoreList.addAll(rows);
                adapter.notifyDataSetChanged();
                showEmptyData();
            }
        });
    }

    public void restoreData(RestoreRowModel row) {
        backupRestore.backupRestore(progressDialog, true, true, row, false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                if (isSuccess) {
                    MainActivity.mRefreshNotesFragment = true;
                    MainActivity.mRefreshStarredFragment = true;
                    MainActivity.mRefreshTodoFragment = true;
                    // RESULT_OK is set before finish so the caller receives it; any other exit
                    // keeps the default cancelled result.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // On failure the screen stays open with its list, so the user can tap another
                    // backup.
                    AppConstants.showToast("Restore failed");
                }
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> rows) {

            }
        });
    }

    public void showEmptyData() {
        // Zero rows gives VISIBLE; one or more rows gives GONE.
        binding.noData.noData.setVisibility(restoreList.size() > 0 ? View.GONE : View.VISIBLE);
        binding.noData.txtxDescription.setText("No backups found");
    }
}
