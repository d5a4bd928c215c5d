/*
 * Binds a CheckNoteslistCombine onto the check-list preview layout: the folder name, a "Last
 * edited: " line built from the modified date, the title, a reminder date hidden when zero, a lock
 * icon chosen by password length and a like icon chosen by the starred flag. setModel and the
 * onFieldChange callbacks set bits in mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears those bits, re-reads the getter chain, re-registers listeners and writes only the
 * view groups whose bits are set. The NotesModel is observed in two slots, one feeding the title
 * and the other feeding the remaining note details, so a notice on one slot refreshes only its own
 * group.
 */
package com.zalremex.mynotes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.Constant;

/**
 * Dirty bits: 0x1 is the model, 0x2 the NotesModel in slot 1, 0x4 the NotesCombine, 0x8 the
 * NotesModel in slot 3 and 0x10 a full invalidation. Bits 0x20 to 0x400 exist only on the local
 * copy inside executeBindings.
 */
public class ActivityCheckListPreviewBindingImpl extends ActivityCheckListPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 7 to 16. Slots 0 to 6 are the root,
        // foldername, the edited line, reminderDate, the title text and the two icons, all read by
        // index below.
        sViewsWithIds.put(R.id.btnBack, 7);
        sViewsWithIds.put(R.id.option_edit, 8);
        sViewsWithIds.put(R.id.mainEdit, 9);
        sViewsWithIds.put(R.id.rvCheckNotesList, 10);
        sViewsWithIds.put(R.id.llOptionView, 11);
        sViewsWithIds.put(R.id.option_open_lock, 12);
        sViewsWithIds.put(R.id.option_unlike, 13);
        sViewsWithIds.put(R.id.option_delete, 14);
        sViewsWithIds.put(R.id.option_export, 15);
        sViewsWithIds.put(R.id.btnOption, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;

    public ActivityCheckListPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16, so adding a slot means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCheckListPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observed slots are 0 for the model, 1 and 3 for the NotesModel, and 2 for the
        // NotesCombine.
        super(bindingComponent, root, 4
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // These tags marked the views for mapBindings and are cleared now that the views are held
        // in fields.
        this.foldername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The edited line, the title text and the two icons carry expressions but have no field in
        // the base class, so they are held privately here.
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.reminderDate.setTag(null);
        setRootTag(root);
        // Schedules the first full bind only after every view field has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is inside all four masks (0x1f, 0x17, 0x1d and 0x11), so a full
                // invalidation refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is any dirty bit that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the model variable, and any other id returns false.
        if (2 == variableId) {
            setModel((com.zalremex.mynotes.model.CheckNoteslistCombine) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.zalremex.mynotes.model.CheckNoteslistCombine Model) {
        // Moves the slot 0 listener to the new model, so its whole-object notices arrive as
        // onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 3 both receive a NotesModel but set different bits, 0x2 and 0x8, which
        // choose different view groups.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.zalremex.mynotes.model.CheckNoteslistCombine) object, fieldId);
            case 1 :
                return onChangeModelGetNotesModelCombineGetNotesModel((com.zalremex.mynotes.database.roomDatabse.NotesModel) object, fieldId);
            case 2 :
                return onChangeModelGetNotesModelCombine((com.zalremex.mynotes.model.NotesCombine) object, fieldId);
            case 3 :
                return onChangeModelGetNotesModelCombineNotesModel((com.zalremex.mynotes.database.roomDatabse.NotesModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.zalremex.mynotes.model.CheckNoteslistCombine Model, int fieldId) {
        // Only fieldId 0, the whole-object notice, marks dirty; notices about single properties
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGetNotesModelCombineGetNotesModel(com.zalremex.mynotes.database.roomDatabse.NotesModel ModelGetNotesModelCombineGetNotesModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelGetNotesModelCombine(com.zalremex.mynotes.model.NotesCombine ModelGetNotesModelCombine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notice on slot 3 sets bit 0x8, which is in the title mask 0x1d but not in the details mask
     * 0x17.
     */
    private boolean onChangeModelGetNotesModelCombineNotesModel(com.zalremex.mynotes.database.roomDatabse.NotesModel ModelGetNotesModelCombineNotesModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means changes that arrive mid-pass trigger a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateLengthLongGetNotesModelCombineNotesModelReminderDate = 0;
        java.lang.String modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateLengthLongGetNotesModelCombineNotesModelReminderDateJavaLangString = null;
        java.lang.String modelFolderName = null;
        com.zalremex.mynotes.model.CheckNoteslistCombine model = mModel;
        java.lang.String modelGetNotesModelCombineNotesModelGetTitleModelGetNotesModelCombineNotesModel = null;
        com.zalremex.mynotes.database.roomDatabse.NotesModel ModelGetNotesModelCombineNotesModel = null;
        boolean modelGetNotesModelCombineNotesModelIsStarred = false;
        com.zalremex.mynotes.database.roomDatabse.NotesModel ModelGetNotesModelCombineGetNotesModel = null;
        com.zalremex.mynotes.model.NotesCombine ModelGetNotesModelCombine = null;
        long modelGetNotesModelCombineNotesModelModifiedDate = 0;
        java.lang.String modelGetNotesModelCombineNotesModelModifiedDateJavaLangString = null;
        int modelGetNotesModelCombineNotesModelPasswordLength = 0;
        java.lang.String modelGetNotesModelCombineNotesModelPasswordJavaLangString = null;
        java.lang.String stringFormatJavaLangStringLastEdited1 = null;
        boolean modelGetNotesModelCombineNotesModelPasswordLengthGT0Boolean = false;
        boolean modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateBoolean = false;
        android.graphics.drawable.Drawable modelGetNotesModelCombineNotesModelPasswordMboundView5AndroidAndroidRDrawableOptionOpenLockMboundView5AndroidAndroidRDrawableOptionCloseLock = null;
        android.graphics.drawable.Drawable MboundView6AndroidRDrawableLikeMboundView6AndroidRDrawableUnlike = null;
        int reminderDateAndroidVisibilityVISIBLEReminderDateAndroidVisibilityGONE = 0;

        // Any bit re-reads the NotesCombine, since both the details group and the title group
        // start from it.
        if ((dirtyFlags & 0x1fL) != 0) {

                    if (model != null) {
                        // read model.getNotesModelCombine()
                        ModelGetNotesModelCombine = model.getNotesModelCombine();
                    }
                    // Re-registering slot 2 keeps its listener on the NotesCombine the model
                    // returns now.
                    updateRegistration(2, ModelGetNotesModelCombine);


            // The 0x17 mask covers the details group: the edited line, both icons and the
            // reminder. A slot 3 notice (0x8) alone skips it.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (ModelGetNotesModelCombine != null) {
                        // read ModelGetNotesModelCombine.getNotesModel()
                        ModelGetNotesModelCombineGetNotesModel = ModelGetNotesModelCombine.getNotesModel();
                    }
                    // Slot 1 follows the current NotesModel for the details group.
                    updateRegistration(1, ModelGetNotesModelCombineGetNotesModel);


                    // With no NotesModel, the password stays null, starred stays false and both
                    // dates stay 0, which gives the open lock, the unlike icon and a hidden
                    // reminder.
                    if (ModelGetNotesModelCombineGetNotesModel != null) {
                        // read ModelGetNotesModelCombine.getNotesModel().getPassword()
                        modelGetNotesModelCombineNotesModelPasswordJavaLangString = ModelGetNotesModelCombineGetNotesModel.getPassword();
                        // read ModelGetNotesModelCombine.getNotesModel().isStarred()
                        modelGetNotesModelCombineNotesModelIsStarred = ModelGetNotesModelCombineGetNotesModel.isStarred();
                        // read ModelGetNotesModelCombine.getNotesModel().getModified_date()
                        modelGetNotesModelCombineNotesModelModifiedDate = ModelGetNotesModelCombineGetNotesModel.getModified_date();
                        // read ModelGetNotesModelCombine.getNotesModel().getReminderDate()
                        modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateLengthLongGetNotesModelCombineNotesModelReminderDate = ModelGetNotesModelCombineGetNotesModel.getReminderDate();
                    }


                    if (modelGetNotesModelCombineNotesModelIsStarred) {
                            dirtyFlags |= 0x0400L;
                    }
                    else {
                            dirtyFlags |= 0x0200L;
                    }

                    // The null check guards length(). A null password and an empty one both leave
                    // the length at 0.
                    if (modelGetNotesModelCombineNotesModelPasswordJavaLangString != null) {
                        // read ModelGetNotesModelCombine.getNotesModel().getPassword().length()
                        modelGetNotesModelCombineNotesModelPasswordLength = modelGetNotesModelCombineNotesModelPasswordJavaLangString.length();
                    }


                    // read (ModelGetNotesModelCombine.getNotesModel().isStarred()) ? @drawable/like : @drawable/unlike
                    MboundView6AndroidRDrawableLikeMboundView6AndroidRDrawableUnlike = AppCompatResources.getDrawable(mboundView6.getContext(), modelGetNotesModelCombineNotesModelIsStarred ? R.drawable.like : R.drawable.unlike);
                    // read AppConstants.getFormattedDate(ModelGetNotesModelCombine.getNotesModel().getModified_date(), Constant.REMINDER_DATE_FORMAT_)
                    modelGetNotesModelCombineNotesModelModifiedDateJavaLangString = com.zalremex.mynotes.Utility.AppConstants.getFormattedDate(modelGetNotesModelCombineNotesModelModifiedDate, Constant.REMINDER_DATE_FORMAT_);
                    // read AppConstants.getFormattedDate(ModelGetNotesModelCombine.getNotesModel().getReminderDate(), Constant.REMINDER_DATE_FORMAT)
                    modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateLengthLongGetNotesModelCombineNotesModelReminderDateJavaLangString = com.zalremex.mynotes.Utility.AppConstants.getFormattedDate(modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateLengthLongGetNotesModelCombineNotesModelReminderDate, Constant.REMINDER_DATE_FORMAT);

                    // read ModelGetNotesModelCombine.getNotesModel().getReminderDate() == 0
                    modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateBoolean = (modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateLengthLongGetNotesModelCombineNotesModelReminderDate) == (0);
                    // The zero test sets the visibility below. A reminder value of 0 gives GONE,
                    // and any nonzero value gives VISIBLE. The formatted text is still written
                    // even while it is hidden.
                    if (modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateBoolean) {
                            dirtyFlags |= 0x0020L;
                    }
                    else {
                            dirtyFlags |= 0x0040L;
                    }

                    // read ModelGetNotesModelCombine.getNotesModel().getPassword().length() > 0
                    modelGetNotesModelCombineNotesModelPasswordLengthGT0Boolean = (modelGetNotesModelCombineNotesModelPasswordLength) > (0);

                    // read "Last edited: " + AppConstants.getFormattedDate(ModelGetNotesModelCombine.getNotesModel().getModified_date(), Constant.REMINDER_DATE_FORMAT_)
                    stringFormatJavaLangStringLastEdited1 = ("Last edited: ") + (modelGetNotesModelCombineNotesModelModifiedDateJavaLangString);

                    // read (ModelGetNotesModelCombine.getNotesModel().getReminderDate() == 0) ? View.GONE : View.VISIBLE
                    reminderDateAndroidVisibilityVISIBLEReminderDateAndroidVisibilityGONE = ((modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // A password of length 4 gives 4 > 0 and the option_close_lock icon. A length
                    // of 0 gives option_open_lock.
                    if (modelGetNotesModelCombineNotesModelPasswordLengthGT0Boolean) {
                            dirtyFlags |= 0x0100L;
                    }
                    else {
                            dirtyFlags |= 0x0080L;
                    }

                    // read (ModelGetNotesModelCombine.getNotesModel().getPassword().length() > 0) ? @drawable/option_close_lock : @drawable/option_open_lock
                    modelGetNotesModelCombineNotesModelPasswordMboundView5AndroidAndroidRDrawableOptionOpenLockMboundView5AndroidAndroidRDrawableOptionCloseLock = AppCompatResources.getDrawable(mboundView5.getContext(), modelGetNotesModelCombineNotesModelPasswordLengthGT0Boolean ? R.drawable.option_close_lock : R.drawable.option_open_lock);
            }


            // The 0x1d mask covers the title alone. A slot 1 notice (0x2) does not re-read the
            // title, but a slot 3 notice (0x8) does.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (ModelGetNotesModelCombine != null) {
                        // read model.getNotesModelCombine().getNotesModel()
                        ModelGetNotesModelCombineNotesModel = ModelGetNotesModelCombine.getNotesModel();
                    }
                    // Slot 3 registers the NotesModel from its own getNotesModel call, separate
                    // from the one in slot 1.
                    updateRegistration(3, ModelGetNotesModelCombineNotesModel);

                    if (ModelGetNotesModelCombineNotesModel != null) {
                        // read model.getNotesModelCombine().getNotesModel().getTitle()
                        modelGetNotesModelCombineNotesModelGetTitleModelGetNotesModelCombineNotesModel = ModelGetNotesModelCombineNotesModel.getTitle();
                    }
            }


            // The folder name comes straight from the model, so only bit 0x1 or 0x10 re-reads it.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (model != null) {
                        // read model.getFolderName()
                        modelFolderName = model.getFolderName();
                    }
            }
        }
        // Writes the folder name, which is null when the model is null.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foldername, modelFolderName);
        }
        // The four details-group values are written together, because they are all derived in the
        // 0x17 block above.
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringFormatJavaLangStringLastEdited1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, modelGetNotesModelCombineNotesModelPasswordMboundView5AndroidAndroidRDrawableOptionOpenLockMboundView5AndroidAndroidRDrawableOptionCloseLock);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, MboundView6AndroidRDrawableLikeMboundView6AndroidRDrawableUnlike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderDate, modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateLengthLongGetNotesModelCombineNotesModelReminderDateJavaLangString);
            this.reminderDate.setVisibility(reminderDateAndroidVisibilityVISIBLEReminderDateAndroidVisibilityGONE);
        }
        // Writes the title, which stays null when any link in the chain is null.
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelGetNotesModelCombineNotesModelGetTitleModelGetNotesModelCombineNotesModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
