/*
 * Edits a single note: it loads the note passed in the "noteItem" extra or starts a blank one,
 * binds it to the layout, and lets the user change title, body, tag color, folder, reminder and
 * text size. Changes reach the notesDao in three ways: on explicit save, on back, or as an
 * autosave in onPause. A note whose id is empty is inserted with a fresh id, and any other note is
 * updated. setNotesData records a baseline that back and pause compare against, and isSaveInstence
 * marks that the note was already written so onPause skips another write. Results go back on the
 * launching Intent with RESULT_OK, and checkReminder re-registers alarms whenever the stored note
 * has a reminder date.
 */
package com.zalremex.mynotes.Activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalremex.mynotes.Adapter.WidgetNotesColorAdapter;
import com.zalremex.mynotes.CallbackListener.OnFolderListenerDialog;
import com.zalremex.mynotes.CallbackListener.OnItemSaveClickListener;
import com.zalremex.mynotes.CallbackListener.OnTwoButtonDialogClick;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AllDialog;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.dailyAlarm.AlarmUtil;
import com.zalremex.mynotes.database.AppDatabase;
import com.zalremex.mynotes.database.roomDatabse.FolderModel;
import com.zalremex.mynotes.databinding.ActivityNotesEditorBinding;
import com.zalremex.mynotes.model.CheckNoteslistCombine;

import java.util.Arrays;
import java.util.List;

public class NotesEditorActivity extends BaseActivity {
  /**
   * Created in setBinding, so setBinding must run before init and setViewListener, which read
   * every view through it.
   */
  ActivityNotesEditorBinding binding;
  /**
   * The note being edited; an empty notes id is what every save path uses to tell an unsaved note
   * from a stored one.
   */
  CheckNoteslistCombine mNotemodel;
  AppDatabase database;
  FolderModel folderModel;
  /**
   * Read from the "isTrash" extra; it only hides the option menu button.
   */
  boolean isTrash;
  /**
   * Positions in this array are the positions used by the color adapter, so the selected color
   * index and the tapped position both refer to it.
   */
  String[] arrnotesColor;
  /**
   * Filled in setToolbar and appended to when the user creates a folder, so the chooser lists new
   * folders on its next opening.
   */
  List<FolderModel> folderList;
  boolean isSaveInstence = false;
  /**
   * Set when a reminder is picked, deleted or marked done, so back and pause treat the note as
   * changed even when no text differs.
   */
  boolean isReminderChange = false;
  /**
   * Text size step passed to AppConstants.getContentNotesSize; the two buttons keep it between 1
   * and 6 once it starts in that range.
   */
  private int mSize;
  String strOldTitle = "";
  String strOldBody = "";
  String strOldColor = "";
  String strOldFolder = "";
  long OldReminderDate = 0;

  @Override
  public void setBinding() {
    binding =
        DataBindingUtil.setContentView(this, R.layout.activity_notes_editor);

    // Needed by setRecyclerView, so this must be loaded before init runs.
    arrnotesColor = getResources().getStringArray(R.array.notes_color);
  }

  @Override
  public void setToolbar() {
    database = AppDatabase.getAppDatabase(this);
    // The DAO call returns the list directly, so the folder query runs on the calling thread.
    folderList = database.folderDao().getAllFolderList();
  }

  @Override
  public void init() {
    mSize = AppPref.getNotesTextSize();
    binding.noteText.setTextSize(AppConstants.getContentNotesSize(mSize));

    // Defaults to false when the extra is absent.
    isTrash = getIntent().getBooleanExtra("isTrash", false);

    binding.btnOption.setVisibility(isTrash ? View.GONE : View.VISIBLE);

    // With no extra a blank model is used, so the first save inserts it rather than updating.
    mNotemodel = getIntent().getParcelableExtra("noteItem");
    if (mNotemodel == null) {
      mNotemodel = new CheckNoteslistCombine();
    }

    binding.setModel(mNotemodel);

    // A reminder already marked done is shown struck through from the start.
    if (mNotemodel.getNotesModelCombine().getNotesModel().isReminderDone())
      binding.reminderDate.setPaintFlags(
          binding.reminderDate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    // Takes the baseline before any listener can change the model, so later comparisons start from
    // the loaded values.
    setNotesData();
    setRecyclerView();

    binding.etTitle.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(
              CharSequence charSequence, int i, int i1, int i2) {}

          @Override
          public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Any typing sets isRate, which onBackPressed reads to decide whether to show the
            // rating dialog instead of saving.
            SplashActivity.isRate = true;
          }

          @Override
          public void afterTextChanged(Editable editable) {}
        });

    binding.noteText.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(
              CharSequence charSequence, int i, int i1, int i2) {}

          @Override
          public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            SplashActivity.isRate = true;
          }

          @Override
          public void afterTextChanged(Editable editable) {}
        });
  }

  @Override
  public void setViewListener() {
    binding.btnSave.setOnClickListener(
        v -> {
          // A stored note is updated with isfromback false, so cancelling the delete prompt for an
          // emptied note keeps the editor open; otherwise the note is inserted.
          if (!TextUtils.isEmpty(
              mNotemodel.getNotesModelCombine().getNotesModel().getNotesId())) {
            setUpdateNotes(false);
          } else {
            setNewNotes();
          }
        });

    binding.btnfolder.setOnClickListener(
        v -> {
          AllDialog.ChooseFolderDilog(
              NotesEditorActivity.this,
              folderList,
              mNotemodel.getNotesModelCombine().getNotesModel().FolderId,
              new OnFolderListenerDialog() {
                @Override
                public void onSaveFolder(FolderModel foldermodel) {
                  // The new folder is inserted and appended to folderList at once, then assigned
                  // to the note; the note row itself is written only by a later save path.
                  folderModel = foldermodel;
                  database.folderDao().insert(folderModel);
                  folderList.add(folderList.size(), foldermodel);
                  mNotemodel.setFolderName(folderModel.name);
                  mNotemodel
                      .getNotesModelCombine()
                      .getNotesModel()
                      .setFolderId(folderModel.FolderId);
                }

                @Override
                public void onItemClicked(int viewId, int position) {
                  // The position argument, not viewId, is the index into folderList.
                  folderModel = folderList.get(position);
                  mNotemodel.setFolderName(folderModel.name);
                  mNotemodel
                      .getNotesModelCombine()
                      .getNotesModel()
                      .setFolderId(folderModel.FolderId);
                }
              });
        });

    binding.btnOption.setOnClickListener(
        v -> {
          // The callback receives the chosen menu label, which is matched case-insensitively
          // against the localized strings.
          AllDialog.OpenOptionMenu(
              NotesEditorActivity.this,
              v,
              mNotemodel.getNotesModelCombine(),
              text -> {
                  if (text.equalsIgnoreCase(getString(R.string.archive))
                      || text.equalsIgnoreCase(getString(R.string.unarchive))) {
                    // A note with empty title and body cannot be archived and only gets a toast.
                    if (TextUtils.isEmpty(
                            mNotemodel
                                .getNotesModelCombine()
                                .getNotesModel()
                                .getTitle())
                        && TextUtils.isEmpty(
                            mNotemodel
                                .getNotesModelCombine()
                                .getNotesModel()
                                .getBody())) {
                      AppConstants.showToast("Empty note not allow to archive");

                    } else {
                      // Toggles the flag, so the same branch handles both archive and unarchive.
                      mNotemodel
                          .getNotesModelCombine()
                          .getNotesModel()
                          .setArchive(
                              !mNotemodel
                                  .getNotesModelCombine()
                                  .getNotesModel()
                                  .isArchive());

                      // A stored note is updated and returned with the "archive" extra; setting
                      // isSaveInstence stops the onPause that follows finish from writing it
                      // again.
                      if (!TextUtils.isEmpty(
                          mNotemodel
                              .getNotesModelCombine()
                              .getNotesModel()
                              .getNotesId())) {
                        database
                            .notesDao()
                            .update(
                                mNotemodel
                                    .getNotesModelCombine()
                                    .getNotesModel());

                        checkReminder();

                        Intent intent = getIntent();
                        intent.putExtra("archive", true);
                        intent.putExtra("noteItem", mNotemodel);
                        setResult(RESULT_OK, intent);
                        isSaveInstence = true;

                      } else {
                        // An unsaved note gets the same id, type, timestamps and insert as
                        // newNotes, but no result is set for the caller.
                        mNotemodel
                            .getNotesModelCombine()
                            .getNotesModel()
                            .setNotesId(AppConstants.getUniqueId());
                        mNotemodel
                            .getNotesModelCombine()
                            .getNotesModel()
                            .setNotesType(1);

                        mNotemodel
                            .getNotesModelCombine()
                            .getNotesModel()
                            .setCreated_date(System.currentTimeMillis());
                        mNotemodel
                            .getNotesModelCombine()
                            .getNotesModel()
                            .setModified_date(System.currentTimeMillis());

                        database
                            .notesDao()
                            .insert(
                                mNotemodel
                                    .getNotesModelCombine()
                                    .getNotesModel());

                        checkReminder();
                      }
                      // Shows the new archive state before the editor closes.
                      AppConstants.showSnackBar(
                          mNotemodel
                              .getNotesModelCombine()
                              .getNotesModel()
                              .isArchive());

                      finish();
                    }
                  } else if (text.equalsIgnoreCase(getString(R.string.remider))) {
                    // The chosen time arrives as a string and is parsed with Long.parseLong, which
                    // throws on non-numeric text.
                    AllDialog.AddReminderCommonDilog(
                        NotesEditorActivity.this,
                        mNotemodel
                            .getNotesModelCombine()
                            .getNotesModel()
                            .getReminderDate(),
                        getSupportFragmentManager(),
                        reminderTime -> {
                          SplashActivity.isRate = true;

                          // The new date is kept only in memory; this flag makes the next back or
                          // pause write it.
                          isReminderChange = true;
                          // Picking a new time for a done reminder clears the done state and
                          // removes the strike-through.
                          if (mNotemodel
                              .getNotesModelCombine()
                              .getNotesModel()
                              .isReminderDone()) {
                            mNotemodel
                                .getNotesModelCombine()
                                .getNotesModel()
                                .setReminderDone(false);
                            binding.reminderDate.setPaintFlags(
                                binding.reminderDate.getPaintFlags()
                                    & (~Paint.STRIKE_THRU_TEXT_FLAG));
                          }

                          mNotemodel
                              .getNotesModelCombine()
                              .getNotesModel()
                              .setReminderDate(Long.parseLong(reminderTime));
                        });

                  } else if (text.equalsIgnoreCase(getString(R.string.share_text))) {

                    // Title and body are joined with a blank line; string concatenation turns a
                    // null title or body into the text "null".
                    String strTitle =
                        mNotemodel
                            .getNotesModelCombine()
                            .getNotesModel()
                            .getTitle();
                    String strDesc =
                        mNotemodel
                            .getNotesModelCombine()
                            .getNotesModel()
                            .getBody();

                    Intent myIntent = new Intent();
                    myIntent.setAction(Intent.ACTION_SEND);
                    myIntent.putExtra(Intent.EXTRA_TEXT, strTitle + "\n\n" + strDesc);
                    myIntent.setType("text/plain");
                    startActivity(Intent.createChooser(myIntent, null));
                  }
              });
        });

    binding.reminderDate.setOnClickListener(
        v -> {
          // The done state is passed so the menu can offer options that fit it.
          AllDialog.ReminderOptionMenu(
              NotesEditorActivity.this,
              binding.reminderDate,
              mNotemodel.getNotesModelCombine().getNotesModel().isReminderDone(),
              new OnItemSaveClickListener() {
                @Override
                public void onItemSave(String text) {
                  if (text.equalsIgnoreCase(getString(R.string.delete))) {
                    // Deleting sets the date to 0 and writes the row at once; with date 0
                    // checkReminder no longer touches alarms for this note.
                    mNotemodel
                        .getNotesModelCombine()
                        .getNotesModel()
                        .setReminderDate(0);
                    database
                        .notesDao()
                        .update(
                            mNotemodel.getNotesModelCombine().getNotesModel());
                    isReminderChange = true;
                    binding.reminderDate.setText("");

                  } else {
                    // Marking done is written at once and shown by striking through the date.
                    mNotemodel
                        .getNotesModelCombine()
                        .getNotesModel()
                        .setReminderDone(true);
                    database
                        .notesDao()
                        .update(
                            mNotemodel.getNotesModelCombine().getNotesModel());
                    isReminderChange = true;
                    binding.reminderDate.setPaintFlags(
                        binding.reminderDate.getPaintFlags()
                            | Paint.STRIKE_THRU_TEXT_FLAG);
                  }
                }
              });
        });

    // Close goes through onBackPressed, so it follows the same save, delete and rating rules.
    binding.btnClose.setOnClickListener(v -> onBackPressed());

    binding.btnTextIncrease.setOnClickListener(
        v -> {
          // Example: from 6, the step goes to 7 and is reset to 6 with no size change; from 5 it
          // goes to 6 and the new size is applied.
          mSize = mSize + 1;
          if (mSize == 7) {
            mSize = mSize - 1;
          } else {
            binding.noteText.setTextSize(AppConstants.getContentNotesSize(mSize));
          }
        });

    binding.btnTextDecrease.setOnClickListener(
        v -> {
          // Example: from 1, the step goes to 0 and is reset to 1, so size 1 is the smallest.
          mSize = mSize - 1;
          if (mSize == 0) {
            mSize = mSize + 1;
          } else {
            binding.noteText.setTextSize(AppConstants.getContentNotesSize(mSize));
          }
        });
  }

  public void setRecyclerView() {
    // indexOf returns -1 when the note's color is not in the array, and that -1 is passed on to
    // the adapter and the scroll.
    int selectedPosition =
        Arrays.asList(arrnotesColor)
            .indexOf(mNotemodel.getNotesModelCombine().getNotesModel().getColor());
    binding.rvNotesTagColor.setHasFixedSize(true);
    binding.rvNotesTagColor.setLayoutManager(
        new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    // A tapped color only changes the in-memory tag color; it is stored by the next save, back or
    // pause.
    WidgetNotesColorAdapter adapter =
        new WidgetNotesColorAdapter(
            NotesEditorActivity.this,
            arrnotesColor,
            selectedPosition,
            (viewId, position) ->
                mNotemodel
                    .getNotesModelCombine()
                    .getNotesModel()
                    .setTagColor(arrnotesColor[position]));
    binding.rvNotesTagColor.setAdapter(adapter);
    binding.rvNotesTagColor.scrollToPosition(selectedPosition);
  }

  public void setNewNotes() {
    // An empty new note is never inserted; the editor just closes.
    if (TextUtils.isEmpty(
            mNotemodel.getNotesModelCombine().getNotesModel().getTitle())
        && TextUtils.isEmpty(
            mNotemodel.getNotesModelCombine().getNotesModel().getBody())) {

      finish();
    } else {
      newNotes();
      finish();
    }
  }

  public void setUpdateNotes(boolean isfromback) {
    // Clearing both title and body of a stored note turns a save into a delete prompt; isfromback
    // decides whether cancelling also closes.
    if (TextUtils.isEmpty(
            mNotemodel.getNotesModelCombine().getNotesModel().getTitle())
        && TextUtils.isEmpty(
            mNotemodel.getNotesModelCombine().getNotesModel().getBody())) {

      ConfirmationDeleteDilog(
          isfromback,
          getResources().getString(R.string.change_note_delete_confirmation_msg));
    } else {
      updateNotes();
      finish();
    }
  }

  public void ConfirmationDeleteDilog(boolean isfromback, String message) {
    AllDialog.DeleteCommonDilog(
        NotesEditorActivity.this,
        getResources().getString(R.string.confirmation),
        message,
        new OnTwoButtonDialogClick() {
          @Override
          public void onOk() {
            // Alarms are re-registered before the row is deleted, then the caller gets the
            // "delete" extra with the note.
            checkReminder();
            database
                .notesDao()
                .delete(mNotemodel.getNotesModelCombine().getNotesModel());

            Intent intent = getIntent();
            intent.putExtra("delete", true);
            intent.putExtra("noteItem", mNotemodel);
            setResult(RESULT_OK, intent);
            isSaveInstence = true;
            finish();
          }

          @Override
          public void onCancel() {
            // Cancelling from back still closes, leaving the stored note unchanged; from the save
            // button the editor stays open.
            if (isfromback) finish();
          }
        });
  }

  public void newNotes() {
    // Once an id is set the note counts as stored, so every later save, back or pause updates
    // instead of inserting.
    mNotemodel.getNotesModelCombine().getNotesModel().setNotesId(AppConstants.getUniqueId());
    mNotemodel.getNotesModelCombine().getNotesModel().setNotesType(1);

    mNotemodel
        .getNotesModelCombine()
        .getNotesModel()
        .setCreated_date(System.currentTimeMillis());
    mNotemodel
        .getNotesModelCombine()
        .getNotesModel()
        .setModified_date(System.currentTimeMillis());

    database.notesDao().insert(mNotemodel.getNotesModelCombine().getNotesModel());

    checkReminder();

    // The launching Intent is reused as the result, so extras it already carried are returned too.
    Intent intent = getIntent();
    intent.putExtra("noteItem", mNotemodel);
    setResult(RESULT_OK, intent);
    isSaveInstence = true;
  }

  public void updateNotes() {
    mNotemodel
        .getNotesModelCombine()
        .getNotesModel()
        .setModified_date(System.currentTimeMillis());
    // Only the modified date is refreshed; the created date keeps its first value.
    database.notesDao().update(mNotemodel.getNotesModelCombine().getNotesModel());

    checkReminder();

    Intent intent = getIntent();
    intent.putExtra("noteItem", mNotemodel);
    setResult(RESULT_OK, intent);
    isSaveInstence = true;
  }

  public void setNotesData() {
    // These values are the baseline that onBackPressed and onPause use to detect unsaved changes.
    // They are refreshed after each autosave, and isSaveInstence is cleared, so a later pause
    // stores new changes too.
    isSaveInstence = false;
    strOldTitle = mNotemodel.getNotesModelCombine().getNotesModel().getTitle();
    strOldBody = mNotemodel.getNotesModelCombine().getNotesModel().getBody();
    strOldColor = mNotemodel.getNotesModelCombine().getNotesModel().getTagColor();
    strOldFolder = mNotemodel.getFolderName();
    OldReminderDate = mNotemodel.getNotesModelCombine().getNotesModel().getReminderDate();
  }

  @Override
  public void onBackPressed() {

    // The outer branch splits stored notes (id set) from unsaved ones.
    if (!TextUtils.isEmpty(
        mNotemodel.getNotesModelCombine().getNotesModel().getNotesId())) {

      if (TextUtils.isEmpty(
              mNotemodel.getNotesModelCombine().getNotesModel().getTitle())
          && TextUtils.isEmpty(
              mNotemodel.getNotesModelCombine().getNotesModel().getBody())) {

        // A stored note emptied of title and body asks for deletion, and cancelling still closes.
        ConfirmationDeleteDilog(
            true,
            getResources().getString(R.string.change_note_delete_confirmation_msg));

      } else {
        // Changes only in letter case to the color count as unchanged here, so they are not saved
        // when leaving by back.
        if (strOldTitle.equals(
                mNotemodel.getNotesModelCombine().getNotesModel().Title)
            && strOldBody.equals(
                mNotemodel.getNotesModelCombine().getNotesModel().Body)
            && strOldColor.equalsIgnoreCase(
                mNotemodel.getNotesModelCombine().getNotesModel().getTagColor())
            && strOldFolder.equals(mNotemodel.getFolderName())
            && !isReminderChange) {
          // Example: title, body, folder unchanged and no reminder change gives a plain back with
          // nothing written.
          super.onBackPressed();
        } else {

          // When rating is not yet done and the user typed, this press only shows the rating
          // dialog and clears isRate, so a later press saves and closes unless more typing sets it
          // again.
          if (!AppPref.IsRateUsAction() && SplashActivity.isRate) {
            SplashActivity.isRate = false;
            SplashActivity.isRateFlag = true;
            AppConstants.showRattingDialogAction(NotesEditorActivity.this);

          } else {
            updateNotes();
            finish();
          }
        }
      }
    } else {

      // An unsaved empty note closes without being inserted.
      if (TextUtils.isEmpty(
              mNotemodel.getNotesModelCombine().getNotesModel().getTitle())
          && TextUtils.isEmpty(
              mNotemodel.getNotesModelCombine().getNotesModel().getBody())) {

        super.onBackPressed();

      } else {
        if (!AppPref.IsRateUsAction() && SplashActivity.isRate) {
          SplashActivity.isRate = false;
          SplashActivity.isRateFlag = true;
          AppConstants.showRattingDialogAction(NotesEditorActivity.this);

        } else {
          newNotes();
          finish();
        }
      }
    }
  }

  @Override
  protected void onPause() {
    super.onPause();

    // A save, delete or archive sets isSaveInstence, so later pauses skip the autosave and the row
    // is never written twice. newNotes and updateNotes also set it, but the autosave below clears
    // it again in setNotesData.
    if (isSaveInstence) {
      return;
    }

    // Same split as onBackPressed, but color is compared with equals here, so a change only in
    // letter case is autosaved on pause though back ignores it.
    if (!TextUtils.isEmpty(
        mNotemodel.getNotesModelCombine().getNotesModel().getNotesId())) {

      // An emptied stored note is left untouched on pause; deletion happens only through the
      // confirmation dialog.
      if (TextUtils.isEmpty(
              mNotemodel.getNotesModelCombine().getNotesModel().getTitle())
          && TextUtils.isEmpty(
              mNotemodel.getNotesModelCombine().getNotesModel().getBody())) {

      } else {
        if (strOldTitle.equals(
                mNotemodel.getNotesModelCombine().getNotesModel().Title)
            && strOldBody.equals(
                mNotemodel.getNotesModelCombine().getNotesModel().Body)
            && strOldColor.equals(
                mNotemodel.getNotesModelCombine().getNotesModel().getTagColor())
            && strOldFolder.equals(mNotemodel.getFolderName())
            && !isReminderChange) {
        } else {
          // After the update the baseline is taken again and isSaveInstence cleared, so the next
          // pause compares against what is now stored.
          updateNotes();
          setNotesData();
        }
      }
    } else {
      if (TextUtils.isEmpty(
              mNotemodel.getNotesModelCombine().getNotesModel().getTitle())
          && TextUtils.isEmpty(
              mNotemodel.getNotesModelCombine().getNotesModel().getBody())) {

      } else {
        // The inserted note now has an id, so after the new baseline it follows the stored-note
        // path on the next back or pause.
        newNotes();
        setNotesData();
      }
    }
  }

  public void checkReminder() {
    // Only a note with a non-zero reminder date makes AlarmUtil cancel and set alarms again; notes
    // without a reminder leave alarms alone.
    if (mNotemodel.getNotesModelCombine().getNotesModel().getReminderDate() != 0) {
      AlarmUtil.cancelAlarm(NotesEditorActivity.this);
      AlarmUtil.setAlarm(NotesEditorActivity.this);
    }
  }
}
