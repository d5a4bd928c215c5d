/*
 * Drives one check list row from a CheckNoteslistCombine. It reaches the NotesModel through
 * getNotesModelCombine().getNotesModel() to set the title, card color, formatted modified date and
 * like or unlike star. Four observer slots each own a dirty bit: the model is slot 0, the
 * NotesModel read for the title is slot 1, the NotesModel read for color, date and star is slot 2,
 * and the NotesCombine is slot 3. executeBindings re-reads the chain, moves each slot onto the
 * object it now finds and writes only the view groups whose mask matched. invalidateAll's bit 0x10
 * forces both groups.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalremex.mynotes.R;

public class ItemChecklistNotesBindingImpl extends ItemChecklistNotesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no expression take slots 5 to 8. Slots 0 to 4 hold the tagged views
        // that expressions or tag clearing touch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llAddCheckList, 5);
        sViewsWithIds.put(R.id.imgRestore, 6);
        sViewsWithIds.put(R.id.notesLock, 7);
        sViewsWithIds.put(R.id.imgSelecttion, 8);
    }

    /**
     * Root frame. Its tag is cleared, but no expression writes to it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Unnamed text view that receives the formatted modified date.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public ItemChecklistNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one for each view this binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChecklistNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // These tags were only markers for mapBindings, so they are cleared once the views are
        // mapped.
        this.imgStarred.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mcvNotesItem.setTag(null);
        this.txtCheckNotes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside both the 0x1b and 0x1d masks, so a forced pass refreshes every
                // bound view.
                mDirtyFlags = 0x10L;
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
        // Only variable id 2 is accepted. Any other id returns false.
        if (2 == variableId) {
            setModel((com.zalremex.mynotes.model.CheckNoteslistCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalremex.mynotes.model.CheckNoteslistCombine Model) {
        // Moves slot 0's listener to the new object. Slots 1 to 3 are moved later, inside
        // executeBindings, when the nested objects are read again.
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
        // Slot-to-bit mapping: slot 0 sets 0x1, slot 1 sets 0x2, slot 2 sets 0x4 and slot 3 sets
        // 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.zalremex.mynotes.model.CheckNoteslistCombine) object, fieldId);
            // Slots 1 and 2 are each registered on the result of a separate getNotesModel() read.
            // A notification on one slot marks only the view group that read through it.
            case 1 :
                return onChangeModelGetNotesModelCombineNotesModel((com.zalremex.mynotes.database.roomDatabse.NotesModel) object, fieldId);
            case 2 :
                return onChangeModelGetNotesModelCombineGetNotesModel((com.zalremex.mynotes.database.roomDatabse.NotesModel) object, fieldId);
            case 3 :
                return onChangeModelGetNotesModelCombine((com.zalremex.mynotes.model.NotesCombine) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.zalremex.mynotes.model.CheckNoteslistCombine ModelObj, int fieldId) {
        // Only field id 0 sets a bit. Other field ids return false, so no rebind is requested. The
        // three handlers below follow the same rule.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelGetNotesModelCombineNotesModel(com.zalremex.mynotes.database.roomDatabse.NotesModel ModelObjNotesModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelGetNotesModelCombineGetNotesModel(com.zalremex.mynotes.database.roomDatabse.NotesModel ModelObjGetNotesModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelGetNotesModelCombine(com.zalremex.mynotes.model.NotesCombine ModelObjGetNotesModelCombine, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a notification landing mid-pass keeps its bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults that stay in effect when any link of the chain is null: color 0, date 0 and not
        // starred.
        int colorNote = 0;
        java.lang.String androidXDatabindingExpressionModelGetNotesModelCombineNotesModelTitle = null;
        long androidXDatabindingExpressionModelGetNotesModelCombineGetNotesModelModifiedDate = 0;
        java.lang.String stringUtilFormattedDateToday = null;
        android.graphics.drawable.Drawable androidXDatabindingExpressionModelGetNotesModelIsStarredImgStarredAndroidDrawableLikeImgStarredAndroidDrawableUnlike = null;
        com.zalremex.mynotes.model.CheckNoteslistCombine model_ = mModel;
        com.zalremex.mynotes.model.NotesCombine modelGetNotesModelCombine = null;
        com.zalremex.mynotes.database.roomDatabse.NotesModel modelGetNotesModelCombineNotesModel = null;
        com.zalremex.mynotes.database.roomDatabse.NotesModel modelGetNotesModelCombineGetNotesModel = null;
        boolean androidXDatabindingExpressionModelGetNotesModelIsStarred = false;

        // Keeps the four observer bits and the invalidate bit.
        dirtyFlags = dirtyFlags & 0x1fL;
        if (dirtyFlags != 0) {

                // The combine is read on every pass with any bit set, because both view groups
                // depend on it.
                if (model_ != null) {
                    // read model.getNotesModelCombine()
                    modelGetNotesModelCombine = model_.getNotesModelCombine();
                }
                // Runs even with null, so the slot drops any listener left on a previous combine.
                updateRegistration(3, modelGetNotesModelCombine);

            // 0x1b covers the model, title slot, combine and invalidate bits. Example: if only
            // slot 2 fired, dirtyFlags is 0x4, and 0x4 & 0x1b = 0, so the title is neither re-read
            // nor rewritten.
            if((dirtyFlags & 0x1bL) != 0) {
                if(modelGetNotesModelCombine != null) {
                    // read model.getNotesModelCombine().getNotesModel()
                    modelGetNotesModelCombineNotesModel = modelGetNotesModelCombine.getNotesModel();
                }
                // Registering null when the chain breaks removes the previous title listener.
                updateRegistration(1, modelGetNotesModelCombineNotesModel);
                if(modelGetNotesModelCombineNotesModel != null) {
                    // read model.getNotesModelCombine().getNotesModel().title
                    androidXDatabindingExpressionModelGetNotesModelCombineNotesModelTitle = modelGetNotesModelCombineNotesModel.getTitle();
                }
            }
            // 0x1d covers the model, second NotesModel slot, combine and invalidate bits. A
            // notification only on slot 1 (0x2) gives 0x2 & 0x1d = 0, so color, date and star stay
            // as they were.
            if((dirtyFlags & 0x1dL) != 0) {
                if(modelGetNotesModelCombine != null) {
                    // read model.getNotesModelCombine().getNotesModel()
                    modelGetNotesModelCombineGetNotesModel = modelGetNotesModelCombine.getNotesModel();
                }
                updateRegistration(2, modelGetNotesModelCombineGetNotesModel);
                // If the NotesModel is null, color stays 0, the date stays 0 and starred stays
                // false.
                if(modelGetNotesModelCombineGetNotesModel != null) {
                    // read model.getNotesModelCombine().getNotesModel().colorNote
                    colorNote = modelGetNotesModelCombineGetNotesModel.getColorNote();
                    // read model.getNotesModelCombine().getNotesModel().modified_date
                    androidXDatabindingExpressionModelGetNotesModelCombineGetNotesModelModifiedDate = modelGetNotesModelCombineGetNotesModel.getModified_date();
                    // read model.getNotesModelCombine().getNotesModel().isStarred()
                    androidXDatabindingExpressionModelGetNotesModelIsStarred = modelGetNotesModelCombineGetNotesModel.isStarred();
                }
                // Records the chosen star branch in local bit 0x40 or 0x20. After this, the
                // modified date is formatted with NOTE_DATE_FORMAT and the drawable is picked on
                // every pass through this block. With no NotesModel, date 0 is formatted and the
                // unlike icon is chosen.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(androidXDatabindingExpressionModelGetNotesModelIsStarred) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read com.zalremex.mynotes.Utility.AppConstants.getFormattedDateToday(model.getNotesModelCombine().getNotesModel().modified_date, com.zalremex.mynotes.Utility.Constant.NOTE_DATE_FORMAT)
                    stringUtilFormattedDateToday = com.zalremex.mynotes.Utility.AppConstants.getFormattedDateToday(androidXDatabindingExpressionModelGetNotesModelCombineGetNotesModelModifiedDate, com.zalremex.mynotes.Utility.Constant.NOTE_DATE_FORMAT);

                // read model.getNotesModelCombine().getNotesModel().isStarred() ? @drawable/like : @drawable/unlike
                androidXDatabindingExpressionModelGetNotesModelIsStarredImgStarredAndroidDrawableLikeImgStarredAndroidDrawableUnlike = ((androidXDatabindingExpressionModelGetNotesModelIsStarred) ? (AppCompatResources.getDrawable(imgStarred.getContext(), R.drawable.like)) : (AppCompatResources.getDrawable(imgStarred.getContext(), R.drawable.unlike)));
            }
        }
        // Color, date and star icon share one mask and are written together. With no NotesModel
        // the card color becomes 0 and the unlike icon is shown.
        if ((dirtyFlags & 0x1dL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgStarred, androidXDatabindingExpressionModelGetNotesModelIsStarredImgStarredAndroidDrawableLikeImgStarredAndroidDrawableUnlike);
            TextViewBindingAdapter.setText(this.mboundView3, stringUtilFormattedDateToday);
            this.mcvNotesItem.setCardBackgroundColor(colorNote);
        }
        // The title is written only when the 0x1b mask matched. A broken chain sets null text.
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.txtCheckNotes, androidXDatabindingExpressionModelGetNotesModelCombineNotesModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.getNotesModelCombine().getNotesModel() (title)
        flag 2 (0x4L): model.getNotesModelCombine().getNotesModel() (color, date, starred)
        flag 3 (0x8L): model.getNotesModelCombine()
        flag 4 (0x10L): null
        flag 5 (0x20L): model.getNotesModelCombine().getNotesModel().isStarred() ? @drawable/like : @drawable/unlike
        flag 6 (0x40L): model.getNotesModelCombine().getNotesModel().isStarred() ? @drawable/like : @drawable/unlike
    flag mapping end*/
}
