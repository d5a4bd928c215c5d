/*
 * Shows one checklist note read-only and carries out the actions offered from its footer and
 * option menu: archive, reminder, sharing, editing, password, star, delete or trash, and export as
 * text or PDF. The note either arrives parceled in the intent or, when a note id is given, is
 * loaded from the Room database on an IO thread and bound once loaded. Most changes are written
 * through the notes DAO and set isUpdteList, so that back press hands the current note to the
 * caller with RESULT_OK. Archive and delete instead return the note with the delete flag and
 * finish at once. Widgets that show the note are refreshed through the stored widget list, and the
 * storage permission callbacks resume a pending export below Android Q.
 */
package com.zalremex.mynotes.Activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalremex.mynotes.Adapter.CheckListPreviewAdapter;
import com.zalremex.mynotes.CallbackListener.OnTwoButtonDialogClick;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AllDialog;
import com.zalremex.mynotes.Utility.App;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.Utility.Constant;
import com.zalremex.mynotes.Utility.adBackScreenListener;
import com.zalremex.mynotes.WidgetClass.ConfigurableWidget;
import com.zalremex.mynotes.dailyAlarm.AlarmUtil;
import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.database.roomDatabse.CheckListModel;
import com.zalremex.mynotes.databinding.ActivityCheckListPreviewBinding;
import com.zalremex.mynotes.model.CheckNoteslistCombine;
import com.zalremex.mynotes.model.NotesCombine;
import com.zalremex.mynotes.model.WidgetModel;
import com.zalremex.mynotes.repots.NotesReport;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class CheckListPreviewActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Set by the actions that change the note or its widgets; onBackPressed checks it to choose
     * between returning the note with RESULT_OK and a plain back.
     */
    boolean isUpdteList = false;
    ActivityCheckListPreviewBinding binding;
    AppDatabase database;
    CheckListPreviewAdapter adapter;
    AppWidgetManager widgetManager;
    /**
     * Note and folder name loaded by id in init; it is only used there to fill mNotemodel.
     */
    private NotesCombine notesCombine;
    /**
     * Set when widgetDataNotify changes at least one widget entry, so the list is saved once after
     * the loop; it is reset right after saving.
     */
    private boolean isWidgetUpdteList = false;
    /**
     * Widget entries from AppPref; widgetDataNotify reloads them before matching.
     */
    List<WidgetModel> widgetModelList = new ArrayList<>();
    /**
     * Storage permissions checked and requested for the PDF export below Android Q.
     */
    String[] permissions = new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};
    /**
     * The note on screen with its folder and checklist items; it is replaced by the editor's
     * result and is what the caller gets back.
     */
    CheckNoteslistCombine mNotemodel;
    /**
     * Note id from the "widgetNotesId" extra. When non-null, init loads the note from the
     * database, and moving it to trash shows no snackbar on the main screen.
     */
    String mNotemodel_ID;
    /**
     * Hides the option button, turns delete into permanent removal and is passed on to the editor.
     */
    boolean isTrash;

    @Override
    public void setBinding() {
        // The other methods reach the layout's views only through this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_list_preview);
    }

    @Override
    public void init() {
        database = AppDatabase.getAppDatabase(this);
        widgetManager = AppWidgetManager.getInstance(this);
        widgetModelList = AppPref.getWidgetDataList();
        // Which extra is present decides how mNotemodel is obtained below.
        mNotemodel_ID = getIntent().getStringExtra("widgetNotesId");
        isTrash = getIntent().getBooleanExtra("isTrash", false);
        binding.btnOption.setVisibility(isTrash ? View.GONE : View.VISIBLE);
        if (mNotemodel_ID != null) {
            // The queries run in fromCallable on Schedulers.io and the result is handled on the
            // main thread, so the binding, the strike-through and the list are set only once the
            // note is loaded.
            new CompositeDisposable().add(Observable.fromCallable(() -> {
                notesCombine = database.checkListDao().getWidgetNotes(mNotemodel_ID);
                mNotemodel = new CheckNoteslistCombine();
                mNotemodel.setFolderName(notesCombine.getFolderName());
                // The folder name is set both on the outer model and on its nested notes combine.
                mNotemodel.getNotesModelCombine().setFolderName(notesCombine.getFolderName());
                mNotemodel.getNotesModelCombine().setNotesModel(notesCombine.getNotesModel());
                // Checklist items are fetched separately, keyed by the loaded note's id.
                mNotemodel.setCheckListModel(database.checkListDao().getCheckNotesList(notesCombine.getNotesModel().getNotesId()));
                return true;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> {
                        binding.setModel(mNotemodel);
                        // A finished reminder shows its date struck through; OR-ing keeps the
                        // view's other paint flags.
                        if (mNotemodel.getNotesModelCombine().getNotesModel().isReminderDone()) {
                            binding.reminderDate.setPaintFlags(binding.reminderDate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        }
                        setRecyclerView();
                    }));
        } else {
            // Without an id the note comes parceled under "noteItem", and binding and list are set
            // synchronously.
            mNotemodel = getIntent().getParcelableExtra("noteItem");
            binding.setModel(mNotemodel);
            if (mNotemodel.getNotesModelCombine().getNotesModel().isReminderDone()) {
                binding.reminderDate.setPaintFlags(binding.reminderDate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            setRecyclerView();
        }
        // The footer animation starts at once in both paths, without waiting for the database
        // load.
        FooterAnimation();
    }

    @Override
    public void setViewListener() {
        // The preview body is not editable; a tap only points the user to the edit button.
        binding.mainEdit.setOnClickListener(view -> {
            AppConstants.showSnackBar(binding.getRoot(), "Press the edit button for edit notes");
        });

        binding.btnBack.setOnClickListener(view -> onBackPressed());

        binding.btnOption.setOnClickListener(view -> {
            // The menu hands back the chosen item's label, which is compared case-insensitively
            // with the string resources below.
            AllDialog.OpenOptionMenu(this, view, mNotemodel.getNotesModelCombine(), s -> {
                if (s.equalsIgnoreCase(getString(R.string.archive) ) || s.equalsIgnoreCase(getString(R.string.unarchive) )) {
                    // Archive and unarchive share this branch: the flag is flipped, stored, and
                    // the note is returned with delete set to true, the same flag deletion uses.
                    mNotemodel.getNotesModelCombine().getNotesModel().setArchive(!mNotemodel.getNotesModelCombine().getNotesModel().isArchive());
                    database.notesDao().update(mNotemodel.getNotesModelCombine().getNotesModel());
                    Intent intent = getIntent();
                    intent.putExtra("delete", true);
                    intent.putExtra("noteItem", mNotemodel);
                    setResult(Activity.RESULT_OK, intent);
                    isUpdteList = true;
                    AppConstants.showSnackBar(mNotemodel.getNotesModelCombine().getNotesModel().isArchive());
                    finish();

                } else if (s.equalsIgnoreCase(getString(R.string.remider) )) {
                    // The dialog starts from the current reminder date and returns the new one as
                    // a string of milliseconds, parsed with Long.parseLong.
                    AllDialog.AddReminderCommonDilog(this, mNotemodel.getNotesModelCombine().getNotesModel().getReminderDate(), getSupportFragmentManager(), reminderTime -> {
                        mNotemodel.getNotesModelCombine().getNotesModel().setReminderDate(Long.parseLong(reminderTime));

                        // A new date clears the done state, and the AND with the inverted flag
                        // removes the strike-through while keeping the other paint flags.
                        if (mNotemodel.getNotesModelCombine().getNotesModel().isReminderDone()) {
                            mNotemodel.getNotesModelCombine().getNotesModel().setReminderDone(false);
                            binding.reminderDate.setPaintFlags(binding.reminderDate.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                        }
                        database.notesDao().update(mNotemodel.getNotesModelCombine().getNotesModel());

                        // The alarm is rescheduled only after the new date has been stored.
                        checkReminder();

                        binding.reminderDate.setText(AppConstants.getFormattedDate(mNotemodel.getNotesModelCombine().getNotesModel().getReminderDate(), Constant.REMINDER_DATE_FORMAT));

                        isUpdteList = true;
                    });

                } else if (s.equalsIgnoreCase(getString(R.string.share_text) )) {
                    String title = mNotemodel.getNotesModelCombine().getNotesModel().getTitle();
                    // Shared text is the title, a newline, then the checklist text that
                    // AppConstants.getSharingNotes builds; the chooser has no title.
                    String sharingNotes = AppConstants.getSharingNotes(mNotemodel.getCheckListModel());
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, title + "\n" + sharingNotes);
                    sendIntent.setType("text/plain");
                    startActivity(Intent.createChooser(sendIntent, null));
                }
            });
        });
        binding.optionEdit.setOnClickListener(view -> {
            // The editor gets the note and the trash flag; its RESULT_OK data is handled as code
            // 1004.
            Intent mIntent = new Intent(this, CheckListEditorActivity.class);
            mIntent.putExtra("noteItem", mNotemodel);
            mIntent.putExtra("isTrash", isTrash);
            activityLauncher.launch(mIntent, result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    onActivityResultData(result.getData(), 1004);
                }
            });
        });
        binding.optionOpenLock.setOnClickListener(view -> {
            // An empty password means none is set, so PasswordActivity is opened to set one
            // (isPasswordCheck false, result handled as 1005). Otherwise a confirmation removes it
            // by storing an empty string.
            if (TextUtils.isEmpty(mNotemodel.getNotesModelCombine().getNotesModel().getPassword())) {
                Intent passwordIntent = new Intent(getApplicationContext(), PasswordActivity.class);
                passwordIntent.putExtra("isPasswordCheck", false);
                passwordIntent.putExtra("noteItem", mNotemodel);
                activityLauncher.launch(passwordIntent, result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        onActivityResultData(result.getData(), 1005);
                    }
                });

            } else {
                AllDialog.DeleteCommonDilog(this, getResources().getString(R.string.confirmation), getResources().getString(R.string.remove_password), new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        mNotemodel.getNotesModelCombine().getNotesModel().setPassword("");
                        database.notesDao().update(mNotemodel.getNotesModelCombine().getNotesModel());
                        isUpdteList = true;
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
        binding.optionUnlike.setOnClickListener(view -> {
            // Toggles the star by reading the isStarred field directly and storing the flipped
            // value.
            mNotemodel.getNotesModelCombine().getNotesModel().setStarred(!mNotemodel.getNotesModelCombine().getNotesModel().isStarred);
            database.notesDao().update(mNotemodel.getNotesModelCombine().getNotesModel());
            isUpdteList = true;
        });
        binding.optionDelete.setOnClickListener(view -> {
            AllDialog.DeleteCommonDilog(this, getResources().getString(R.string.confirmation), isTrash ? getResources().getString(R.string.permanently_delete_confirmation_msg) : getResources().getString(R.string.delete_confirmation_msg), new OnTwoButtonDialogClick() {
                @Override
                public void onOk() {
                    // In trash the removal is permanent: a checklist note's item rows are deleted
                    // before the note row. Outside trash the note is only flagged as trash and
                    // updated.
                    if (isTrash) {
                        // notes type 2 is a checklist note
                        if (mNotemodel.getNotesModelCombine().getNotesModel().getNotesType() == 2) {
                            database.checkListDao().deleteCheckListNotes(mNotemodel.getNotesModelCombine().getNotesModel().getNotesId());
                        }
                        database.notesDao().delete(mNotemodel.getNotesModelCombine().getNotesModel());
                    } else {
                        mNotemodel.getNotesModelCombine().getNotesModel().setTrash(true);
                        database.notesDao().update(mNotemodel.getNotesModelCombine().getNotesModel());

                        if (mNotemodel_ID == null) {
                            AppConstants.showSnackBar(MainActivity.mMainActivityView, getString(R.string.note_move_trash));
                        }

                    }

                    // In both cases the alarm is rescheduled and the note is returned with delete
                    // set to true; its widgets are then released as for a deleted note.
                    checkReminder();
                    Intent intent = getIntent();
                    intent.putExtra("delete", true);
                    intent.putExtra("noteItem", mNotemodel);
                    setResult(Activity.RESULT_OK, intent);
                    // The checklist size is what a widget shows as its count when not deleting.
                    widgetDataNotify(mNotemodel.getNotesModelCombine(), mNotemodel.getCheckListModel().size(), true);
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
        });

        binding.optionExport.setOnClickListener(view -> {
            AllDialog.ExportNotesDilog(this, s -> {
                if (s.equalsIgnoreCase(getString(R.string.text_file))) {
                    exportNotesFile();
                } else if (s.equalsIgnoreCase(getString(R.string.pdf_file))) {
                    // On Android Q and above the PDF is produced without asking for storage
                    // permissions. Below Q both permissions are needed first, requested under code
                    // 1008 (the text export asks under 1007).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        new NotesReport(this, mNotemodel, 2).printHtml();
                    } else {
                        if (EasyPermissions.hasPermissions(this, permissions)) {
                            new NotesReport(this, mNotemodel, 2).printHtml();
                        } else {
                            requestPermissions(this, getString(R.string.rationale_save_), 1008, permissions);
                        }
                    }
                }
            });
        });
    }

    /**
     * On Android Q and above the text file goes through MediaStore without storage permissions.
     * Below Q it needs both permissions, and if they are missing the export resumes in
     * onPermissionsGranted under code 1007.
     */
    public void exportNotesFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            makeFolder_Above28();
        } else {
            if (EasyPermissions.hasPermissions(this, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)) {
                makeFolder_Below28();
            } else {
                requestPermissions(this, getString(R.string.rationale_save_), 1007, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    public void makeFolder_Above28() {
        // The progress dialog runs this callback; the file is written on Schedulers.io and the
        // dialog is dismissed on the main thread.
        AllDialog.DataListProgressDialog(this, () -> {
            new CompositeDisposable().add(Observable.fromCallable(() -> {
                // The file name is the app name, an underscore, the current time formatted by
                // DateFormat, and ".txt".
                String prefix = App.getContext().getResources().getString(R.string.app_name) + "_";
                String format = DateFormat.format("MM-dd-yyyyy-h-mmssaa", System.currentTimeMillis()).toString();
                final String fileName = prefix + format + ".txt";

                try {
                    ContentResolver resolver = getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    // The file is placed under Downloads/MyNotes by inserting a row into the
                    // external files collection and opening the returned uri for writing.
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + "MyNotes");
                    OutputStream fos = resolver.openOutputStream(resolver.insert(MediaStore.Files.getContentUri("external"), contentValues));
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fos);
                    StringBuilder data = new StringBuilder();

                    // For title "Shop" with "Milk" checked and "Eggs" unchecked the text becomes
                    // "Shop\n\n● Milk\n○ Eggs\n\n\nLast edited : " plus the formatted modified
                    // date.
                    data.append(mNotemodel.getNotesModelCombine().getNotesModel().getTitle()).append("\n\n");

                    for (CheckListModel checklist : mNotemodel.getCheckListModel()) {
                        if (checklist.isChecked()) {
                            data.append("● ").append(checklist.getCheckListTitle());
                        } else {
                            data.append("○ ").append(checklist.getCheckListTitle());
                        }
                        data.append("\n");
                    }

                    data.append("\n\nLast edited : " + AppConstants.getFormattedDate(mNotemodel.getNotesModelCombine().getNotesModel().getModified_date(), Constant.TEXT_DATE_FORMAT));
                    // Closing the writer flushes and closes the MediaStore stream, also when the
                    // write fails. An IOException is printed and told to the user, and the callable
                    // still returns true so the progress dialog is always dismissed.
                    try {
                        outputStreamWriter.write(data.toString());
                    } finally {
                        outputStreamWriter.close();
                    }
                    AppConstants.showSnackBar(binding.getRoot(), "TextFile Export Successfully");
                } catch (IOException e) {
                    e.printStackTrace();
                    AppConstants.showSnackBar(binding.getRoot(), "TextFile Export Failed");
                }
                return true;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean ->

                            AllDialog.dismissDialog()));
        });
    }

    /**
     * Builds the same text as makeFolder_Above28 but writes it to a plain File, so it needs the
     * storage permissions checked in exportNotesFile or granted under code 1007.
     */
    public void makeFolder_Below28() {
        AllDialog.DataListProgressDialog(this, () -> {
            new CompositeDisposable().add(Observable.fromCallable(() -> {
                String prefix = App.getContext().getResources().getString(R.string.app_name) + "_";
                String format = DateFormat.format("MM-dd-yyyyy-h-mmssaa", System.currentTimeMillis()).toString();
                final String fileName = prefix + format + ".txt";

                // The file lives in the folder from AppConstants.getDownloadFolder(), named with
                // the same timestamp scheme as the MediaStore export.
                File file = new File(AppConstants.getDownloadFolder(), fileName);
                StringBuilder data = new StringBuilder();

                data.append(mNotemodel.getNotesModelCombine().getNotesModel().getTitle()).append("\n\n");

                for (CheckListModel checklist : mNotemodel.getCheckListModel()) {
                    if (checklist.isChecked()) {
                        data.append("● ").append(checklist.getCheckListTitle());
                    } else {
                        data.append("○ ").append(checklist.getCheckListTitle());
                    }
                    data.append("\n");
                }

                data.append("\n\nLast edited : " + AppConstants.getFormattedDate(mNotemodel.getNotesModelCombine().getNotesModel().getModified_date(), Constant.TEXT_DATE_FORMAT));
                try {
                    file.createNewFile();
                    // Opening the stream without append overwrites the file from its start.
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    OutputStreamWriter myOutWriter = new OutputStreamWriter(fileOutputStream);
                    // Closing the writer closes the file stream too, also when the append fails.
                    try {
                        myOutWriter.append(data.toString());
                    } finally {
                        myOutWriter.close();
                    }
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    AppConstants.showSnackBar(binding.getRoot(), "TextFile Export Successfully");
                    // The written file is passed to AppConstants.refreshGallery only after a
                    // successful write.
                    AppConstants.refreshGallery(file);
                } catch (IOException e) {
                    // Failures are logged under the "Exception" tag; the callable still returns
                    // true, so the dialog is dismissed either way.
                    Log.e("Exception", "File write failed: " + e.toString());
                    AppConstants.showSnackBar(binding.getRoot(), "TextFile Export Failed");
                }
                return true;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean ->
                            AllDialog.dismissDialog()));
        });
    }

    /**
     * The context is cast to Activity, so callers must pass an activity; EasyPermissions shows msg
     * as the rationale and reports the outcome with the same code.
     */
    private void requestPermissions(Context mContext, String msg, int code, String... permission) {
        EasyPermissions.requestPermissions((Activity) mContext, msg, code, permission);
    }

    //set animation
    public void FooterAnimation() {
        // Slides the option footer in with the bottom_to_top animation.
        Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_to_top);
        binding.llOptionView.startAnimation(mAnimation);
    }

    public void setRecyclerView() {
        // A vertical list of the note's checklist items; the adapter must exist before
        // onActivityResultData hands it new items.
        binding.rvCheckNotesList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CheckListPreviewAdapter(this, mNotemodel.getCheckListModel());
        binding.rvCheckNotesList.setAdapter(adapter);
    }

    /**
     * Code 1004 is the editor's result and 1005 is PasswordActivity's result; both are called only
     * for RESULT_OK.
     */
    public void onActivityResultData(Intent data, int code) {

        if (code == 1004) {
            boolean isDelete = data.getBooleanExtra("delete", false);
            boolean isArchive = data.getBooleanExtra("archive", false);
            CheckNoteslistCombine itemNotes = data.getParcelableExtra("noteItem");
            // A deletion in the editor releases the note's widgets and passes the result on; an
            // archive passes it on without touching widgets. Both finish this screen.
            if (isDelete) {
                widgetDataNotify(itemNotes.getNotesModelCombine(), itemNotes.getCheckListModel().size(), true);
                Intent intent = getIntent();
                intent.putExtra("delete", true);
                intent.putExtra("noteItem", itemNotes);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (isArchive) {
                Intent intent = getIntent();
                intent.putExtra("delete", true);
                intent.putExtra("noteItem", itemNotes);
                setResult(Activity.RESULT_OK, intent);
                finish();

            } else {
                // Otherwise the edited note replaces the shown one: widgets get the new title and
                // count, the binding and list are refreshed, and the strike-through is set or
                // cleared to match the done state.
                isUpdteList = true;
                widgetDataNotify(itemNotes.getNotesModelCombine(), itemNotes.getCheckListModel().size(), false);
                mNotemodel = itemNotes;
                binding.setModel(mNotemodel);
                adapter.setCheckListModelList(mNotemodel.getCheckListModel());
                if (mNotemodel.getNotesModelCombine().getNotesModel().isReminderDone()) {
                    binding.reminderDate.setPaintFlags(binding.reminderDate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    binding.reminderDate.setPaintFlags(binding.reminderDate.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                }
            }
        }
        if (code == 1005) {
            // The password chosen in PasswordActivity is stored on the note.
            String passwordData=data.getStringExtra("NotePassword");
            mNotemodel.getNotesModelCombine().getNotesModel().setPassword(passwordData);
            database.notesDao().update(mNotemodel.getNotesModelCombine().getNotesModel());
            isUpdteList = true;
        }
    }

    /**
     * Every stored widget whose note id matches this note's id, ignoring case, is changed: on
     * delete its note id becomes "0", otherwise it takes the title ("No Title" when empty) and the
     * checklist size as its count. Each match is redrawn through
     * ConfigurableWidget.updateAppWidget; with two widgets on one note both are updated and the
     * list is saved once.
     */
    public void widgetDataNotify(NotesCombine combine, int checkSize, boolean isDelete) {
        widgetModelList = AppPref.getWidgetDataList(); // as stored now: widgets added meanwhile count too

        if (widgetModelList != null) {
            for (int index = 0; index < widgetModelList.size(); index++) {
                WidgetModel widgetModel = widgetModelList.get(index);

                if (widgetModel.getWidget_NotesId() != null && widgetModel.getWidget_NotesId().equalsIgnoreCase(combine.getNotesModel().getNotesId())) {

                    if (isDelete) {
                        widgetModel.setWidget_NotesId("0");
                    } else {
                        widgetModel.setWidget_Title(TextUtils.isEmpty(combine.getNotesModel().getTitle()) ? "No Title" : combine.getNotesModel().getTitle());
                        widgetModel.setWidget_Count(String.valueOf(checkSize));
                    }

                    widgetModelList.set(index, widgetModel);
                    ConfigurableWidget.updateAppWidget(this, widgetManager, widgetModel.getWidget_mAppWidgetId(), widgetModel);
                    isWidgetUpdteList = true;
                }
            }

            if (isWidgetUpdteList) {
                AppPref.setWidgetDataList(widgetModelList);
                isWidgetUpdteList = false;
            }
        }
        // The note counts as changed even when no widget matched.
        isUpdteList = true;
    }

    @Override
    public void onBackPressed() {
        // With no change the default back is used. After a change the rating dialog may be shown
        // instead of leaving; it clears isRate, so the next back press takes the ad path and
        // returns the note with delete set to false.
        if (isUpdteList) {
            if (!AppPref.IsRateUsAction() && SplashActivity.isRate) {
                SplashActivity.isRate = false;
                SplashActivity.isRateFlag = true;
                AppConstants.showRattingDialogAction(this);
            } else {
                MainActivity.BackPressedAd(this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        Intent intent = getIntent();
                        intent.putExtra("delete", false);
                        intent.putExtra("noteItem", mNotemodel);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setToolbar() {

    }

    /**
     * Reschedules the alarm when the note has a reminder date.
     */
    public void checkReminder() {
        // A reminder date of 0 is treated as no reminder, and then the alarms are left alone. The
        // alarm calls receive only the context, not this note.
        if (mNotemodel.getNotesModelCombine().getNotesModel().getReminderDate() != 0L) {
            AlarmUtil.cancelAlarm(this);
            AlarmUtil.setAlarm(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the result into the onPermissionsGranted or onPermissionsDenied
        // calls below, keeping the request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The storage requests made below Q: 1007 for the text export, 1008 for the PDF.
        if (requestCode == 1007) {
            makeFolder_Below28();
        } else if (requestCode == 1008) {
            new NotesReport(this, mNotemodel, 2).printHtml();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // After a permanent denial the app settings dialog is shown; on any other denial nothing
        // happens and the export is not done.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }
}
