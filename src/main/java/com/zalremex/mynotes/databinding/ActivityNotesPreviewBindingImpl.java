/*
 * Fills the note preview screen from a CheckNoteslistCombine model in one direction only. There
 * are no inverse listeners, so nothing entered in these views reaches the model. executeBindings
 * walks model → notesModelCombine → notesModel and writes the folder name, a "Last edited" line,
 * the title, a lock icon chosen by password length, a like icon chosen by isStarred, the reminder
 * date and the body. setModel, invalidateAll and the three observable callbacks set bits in
 * mDirtyFlags under this object's lock and request a rebind. executeBindings consumes those bits
 * to decide which views to rewrite.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalremex.mynotes.R;

public class ActivityNotesPreviewBindingImpl extends ActivityNotesPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 8 to 21 of the bindings array to views found by id. Slots 0 to 7 are the
     * tagged views, with slot 0 being the root layoutPreview.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 8);
        sViewsWithIds.put(R.id.btnTextDecrease, 9);
        sViewsWithIds.put(R.id.btnTextIncrease, 10);
        sViewsWithIds.put(R.id.option_edit, 11);
        sViewsWithIds.put(R.id.mainEdit, 12);
        sViewsWithIds.put(R.id.scrollbody, 13);
        sViewsWithIds.put(R.id.llOptionView, 14);
        sViewsWithIds.put(R.id.option_search, 15);
        sViewsWithIds.put(R.id.option_open_lock, 16);
        sViewsWithIds.put(R.id.option_unlike, 17);
        sViewsWithIds.put(R.id.option_detail, 18);
        sViewsWithIds.put(R.id.option_delete, 19);
        sViewsWithIds.put(R.id.option_export, 20);
        sViewsWithIds.put(R.id.btnOption, 21);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    /**
     * Shows the note title. mboundView2 above it shows the "Last edited" line.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    /**
     * Lock icon: option_close_lock when the password is non-empty, otherwise option_open_lock.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    /**
     * Like icon: R.drawable.like when isStarred, otherwise R.drawable.unlike.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;

    // Constructor
    public ActivityNotesPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, covering slots 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityNotesPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for the model, 1 for notesModel and 2 for
        // notesModelCombine, matching onFieldChange. The casts follow the base constructor's
        // parameter order, so slot 8 becomes btnBack, 21 btnOption, 0 layoutPreview and 5 the
        // EditorPad txtNoteContains. Moving a view in the layout requires these indexes and
        // sViewsWithIds to change together.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.zalremex.mynotes.EditorPad) bindings[5]
            );
        // Clears the tags mapBindings used to find the tagged views in slots 0 through 7.
        this.foldername.setTag(null);
        this.layoutPreview.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.reminderDate.setTag(null);
        this.txtNoteContains.setTag(null);
        // Records this binding on the root view, then forces a full first pass through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x8. It falls inside both the 0xf and 0x9 masks, so
                // the next pass rewrites every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted and routed to setModel. Other ids return false and change
        // nothing, and a wrong type for id 2 throws ClassCastException.
        boolean variableSet = true;
        // 2 is the id of the "model" variable
        if (2 == variableId) {
            setModel((com.zalremex.mynotes.model.CheckNoteslistCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observable slot 0 to the new model, stores it, sets bit 0x1, notifies listeners of
     * property 2 and schedules a rebind. A null model leaves every chained value at its default on
     * the next pass.
     */
    public void setModel(@Nullable com.zalremex.mynotes.model.CheckNoteslistCombine Model) {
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
        // Routes a notification by the slot id its object was registered under. A true result
        // makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.zalremex.mynotes.model.CheckNoteslistCombine) object, fieldId);
            case 1 :
                return onChangeModelGetNotesModelCombineGetNotesModel((com.zalremex.mynotes.database.roomDatabse.NotesModel) object, fieldId);
            case 2 :
                return onChangeModelGetNotesModelCombine((com.zalremex.mynotes.model.NotesCombine) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the all-properties notification, sets bit 0x1. A notification naming a
     * single property returns false and triggers nothing.
     */
    private boolean onChangeModel(com.zalremex.mynotes.model.CheckNoteslistCombine Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 for the NotesModel refreshes every view under mask 0xf but not the folder name.
     */
    private boolean onChangeModelGetNotesModelCombineGetNotesModel(com.zalremex.mynotes.database.roomDatabse.NotesModel ModelGetNotesModelCombineGetNotesModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 for the NotesCombine, following the same field id 0 rule.
     */
    private boolean onChangeModelGetNotesModelCombine(com.zalremex.mynotes.model.NotesCombine ModelGetNotesModelCombine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive while views are
        // written set new bits and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNotesModelCombineNotesModelBody = null;
        com.zalremex.mynotes.model.CheckNoteslistCombine model = mModel;
        java.lang.String AppConstantsGetFormattedDateModelNotesModelCombineNotesModelReminderDateConstantREMINDERDATEFORMAT = null;
        java.lang.String AppConstantsGetFormattedDateModelNotesModelCombineNotesModelModifiedDateConstantREMINDERDATEFORMAT = null;
        java.lang.String modelFoldername = null;
        java.lang.String appConstantsLastEdited = null;
        com.zalremex.mynotes.model.NotesCombine modelNotesModelCombine = null;
        java.lang.String modelNotesModelCombineNotesModelPassword = null;
        com.zalremex.mynotes.database.roomDatabse.NotesModel modelNotesModelCombineNotesModel = null;
        java.lang.String modelNotesModelCombineNotesModelTitle = null;
        android.graphics.drawable.Drawable ModelNotesModelCombineNotesModelPasswordLengthGreaterZeroOptionCloseLockOptionOpenLockmDrawable = null;
        android.graphics.drawable.Drawable ModelNotesModelCombineNotesModelIsStarredLikeUnlikemDrawable = null;
        boolean modelNotesModelCombineNotesModelIsStarred = false;
        int modelNotesModelCombineNotesModelReminderDateJavaLangObjectNullViewVISIBLEViewGONE = 0;
        long modelNotesModelCombineNotesModelReminderDate = 0;
        int modelNotesModelCombineNotesModelPasswordLength = 0;
        boolean modelNotesModelCombineNotesModelPasswordLengthGreaterZero = false;
        long modelNotesModelCombineNotesModelModifiedDate = 0;

        boolean modelNotesModelCombineNotesModelReminderDateJavaLangObjectNull = false;

        // Any of the bits 0x1 to 0x8 re-reads the chain. A null link leaves strings null, dates 0,
        // isStarred false and the password null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.notesModelCombine
                    modelNotesModelCombine = model.getNotesModelCombine();
                }
            // Moves observable slots 2 and 1 to the objects the chain reaches now. A null object
            // simply leaves its slot unobserved.
            updateRegistration(2, modelNotesModelCombine);


            if (modelNotesModelCombine != null) {
                // read model.notesModelCombine.notesModel
                modelNotesModelCombineNotesModel = modelNotesModelCombine.getNotesModel();
            }
            updateRegistration(1, modelNotesModelCombineNotesModel);


            if (modelNotesModelCombineNotesModel != null) {
                // read model.notesModelCombine.notesModel.title
                modelNotesModelCombineNotesModelTitle = modelNotesModelCombineNotesModel.getTitle();
                // read model.notesModelCombine.notesModel.modified_date
                modelNotesModelCombineNotesModelModifiedDate = modelNotesModelCombineNotesModel.getModified_date();
                // read model.notesModelCombine.notesModel.body
                modelNotesModelCombineNotesModelBody = modelNotesModelCombineNotesModel.getBody();
                // read model.notesModelCombine.notesModel.password
                modelNotesModelCombineNotesModelPassword = modelNotesModelCombineNotesModel.getPassword();
                // read model.notesModelCombine.notesModel.isStarred
                modelNotesModelCombineNotesModelIsStarred = modelNotesModelCombineNotesModel.isStarred();
                // read model.notesModelCombine.notesModel.reminderDate
                modelNotesModelCombineNotesModelReminderDate = modelNotesModelCombineNotesModel.getReminderDate();
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(modelNotesModelCombineNotesModelIsStarred) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read AppConstants.getFormattedDate(model.notesModelCombine.notesModel.modified_date, Constant.REMINDER_DATE_FORMAT_)

            AppConstantsGetFormattedDateModelNotesModelCombineNotesModelModifiedDateConstantREMINDERDATEFORMAT = com.zalremex.mynotes.Utility.AppConstants.getFormattedDate(modelNotesModelCombineNotesModelModifiedDate, com.zalremex.mynotes.Utility.Constant.REMINDER_DATE_FORMAT_);


                // read AppCompatResources.getDrawable(mboundView7.getContext(), model.notesModelCombine.notesModel.isStarred ? R.drawable.like : R.drawable.unlike)
                ModelNotesModelCombineNotesModelIsStarredLikeUnlikemDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), modelNotesModelCombineNotesModelIsStarred ? R.drawable.like : R.drawable.unlike);
            // read model.notesModelCombine.notesModel.reminderDate != 0
            modelNotesModelCombineNotesModelReminderDateJavaLangObjectNull = (modelNotesModelCombineNotesModelReminderDate) != (0);
            // read AppConstants.getFormattedDate(model.notesModelCombine.notesModel.reminderDate, Constant.REMINDER_DATE_FORMAT)

            AppConstantsGetFormattedDateModelNotesModelCombineNotesModelReminderDateConstantREMINDERDATEFORMAT = com.zalremex.mynotes.Utility.AppConstants.getFormattedDate(modelNotesModelCombineNotesModelReminderDate, com.zalremex.mynotes.Utility.Constant.REMINDER_DATE_FORMAT);
            if((dirtyFlags & 0xfL) != 0) {
                if(modelNotesModelCombineNotesModelReminderDateJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read model.notesModelCombine.notesModel.password.length()

            if (modelNotesModelCombineNotesModelPassword != null) {


                // A null password counts as length 0, the same as an empty one, so both show
                // option_open_lock. For example, "abc" gives 3 > 0 and option_close_lock.
                modelNotesModelCombineNotesModelPasswordLength = modelNotesModelCombineNotesModelPassword.length();
            }
            // read "Last edited: " + AppConstants.getFormattedDate(model.notesModelCombine.notesModel.modified_date, Constant.REMINDER_DATE_FORMAT_)

            appConstantsLastEdited = "Last edited: " + (AppConstantsGetFormattedDateModelNotesModelCombineNotesModelModifiedDateConstantREMINDERDATEFORMAT);
            // read model.notesModelCombine.notesModel.reminderDate != 0 ? View.VISIBLE : View.GONE
            modelNotesModelCombineNotesModelReminderDateJavaLangObjectNullViewVISIBLEViewGONE = ((modelNotesModelCombineNotesModelReminderDateJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.notesModelCombine.notesModel.password.length() > 0

            modelNotesModelCombineNotesModelPasswordLengthGreaterZero = (modelNotesModelCombineNotesModelPasswordLength) > (0);
            if((dirtyFlags & 0xfL) != 0) {
                if(modelNotesModelCombineNotesModelPasswordLengthGreaterZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read AppCompatResources.getDrawable(mboundView6.getContext(), model.notesModelCombine.notesModel.password.length() > 0 ? R.drawable.option_close_lock : R.drawable.option_open_lock)
                ModelNotesModelCombineNotesModelPasswordLengthGreaterZeroOptionCloseLockOptionOpenLockmDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), modelNotesModelCombineNotesModelPasswordLengthGreaterZero ? R.drawable.option_close_lock : R.drawable.option_open_lock);
            }
        // The folder name is read only for bit 0x1 or 0x8, so changes reported only by the nested
        // objects leave it unchanged.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.folderName
                    modelFoldername = model.getFolderName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foldername, modelFoldername);
        }
        // The "Last edited: " prefix is joined to modified_date formatted with
        // REMINDER_DATE_FORMAT_, while the reminder line uses REMINDER_DATE_FORMAT. A reminderDate
        // of 0 sets that line GONE, but its text is still written. The body goes to
        // txtNoteContains through TextViewBindingAdapter.setText, which skips the write when the
        // content is unchanged.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, appConstantsLastEdited);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNotesModelCombineNotesModelTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, ModelNotesModelCombineNotesModelPasswordLengthGreaterZeroOptionCloseLockOptionOpenLockmDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, ModelNotesModelCombineNotesModelIsStarredLikeUnlikemDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderDate, AppConstantsGetFormattedDateModelNotesModelCombineNotesModelReminderDateConstantREMINDERDATEFORMAT);
            this.reminderDate.setVisibility(modelNotesModelCombineNotesModelReminderDateJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoteContains, modelNotesModelCombineNotesModelBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
