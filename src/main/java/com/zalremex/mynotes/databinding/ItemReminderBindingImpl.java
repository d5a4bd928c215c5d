/*
 * Binds one reminder card: the note's title goes to the first MaterialTextView, and its reminder
 * time, formatted with the reminder date pattern, goes to the second. Unlike the other rows, the
 * model is the NotesModel itself. It is set through setModel or setVariable, watched as observable
 * field 0, and triggers a rebind on a whole-object change. executeBindings clears mDirtyFlags
 * under the lock and writes both texts together.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 0x1 means the model reference or one of its properties changed, 0x2 means a full
 * invalidate. Either bit rereads the title and the reminder date.
 */
public class ItemReminderBindingImpl extends ItemReminderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is either the root or carries a bound value, so none is looked
     * up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    public ItemReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, indices 0 to 2, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the model is watched as field 0.
        super(bindingComponent, root, 1
            );
        // The card root and both texts have their binding tags cleared once held, which frees the
        // tags for other code.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, so the first rebind sets the title and the
        // date. Bit 0x2 replaces the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the model. Any other id returns false and leaves the model unchanged.
        if (2 == variableId) {
            setModel((com.zalremex.mynotes.database.roomDatabse.NotesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalremex.mynotes.database.roomDatabse.NotesModel Model) {
        // Registers the new NotesModel as field 0 before storing it, so property changes from the
        // replaced note stop reaching this card.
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
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.zalremex.mynotes.database.roomDatabse.NotesModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.zalremex.mynotes.database.roomDatabse.NotesModel ModelObj, int fieldId) {
        switch (fieldId) {
            // Id 0 sets bit 0x1 and returns true, so a rebind is requested. Other property ids
            // return false and do nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen under one lock, so a bit set by setModel during the pass survives
        // for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalremex.mynotes.database.roomDatabse.NotesModel model = mModel;
        java.lang.String modelNotesTitle = null;
        long modelReminderDate = 0;
        java.lang.String appConstantsGetFormattedDateModelReminderDateConstantREMINDERDATEFORMAT = null;

        // Only bits 0x1 and 0x2 matter here. Either one recomputes both texts.
        dirtyFlags = dirtyFlags & 0x3L;
        if (dirtyFlags != 0) {

                // With a null model, the title stays null and the date stays 0. getFormattedDate
                // is still called with 0 rather than skipped, so the second text shows whatever
                // that formatter returns for 0.
                if (model != null) {
                    // read model.notesTitle
                    modelNotesTitle = model.getNotesTitle();
                    // read model.reminderDate
                    modelReminderDate = model.getReminderDate();
                }


                // read AppConstants.getFormattedDate(model.reminderDate, Constant.REMINDER_DATE_FORMAT)
                appConstantsGetFormattedDateModelReminderDateConstantREMINDERDATEFORMAT = com.zalremex.mynotes.Utility.AppConstants.getFormattedDate(modelReminderDate, com.zalremex.mynotes.Utility.Constant.REMINDER_DATE_FORMAT);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelNotesTitle);
            // Both texts are set together whenever either bit was set, even when only one value
            // differs.
            TextViewBindingAdapter.setText(this.mboundView2, appConstantsGetFormattedDateModelReminderDateConstantREMINDERDATEFORMAT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
