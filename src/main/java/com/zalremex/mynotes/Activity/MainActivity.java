/*
 * Main screen of the notes app. It hosts three tab fragments (notes, to-do and starred) that are
 * added once and then toggled with show/hide, and a non-draggable bottom sheet that serves as a
 * drawer for settings and navigation. Editors and drawer screens are opened through
 * activityLauncher, and their OK results refresh the affected fragments. On start it checks Play
 * Billing purchases to set the ad-free flag, and it keeps one static interstitial ad that LoadAd,
 * BackPressedAd and BackScreen share across instances. init, setViewListener and the drawer wiring
 * all read the binding, so setBinding must run before them.
 */
package com.zalremex.mynotes.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.zalremex.mynotes.CallbackListener.BackupRestoreDialogListener;
import com.zalremex.mynotes.CallbackListener.OnItemSaveClickListener;
import com.zalremex.mynotes.Fragment.CheckListFragment;
import com.zalremex.mynotes.Fragment.StarredFragment;
import com.zalremex.mynotes.Fragment.ToDoListFragment;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.Ad_Global;
import com.zalremex.mynotes.Utility.AllDialog;
import com.zalremex.mynotes.Utility.App;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.Utility.TwoButtonDialogListener;
import com.zalremex.mynotes.Utility.adBackScreenListener;
import com.zalremex.mynotes.backupRestore.BackupRestore;
import com.zalremex.mynotes.backupRestore.BackupRestoreProgress;
import com.zalremex.mynotes.backupRestore.OnBackupRestore;
import com.zalremex.mynotes.backupRestore.RestoreDriveListActivity;
import com.zalremex.mynotes.backupRestore.RestoreRowModel;
import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.databinding.ActivityMainBinding;
import com.zalremex.mynotes.model.CheckNoteslistCombine;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity  extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    Context context;
    ActivityMainBinding binding;
    BottomSheetBehavior sheetBehavior;
    /**
     * Static, so every instance and the static ad methods share it. It is null until onAdLoaded
     * stores an ad, and it is cleared again when the ad is dismissed or fails to load.
     */
    private static AdManagerInterstitialAd admob_interstitial;
    private BackupRestore backupRestore;
    private BackupRestoreProgress progressDialog;
    public static boolean showRateUs;
    AppDatabase db;
    /**
     * Static, so it survives between calls. BackPressedAd stores the caller's listener, and
     * BackScreen calls it either after the ad closes or straight away when no ad is shown.
     */
    private static adBackScreenListener adBackScreenListener;
    public MenuItem menuItemSort;
    MainActivity mainActivity;
    /**
     * The billing callback reads the activity through this weak reference. That way it can skip
     * its work once the screen is gone or finishing, without keeping the activity alive.
     */
    WeakReference<MainActivity> weakReferenceBindingAdapter;
    /**
     * Static handle to this screen's root view. onDestroy clears it only when it still points to
     * this instance's root.
     */
    public static View mMainActivityView;
    private FragmentManager fm;
    /**
     * Created once in initFragments. activeFragment tracks which fragment is visible, and
     * onBackPressed uses it to decide which fragment's search or selection to clear.
     */
    private Fragment mCheckListFragment, mToDoListFragment, mStarredFragment, activeFragment;
    /**
     * Static refresh flags that changeUpdateOnFragment reads to choose which fragments to reload.
     * This class only reads them and never resets them.
     */
    public static boolean mRefreshNotesFragment = false;
    public static boolean mRefreshTodoFragment = false;
    public static boolean mRefreshStarredFragment = false;

    @Override
    public void setBinding() {
        // Inflates the layout and sets it as the content view. Every later step that touches the
        // binding depends on this having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mMainActivityView = binding.getRoot();

        AppConstants.setDefaultEntary();
        mainActivity = this ;
        context = this;
        // Created here so the asynchronous billing callback started by queryBilling can check
        // whether the activity still exists.
        weakReferenceBindingAdapter = new WeakReference<>(mainActivity);
        // LoadAd returns immediately for ad-free users, so calling it here is harmless for them.
        LoadAd();
        queryBilling();
        // Ad-free users get the "pro" labels and the dark-mode switch, and the dark-mode row is
        // disabled. A disabled view receives no clicks, so its upgrade listener in
        // drwerClickListener never fires for them. Free users get the reverse: the switch is
        // hidden and the row opens the upgrade screen.
        if (AppPref.getIsAdfree()){
            binding.bottomSheetLayout.proDarkText.setVisibility(View.INVISIBLE);
            binding.bottomSheetLayout.proBackupText.setVisibility(View.INVISIBLE);
            binding.bottomSheetLayout.btnUpgrade.setText("ENJOY PRO");
            binding.bottomSheetLayout.proText1.setText("Enjoy premium version");
            binding.bottomSheetLayout.proText2.setText("of application");
            binding.bottomSheetLayout.swDarkMode.setVisibility(View.VISIBLE);
            binding.bottomSheetLayout.lindakrMode.setEnabled(false);
        }else {
            binding.bottomSheetLayout.swDarkMode.setVisibility(View.GONE);
            binding.bottomSheetLayout.lindakrMode.setEnabled(true);
        }
        Ad_Global.setBannerAd(context, binding.llAdBack,binding.flAdplaceholder);
    }

    @Override
    public void setToolbar() {
        // The HTML entities are non-breaking spaces, so the title keeps its leading padding and
        // its word spacing when rendered.
        setToolbarData(false,  "<font>&#160;&#160;My&#160;Notes</font>", binding.toolbar);
    }

    @Override
    public void init() {
        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);
        db = AppDatabase.getAppDatabase(this);

        setupTab();
        initFragments();

        // The sheet is not draggable. It therefore opens only through the drawer button and closes
        // only through code: the back arrow, the drawer items or back press.
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheetLayout.bottomSheet);
        sheetBehavior.setFitToContents(true);
        sheetBehavior.setDraggable(false);

        // Both toolbar icons are tinted white in the dark theme and textColor1 in the light theme.
        binding.drawer.setImageTintList(ColorStateList.valueOf(AppPref.getDayNightTheme() ?
                getResources().getColor(R.color.white) : getResources().getColor(R.color.textColor1)));
        binding.manageFolder.setImageTintList(ColorStateList.valueOf(AppPref.getDayNightTheme() ?
                getResources().getColor(R.color.white) : getResources().getColor(R.color.textColor1)));
    }

    @Override
    public void setViewListener() {
        // Tab positions 0, 1 and 2 map to showFragment values 1, 2 and 3. The to-do tab hides the
        // bottom view, and the other two tabs bring it back.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                switch (pos) {
                    case 0:
                        showBottomView();
                        showFragment(mCheckListFragment,1);
                        break;
                    case 1:
                        hideBottomView();
                        showFragment(mToDoListFragment,2);
                        break;
                    case 2:
                        showBottomView();
                        showFragment(mStarredFragment,3);
                        break;
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The bounce animation starts first, and the dialog opens 500 ms later so the animation is
        // visible. A type of "Notes" (case-insensitive) opens the notes editor; any other type
        // opens the checklist editor.
        binding.addNote.setOnClickListener(v -> {

            binding.addNote.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce));

            new Handler().postDelayed(() -> {
                AllDialog.CreateNotesDilog(this, type -> {
                    if (type.equalsIgnoreCase("Notes")){
                        Intent i = new Intent(getApplicationContext(), NotesEditorActivity.class);
                        // Only a RESULT_OK return is forwarded. A cancelled editor leaves the list
                        // unchanged.
                        activityLauncher.launch(i, result -> {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                onActivityResultData(result.getData(), 1001);
                            }
                        });
                    }
                    else {
                        Intent i = new Intent(getApplicationContext(), CheckListEditorActivity.class);
                        activityLauncher.launch(i, result -> {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                onActivityResultData(result.getData(), 1002);
                            }
                        });
                    }
                });
            },500);
        });

        // The sheet expands only from the collapsed state. Taps while it is expanded or settling
        // do nothing.
        binding.drawer.setOnClickListener(v -> {
            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED){
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        binding.manageFolder.setOnClickListener(v -> {
            startActivity(new Intent(getApplicationContext(), FolderActivity.class));
        });

        // The ad-settings card appears only when the consent SDK reports an EEA or unknown
        // location and the user is not ad-free.
        if (ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown() && !AppPref.getIsAdfree()){
            binding.bottomSheetLayout.mcvDrawerAdsSettings.setVisibility(View.VISIBLE);
        } else {
            binding.bottomSheetLayout.mcvDrawerAdsSettings.setVisibility(View.GONE);
        }

        binding.bottomSheetLayout.mcvDrawerAdsSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ad_Global.showPersonalizeDialog(false, mainActivity, getString(R.string.app_name),
                        getString(R.string.app_description1), getString(R.string.app_description2), getString(R.string.app_description3), new TwoButtonDialogListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onOk(boolean b) {
                                // A true answer stores PERSONALIZED and a false answer stores
                                // NON_PERSONALIZED. Ad_Global.setnpa is then called so that later
                                // ad requests follow the new choice.
                                ConsentInformation.getInstance(context).setConsentStatus(b ? ConsentStatus.PERSONALIZED : ConsentStatus.NON_PERSONALIZED);
                                Ad_Global.setnpa(mainActivity);
                            }
                        });
            }
        });

        binding.bottomSheetLayout.imageback.setOnClickListener(v -> sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED));

        // Both switches get their initial state before drwerClickListener attaches their
        // listeners. Otherwise this setChecked would fire the dark-mode listener and restart the
        // app at startup.
        binding.bottomSheetLayout.swDarkMode.setChecked(AppPref.getDayNightTheme());
        binding.bottomSheetLayout.swNotificationMode.setChecked(AppPref.getDailyNotification());
        drwerClickListener();
    }

    /**
     * Slides the view back to its resting position and makes it visible. This undoes
     * hideBottomView.
     */
    public void showBottomView() {
        binding.bottomView.setVisibility(View.VISIBLE);
        binding.bottomView.animate().translationY(0);
    }

    public void hideBottomView() {
        // Slides the view down by its own height. Clearing the listener stops any listener left on
        // the shared animator from running, and alpha 1.0 keeps the view opaque.
        binding.bottomView.animate().translationY(binding.bottomView.getHeight()).alpha(1.0f)
                .setListener(null);
        // The view is set to GONE after 200 ms, once the slide has had time to play.
        new Handler().postDelayed(() -> binding.bottomView.setVisibility(View.GONE),200);
    }

    /**
     * All three fragments are added once with tags "1", "2" and "3", and only the notes fragment
     * starts visible. Later switches only show and hide them, so each fragment keeps its views and
     * state instead of being recreated.
     */
    private void initFragments() {
        mCheckListFragment = new CheckListFragment();
        mToDoListFragment = new ToDoListFragment();
        mStarredFragment = new StarredFragment();
        fm = getSupportFragmentManager();
        activeFragment = mCheckListFragment;

        fm.beginTransaction().add(R.id.frameContainer, mCheckListFragment, "1").show(mCheckListFragment).commit();
        fm.beginTransaction().add(R.id.frameContainer, mToDoListFragment, "2").hide(mToDoListFragment).commit();
        fm.beginTransaction().add(R.id.frameContainer, mStarredFragment, "3").hide(mStarredFragment).commit();
    }

    /**
     * value picks which two fragments to hide, so the fragment passed in must be the one that
     * matches value. A value outside 1 to 3 commits nothing, but activeFragment is still set.
     */
    private void showFragment(Fragment fragment, int value) {
        if (value == 1) {
            fm.beginTransaction()
                    .hide(mToDoListFragment)
                    .hide(mStarredFragment)
                    .show(fragment)
                    .commit();
        }
        else if (value == 2){
            fm.beginTransaction()
                    .hide(mCheckListFragment)
                    .hide(mStarredFragment)
                    .show(fragment)
                    .commit();
        }
        else if (value == 3){
            fm.beginTransaction()
                    .hide(mCheckListFragment)
                    .hide(mToDoListFragment)
                    .show(fragment)
                    .commit();
        }
        activeFragment = fragment;
    }

    /**
     * The tab order here must match the position switch in the tab listener: 0 is Notes, 1 is
     * To-Do and 2 is Starred.
     */
    private void setupTab() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Notes"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("To-Do List"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Starred"));
    }

    /**
     * Expects a non-null result Intent. If the editor flagged the note as archived or deleted,
     * nothing is added. Otherwise the parcelable "noteItem" is added to the notes fragment, which
     * then re-sorts its list.
     */
    public void onActivityResultData(Intent data, int requestCode) {
        if (data.getBooleanExtra("archive", false) || data.getBooleanExtra("delete", false))
            return;

        CheckNoteslistCombine model = data.getParcelableExtra("noteItem");
        ((CheckListFragment) mCheckListFragment).addNoteInList(model);
        ((CheckListFragment) mCheckListFragment).SortingNotesList(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // The sort item is kept in a public field so that other code can reach it after the menu
        // is inflated.
        menuItemSort = menu.findItem(R.id.menu_sorting);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_sorting) {
            // The chosen value is not read here. Both the notes and starred fragments re-sort,
            // presumably using whatever the dialog saved.
            AllDialog.SortingNotesDilog(this, new OnItemSaveClickListener() {
                @Override
                public void onItemSave(String value) {
                    ((CheckListFragment) mCheckListFragment).SortingNotesList(true);
                    ((StarredFragment) mStarredFragment).SortingNotesList(true);
                }
            });
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Most drawer items collapse the sheet first, then wait 500 ms before starting the next screen
     * so the collapse animation can finish.
     */
    public void drwerClickListener(){

         // This row is disabled for ad-free users in setBinding, so in practice only free users
         // reach the upgrade screen from here.
         binding.bottomSheetLayout.lindakrMode.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {

                 if (!AppPref.getIsAdfree()) {
                     startActivity(new Intent(mainActivity, ProVersionActivity.class)
                             .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                 }
             }
         });

         binding.bottomSheetLayout.swDarkMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
             @Override
             public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                 // For ad-free users the theme choice is saved, and SplashActivity is restarted
                 // with NEW_TASK and CLEAR_TOP while this screen finishes, so the new theme
                 // applies from a fresh start. Calling setChecked with the same state does not
                 // fire this listener again, because CompoundButton notifies only on a change.
                 if (AppPref.getIsAdfree()) {
                     binding.bottomSheetLayout.swDarkMode.setChecked(isChecked);
                     AppPref.setDayNightTheme(isChecked);
                     Intent mStartActivity = new Intent(mainActivity, SplashActivity.class);
                     mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                     mainActivity.startActivity(mStartActivity);
                     finish();
                 }else {
                     startActivity(new Intent(mainActivity, ProVersionActivity.class)
                             .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                 }
             }
         });

         binding.bottomSheetLayout.swNotificationMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
             @Override
             public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                 // Only the preference is stored here; the daily notification is not scheduled or
                 // cancelled in this class.
                 binding.bottomSheetLayout.swNotificationMode.setChecked(isChecked);
                 AppPref.setDailyNotification(isChecked);
             }
         });


        binding.bottomSheetLayout.mcvDrawerFolder.setOnClickListener(v -> {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            new Handler().postDelayed(() -> {
                startActivity(new Intent(getApplicationContext(), FolderActivity.class));
            },500);
        });

        binding.bottomSheetLayout.mcvDrawerReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                new Handler().postDelayed(() -> {
                    Intent i = new Intent(getApplicationContext(), ReminderNotesListActivity.class);
                    startActivity(i);
                },500);
            }
        });

        // Trash and archive return RESULT_OK when notes changed there. changeUpdateOnFragment then
        // reloads the fragments whose static flags are set.
        binding.bottomSheetLayout.mcvDrawerTrash.setOnClickListener(v -> {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            new Handler().postDelayed(() -> {
                Intent i = new Intent(getApplicationContext(), TrashActivity.class);
                activityLauncher.launch(i, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        changeUpdateOnFragment();
                    }
                });
            },500);
        });

        binding.bottomSheetLayout.mcvDrawerArchive.setOnClickListener(v -> {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            new Handler().postDelayed(() -> {
                Intent i = new Intent(getApplicationContext(), ArchiveActivity.class);
                activityLauncher.launch(i, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        changeUpdateOnFragment();
                    }
                });
            },500);
        });

        // The sheet collapses first. Backup and restore are offered only to ad-free users;
        // everyone else is sent to the upgrade screen.
        binding.bottomSheetLayout.mcvDrawerBackup.setOnClickListener(v -> {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            if (AppPref.getIsAdfree()) {
                AllDialog.BacupRestoreDialog(this, new BackupRestoreDialogListener() {
                    @Override
                    public void onTakeBackup() {
                        // The backup goes through the permission check first and runs only after
                        // storage access is granted.
                        checkPermAndBackup();
                    }

                    @Override
                    public void onRestoreBackup() {
                        // Restore opens the Drive list after 500 ms, and the fragments are
                        // refreshed when that screen returns RESULT_OK.
                        new Handler().postDelayed(() -> {
                            Intent i = new Intent(getApplicationContext(), RestoreDriveListActivity.class);
                            activityLauncher.launch(i, result -> {
                                if (result.getResultCode() == Activity.RESULT_OK) {
                                    changeUpdateOnFragment();
                                }
                            });
                        }, 500);
                    }
                });
            } else {
                startActivity(new Intent(this, ProVersionActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });

        binding.bottomSheetLayout.mcvDrawerRate.setOnClickListener(v -> {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            AppConstants.showRattingDialog(this);
        });

        binding.bottomSheetLayout.mcvDrawerShare.setOnClickListener(v -> {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            AppConstants.shareApp(this);
        });

        binding.bottomSheetLayout.mcvDrawerPrivacy.setOnClickListener(v -> {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            AppConstants.openUrl(this,AppConstants.PRIVACY_POLICY_URL);
        });

        binding.bottomSheetLayout.mcvDrawerTerms.setOnClickListener(v -> {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            AppConstants.openUrl(this,AppConstants.TERMS_OF_SERVICE_URL);
        });

        // Unlike the other upgrade entry points, these two start the pro screen without
        // FLAG_ACTIVITY_CLEAR_TOP.
        binding.bottomSheetLayout.btnUpgrade.setOnClickListener(v -> {
            startActivity(new Intent(this, ProVersionActivity.class));
        });

        binding.bottomSheetLayout.cardUpgrade.setOnClickListener(v -> {
            startActivity(new Intent(this, ProVersionActivity.class));
        });
    }

    final void checkPermAndBackup() {
        // Both read and write storage are required. Having only one of them counts as not granted,
        // which triggers a request for both.
        boolean isExternalStorageReadable = EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (isExternalStorageReadable) {
            backupData();
        } else {
            // 1007: storage permission request code for backup
            requestPermissions(this,
                    getString(R.string.rationale_save),
                    1007,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    private void requestPermissions(Context context, String rationale, int requestId, String... perms) {
        // Assumes the given Context is an Activity. The only caller passes this activity.
        EasyPermissions.requestPermissions((Activity) context, rationale, requestId, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the results to EasyPermissions is what leads to onPermissionsGranted or
        // onPermissionsDenied being called.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only request code 1007, the backup request, continues to the backup once permission is
        // granted.
        if (requestCode == 1007) {
            backupData();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only when a permission was permanently denied. After an
        // ordinary denial nothing happens, and the user can tap backup again to be asked again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    private void backupData() {
        // The result is reported only by toast. Success shows the export message and failure shows
        // the import-failure string. The list callback is not needed for a backup.
        backupRestore.backupRestore(progressDialog, false, true, null,false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccess) {
                AppConstants.showToast(isSuccess ? getString(R.string.export_successfully) : getString(R.string.failed_to_import));
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> restoreRowModel) {
            }
        });
    }

    /**
     * Each fragment is reloaded only if its static flag is set, and the three checks are
     * independent. With the notes and starred flags set and the to-do flag clear, two fragments
     * reload.
     */
    public void changeUpdateOnFragment() {
        if (mRefreshNotesFragment){
            ((CheckListFragment) mCheckListFragment).updateFragment();
        }
        if (mRefreshStarredFragment){
            ((StarredFragment) mStarredFragment).updateFragment();
        }
        if (mRefreshTodoFragment){
            ((ToDoListFragment) mToDoListFragment).updateFragment();
        }
    }

    @Override
    public void onBackPressed() {
        // Back press is handled by the first matching case, in this order: collapse the open
        // sheet; clear the notes search; hide the notes selection options; clear the starred
        // search; show the rating dialog once; then exit.
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        else if (activeFragment == mCheckListFragment && ((CheckListFragment)mCheckListFragment).isFilter){
            ((CheckListFragment)mCheckListFragment).binding.etSearch.setText("");
        }
        else if (activeFragment == mCheckListFragment && ((CheckListFragment)mCheckListFragment).isVisiblebottomOption()){
            ((CheckListFragment)mCheckListFragment).MenuItemShowHide(false);
        }
        else if (activeFragment == mStarredFragment && ((StarredFragment)mStarredFragment).isFilter){
            ((StarredFragment)mStarredFragment).binding.etSearch.setText("");
        }
        else if (!AppPref.isShowRateUs() && !SplashActivity.isRateFlag){
            // The rating prompt appears only if it has not been shown before and
            // SplashActivity.isRateFlag is false. setShowRateUs(true) records that it was shown,
            // so the next back press falls through to super and leaves.
            SplashActivity.isRate = false;
            AppConstants.showRattingDialog(this);
            AppPref.setShowRateUs(true);
        } else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The static view must not keep this screen alive once it is gone; a newer main screen
        // keeps its own.
        if (mMainActivityView == binding.getRoot()) {
            mMainActivityView = null;
        }
        super.onDestroy();
    }

    private void queryBilling() {
        // Disconnection is ignored and no retry is made. In that case the ad-free flag keeps
        // whatever value it had stored.
        App.getBillingClient().startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {

            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // The purchase queries run only on an OK setup and only while the activity is
                // alive and not finishing.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                        && weakReferenceBindingAdapter.get() != null
                        && !weakReferenceBindingAdapter.get().isFinishing()) {
                    try {
                        boolean isSubAvailable = queryPurchase(BillingClient.SkuType.SUBS);
                        boolean isInaAvailable = queryPurchase(BillingClient.SkuType.INAPP);

                        // Any purchased subscription or in-app item makes the user ad-free. The
                        // restart prompt appears only when the flag changes from false to true. If
                        // no purchase is found, the flag is cleared, which removes ad-free from a
                        // user whose purchase is gone.
                        if (isSubAvailable || isInaAvailable) {
                            if (!AppPref.getIsAdfree()) {
                                AppPref.setIsAdfree(true);
                                restartapp("Pro Version is already Purchased.");
                            }
                        } else {
                            AppPref.setIsAdfree(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    boolean queryPurchase(String type) {
        // Takes the purchase list of the given type from the billing client. A null or empty list
        // returns false.
        List<Purchase> purchases = App.getBillingClient().queryPurchases(type).getPurchasesList();
        if (purchases != null && purchases.size() > 0) {
            // Returns true at the first PURCHASED item and acknowledges it first if needed;
            // pending items are skipped. For example, with [PENDING, PURCHASED-unacknowledged],
            // the first is skipped, the second is acknowledged, and true is returned without
            // looking further.
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    if (!purchase.isAcknowledged()) {
                        acknowledgePurchase(purchase);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    void acknowledgePurchase(@NonNull Purchase purchase) {
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        // The acknowledgement runs asynchronously. queryPurchase returns without waiting for it,
        // and its result does not change the ad-free decision.
        App.getBillingClient()
                .acknowledgePurchase(
                        acknowledgePurchaseParams,
                        billingResult -> {
                            int responseCode = billingResult.getResponseCode();
                        });
    }

    public void restartapp(String txt){
        try {
            // The dialog cannot be cancelled, so OK is the only way to dismiss it.
            AlertDialog.Builder alert = new AlertDialog.Builder(this, R.style.Theme_MaterialComponents_DayNight_Dialog_Alert);
            alert.setMessage(txt+"\n\nRestart Application for Pro Version!").setCancelable(
                    false).setPositiveButton("OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Relaunches the app's launcher entry on a cleared task, then finishes
                            // and ends the process. On the next start everything re-reads the new
                            // ad-free state.
                            Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                            finish();
                            System.exit(0);
                        }
                    });
            AlertDialog alertDialog = alert.create();
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so it can be called without an instance. It uses the application context, which
     * means the loaded ad is not tied to this activity. Ad-free users return before any request is
     * made.
     */
    public static void LoadAd() {
        try {
            if (AppPref.getIsAdfree())
                return;

            AdManagerAdRequest aDRequest;
            // When the non-personalized flag is set, the request carries the AdMob extra "npa" =
            // "1", which asks for non-personalized ads.
            if (Ad_Global.npaflag) {
                Log.d("NPA", "" + Ad_Global.npaflag);
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                aDRequest = (AdManagerAdRequest) new AdManagerAdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            } else {
                Log.d("NPA", "" + Ad_Global.npaflag);
                aDRequest = new AdManagerAdRequest.Builder().build();
            }
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        // When the ad closes, the spent ad is cleared, and BackScreen continues
                        // the caller's action and may preload a new ad.
                        public void onAdDismissedFullScreenContent() {
                            admob_interstitial = null;
                            BackScreen();
                        }
                    };

            AdManagerInterstitialAd.load(App.getInstance(), Ad_Global.AD_Full, aDRequest, new AdManagerInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                    admob_interstitial = interstitialAd;
                    admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // A failed load leaves no ad, so the next BackPressedAd goes straight to
                    // BackScreen.
                    admob_interstitial = null;
                    super.onAdFailedToLoad(loadAdError);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the caller's pending action first. It then preloads a new ad only while the shown count
     * is below the limit, so once the limit is reached no more ads are loaded.
     */
    private static void BackScreen() {
        if (adBackScreenListener != null)
            adBackScreenListener.BackScreen();
        if (Ad_Global.adCount < Ad_Global.adLimit)
            LoadAd();
    }

    /**
     * The listener is stored before deciding anything, because it runs later, when the ad is
     * dismissed. It runs right away only if no ad is shown.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener mAdBackScreenListener) {
        adBackScreenListener = mAdBackScreenListener;
        // An ad is shown only if one is loaded and the count is under the limit. If showing
        // throws, BackScreen runs at once so the caller's action still happens.
        if (admob_interstitial != null && Ad_Global.adCount < Ad_Global.adLimit) {
            try {
                admob_interstitial.show(activity);
            } catch (Exception e) {
                BackScreen();
            }
            // The count goes up whether the show succeeded or threw. If adLimit were 3 and adCount
            // 2, the ad shows and the count becomes 3. On dismissal BackScreen then skips
            // preloading, and later calls go straight to the listener.
            Ad_Global.adCount = Ad_Global.adCount + 1;
        } else {
            BackScreen();
        }
    }
}
