/*
 * Turns an inflated layout into its typed binding object, and answers the reverse questions the
 * data binding runtime asks about layouts and variable ids. A layout resource id from R.layout is
 * first translated through a static sparse table into a small private number from 1 to 52. That
 * number picks one of two switch methods by blocks of 50, and the chosen case checks the root
 * view's tag string before constructing the matching binding class. Two lazily loaded nested
 * tables give the opposite mappings: tag string to layout id, and numeric variable id to variable
 * name. The lookup table, the switch cases and the tag table must all list the same layouts with
 * the same tag strings, or the lookups disagree.
 */
package com.zalremex.mynotes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalremex.mynotes.databinding.ActivityArchiveBindingImpl;
import com.zalremex.mynotes.databinding.ActivityCheckListEditorBindingImpl;
import com.zalremex.mynotes.databinding.ActivityCheckListPreviewBindingImpl;
import com.zalremex.mynotes.databinding.ActivityFolderBindingImpl;
import com.zalremex.mynotes.databinding.ActivityMainBindingImpl;
import com.zalremex.mynotes.databinding.ActivityMyNotesBindingImpl;
import com.zalremex.mynotes.databinding.ActivityNotesEditorBindingImpl;
import com.zalremex.mynotes.databinding.ActivityNotesPreviewBindingImpl;
import com.zalremex.mynotes.databinding.ActivityPasswordBindingImpl;
import com.zalremex.mynotes.databinding.ActivityProVersionBindingImpl;
import com.zalremex.mynotes.databinding.ActivityReminderNotesListBindingImpl;
import com.zalremex.mynotes.databinding.ActivityRestoreListBindingImpl;
import com.zalremex.mynotes.databinding.ActivitySplachBindingImpl;
import com.zalremex.mynotes.databinding.ActivityTermsServicesBindingImpl;
import com.zalremex.mynotes.databinding.ActivityTrashBindingImpl;
import com.zalremex.mynotes.databinding.BottomDrawerBindingImpl;
import com.zalremex.mynotes.databinding.BottomSheetFolderBindingImpl;
import com.zalremex.mynotes.databinding.DialogAddItemBindingImpl;
import com.zalremex.mynotes.databinding.DialogAddReminderItemBindingImpl;
import com.zalremex.mynotes.databinding.DialogBackupRestoreBindingImpl;
import com.zalremex.mynotes.databinding.DialogChooseFolderBindingImpl;
import com.zalremex.mynotes.databinding.DialogConfigurationWidgetBindingImpl;
import com.zalremex.mynotes.databinding.DialogConfirmationItemBindingImpl;
import com.zalremex.mynotes.databinding.DialogCreateNotestBindingImpl;
import com.zalremex.mynotes.databinding.DialogDeleteItemBindingImpl;
import com.zalremex.mynotes.databinding.DialogDetailItemBindingImpl;
import com.zalremex.mynotes.databinding.DialogExportNotesItemBindingImpl;
import com.zalremex.mynotes.databinding.DialogPasswordInfoItemBindingImpl;
import com.zalremex.mynotes.databinding.DialogProgressLayoutBindingImpl;
import com.zalremex.mynotes.databinding.DialogSearchNotesItemBindingImpl;
import com.zalremex.mynotes.databinding.DialogSortItemBindingImpl;
import com.zalremex.mynotes.databinding.FragmentCheckListBindingImpl;
import com.zalremex.mynotes.databinding.FragmentDailyCheckBindingImpl;
import com.zalremex.mynotes.databinding.FragmentStarredBindingImpl;
import com.zalremex.mynotes.databinding.ItemAddNotesBindingImpl;
import com.zalremex.mynotes.databinding.ItemCheckBindingImpl;
import com.zalremex.mynotes.databinding.ItemCheckNotesBindingImpl;
import com.zalremex.mynotes.databinding.ItemCheckPreviewNotesBindingImpl;
import com.zalremex.mynotes.databinding.ItemCheckTodoExpandBindingImpl;
import com.zalremex.mynotes.databinding.ItemChecklistNotesBindingImpl;
import com.zalremex.mynotes.databinding.ItemChooseFolderBindingImpl;
import com.zalremex.mynotes.databinding.ItemColorNotesBindingImpl;
import com.zalremex.mynotes.databinding.ItemFolderBindingImpl;
import com.zalremex.mynotes.databinding.ItemFolderSheetBindingImpl;
import com.zalremex.mynotes.databinding.ItemNotesBindingImpl;
import com.zalremex.mynotes.databinding.ItemReminderBindingImpl;
import com.zalremex.mynotes.databinding.ItemTodoCheckNotesBindingImpl;
import com.zalremex.mynotes.databinding.NoDataBindingImpl;
import com.zalremex.mynotes.databinding.PdfRenameDialogBindingImpl;
import com.zalremex.mynotes.databinding.RestoreItemBindingImpl;
import com.zalremex.mynotes.databinding.ToolbarBindingImpl;
import com.zalremex.mynotes.databinding.ToolbarEditorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for a binding by
 * layout id. All state lives in static fields filled once when the class is initialised, so
 * instances have no fields of their own and one behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Private layout numbers run from 1 to 52 without gaps. Zero is never used, because
   * SparseIntArray.get returns 0 for a missing key, so 0 stands for an unknown layout in
   * getDataBinder. A new layout must take the next positive number.
   */
  private static final int LAYOUT_ACTIVITYARCHIVE = 1;

  private static final int LAYOUT_ACTIVITYCHECKLISTEDITOR = 2;

  private static final int LAYOUT_ACTIVITYCHECKLISTPREVIEW = 3;

  private static final int LAYOUT_ACTIVITYFOLDER = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMYNOTES = 6;

  private static final int LAYOUT_ACTIVITYNOTESEDITOR = 7;

  private static final int LAYOUT_ACTIVITYNOTESPREVIEW = 8;

  private static final int LAYOUT_ACTIVITYPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYPROVERSION = 10;

  private static final int LAYOUT_ACTIVITYREMINDERNOTESLIST = 11;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 12;

  private static final int LAYOUT_ACTIVITYSPLACH = 13;

  private static final int LAYOUT_ACTIVITYTERMSSERVICES = 14;

  private static final int LAYOUT_ACTIVITYTRASH = 15;

  private static final int LAYOUT_BOTTOMDRAWER = 16;

  private static final int LAYOUT_BOTTOMSHEETFOLDER = 17;

  private static final int LAYOUT_DIALOGADDITEM = 18;

  private static final int LAYOUT_DIALOGADDREMINDERITEM = 19;

  private static final int LAYOUT_DIALOGBACKUPRESTORE = 20;

  private static final int LAYOUT_DIALOGCHOOSEFOLDER = 21;

  private static final int LAYOUT_DIALOGCONFIGURATIONWIDGET = 22;

  private static final int LAYOUT_DIALOGCONFIRMATIONITEM = 23;

  private static final int LAYOUT_DIALOGCREATENOTEST = 24;

  private static final int LAYOUT_DIALOGDELETEITEM = 25;

  private static final int LAYOUT_DIALOGDETAILITEM = 26;

  private static final int LAYOUT_DIALOGEXPORTNOTESITEM = 27;

  private static final int LAYOUT_DIALOGPASSWORDINFOITEM = 28;

  private static final int LAYOUT_DIALOGPROGRESSLAYOUT = 29;

  private static final int LAYOUT_DIALOGSEARCHNOTESITEM = 30;

  private static final int LAYOUT_DIALOGSORTITEM = 31;

  private static final int LAYOUT_FRAGMENTCHECKLIST = 32;

  private static final int LAYOUT_FRAGMENTDAILYCHECK = 33;

  private static final int LAYOUT_FRAGMENTSTARRED = 34;

  private static final int LAYOUT_ITEMADDNOTES = 35;

  private static final int LAYOUT_ITEMCHECK = 36;

  private static final int LAYOUT_ITEMCHECKNOTES = 37;

  private static final int LAYOUT_ITEMCHECKPREVIEWNOTES = 38;

  private static final int LAYOUT_ITEMCHECKTODOEXPAND = 39;

  private static final int LAYOUT_ITEMCHECKLISTNOTES = 40;

  private static final int LAYOUT_ITEMCHOOSEFOLDER = 41;

  private static final int LAYOUT_ITEMCOLORNOTES = 42;

  private static final int LAYOUT_ITEMFOLDER = 43;

  private static final int LAYOUT_ITEMFOLDERSHEET = 44;

  private static final int LAYOUT_ITEMNOTES = 45;

  private static final int LAYOUT_ITEMREMINDER = 46;

  private static final int LAYOUT_ITEMTODOCHECKNOTES = 47;

  private static final int LAYOUT_NODATA = 48;

  private static final int LAYOUT_PDFRENAMEDIALOG = 49;

  private static final int LAYOUT_RESTOREITEM = 50;

  /**
   * Numbers 51 and 52 fall past the first block of 50, so their cases live in
   * internalGetViewDataBinding1 rather than internalGetViewDataBinding0. Any number added after
   * these also lands in that second method and needs a case there.
   */
  private static final int LAYOUT_TOOLBAR = 51;

  private static final int LAYOUT_TOOLBAREDITOR = 52;

  /**
   * Maps each R.layout resource id to its compact number so the switch statements can use small
   * constants; the capacity of 52 matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Filled in the static initializer, which runs before any method of the class can read the
    // table, so getDataBinder never sees it half built. Each put pairs a layout with its own
    // constant. Pairing a layout with another layout's constant would send it to the wrong case,
    // where the tag check would throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_archive, LAYOUT_ACTIVITYARCHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_list_editor, LAYOUT_ACTIVITYCHECKLISTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_list_preview, LAYOUT_ACTIVITYCHECKLISTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder, LAYOUT_ACTIVITYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_notes, LAYOUT_ACTIVITYMYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notes_editor, LAYOUT_ACTIVITYNOTESEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notes_preview, LAYOUT_ACTIVITYNOTESPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password, LAYOUT_ACTIVITYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_version, LAYOUT_ACTIVITYPROVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reminder_notes_list, LAYOUT_ACTIVITYREMINDERNOTESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splach, LAYOUT_ACTIVITYSPLACH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_terms_services, LAYOUT_ACTIVITYTERMSSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trash, LAYOUT_ACTIVITYTRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_drawer, LAYOUT_BOTTOMDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_folder, LAYOUT_BOTTOMSHEETFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_item, LAYOUT_DIALOGADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_reminder_item, LAYOUT_DIALOGADDREMINDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_backup_restore, LAYOUT_DIALOGBACKUPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_folder, LAYOUT_DIALOGCHOOSEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_configuration_widget, LAYOUT_DIALOGCONFIGURATIONWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation_item, LAYOUT_DIALOGCONFIRMATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_notest, LAYOUT_DIALOGCREATENOTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_item, LAYOUT_DIALOGDELETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_item, LAYOUT_DIALOGDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_export_notes_item, LAYOUT_DIALOGEXPORTNOTESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password_info_item, LAYOUT_DIALOGPASSWORDINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_layout, LAYOUT_DIALOGPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_notes_item, LAYOUT_DIALOGSEARCHNOTESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sort_item, LAYOUT_DIALOGSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_list, LAYOUT_FRAGMENTCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_check, LAYOUT_FRAGMENTDAILYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_starred, LAYOUT_FRAGMENTSTARRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_notes, LAYOUT_ITEMADDNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check, LAYOUT_ITEMCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_notes, LAYOUT_ITEMCHECKNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_preview_notes, LAYOUT_ITEMCHECKPREVIEWNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_todo_expand, LAYOUT_ITEMCHECKTODOEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checklist_notes, LAYOUT_ITEMCHECKLISTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_folder, LAYOUT_ITEMCHOOSEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_notes, LAYOUT_ITEMCOLORNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder, LAYOUT_ITEMFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder_sheet, LAYOUT_ITEMFOLDERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notes, LAYOUT_ITEMNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reminder, LAYOUT_ITEMREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_todo_check_notes, LAYOUT_ITEMTODOCHECKNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data, LAYOUT_NODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_rename_dialog, LAYOUT_PDFRENAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restore_item, LAYOUT_RESTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    // Last entry; the set of layouts put here must stay the same as the set listed in
    // InnerLayoutIdLookup, so both directions of lookup cover the same layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_editor, LAYOUT_TOOLBAREDITOR);
  }

  /**
   * Builds the binding for private numbers 1 to 50. The caller has already confirmed that the
   * number is known and that tag is non-null. Each case accepts exactly one tag string and
   * otherwise throws IllegalArgumentException quoting the received tag. A view inflated from a
   * different layout is therefore rejected instead of being bound to the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Example: a view inflated from activity_folder arrives with internalId 4 and tag
    // "layout/activity_folder_0". It matches the LAYOUT_ACTIVITYFOLDER case and yields an
    // ActivityFolderBindingImpl.
    switch(internalId) {
      case  LAYOUT_ACTIVITYARCHIVE: {
        // The literal is the receiver of equals, so a tag of any type compares without a cast. A
        // non-String tag, or a String belonging to another layout, goes to the throw below.
        if ("layout/activity_archive_0".equals(tag)) {
          return new ActivityArchiveBindingImpl(component, view);
        }
        // The message names the expected layout and appends the tag actually found. For example,
        // it ends with "Received: layout/item_notes_0" when an item_notes view is passed with the
        // activity_archive layout id.
        throw new IllegalArgumentException("The tag for activity_archive is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKLISTEDITOR: {
        if ("layout/activity_check_list_editor_0".equals(tag)) {
          return new ActivityCheckListEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_list_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKLISTPREVIEW: {
        if ("layout/activity_check_list_preview_0".equals(tag)) {
          return new ActivityCheckListPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_list_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLDER: {
        if ("layout/activity_folder_0".equals(tag)) {
          return new ActivityFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYNOTES: {
        if ("layout/activity_my_notes_0".equals(tag)) {
          return new ActivityMyNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTESEDITOR: {
        if ("layout/activity_notes_editor_0".equals(tag)) {
          return new ActivityNotesEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notes_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTESPREVIEW: {
        if ("layout/activity_notes_preview_0".equals(tag)) {
          return new ActivityNotesPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notes_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSWORD: {
        if ("layout/activity_password_0".equals(tag)) {
          return new ActivityPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROVERSION: {
        if ("layout/activity_pro_version_0".equals(tag)) {
          return new ActivityProVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pro_version is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREMINDERNOTESLIST: {
        if ("layout/activity_reminder_notes_list_0".equals(tag)) {
          return new ActivityReminderNotesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reminder_notes_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTORELIST: {
        if ("layout/activity_restore_list_0".equals(tag)) {
          return new ActivityRestoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLACH: {
        if ("layout/activity_splach_0".equals(tag)) {
          return new ActivitySplachBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splach is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTERMSSERVICES: {
        if ("layout/activity_terms_services_0".equals(tag)) {
          return new ActivityTermsServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_terms_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRASH: {
        if ("layout/activity_trash_0".equals(tag)) {
          return new ActivityTrashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trash is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMDRAWER: {
        if ("layout/bottom_drawer_0".equals(tag)) {
          return new BottomDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETFOLDER: {
        if ("layout/bottom_sheet_folder_0".equals(tag)) {
          return new BottomSheetFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDITEM: {
        if ("layout/dialog_add_item_0".equals(tag)) {
          return new DialogAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDREMINDERITEM: {
        if ("layout/dialog_add_reminder_item_0".equals(tag)) {
          return new DialogAddReminderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_reminder_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBACKUPRESTORE: {
        if ("layout/dialog_backup_restore_0".equals(tag)) {
          return new DialogBackupRestoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_backup_restore is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSEFOLDER: {
        if ("layout/dialog_choose_folder_0".equals(tag)) {
          return new DialogChooseFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIGURATIONWIDGET: {
        if ("layout/dialog_configuration_widget_0".equals(tag)) {
          return new DialogConfigurationWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_configuration_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMATIONITEM: {
        if ("layout/dialog_confirmation_item_0".equals(tag)) {
          return new DialogConfirmationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATENOTEST: {
        if ("layout/dialog_create_notest_0".equals(tag)) {
          return new DialogCreateNotestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_notest is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEITEM: {
        if ("layout/dialog_delete_item_0".equals(tag)) {
          return new DialogDeleteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETAILITEM: {
        if ("layout/dialog_detail_item_0".equals(tag)) {
          return new DialogDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXPORTNOTESITEM: {
        if ("layout/dialog_export_notes_item_0".equals(tag)) {
          return new DialogExportNotesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_export_notes_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPASSWORDINFOITEM: {
        if ("layout/dialog_password_info_item_0".equals(tag)) {
          return new DialogPasswordInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESSLAYOUT: {
        if ("layout/dialog_progress_layout_0".equals(tag)) {
          return new DialogProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEARCHNOTESITEM: {
        if ("layout/dialog_search_notes_item_0".equals(tag)) {
          return new DialogSearchNotesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_search_notes_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSORTITEM: {
        if ("layout/dialog_sort_item_0".equals(tag)) {
          return new DialogSortItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sort_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHECKLIST: {
        if ("layout/fragment_check_list_0".equals(tag)) {
          return new FragmentCheckListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_check_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAILYCHECK: {
        if ("layout/fragment_daily_check_0".equals(tag)) {
          return new FragmentDailyCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_check is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARRED: {
        if ("layout/fragment_starred_0".equals(tag)) {
          return new FragmentStarredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_starred is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDNOTES: {
        if ("layout/item_add_notes_0".equals(tag)) {
          return new ItemAddNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECK: {
        if ("layout/item_check_0".equals(tag)) {
          return new ItemCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKNOTES: {
        if ("layout/item_check_notes_0".equals(tag)) {
          return new ItemCheckNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKPREVIEWNOTES: {
        if ("layout/item_check_preview_notes_0".equals(tag)) {
          return new ItemCheckPreviewNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_preview_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKTODOEXPAND: {
        if ("layout/item_check_todo_expand_0".equals(tag)) {
          return new ItemCheckTodoExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_check_todo_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKLISTNOTES: {
        if ("layout/item_checklist_notes_0".equals(tag)) {
          return new ItemChecklistNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checklist_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHOOSEFOLDER: {
        if ("layout/item_choose_folder_0".equals(tag)) {
          return new ItemChooseFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORNOTES: {
        if ("layout/item_color_notes_0".equals(tag)) {
          return new ItemColorNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLDER: {
        if ("layout/item_folder_0".equals(tag)) {
          return new ItemFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLDERSHEET: {
        if ("layout/item_folder_sheet_0".equals(tag)) {
          return new ItemFolderSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_folder_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTES: {
        if ("layout/item_notes_0".equals(tag)) {
          return new ItemNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREMINDER: {
        if ("layout/item_reminder_0".equals(tag)) {
          return new ItemReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTODOCHECKNOTES: {
        if ("layout/item_todo_check_notes_0".equals(tag)) {
          return new ItemTodoCheckNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_todo_check_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_NODATA: {
        if ("layout/no_data_0".equals(tag)) {
          return new NoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_PDFRENAMEDIALOG: {
        if ("layout/pdf_rename_dialog_0".equals(tag)) {
          return new PdfRenameDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_rename_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_RESTOREITEM: {
        if ("layout/restore_item_0".equals(tag)) {
          return new RestoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restore_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this block, which getDataBinder never passes for
    // the layouts it routes here; the null then goes back to the caller.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0 for the second block of numbers, which holds only
   * the two toolbar layouts, numbers 51 and 52.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Private number 51, reached because getDataBinder computes (51 - 1) / 50 = 1.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAREDITOR: {
        if ("layout/toolbar_editor_0".equals(tag)) {
          return new ToolbarEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_editor is invalid. Received: " + tag);
      }
    }
    // Null for any number other than 51 and 52.
    return null;
  }

  /**
   * Entry point for a single root view. It returns null when the layout id is not in the table, so
   * unknown layout ids yield no binding. It throws RuntimeException when the view has no tag, and
   * the switch methods throw IllegalArgumentException when the tag belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translation step: an id never put in the table comes back as 0, the default of
    // SparseIntArray.get.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every value stored in the table is positive, so any value above zero means the layout
    // belongs to this mapper.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so an unknown layout never requires a tagged
      // view.
      final Object tag = view.getTag();
      // A known layout whose view has no tag is an error rather than an unknown layout, because
      // the tag is what the switch cases use to confirm the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Chooses the block by integer division. Number 1 gives 0 / 50 = 0, number 50 gives 49 / 50
      // = 0, number 51 gives 50 / 50 = 1, and number 52 gives 51 / 50 = 1. Subtracting 1 first
      // keeps 50 in block 0; without it, 50 would land in block 1 and find no case.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers numbers 1 to 50, from activity_archive through restore_item. The number
        // is passed on unchanged, because the switch methods test the same constants, not an
        // offset.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers numbers 51 to 100. A block result of 2 or more has no case and falls
        // through to return null.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Overload for layouts inflated as several root views. Null or empty input returns null before
   * any lookup. For a known layout only the first view's tag is checked, and every branch of the
   * block switch returns null. Through this path the mapper yields no binding for any of its
   * layouts; the only other outcome is the RuntimeException for an untagged first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: a null array, or one of length 0, returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; an unknown id gives 0 and skips straight to
    // the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is tested; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return null;
        }
        case 1: {
          return null;
        }
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root view's tag string into its R.layout id. It returns 0
   * for a null or unrecognised tag, the same value the forward table uses for an unknown layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so that nested class is not
    // loaded for it.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here is what first initialises that nested class and fills its
    // map, so the string keys are built only when a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric variable id, or null for any id other than 0, 1 or 2,
   * because SparseArray.get yields null for a missing key. As with getLayoutId, the first call
   * initialises the nested InnerBrLookup class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one further mapper, from the androidx data binding base adapters library, for the
   * runtime to use alongside this one. A new list holding a new mapper instance is built on every
   * call, sized for that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for numeric variable ids and their names. As a static nested class, it is initialised
   * on first use from convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Ids 0 to 2 map to the names "_all", "arrayList" and "model". Each key must stay unique,
      // since a second put with the same id replaces the first.
      sKeys.put(0, "_all");
      sKeys.put(1, "arrayList");
      sKeys.put(2, "model");
    }
  }

  /**
   * Holder for the map from tag string to R.layout id that getLayoutId reads; it is initialised
   * lazily on first access, like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Every key here must match, character for character, the tag string tested in the matching
      // switch case, so that getLayoutId and getDataBinder agree. For example,
      // "layout/activity_archive_0" maps to R.layout.activity_archive here and is the only tag
      // accepted for LAYOUT_ACTIVITYARCHIVE above.
      sKeys.put("layout/activity_archive_0", R.layout.activity_archive);
      sKeys.put("layout/activity_check_list_editor_0", R.layout.activity_check_list_editor);
      sKeys.put("layout/activity_check_list_preview_0", R.layout.activity_check_list_preview);
      sKeys.put("layout/activity_folder_0", R.layout.activity_folder);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_notes_0", R.layout.activity_my_notes);
      sKeys.put("layout/activity_notes_editor_0", R.layout.activity_notes_editor);
      sKeys.put("layout/activity_notes_preview_0", R.layout.activity_notes_preview);
      sKeys.put("layout/activity_password_0", R.layout.activity_password);
      sKeys.put("layout/activity_pro_version_0", R.layout.activity_pro_version);
      sKeys.put("layout/activity_reminder_notes_list_0", R.layout.activity_reminder_notes_list);
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/activity_splach_0", R.layout.activity_splach);
      sKeys.put("layout/activity_terms_services_0", R.layout.activity_terms_services);
      sKeys.put("layout/activity_trash_0", R.layout.activity_trash);
      sKeys.put("layout/bottom_drawer_0", R.layout.bottom_drawer);
      sKeys.put("layout/bottom_sheet_folder_0", R.layout.bottom_sheet_folder);
      sKeys.put("layout/dialog_add_item_0", R.layout.dialog_add_item);
      sKeys.put("layout/dialog_add_reminder_item_0", R.layout.dialog_add_reminder_item);
      sKeys.put("layout/dialog_backup_restore_0", R.layout.dialog_backup_restore);
      sKeys.put("layout/dialog_choose_folder_0", R.layout.dialog_choose_folder);
      sKeys.put("layout/dialog_configuration_widget_0", R.layout.dialog_configuration_widget);
      sKeys.put("layout/dialog_confirmation_item_0", R.layout.dialog_confirmation_item);
      sKeys.put("layout/dialog_create_notest_0", R.layout.dialog_create_notest);
      sKeys.put("layout/dialog_delete_item_0", R.layout.dialog_delete_item);
      sKeys.put("layout/dialog_detail_item_0", R.layout.dialog_detail_item);
      sKeys.put("layout/dialog_export_notes_item_0", R.layout.dialog_export_notes_item);
      sKeys.put("layout/dialog_password_info_item_0", R.layout.dialog_password_info_item);
      sKeys.put("layout/dialog_progress_layout_0", R.layout.dialog_progress_layout);
      sKeys.put("layout/dialog_search_notes_item_0", R.layout.dialog_search_notes_item);
      sKeys.put("layout/dialog_sort_item_0", R.layout.dialog_sort_item);
      sKeys.put("layout/fragment_check_list_0", R.layout.fragment_check_list);
      sKeys.put("layout/fragment_daily_check_0", R.layout.fragment_daily_check);
      sKeys.put("layout/fragment_starred_0", R.layout.fragment_starred);
      sKeys.put("layout/item_add_notes_0", R.layout.item_add_notes);
      sKeys.put("layout/item_check_0", R.layout.item_check);
      sKeys.put("layout/item_check_notes_0", R.layout.item_check_notes);
      sKeys.put("layout/item_check_preview_notes_0", R.layout.item_check_preview_notes);
      sKeys.put("layout/item_check_todo_expand_0", R.layout.item_check_todo_expand);
      sKeys.put("layout/item_checklist_notes_0", R.layout.item_checklist_notes);
      sKeys.put("layout/item_choose_folder_0", R.layout.item_choose_folder);
      sKeys.put("layout/item_color_notes_0", R.layout.item_color_notes);
      sKeys.put("layout/item_folder_0", R.layout.item_folder);
      sKeys.put("layout/item_folder_sheet_0", R.layout.item_folder_sheet);
      sKeys.put("layout/item_notes_0", R.layout.item_notes);
      sKeys.put("layout/item_reminder_0", R.layout.item_reminder);
      sKeys.put("layout/item_todo_check_notes_0", R.layout.item_todo_check_notes);
      sKeys.put("layout/no_data_0", R.layout.no_data);
      sKeys.put("layout/pdf_rename_dialog_0", R.layout.pdf_rename_dialog);
      sKeys.put("layout/restore_item_0", R.layout.restore_item);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      // Each tag string appears once, because a repeated key would replace the earlier entry in
      // the HashMap without any error.
      sKeys.put("layout/toolbar_editor_0", R.layout.toolbar_editor);
    }
  }
}
