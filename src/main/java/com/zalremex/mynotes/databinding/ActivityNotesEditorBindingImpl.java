/*
 * Keeps the note editor screen's views in step with a CheckNoteslistCombine model in both
 * directions. Model data flows down through executeBindings, which follows model →
 * notesModelCombine → notesModel and writes the title, body, reminder date, reminder icon and
 * folder name into views. Text typed into the title and body fields flows back through two inverse
 * listeners, which call setTitle and setBody on that same notesModel. A shared mDirtyFlags bit
 * mask, guarded by this object's lock, records what changed. setModel, the three observable
 * callbacks and invalidateAll set bits in it, and executeBindings consumes them, so a change only
 * reaches the views once it sets a bit and a rebind is requested.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalremex.mynotes.R;

public class ActivityNotesEditorBindingImpl extends ActivityNotesEditorBinding  {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * which are slots 6 through 12. Slots 0 through 5 are the tagged views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnSave, 6);
        sViewsWithIds.put(R.id.btnClose, 7);
        sViewsWithIds.put(R.id.btnTextDecrease, 8);
        sViewsWithIds.put(R.id.btnTextIncrease, 9);
        sViewsWithIds.put(R.id.btnOption, 10);
        sViewsWithIds.put(R.id.rvNotesTagColor, 11);
        sViewsWithIds.put(R.id.btnfolder, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the title EditText's text changes, through the text watcher installed in
        // executeBindings, and copies the current text into notesModel.setTitle. If the model, its
        // notesModelCombine or its notesModel is null at that moment, the typed text is stored
        // nowhere.
        @Override
        public void onChange() {
            // Inverse of model.notesModelCombine.notesModel.title
            //         is model.notesModelCombine.notesModel.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // model.notesModelCombine
            com.zalremex.mynotes.model.NotesCombine modelNotesModelCombine = null;
            // model.notesModelCombine.notesModel
            com.zalremex.mynotes.database.roomDatabse.NotesModel modelNotesModelCombineNotesModel = null;
            // model
            com.zalremex.mynotes.model.CheckNoteslistCombine model = mModel;
            // model.notesModelCombine.notesModel != null
            boolean modelNotesModelCombineNotesModelJavaLangObjectNull = false;
            // model.notesModelCombine != null
            boolean modelNotesModelCombineJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelNotesModelCombine = model.getNotesModelCombine();

                modelNotesModelCombineJavaLangObjectNull = (modelNotesModelCombine) != (null);
                if (modelNotesModelCombineJavaLangObjectNull) {


                    modelNotesModelCombineNotesModel = modelNotesModelCombine.getNotesModel();

                    modelNotesModelCombineNotesModelJavaLangObjectNull = (modelNotesModelCombineNotesModel) != (null);
                    if (modelNotesModelCombineNotesModelJavaLangObjectNull) {




                        // Writing here does not refresh any view. If NotesModel then reports a
                        // whole-object change, bit 0x2 causes a rebind that writes the same title
                        // back, and TextViewBindingAdapter.setText skips that write when the
                        // content is unchanged.
                        modelNotesModelCombineNotesModel.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Walks the same null-checked chain as the title listener but stores the body text through
     * setBody, and drops the text in the same way when any link is null.
     */
    private androidx.databinding.InverseBindingListener noteTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.notesModelCombine.notesModel.body
            //         is model.notesModelCombine.notesModel.setBody((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(noteText);
            // localize variables for thread safety
            // model.notesModelCombine
            com.zalremex.mynotes.model.NotesCombine modelNotesModelCombine = null;
            // model.notesModelCombine.notesModel
            com.zalremex.mynotes.database.roomDatabse.NotesModel modelNotesModelCombineNotesModel = null;
            // model
            com.zalremex.mynotes.model.CheckNoteslistCombine model = mModel;
            // model.notesModelCombine.notesModel != null
            boolean modelNotesModelCombineNotesModelJavaLangObjectNull = false;
            // model.notesModelCombine != null
            boolean modelNotesModelCombineJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelNotesModelCombine = model.getNotesModelCombine();

                modelNotesModelCombineJavaLangObjectNull = (modelNotesModelCombine) != (null);
                if (modelNotesModelCombineJavaLangObjectNull) {


                    modelNotesModelCombineNotesModel = modelNotesModelCombine.getNotesModel();

                    modelNotesModelCombineNotesModelJavaLangObjectNull = (modelNotesModelCombineNotesModel) != (null);
                    if (modelNotesModelCombineNotesModelJavaLangObjectNull) {




                        modelNotesModelCombineNotesModel.setBody(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    // Constructor
    public ActivityNotesEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 5 for bound views plus slots 6 to 12
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNotesEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used with updateRegistration: 0 for the model, 1 for
        // notesModel and 2 for notesModelCombine. Each slot id must match its case in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate the bound views, now that they are held
        // in fields.
        this.etTitle.setTag(null);
        this.foldername.setTag(null);
        this.imgReminder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteText.setTag(null);
        this.reminderDate.setTag(null);
        // Records this binding on the root view. invalidateAll then makes the first
        // executeBindings fill every view and install the text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit 0x8 instead of OR-ing it in. 0x8
                // lies inside both the 0xf and 0x9 masks, so every view is rewritten, and it is
                // the only bit that installs the text watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2, which it routes to setModel. Any other id returns false and
     * changes nothing. A value of the wrong type for id 2 throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * Moves observable slot 0 to the new model before storing it, so change notifications come
     * from the current model. It then sets bit 0x1, tells listeners on this binding that property
     * 2 changed, and schedules a rebind. Null is accepted: the next pass empties the title, body
     * and folder fields, hides the reminder date and shows alarm_disbale.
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

    /**
     * Routes a notification by the slot id its object was registered under. Returning true makes
     * the framework request a rebind. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
     * Only field id 0, the id data binding uses for a change to all properties, marks bit 0x1. A
     * notification naming a single property returns false and causes no rebind.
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
     * Uses the same rule for the observed NotesModel and sets bit 0x2. That bit refreshes the
     * title, body and reminder views but not the folder name, which depends on 0x9.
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
     * Uses the same rule for the observed NotesCombine, setting bit 0x4.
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
        // Copies the flags and clears them under the lock, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNotesModelCombineNotesModelTitle = null;
        java.lang.String modelNotesModelCombineNotesModelBody = null;
        java.lang.String AppConstantsGetFormattedDateModelNotesModelCombineNotesModelReminderDateConstantREMINDERDATEFORMAT = null;
        int modelNotesModelCombineNotesModelReminderDateJavaLangObjectNullViewGONEViewVISIBLE = 0;
        long modelNotesModelCombineNotesModelReminderDate = 0;
        com.zalremex.mynotes.model.CheckNoteslistCombine model = mModel;
        java.lang.String modelFoldername = null;
        com.zalremex.mynotes.model.NotesCombine modelNotesModelCombine = null;
        com.zalremex.mynotes.database.roomDatabse.NotesModel modelNotesModelCombineNotesModel = null;
        android.graphics.drawable.Drawable ImgRemindermDrawable = null;

        boolean modelNotesModelCombineNotesModelReminderDateJavaLangObjectNull = false;

        // Any of the bits 0x1 to 0x8 re-reads the whole chain. Each null link leaves the values
        // after it at their defaults: null strings and a reminder date of 0.
        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.notesModelCombine
                    modelNotesModelCombine = model.getNotesModelCombine();
                }
            updateRegistration(2, modelNotesModelCombine);


            if (modelNotesModelCombine != null) {
                // read model.notesModelCombine.notesModel
                modelNotesModelCombineNotesModel = modelNotesModelCombine.getNotesModel();
            }
            updateRegistration(1, modelNotesModelCombineNotesModel);


            if (modelNotesModelCombineNotesModel != null) {
                // read model.notesModelCombine.notesModel.title
                modelNotesModelCombineNotesModelTitle = modelNotesModelCombineNotesModel.getTitle();
                // read model.notesModelCombine.notesModel.reminderDate
                modelNotesModelCombineNotesModelReminderDate = modelNotesModelCombineNotesModel.getReminderDate();
                // read model.notesModelCombine.notesModel.body
                modelNotesModelCombineNotesModelBody = modelNotesModelCombineNotesModel.getBody();
            }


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


                // read model.notesModelCombine.notesModel.reminderDate != 0 ? View.VISIBLE : View.GONE
                modelNotesModelCombineNotesModelReminderDateJavaLangObjectNullViewGONEViewVISIBLE = ((modelNotesModelCombineNotesModelReminderDateJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if((dirtyFlags & 0xfL) != 0) {
                if(modelNotesModelCombineNotesModelReminderDateJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read AppCompatResources.getDrawable(imgReminder.getContext(), model.notesModelCombine.notesModel.reminderDate != 0 ? R.drawable.alarm_enable : R.drawable.alarm_disbale)
                ImgRemindermDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgReminder.getContext(), modelNotesModelCombineNotesModelReminderDateJavaLangObjectNull ? R.drawable.alarm_enable : R.drawable.alarm_disbale);
            }
        // The folder name is read only for bit 0x1 or 0x8, so changes reported only by the nested
        // objects leave it as it was.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.folderName
                    modelFoldername = model.getFolderName();
                }
        }
        // A reminder date of 0 means no reminder, so reminderDate is set to GONE and imgReminder
        // shows alarm_disbale. Any nonzero value makes the date VISIBLE with alarm_enable. The
        // formatted date text is written in both cases, even while hidden.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, modelNotesModelCombineNotesModelTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgReminder, ImgRemindermDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, modelNotesModelCombineNotesModelBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderDate, AppConstantsGetFormattedDateModelNotesModelCombineNotesModelReminderDateConstantREMINDERDATEFORMAT);
            this.reminderDate.setVisibility(modelNotesModelCombineNotesModelReminderDateJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // Installs the text watchers only on a pass that includes 0x8, which invalidateAll sets.
        // setModel sets only 0x1, so swapping models does not stack watchers. Null before, on and
        // after callbacks leave the inverse listener as the only thing that reacts.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foldername, modelFoldername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
