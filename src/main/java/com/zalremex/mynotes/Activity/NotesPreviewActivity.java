/*
 * Shows one note read-only and handles every action on it: text size, archive, reminder, share,
 * search with highlighting, edit, password lock, star, details, delete and export. The note comes
 * either from the database, when a widget note ID is passed, or from a parcelable extra. Changes
 * are written at once through the DAOs, and isUpdteList makes back navigation return the updated
 * note to the caller. Widgets showing the note are refreshed through the widget list kept in
 * AppPref. Storage permission for exports below Android Q goes through EasyPermissions, with
 * request codes 1007 for text and 1008 for PDF.
 */
package com.zalremex.mynotes.Activity;

import android.Manifest;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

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
import com.zalremex.mynotes.databinding.ActivityNotesPreviewBinding;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class NotesPreviewActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * Data binding for the layout; it is set in setBinding, and every view access goes through it.
     */
    ActivityNotesPreviewBinding binding;
    AppDatabase database;
    /**
     * The note on screen; every action reads and mutates it, and it is returned to the caller as
     * "noteItem".
     */
    CheckNoteslistCombine mNotemodel;
    /**
     * True when the note was opened from trash: the options button is hidden and delete becomes
     * permanent.
     */
    boolean isTrash;
    /**
     * Note ID from a widget launch; when not null the note is loaded from the database, and the
     * trash snackbar is suppressed on delete.
     */
    String mNotemodel_ID;
    /**
     * Text size step, kept between 1 and 6 by the increase and decrease buttons and mapped to a
     * size by AppConstants.getContentNotesSize.
     */
    private int mSize;
    /**
     * Set whenever this screen changes the note; onBackPressed returns a result only when it is
     * true.
     */
    boolean isUpdteList = false;
    private NotesCombine notesCombine;
    /**
     * Set by widgetDataNotify when any widget entry matched, so the list is saved only then; it is
     * reset right after saving.
     */
    private boolean isWidgetUpdteList = false;
    AppWidgetManager widgetManager;
    List<WidgetModel> widgetModelList = new ArrayList<>();
    /**
     * Start and end character offsets of each search match in the note text, rebuilt by every
     * search.
     */
    ArrayList<Pair<Integer, Integer>> findList;
    int POS = 0;
    /**
     * Storage permissions checked before exporting on versions below Android Q.
     */
    String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notes_preview);
    }

    @Override
    public void setToolbar() {

    }

    /**
     * Reads the text size, widget manager and widget list, then picks where the note comes from
     * and binds it, so the layout has no model until the note is available.
     */
    @Override
    public void init() {

        database = AppDatabase.getAppDatabase(NotesPreviewActivity.this);
        mSize = AppPref.getNotesTextSize();
        widgetManager = AppWidgetManager.getInstance(this);
        widgetModelList = AppPref.getWidgetDataList();

        // A widget launch passes only the note ID, so the full note and its checklist must be
        // loaded here.
        mNotemodel_ID = getIntent().getStringExtra("widgetNotesId");
        isTrash = getIntent().getBooleanExtra("isTrash", false);
        binding.btnOption.setVisibility(isTrash ? View.GONE : View.VISIBLE);
        if (mNotemodel_ID != null) {
            // The queries run on the io scheduler and the binding happens on the main thread, so
            // the view stays empty until the load completes.
            new CompositeDisposable().add(Observable.fromCallable(() -> {
                notesCombine = database.checkListDao().getWidgetNotes(mNotemodel_ID);
                mNotemodel = new CheckNoteslistCombine();
                mNotemodel.setFolderName(notesCombine.getFolderName());
                // The folder name is set both on the outer model and on its inner combine, because
                // the layout and later code read it from either place.
                mNotemodel.getNotesModelCombine().setFolderName(notesCombine.getFolderName());
                mNotemodel.getNotesModelCombine().setNotesModel(notesCombine.getNotesModel());
                // Checklist rows are looked up by the loaded note's ID, so notesCombine must be
                // fetched first.
                mNotemodel.setCheckListModel(database.checkListDao().getCheckNotesList(notesCombine.getNotesModel().getNotesId()));
                return true;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((result) -> {

                        binding.setModel(mNotemodel);
                        // A reminder already marked done is shown with strike-through text.
                        if (mNotemodel.getNotesModelCombine().getNotesModel().isReminderDone())
                            binding.reminderDate.setPaintFlags(binding.reminderDate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }));
        } else {

            // Without a widget ID the caller must pass the note as "noteItem"; it is dereferenced
            // right after.
            mNotemodel = (getIntent().getParcelableExtra("noteItem"));

            binding.setModel(mNotemodel);

            if (mNotemodel.getNotesModelCombine().getNotesModel().isReminderDone())
                binding.reminderDate.setPaintFlags(binding.reminderDate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        mSize = AppPref.getNotesTextSize();
        // Applies the stored size step to the note body.
        binding.txtNoteContains.setTextSize(AppConstants.getContentNotesSize(mSize));

        FooterAnimation();
    }

    /**
     * Wires every button; most actions mutate mNotemodel, update it through notesDao and set
     * isUpdteList.
     */
    @Override
    public void setViewListener() {


        // Tapping the body only shows a hint, because this screen is read-only.
        binding.mainEdit.setOnClickListener(view -> AppConstants.showSnackBar(binding.getRoot(),
                "Press the edit button for edit notes"));

        binding.btnBack.setOnClickListener(view -> onBackPressed());

        // Goes one step up and undoes it at 7, so 6 is the largest step: from 6 it becomes 7, is
        // set back to 6, and the size is left as is.
        binding.btnTextIncrease.setOnClickListener(view -> {
            mSize++;
            if ((mSize == 7)) {
                mSize--;
            } else
                binding.txtNoteContains.setTextSize(AppConstants.getContentNotesSize(mSize));
        });

        // Goes one step down and undoes it at 0, so 1 is the smallest step.
        binding.btnTextDecrease.setOnClickListener(view -> {
            mSize--;
            if ((mSize == 0)) {
                mSize++;
            } else
                binding.txtNoteContains.setTextSize(AppConstants.getContentNotesSize(mSize));
        });

        // The menu callback passes the chosen label, which is compared case-insensitively with the
        // string resources.
        binding.btnOption.setOnClickListener(view -> AllDialog.OpenOptionMenu(NotesPreviewActivity.this, view,
                mNotemodel.getNotesModelCombine(), type -> {

                    // Archive and unarchive share one branch that flips the flag. The result
                    // carries delete=true so the caller drops the note from its current list, then
                    // the screen closes.
                    if (type.equalsIgnoreCase(getString(R.string.archive)) || type.equalsIgnoreCase(getString(R.string.unarchive))) {

                        mNotemodel.getNotesModelCombine().getNotesModel().setArchive(!mNotemodel.getNotesModelCombine().getNotesModel().isArchive());
                        database.notesDao().update(mNotemodel.getNotesModelCombine().getNotesModel());
                        Intent intent = getIntent();
                        intent.putExtra("delete", true);
                        intent.putExtra("noteItem", mNotemodel);
                        setResult(RESULT_OK, intent);
                        AppConstants.showSnackBar(mNotemodel.getNotesModelCombine().getNotesModel().isArchive());
                        finish();

                    } else if (type.equalsIgnoreCase(getString(R.string.remider))) {


                        // The dialog opens at the current reminder date and returns the new one as
                        // a string of epoch milliseconds.
                        AllDialog.AddReminderCommonDilog(NotesPreviewActivity.this, mNotemodel.getNotesModelCombine().getNotesModel().getReminderDate(),
                                getSupportFragmentManager(), date -> {

                                    mNotemodel.getNotesModelCombine().getNotesModel().setReminderDate(Long.parseLong(date));
                                    // A new date clears the done flag and removes the
                                    // strike-through, so the reminder counts as pending again.
                                    if (mNotemodel.getNotesModelCombine().getNotesModel().isReminderDone()) {

                                        mNotemodel.getNotesModelCombine().getNotesModel().setReminderDone(false);
                                        binding.reminderDate.setPaintFlags(binding.reminderDate.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                                    }
                                    database.notesDao().update(mNotemodel.getNotesModelCombine().getNotesModel());
                                    // Re-arms the alarm so that it takes the new date into
                                    // account.
                                    checkReminder();
                                    binding.reminderDate.setText(AppConstants.getFormattedDate(mNotemodel.getNotesModelCombine().getNotesModel().getReminderDate(), Constant.REMINDER_DATE_FORMAT));
                                    isUpdteList = true;
                                });

                    } else if (type.equalsIgnoreCase(getString(R.string.share_text))) {
                        // Shares the title, a blank line and the body as plain text through the
                        // system chooser.
                        String notesHeading = mNotemodel.getNotesModelCombine().getNotesModel().getTitle();
                        String notesBody = mNotemodel.getNotesModelCombine().getNotesModel().getBody();
                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, notesHeading + "\n\n" + notesBody);
                        sharingIntent.setType("text/plain");
                        startActivity(Intent.createChooser(sharingIntent, null));
                    }
                }));

        binding.optionSearch.setOnClickListener(view -> {
            AllDialog.SearchNotesDilog(NotesPreviewActivity.this, value -> {
                // The length is checked before trimming, so " a" passes and searches for "a",
                // while "a" is rejected.
                if (!value.isEmpty() && value.length() >= 2) {
                    setHighLightedText(value.trim());
                } else {
                    AppConstants.showSnackBar(binding.getRoot(), "Minimum 2 charecter requeried");
                }
            });
        });

        binding.optionEdit.setOnClickListener(view -> calledNotesEditor());

        // With no password set, PasswordActivity opens in set mode and its OK result is handled as
        // code 1005. Otherwise a confirmation removes the lock by storing an empty password.
        binding.optionOpenLock.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mNotemodel.getNotesModelCombine().getNotesModel().getPassword())) {
                Intent intentPassword = new Intent(getApplicationContext(), PasswordActivity.class);
                intentPassword.putExtra("isPasswordCheck", false);
                intentPassword.putExtra("noteItem", mNotemodel);
                activityLauncher.launch(intentPassword, result -> {

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        onActivityResultData(result.getData(), 1005);
                    }
                });
            } else {
                AllDialog.DeleteCommonDilog(NotesPreviewActivity.this, getResources().getString(R.string.confirmation),
                        getResources().getString(R.string.remove_password), new OnTwoButtonDialogClick() {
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

            // Flips the starred flag and saves it straight away.
            mNotemodel.getNotesModelCombine().getNotesModel().setStarred(!mNotemodel.getNotesModelCombine().getNotesModel().isStarred);
            database.notesDao().update(mNotemodel.getNotesModelCombine().getNotesModel());
            isUpdteList = true;
        });

        binding.optionDetail.setOnClickListener(view -> AllDialog.NotesDetailDilog(NotesPreviewActivity.this,
                mNotemodel.getNotesModelCombine()));

        // Asks first; the message depends on whether the delete is permanent.
        binding.optionDelete.setOnClickListener(view -> {

            AllDialog.DeleteCommonDilog(NotesPreviewActivity.this, getResources().getString(R.string.confirmation),
                    isTrash ? getResources().getString(R.string.permanently_delete_confirmation_msg) :
                            getResources().getString(R.string.delete_confirmation_msg), new OnTwoButtonDialogClick() {
                        @Override
                        public void onOk() {

                            //If that Note in Trash Folder
                            if (isTrash) {
                                // Notes of type 2 also have checklist rows, which are deleted by
                                // note ID before the note itself.
                                if (mNotemodel.getNotesModelCombine().getNotesModel().getNotesType() == 2)
                                    database.checkListDao().deleteCheckListNotes(mNotemodel.getNotesModelCombine().getNotesModel().getNotesId());

                                database.notesDao().delete(mNotemodel.getNotesModelCombine().getNotesModel());

                            } else {

                                // Outside trash, a delete only sets the trash flag and updates the
                                // row.
                                mNotemodel.getNotesModelCombine().getNotesModel().setTrash(true);

                                database.notesDao().update(mNotemodel.getNotesModelCombine().getNotesModel());

                                // The snackbar goes on the main screen's view, so it is shown only
                                // when the note was not opened from a widget.
                                if (!(mNotemodel_ID != null))
                                    AppConstants.showSnackBar(MainActivity.mMainActivityView, getString(R.string.note_move_trash));
                            }

                            // Resets the alarm, which matters when the removed note had a
                            // reminder.
                            checkReminder();

                            Intent intent = getIntent();
                            intent.putExtra("delete", true);
                            intent.putExtra("noteItem", mNotemodel);
                            setResult(RESULT_OK, intent);
                            // Unbinds any widget that showed this note before the screen closes.
                            widgetDataNotify(mNotemodel.getNotesModelCombine(), true);
                            finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });

        binding.optionExport.setOnClickListener(view -> {

            // Text export goes through exportNotesFile, and PDF is built by NotesReport.
            AllDialog.ExportNotesDilog(NotesPreviewActivity.this, type -> {
                if (type.equalsIgnoreCase(getString(R.string.text_file))) {
                    exportNotesFile();

                } else if (type.equalsIgnoreCase(getString(R.string.pdf_file))) {

                    // From Android Q onward no storage permission is requested for PDF export.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        new NotesReport(NotesPreviewActivity.this, mNotemodel, 1).printHtml();
                    } else if (EasyPermissions.hasPermissions(NotesPreviewActivity.this, permissions)) {
                        new NotesReport(NotesPreviewActivity.this, mNotemodel, 1).printHtml();

                    } else {
                        // Code 1008, not the text export's 1007: onPermissionsGranted then makes
                        // the PDF.
                        requestPermissions(NotesPreviewActivity.this, getString(R.string.rationale_save_), 1008, permissions);
                    }
                }
            });
        });

    }

    /**
     * Highlights every match of searchText in the note text and scrolls to the first one. Matching
     * ignores case because both sides are lowercased.
     */
    public void setHighLightedText(String searchText) {

        // Each search builds its own disposable container, which is not kept in a field.
        final CompositeDisposable disposables = new CompositeDisposable();
        findList = new ArrayList<>();
        // Clears the previous highlight before the new search runs.
        binding.txtNoteContains.setSinglePair(null, 0);
        disposables.add(Observable.fromCallable(() -> {


            // The escaped, lowercased term is matched against the lowercased text, so offsets
            // match the displayed text as long as lowercasing keeps its length.
            Pattern pattern = Pattern.compile(getRegualString(searchText.toLowerCase()));
            Matcher matcher = pattern.matcher(binding.txtNoteContains.getText().toString().toLowerCase());

            // Matches do not overlap: "aa" in "aaaa" yields (0,2) and (2,4).
            while (matcher.find()) {
                findList.add(new Pair<>(matcher.start(), matcher.end()));
            }
            return true;

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {

                    if (findList.size() > 0) {
                        // Scrolls to the first match only when at least one was found; the
                        // highlight is applied either way, with an empty list when nothing
                        // matched.
                        scrollToPos(findList.get(0).first);
                    }
                    binding.txtNoteContains.setPair(findList, getResources().getColor(R.color.hintTextColor));
                    POS = 0;

                    // Closes the dialog that took the search term once the results are shown.
                    AllDialog.dismissDialog();

                }));

    }

    // Escapes regex metacharacters so the search text is matched literally
    private String getRegualString(String tag) {
        StringBuilder output = new StringBuilder();
        // Each character found in this set gets a backslash in front, so "a.b" becomes the pattern
        // a\.b and matches only a literal dot.
        String regexCharacterMap = ".^$[]{}*+?|()\\";
        for (int i = 0, len = tag.length(); i < len; i++) {
            char ch = tag.charAt(i);
            if (regexCharacterMap.indexOf(ch) >= 0) {
                output.append('\\');
            }
            output.append(ch);
        }
        return output.toString();
    }

    /**
     * Turns a character offset into a line, then into that line's top pixel, and scrolls the body
     * there; the TextView must already have a layout.
     */
    public void scrollToPos(int pos) {
        int line = binding.txtNoteContains.getLayout().getLineForOffset(pos);
        int y = binding.txtNoteContains.getLayout().getLineTop(line);
        binding.scrollbody.scrollTo(0, y);
    }

    /**
     * Opens the editor with the note and trash flag; an OK result goes to onActivityResultData
     * with code 1003.
     */
    public void calledNotesEditor() {
        Intent intentEditor = new Intent(NotesPreviewActivity.this, NotesEditorActivity.class);
        intentEditor.putExtra("noteItem", mNotemodel);
        intentEditor.putExtra("isTrash", isTrash);
        activityLauncher.launch(intentEditor, result -> {

            if (result.getResultCode() == Activity.RESULT_OK) {
                onActivityResultData(result.getData(), 1003);
            }
        });
    }

    /**
     * Slides the bottom option bar in with the bottom_to_top animation.
     */
    public void FooterAnimation() {
        Animation animation
                = AnimationUtils.loadAnimation(this,
                R.anim.bottom_to_top);
        binding.llOptionView.startAnimation(animation);
    }


    /**
     * Code 1003 handles the editor's result and 1005 the password screen's; both expect a non-null
     * data intent.
     */
    public void onActivityResultData(Intent data, int selectType) {

        if (selectType == 1003) {

            boolean isDelete = data.getBooleanExtra("delete", false);
            boolean isArchive = data.getBooleanExtra("archive", false);
            CheckNoteslistCombine list = data.getParcelableExtra("noteItem");

            // The editor deleted the note: widgets are unbound, the result is passed to the caller
            // and this screen closes.
            if (isDelete) {

                widgetDataNotify(list.getNotesModelCombine(), true);
                Intent intent = getIntent();
                intent.putExtra("delete", true);
                intent.putExtra("noteItem", list);
                setResult(RESULT_OK, intent);
                finish();
            } else if (isArchive) {

                Intent intent = getIntent();
                intent.putExtra("delete", true);
                intent.putExtra("noteItem", list);
                setResult(RESULT_OK, intent);
                finish();

            } else {

                // A plain edit copies the returned note into the current model and renames widgets
                // that show it.
                isUpdteList = true;
                widgetDataNotify(list.getNotesModelCombine(), false);
                mNotemodel.getNotesModelCombine().setNotesModel(list.getNotesModelCombine().getNotesModel());
                mNotemodel.setFolderName(list.getFolderName());
                // Both cases are handled, because the edit may have set or cleared the done flag.
                if (mNotemodel.getNotesModelCombine().getNotesModel().isReminderDone()) {
                    binding.reminderDate.setPaintFlags(binding.reminderDate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    binding.reminderDate.setPaintFlags(binding.reminderDate.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }
        }

        if (selectType == 1005) {
            // Stores the password returned by PasswordActivity and saves it.
            String password = data.getStringExtra("NotePassword");
            mNotemodel.getNotesModelCombine().getNotesModel().setPassword(password);
            database.notesDao().update(mNotemodel.getNotesModelCombine().getNotesModel());
            isUpdteList = true;
        }
    }

    /**
     * For each widget whose note ID matches this note, ignoring case, it either unbinds it or
     * updates its title, then redraws it.
     */
    public void widgetDataNotify(NotesCombine notesCombine, boolean isDelete) {
        widgetModelList = AppPref.getWidgetDataList(); // as stored now: widgets added meanwhile count too

        if (widgetModelList != null) {
            for (int i = 0; i < widgetModelList.size(); i++) {

                WidgetModel widgetModel = widgetModelList.get(i);

                // Widgets without a note ID are skipped.
                if (widgetModel.getWidget_NotesId() != null) {
                    if (widgetModel.getWidget_NotesId().equalsIgnoreCase(notesCombine.getNotesModel().getNotesId())) {
                        if (isDelete) {
                            // Setting the ID to "0" means the widget no longer matches this note.
                            widgetModel.setWidget_NotesId("0");
                        } else
                            widgetModel.setWidget_Title(notesCombine.getNotesModel().getTitleOrBody());

                        widgetModelList.set(i, widgetModel);
                        // Redraws only the matched widget, with its updated model.
                        ConfigurableWidget.updateAppWidget(NotesPreviewActivity.this, widgetManager,
                                widgetModel.getWidget_mAppWidgetId(), widgetModel);
                        isWidgetUpdteList = true;
                    }
                }
            }

            // The list is written back only if at least one widget changed.
            if (isWidgetUpdteList) {
                AppPref.setWidgetDataList(widgetModelList);
                isWidgetUpdteList = false;
            }

        }
    }

    /**
     * From Android Q onward it writes through MediaStore; below Q it writes straight to a file,
     * and needs permission first, with code 1007.
     */
    public void exportNotesFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            makeFolder_Above28();
        } else if (EasyPermissions.hasPermissions(this, permissions)) {
            makeFolder_Below28();
        } else {
            requestPermissions(this, getString(R.string.rationale_save_), 1007, permissions);
        }
    }

    /**
     * Inside a progress dialog, it creates a Downloads/MyNotes entry through MediaStore on the io
     * thread and writes the title, body and last-edited date into it.
     */
    public void makeFolder_Above28() {

        AllDialog.DataListProgressDialog(NotesPreviewActivity.this, () -> {

            new CompositeDisposable().add(Observable.fromCallable(() -> {

                // The file name is the app name plus a timestamp from the current time, so
                // repeated exports get different names.
                String fileName =
                        App.getContext().getResources().getString(R.string.app_name) + "_"
                                + DateFormat.format("MM-dd-yyyyy-h-mmssaa", System.currentTimeMillis()).toString()
                                + ".txt";

                try {

                    ContentResolver resolver = getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + "MyNotes");
                    // Inserting the display name and relative path returns the URI that the text
                    // stream is then opened on.
                    Uri uri = resolver.insert(MediaStore.Files.getContentUri("external"), contentValues);

                    OutputStream fileOutputStream = resolver.openOutputStream(uri);
                    OutputStreamWriter writer = new OutputStreamWriter(fileOutputStream);

                    String data = mNotemodel.getNotesModelCombine().getNotesModel().getTitle() + "\n\n" +
                            mNotemodel.getNotesModelCombine().getNotesModel().getBody() + "\n\n" +
                            "Last edited : " + AppConstants.getFormattedDate(mNotemodel.getNotesModelCombine().getNotesModel().getModified_date(), Constant.TEXT_DATE_FORMAT);

                    // The writer and its stream are closed also when the write fails.
                    try {
                        writer.write(data);
                    } finally {
                        writer.close();
                    }
                    AppConstants.showSnackBar(binding.getRoot(), "TextFile Exported to Downloads/MyNotes");

                } catch (IOException e) {
                    e.printStackTrace();
                    AppConstants.showSnackBar(binding.getRoot(), "TextFile Export Failed");
                }
                // True is returned even after an IOException, which the user is told of, so the
                // progress dialog is always dismissed.
                return true;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((result) -> AllDialog.dismissDialog()));
        });
    }

    /**
     * Below Android Q it writes the same text with plain file I/O into
     * AppConstants.getDownloadFolder(), then asks the gallery to index the file.
     */
    public void makeFolder_Below28() {

        AllDialog.DataListProgressDialog(NotesPreviewActivity.this, () -> {

            new CompositeDisposable().add(Observable.fromCallable(() -> {

                String fileName =
                        App.getContext().getResources().getString(R.string.app_name) + "_"
                                + DateFormat.format("MM-dd-yyyyy-h-mmssaa", System.currentTimeMillis()).toString()
                                + ".txt";
                File file = new File(AppConstants.getDownloadFolder(), fileName);

                StringBuilder data = new StringBuilder(mNotemodel.getNotesModelCombine().getNotesModel().getTitle() + "\n\n").
                        append(mNotemodel.getNotesModelCombine().getNotesModel().getBody() + "\n\n")
                        .append("Last edited : " + AppConstants.getFormattedDate(mNotemodel.getNotesModelCombine().getNotesModel().getModified_date(), Constant.TEXT_DATE_FORMAT));
                try {
                    // Creates the file if it is missing; the writer then overwrites its content.
                    file.createNewFile();
                    FileOutputStream fOut = new FileOutputStream(file);
                    OutputStreamWriter myOutWriter = new OutputStreamWriter(fOut);
                    // Closing the writer closes the file stream too, also when the append fails.
                    try {
                        myOutWriter.append(data.toString());
                    } finally {
                        myOutWriter.close();
                    }
                    fOut.flush();
                    fOut.close();

                    AppConstants.showSnackBar(binding.getRoot(), "TextFile Export Successfully");
                    // Makes the new file visible to other apps through
                    // AppConstants.refreshGallery.
                    AppConstants.refreshGallery(file);

                } catch (IOException e) {
                    Log.e("Exception", "File write failed: " + e.toString());
                    AppConstants.showSnackBar(binding.getRoot(), "TextFile Export Failed");
                }

                // Returns true in both outcomes, so the progress dialog is always dismissed.
                return true;
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((result) -> AllDialog.dismissDialog()));
        });
    }

    /**
     * The Context is cast to Activity, so only an Activity may be passed.
     */
    private void requestPermissions(@NonNull Context host, String rationale, int requestCode, @NonNull String... perms) {
        EasyPermissions.requestPermissions((Activity) host, rationale, requestCode, perms);
    }

    /**
     * Continues the export that asked for permission: 1007 runs the text export and 1008 the PDF
     * export.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        if (requestCode == 1007) {
            makeFolder_Below28();
        } else if (requestCode == 1008) {
            new NotesReport(NotesPreviewActivity.this, mNotemodel, 1).printHtml();
        }
    }

    /**
     * Only when a permission is permanently denied does it send the user to app settings;
     * otherwise nothing happens.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Runs the framework handling first, then hands the result to EasyPermissions, which calls
     * onPermissionsGranted or onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    /**
     * Without changes it goes back normally. With changes it either shows the rate prompt once,
     * when that has not been done and SplashActivity.isRate is set, or it shows the back ad and
     * then returns the note with delete=false.
     */
    @Override
    public void onBackPressed() {

        if (isUpdteList) {

            if (!AppPref.IsRateUsAction() && SplashActivity.isRate) {
                // Clearing isRate and setting isRateFlag keeps the prompt from showing again on
                // later back presses.
                SplashActivity.isRate = false;
                SplashActivity.isRateFlag = true;
                AppConstants.showRattingDialogAction(NotesPreviewActivity.this);
            } else {
                MainActivity.BackPressedAd(NotesPreviewActivity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        Intent intent = getIntent();
                        intent.putExtra("delete", false);
                        intent.putExtra("noteItem", mNotemodel);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
            }
        } else
            super.onBackPressed();

    }

    /**
     * Only when the note has a reminder date is the alarm cancelled and set again, so that it
     * reflects the saved data.
     */
    public void checkReminder() {

        if (mNotemodel.getNotesModelCombine().getNotesModel().getReminderDate() != 0) {
            AlarmUtil.cancelAlarm(NotesPreviewActivity.this);
            AlarmUtil.setAlarm(NotesPreviewActivity.this);
        }
    }

}
