/*
 * Binds a CheckNoteslistCombine model onto the check-list editor layout. It shows the note title
 * in an editable field, the folder name, and a reminder date whose visibility and alarm icon
 * depend on whether a reminder is set. setModel and the onFieldChange callbacks for the model, its
 * NotesCombine and its NotesModel each set a bit in the shared mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object lock, re-reads the getter chain,
 * re-registers listeners on each link and writes only the views whose bits are set. Text typed
 * into the title field travels back through an inverse listener that calls setTitle on the
 * NotesModel.
 */
package com.zalremex.mynotes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.Constant;

/**
 * Dirty bits used throughout: 0x1 means the model was replaced or reported a change, 0x2 the
 * NotesModel changed, 0x4 the NotesCombine changed, and 0x8 a full invalidation. Bits 0x10 to 0x80
 * are set only on the local copy inside executeBindings.
 */
public class ActivityCheckListEditorBindingImpl extends ActivityCheckListEditorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go into slots 5 to 11 of the bindings
        // array. Slots 0 to 4 hold the root, foldername, imgReminder, reminderDate and etTitle,
        // which the constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.btnClose, 6);
        sViewsWithIds.put(R.id.btnOption, 7);
        sViewsWithIds.put(R.id.option, 8);
        sViewsWithIds.put(R.id.rvNotesTagColor, 9);
        sViewsWithIds.put(R.id.btnfolder, 10);
        sViewsWithIds.put(R.id.rvAddCheckNotesList, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCheckListEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 12-element array, one more than the highest
        // slot index of 11, so a new slot means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCheckListEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: slot 0 is the model, slot 1 the NotesModel
        // and slot 2 the NotesCombine, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // These tags marked the views for mapBindings and are cleared now that the views are held
        // in fields.
        this.etTitle.setTag(null);
        this.foldername.setTag(null);
        this.imgReminder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reminderDate.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs last so that the first pass binds every view and also installs the title text
        // watcher, which is attached only on bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value. Bit 0x8 is
                // inside both the 0xf and 0x9 masks, so every block in executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed every bit. The read is locked because
            // the setters and field callbacks write the same field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the model, the same id passed to notifyPropertyChanged in setModel. Any
        // other id returns false to tell the caller that this layout has no such variable.
        if (2 == variableId) {
            setModel((com.zalremex.mynotes.model.CheckNoteslistCombine) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.zalremex.mynotes.model.CheckNoteslistCombine Model) {
        // Moves the slot 0 listener off the old model and onto the new one, so later notices from
        // it arrive as onFieldChange case 0. With null, the slot simply ends up empty.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new model before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. An unknown slot returns
        // false and marks nothing dirty.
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
    private boolean onChangeModel(com.zalremex.mynotes.model.CheckNoteslistCombine Model, int fieldId) {
        // Only fieldId 0, the whole-object notice, marks the model dirty. Notices about a single
        // property return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, the NotesModel, which sets bit 0x2 so the title and reminder views are
     * refreshed.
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
     * Same rule for slot 2, the NotesCombine, which sets bit 0x4.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFolderName = null;
        long modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateLengthLongGetNotesModelCombineNotesModelReminderDate = 0;
        java.lang.String modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateLengthLongGetNotesModelCombineNotesModelReminderDateJavaLangString = null;
        com.zalremex.mynotes.model.CheckNoteslistCombine model = mModel;
        com.zalremex.mynotes.model.NotesCombine ModelGetNotesModelCombine = null;
        android.graphics.drawable.Drawable imgReminderAndroidRDrawableAlarmDisbaleImgReminderAndroidRDrawableAlarmEnable = null;
        long modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateLengthLongGetNotesModelCombineNotesModelReminderDate0 = 0;
        boolean modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateBoolean = false;
        com.zalremex.mynotes.database.roomDatabse.NotesModel modelGetNotesModelCombineNotesModelGetTitleModelGetNotesModelCombineNotesModel = null;
        java.lang.String modelGetNotesModelCombineNotesModelGetTitleModelGetNotesModelCombineNotesModelJavaLangString = null;
        int etTitleAndroidVisibilityVISIBLEEtTitleAndroidVisibilityGONE = 0;

        // Any of the four bits re-reads the whole chain, because the title and the reminder date
        // depend on every link from the model down to the NotesModel.
        if ((dirtyFlags & 0xfL) != 0) {

                if (model != null) {
                    // read model.getNotesModelCombine()
                    ModelGetNotesModelCombine = model.getNotesModelCombine();
                }
                // Registering again on each pass keeps slot 2 following whatever NotesCombine the
                // model returns now. A null drops the old listener.
                updateRegistration(2, ModelGetNotesModelCombine);

                if (ModelGetNotesModelCombine != null) {
                    // read ModelGetNotesModelCombine.getNotesModel()
                    modelGetNotesModelCombineNotesModelGetTitleModelGetNotesModelCombineNotesModel = ModelGetNotesModelCombine.getNotesModel();
                }
                // Slot 1 likewise follows the current NotesModel. Its whole-object notices set bit
                // 0x2, which brings execution back here.
                updateRegistration(1, modelGetNotesModelCombineNotesModelGetTitleModelGetNotesModelCombineNotesModel);

                // When any link is null, the title stays null and both reminder values stay 0, so
                // the zero test below treats the note as having no reminder.
                if (modelGetNotesModelCombineNotesModelGetTitleModelGetNotesModelCombineNotesModel != null) {
                    // read ModelGetNotesModelCombine.getNotesModel().getTitle()
                    modelGetNotesModelCombineNotesModelGetTitleModelGetNotesModelCombineNotesModelJavaLangString = modelGetNotesModelCombineNotesModelGetTitleModelGetNotesModelCombineNotesModel.getTitle();
                    // read ModelGetNotesModelCombine.getNotesModel().getReminderDate()
                    modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateLengthLongGetNotesModelCombineNotesModelReminderDate = modelGetNotesModelCombineNotesModelGetTitleModelGetNotesModelCombineNotesModel.getReminderDate();
                    // read ModelGetNotesModelCombine.getNotesModel().getReminderDate()
                    modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateLengthLongGetNotesModelCombineNotesModelReminderDate0 = modelGetNotesModelCombineNotesModelGetTitleModelGetNotesModelCombineNotesModel.getReminderDate();
                }


                // read ModelGetNotesModelCombine.getNotesModel().getReminderDate() == 0
                modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateBoolean = (modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateLengthLongGetNotesModelCombineNotesModelReminderDate0) == (0);

                // read AppConstants.getFormattedDate(ModelGetNotesModelCombine.getNotesModel().getReminderDate(), Constant.REMINDER_DATE_FORMAT)
                modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateLengthLongGetNotesModelCombineNotesModelReminderDateJavaLangString = com.zalremex.mynotes.Utility.AppConstants.getFormattedDate(modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateLengthLongGetNotesModelCombineNotesModelReminderDate, Constant.REMINDER_DATE_FORMAT);

                // The zero test drives both the visibility and the icon set below. A reminder
                // value of 0 gives GONE and alarm_disbale, and any nonzero value gives VISIBLE and
                // alarm_enable. The formatted text is still written when it is hidden.
                if (modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if (modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // read ((ModelGetNotesModelCombine.getNotesModel().getReminderDate() == 0) ? View.GONE : View.VISIBLE)
                etTitleAndroidVisibilityVISIBLEEtTitleAndroidVisibilityGONE = ((modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read (ModelGetNotesModelCombine.getNotesModel().getReminderDate() == 0) ? @drawable/alarm_disbale : @drawable/alarm_enable
                imgReminderAndroidRDrawableAlarmDisbaleImgReminderAndroidRDrawableAlarmEnable = modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateBoolean ? (AppCompatResources.getDrawable(imgReminder.getContext(), R.drawable.alarm_disbale)) : (AppCompatResources.getDrawable(imgReminder.getContext(), R.drawable.alarm_enable));


            // The folder name is read from the model itself, so it is refreshed only for bit 0x1
            // or 0x8. Changes to the NotesCombine or the NotesModel skip getFolderName.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (model != null) {
                        // read model.getFolderName()
                        modelFolderName = model.getFolderName();
                    }
            }
        }
        // All four chain-derived values are written together, so one dirty link refreshes the
        // title, the icon, the date text and the date visibility.
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, modelGetNotesModelCombineNotesModelGetTitleModelGetNotesModelCombineNotesModelJavaLangString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgReminder, imgReminderAndroidRDrawableAlarmDisbaleImgReminderAndroidRDrawableAlarmEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderDate, modelReminderDateLengthJavaLangStringGetNotesModelCombineNotesModelReminderDateLengthLongGetNotesModelCombineNotesModelReminderDateJavaLangString);
            this.reminderDate.setVisibility(etTitleAndroidVisibilityVISIBLEEtTitleAndroidVisibilityGONE);
        }
        // The watcher object never changes, so it is attached only on a full invalidation rather
        // than on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change inverse listener is supplied, so every edit to etTitle calls
            // etTitleandroidTextAttrChanged.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
        }
        // Runs on bit 0x1 or 0x8. When the model is null, modelFolderName stays null and that null
        // is passed to setText.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.foldername, modelFolderName);
        }
    }
    /**
     * Copies the text of etTitle back into the NotesModel. If that NotesModel then sends a
     * whole-object notice, slot 1 sets bit 0x2 and the next pass writes the title back to the
     * field.
     */
    private InverseBindingListener etTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getNotesModelCombine().getNotesModel().getTitle()
            //         is model.getNotesModelCombine().getNotesModel().setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // model
            com.zalremex.mynotes.model.CheckNoteslistCombine model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getNotesModelCombine()
            com.zalremex.mynotes.model.NotesCombine ModelGetNotesModelCombine = null;
            // model.getNotesModelCombine().getNotesModel()
            com.zalremex.mynotes.database.roomDatabse.NotesModel modelGetNotesModelCombineNotesModelGetTitleModelGetNotesModelCombineNotesModel = null;
            // model.getNotesModelCombine() != null
            boolean modelGetNotesModelCombineJavaLangObjectNull = false;
            // model.getNotesModelCombine().getNotesModel() != null
            boolean modelGetNotesModelCombineNotesModelJavaLangObjectNull = false;


            // Each link is checked in turn. A null model, NotesCombine or NotesModel means the
            // typed text is not stored anywhere.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                ModelGetNotesModelCombine = model.getNotesModelCombine();

                modelGetNotesModelCombineJavaLangObjectNull = (ModelGetNotesModelCombine) != (null);
                if (modelGetNotesModelCombineJavaLangObjectNull) {


                    modelGetNotesModelCombineNotesModelGetTitleModelGetNotesModelCombineNotesModel = ModelGetNotesModelCombine.getNotesModel();

                    modelGetNotesModelCombineNotesModelJavaLangObjectNull = (modelGetNotesModelCombineNotesModelGetTitleModelGetNotesModelCombineNotesModel) != (null);
                    if (modelGetNotesModelCombineNotesModelJavaLangObjectNull) {




                        // This is the only write the listener makes; no other field of the
                        // NotesModel is touched.
                        modelGetNotesModelCombineNotesModelGetTitleModelGetNotesModelCombineNotesModel.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
