package com.zalremex.mynotes.Utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalremex.mynotes.Activity.MyNotesActivity;
import com.zalremex.mynotes.Adapter.ChooseFolderAdapter;
import com.zalremex.mynotes.Adapter.WidgetNotesColorAdapter;
import com.zalremex.mynotes.CallbackListener.BackupRestoreDialogListener;
import com.zalremex.mynotes.CallbackListener.OnFolderListenerDialog;
import com.zalremex.mynotes.CallbackListener.OnItemSaveClickListener;
import com.zalremex.mynotes.CallbackListener.OnShowProgressDialogClick;
import com.zalremex.mynotes.CallbackListener.OnTwoButtonDialogClick;
import com.zalremex.mynotes.CallbackListener.OnWidgetButtonDialogClick;
import com.zalremex.mynotes.FragmentDialog.DatePickerDialogFragment;
import com.zalremex.mynotes.FragmentDialog.TimePickerDialogFragment;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.database.roomDatabse.FolderModel;
import com.zalremex.mynotes.databinding.DialogAddItemBinding;
import com.zalremex.mynotes.databinding.DialogAddReminderItemBinding;
import com.zalremex.mynotes.databinding.DialogBackupRestoreBinding;
import com.zalremex.mynotes.databinding.DialogChooseFolderBinding;
import com.zalremex.mynotes.databinding.DialogConfigurationWidgetBinding;
import com.zalremex.mynotes.databinding.DialogCreateNotestBinding;
import com.zalremex.mynotes.databinding.DialogDeleteItemBinding;
import com.zalremex.mynotes.databinding.DialogDetailItemBinding;
import com.zalremex.mynotes.databinding.DialogExportNotesItemBinding;
import com.zalremex.mynotes.databinding.DialogPasswordInfoItemBinding;
import com.zalremex.mynotes.databinding.DialogProgressLayoutBinding;
import com.zalremex.mynotes.databinding.DialogSearchNotesItemBinding;
import com.zalremex.mynotes.databinding.DialogSortItemBinding;
import com.zalremex.mynotes.model.NotesCombine;

import java.util.Calendar;
import java.util.List;

/**
 * The app's dialogs and pop-up menus. Each dialog is a DialogCustomTheme Dialog holding the root
 * of a dialog_* layout, full width on a transparent window. Menu labels and export choices are
 * answered as the very getString(R.string.x) the callers compare with equalsIgnoreCase.
 */
public class AllDialog {

    /** Patterns of the date and time shown in the reminder dialog. */
    private static final String REMINDER_DIALOG_DATE = "EEE, dd MMM yyyy";
    private static final String REMINDER_DIALOG_TIME = "hh:mm a";

    /** The progress dialog or the search dialog now open; dismissDialog() closes it. */
    private static Dialog dialog;

    /** A dialog of the app's theme holding the root of the binding. */
    private static Dialog createDialog(Context context, ViewDataBinding binding) {
        Dialog mDialog = new Dialog(context, R.style.DialogCustomTheme);
        mDialog.setContentView(binding.getRoot());
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return mDialog;
    }

    private static <T extends ViewDataBinding> T inflate(Context context, int layoutId) {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
    }

    /** "Notes" for a text note, "CheckList" for a checklist. */
    public static void CreateNotesDilog(Activity activity, OnItemSaveClickListener listener) {
        DialogCreateNotestBinding binding = inflate(activity, R.layout.dialog_create_notest);
        Dialog mDialog = createDialog(activity, binding);

        binding.cardNotes.setOnClickListener(v -> {
            mDialog.dismiss();
            listener.onItemSave("Notes");
        });
        binding.cardCheckList.setOnClickListener(v -> {
            mDialog.dismiss();
            listener.onItemSave("CheckList");
        });
        binding.imgCancel.setOnClickListener(v -> mDialog.dismiss());
        mDialog.show();
    }

    /** Stores the chosen order (1 title, 2 created, 3 modified) and answers it as a String. */
    public static void SortingNotesDilog(Activity activity, OnItemSaveClickListener listener) {
        DialogSortItemBinding binding = inflate(activity, R.layout.dialog_sort_item);
        Dialog mDialog = createDialog(activity, binding);

        switch (AppPref.getSortingNotesList()) {
            case 1:
                binding.rbTitle.setChecked(true);
                break;
            case 2:
                binding.rbCreated.setChecked(true);
                break;
            default:
                binding.rbModified.setChecked(true);
                break;
        }
        binding.rgSort.setOnCheckedChangeListener((group, checkedId) -> {
            int sort;
            if (checkedId == R.id.rbTitle) {
                sort = 1;
            } else if (checkedId == R.id.rbCreated) {
                sort = 2;
            } else {
                sort = 3;
            }
            AppPref.setSortingNotesList(sort);
            listener.onItemSave(String.valueOf(sort));
            mDialog.dismiss();
        });
        mDialog.show();
    }

    public static void BacupRestoreDialog(Activity activity, BackupRestoreDialogListener listener) {
        DialogBackupRestoreBinding binding = inflate(activity, R.layout.dialog_backup_restore);
        Dialog mDialog = createDialog(activity, binding);

        binding.cardBackup.setOnClickListener(v -> {
            mDialog.dismiss();
            listener.onTakeBackup();
        });
        binding.cardRestore.setOnClickListener(v -> {
            mDialog.dismiss();
            listener.onRestoreBackup();
        });
        binding.imgCancel.setOnClickListener(v -> mDialog.dismiss());
        mDialog.show();
    }

    /**
     * Closes the dialog open before, shows a progress dialog that cannot be cancelled, then starts
     * the caller's work; the caller closes it with dismissDialog().
     */
    public static void DataListProgressDialog(Context context, OnShowProgressDialogClick listener) {
        dismissDialog();
        DialogProgressLayoutBinding binding = inflate(context, R.layout.dialog_progress_layout);
        Dialog mDialog = createDialog(context, binding);
        mDialog.setCancelable(false);
        dialog = mDialog;
        mDialog.show();
        listener.onShow();
    }

    /** Closes the progress or search dialog if it is showing. */
    public static void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            // The window of a finished screen is already gone.
            e.printStackTrace();
        }
        dialog = null;
    }

    public static void PasswordInfoDilog(Activity activity) {
        DialogPasswordInfoItemBinding binding = inflate(activity, R.layout.dialog_password_info_item);
        Dialog mDialog = createDialog(activity, binding);

        binding.cardOk.setOnClickListener(v -> mDialog.dismiss());
        mDialog.show();
    }

    /** Shows message with a field hinted by hint; OK answers the text typed. */
    public static void ForgottEmailDilog(Activity activity, String message, String hint, OnItemSaveClickListener listener) {
        DialogAddItemBinding binding = inflate(activity, R.layout.dialog_add_item);
        Dialog mDialog = createDialog(activity, binding);

        binding.tvTitle.setText(message);
        binding.etName.setHint(hint);
        binding.tvOk.setText("OK");
        binding.cardOk.setOnClickListener(v -> {
            mDialog.dismiss();
            listener.onItemSave(binding.etName.getText().toString());
        });
        binding.cardCancel.setOnClickListener(v -> mDialog.dismiss());
        mDialog.show();
    }

    /**
     * A name dialog: title, the field prefilled with text, and okLabel on the OK card. Answers the
     * trimmed text; when required, a blank entry is refused and the dialog stays open.
     */
    public static void AddCommonDilog(Context context, String title, String text, String okLabel, boolean required, OnItemSaveClickListener listener) {
        DialogAddItemBinding binding = inflate(context, R.layout.dialog_add_item);
        Dialog mDialog = createDialog(context, binding);

        binding.tvTitle.setText(title);
        binding.etName.setText(text);
        binding.etName.setSelection(binding.etName.getText().length());
        binding.tvOk.setText(okLabel);
        binding.cardOk.setOnClickListener(v -> {
            String value = binding.etName.getText().toString().trim();
            if (required && value.isEmpty()) {
                Toast.makeText(context, "Please enter a name", Toast.LENGTH_SHORT).show();
                return;
            }
            mDialog.dismiss();
            listener.onItemSave(value);
        });
        binding.cardCancel.setOnClickListener(v -> mDialog.dismiss());
        mDialog.show();
        binding.etName.requestFocus();
    }

    public static void DeleteCommonDilog(Context context, String title, String message, OnTwoButtonDialogClick listener) {
        DialogDeleteItemBinding binding = inflate(context, R.layout.dialog_delete_item);
        Dialog mDialog = createDialog(context, binding);

        binding.tvTitle.setText(title);
        binding.tvMessage.setText(message);
        binding.cardOk.setOnClickListener(v -> {
            mDialog.dismiss();
            listener.onOk();
        });
        binding.cardCancel.setOnClickListener(v -> {
            mDialog.dismiss();
            listener.onCancel();
        });
        mDialog.show();
    }

    /** Folder, creation and last modification of the note. */
    public static void NotesDetailDilog(Activity activity, NotesCombine notesCombine) {
        DialogDetailItemBinding binding = inflate(activity, R.layout.dialog_detail_item);
        Dialog mDialog = createDialog(activity, binding);

        binding.tvFolder.setText(notesCombine.getFolderName());
        binding.tvCreated.setText(AppConstants.getFormattedDate(notesCombine.getNotesModel().getCreated_date(), Constant.TEXT_DATE_FORMAT));
        binding.tvModified.setText(AppConstants.getFormattedDate(notesCombine.getNotesModel().getModified_date(), Constant.TEXT_DATE_FORMAT));
        binding.cardOk.setOnClickListener(v -> mDialog.dismiss());
        mDialog.show();
    }

    /**
     * Answers the raw text on each Search tap and stays open: the caller closes it with
     * dismissDialog() once the search is done.
     */
    public static void SearchNotesDilog(Activity activity, OnItemSaveClickListener listener) {
        dismissDialog();
        DialogSearchNotesItemBinding binding = inflate(activity, R.layout.dialog_search_notes_item);
        Dialog mDialog = createDialog(activity, binding);
        dialog = mDialog;

        binding.cardSearch.setOnClickListener(v -> listener.onItemSave(binding.etSearch.getText().toString()));
        binding.imgCancel.setOnClickListener(v -> mDialog.dismiss());
        mDialog.show();
        binding.etSearch.requestFocus();
    }

    /** getString(R.string.text_file) or getString(R.string.pdf_file). */
    public static void ExportNotesDilog(Activity activity, OnItemSaveClickListener listener) {
        DialogExportNotesItemBinding binding = inflate(activity, R.layout.dialog_export_notes_item);
        Dialog mDialog = createDialog(activity, binding);

        binding.cardText.setOnClickListener(v -> {
            mDialog.dismiss();
            listener.onItemSave(activity.getString(R.string.text_file));
        });
        binding.cardPdf.setOnClickListener(v -> {
            mDialog.dismiss();
            listener.onItemSave(activity.getString(R.string.pdf_file));
        });
        binding.imgCancel.setOnClickListener(v -> mDialog.dismiss());
        mDialog.show();
    }

    /**
     * Date and time of a reminder, starting at currentMillis (now when 0). Each picker answers a
     * whole moment, of which only its own part is kept here: year, month and day from the date
     * picker, hour and minute from the time picker. Save answers the millis as a String.
     */
    public static void AddReminderCommonDilog(Activity activity, long currentMillis, FragmentManager fragmentManager, OnItemSaveClickListener listener) {
        DialogAddReminderItemBinding binding = inflate(activity, R.layout.dialog_add_reminder_item);
        Dialog mDialog = createDialog(activity, binding);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentMillis != 0 ? currentMillis : System.currentTimeMillis());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        binding.tvDate.setText(AppConstants.getFormattedDate(calendar.getTimeInMillis(), REMINDER_DIALOG_DATE));
        binding.tvTime.setText(AppConstants.getFormattedDate(calendar.getTimeInMillis(), REMINDER_DIALOG_TIME));

        binding.tvDate.setOnClickListener(v -> new DatePickerDialogFragment(calendar.getTimeInMillis(), millis -> {
            Calendar picked = Calendar.getInstance();
            picked.setTimeInMillis(millis);
            calendar.set(picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH));
            binding.tvDate.setText(AppConstants.getFormattedDate(calendar.getTimeInMillis(), REMINDER_DIALOG_DATE));
        }).show(fragmentManager, "DatePicker"));

        binding.tvTime.setOnClickListener(v -> new TimePickerDialogFragment(calendar.getTimeInMillis(), millis -> {
            Calendar picked = Calendar.getInstance();
            picked.setTimeInMillis(millis);
            calendar.set(Calendar.HOUR_OF_DAY, picked.get(Calendar.HOUR_OF_DAY));
            calendar.set(Calendar.MINUTE, picked.get(Calendar.MINUTE));
            binding.tvTime.setText(AppConstants.getFormattedDate(calendar.getTimeInMillis(), REMINDER_DIALOG_TIME));
        }).show(fragmentManager, "TimePicker"));

        binding.cardSave.setOnClickListener(v -> {
            mDialog.dismiss();
            listener.onItemSave(String.valueOf(calendar.getTimeInMillis()));
        });
        binding.cardCancel.setOnClickListener(v -> mDialog.dismiss());
        mDialog.show();
    }

    /**
     * A tapped row answers onItemClicked(viewId, index into folderList). "Add folder" asks a name
     * and answers a new FolderModel ordered after the list; the caller stores it.
     */
    public static void ChooseFolderDilog(Activity activity, List<FolderModel> folderList, String currentFolderId, OnFolderListenerDialog listener) {
        DialogChooseFolderBinding binding = inflate(activity, R.layout.dialog_choose_folder);
        Dialog mDialog = createDialog(activity, binding);

        binding.rvFolder.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvFolder.setAdapter(new ChooseFolderAdapter(activity, folderList, currentFolderId, (viewId, position) -> {
            mDialog.dismiss();
            listener.onItemClicked(viewId, position);
        }));
        binding.cardAddFolder.setOnClickListener(v -> {
            mDialog.dismiss();
            AddCommonDilog(activity, activity.getString(R.string.folder_name), "", "OK", true,
                    name -> listener.onSaveFolder(new FolderModel(AppConstants.getUniqueId(), name, folderList.size() + 1)));
        });
        binding.imgCancel.setOnClickListener(v -> mDialog.dismiss());
        mDialog.show();
    }

    /** Archive or Unarchive (by the note's state), Reminder, Share. */
    public static void OpenOptionMenu(Activity activity, View anchor, NotesCombine notesCombine, OnItemSaveClickListener listener) {
        PopupMenu popupMenu = new PopupMenu(activity, anchor);
        popupMenu.getMenu().add(activity.getString(notesCombine.getNotesModel().isArchive() ? R.string.unarchive : R.string.archive));
        popupMenu.getMenu().add(activity.getString(R.string.remider));
        popupMenu.getMenu().add(activity.getString(R.string.share_text));
        showMenu(popupMenu, listener);
    }

    /** Delete, and Done while the reminder is not done yet. */
    public static void ReminderOptionMenu(Activity activity, View anchor, boolean isReminderDone, OnItemSaveClickListener listener) {
        PopupMenu popupMenu = new PopupMenu(activity, anchor);
        popupMenu.getMenu().add(activity.getString(R.string.delete));
        if (!isReminderDone) {
            popupMenu.getMenu().add("Done");
        }
        showMenu(popupMenu, listener);
    }

    /** Rename, Delete. */
    public static void OpenFolderOptionMenu(Activity activity, View anchor, OnItemSaveClickListener listener) {
        PopupMenu popupMenu = new PopupMenu(activity, anchor);
        popupMenu.getMenu().add(activity.getString(R.string.rename));
        popupMenu.getMenu().add(activity.getString(R.string.delete));
        showMenu(popupMenu, listener);
    }

    /** Answers the title of the item picked. */
    private static void showMenu(PopupMenu popupMenu, OnItemSaveClickListener listener) {
        popupMenu.setOnMenuItemClickListener(item -> {
            listener.onItemSave(item.getTitle().toString());
            return true;
        });
        popupMenu.show();
    }

    /**
     * Widget set-up: "Choose note" opens MyNotesActivity, which returns the note ("noteItem") and
     * its item count ("count"); a colour of R.array.notes_color is picked (the first one at start).
     * Save, once a note is chosen, answers the note, the colour and the count; Cancel or back
     * answers onCancel(). A touch outside does not close it.
     */
    public static void WidgetConfigurationDilog(Activity activity, BetterActivityResult<Intent, ActivityResult> activityLauncher, OnWidgetButtonDialogClick listener) {
        DialogConfigurationWidgetBinding binding = inflate(activity, R.layout.dialog_configuration_widget);
        Dialog mDialog = createDialog(activity, binding);

        String[] arrNotesColor = activity.getResources().getStringArray(R.array.notes_color);
        int[] selectedColor = {0};
        NotesCombine[] selectedNote = {null};
        String[] selectedCount = {"0"};

        binding.rvColor.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvColor.setAdapter(new WidgetNotesColorAdapter(activity, arrNotesColor, selectedColor[0],
                (viewId, position) -> selectedColor[0] = position));

        binding.cardChooseNote.setOnClickListener(v ->
                activityLauncher.launch(new Intent(activity, MyNotesActivity.class), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        NotesCombine notesCombine = result.getData().getParcelableExtra("noteItem");
                        if (notesCombine != null) {
                            selectedNote[0] = notesCombine;
                            selectedCount[0] = result.getData().getStringExtra("count");
                            binding.tvNoteTitle.setText(notesCombine.getNotesModel().getNotesType() == 1
                                    ? notesCombine.getNotesModel().getTitleOrBody()
                                    : notesCombine.getNotesModel().getTitle());
                        }
                    }
                }));

        binding.cardSave.setOnClickListener(v -> {
            if (selectedNote[0] == null) {
                Toast.makeText(activity, "Please choose a note", Toast.LENGTH_SHORT).show();
                return;
            }
            mDialog.dismiss();
            listener.onWidgetSave(selectedNote[0], arrNotesColor[selectedColor[0]], selectedCount[0]);
        });
        binding.cardCancel.setOnClickListener(v -> {
            mDialog.dismiss();
            listener.onCancel();
        });
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(d -> listener.onCancel());
        mDialog.show();
    }
}
