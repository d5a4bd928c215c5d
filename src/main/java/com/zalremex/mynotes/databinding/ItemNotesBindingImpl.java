/*
 * Binds one note card. The title, the body and a formatted modified date go to three
 * MaterialTextViews, the note's color becomes the card background, and the star icon shows the
 * like or unlike drawable. setModel or setVariable stores a NotesCombine, registers it as
 * observable field 0 and sets bit 0x1; a whole-object change from it does the same through
 * onChangeModel. executeBindings clears the flags under the lock, reads every value from the inner
 * NotesModel in one pass, then writes all five views. The restore, selection and lock views are
 * only exposed for row code.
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

/**
 * Dirty bits: 0x1 is the model, 0x2 a full invalidate; 0x4 and 0x8 pick the star drawable. Only
 * the NotesCombine (field 0) is observed, not its NotesModel: the adapter sets the model again on
 * every bind, and getColorNote() notifies while it is read, which would rebind every frame.
 */
public class ItemNotesBindingImpl extends ItemNotesBinding {

    /**
     * Null because the layout has no include tags to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no expressions, looked up by id at slots 6 to 8. Slots 0 to 5 are the root
        // and the views that receive bound values.
        sViewsWithIds.put(R.id.imgRestore, 6);
        sViewsWithIds.put(R.id.notesLock, 7);
        sViewsWithIds.put(R.id.imgSelecttion, 8);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public ItemNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the base constructor's order: restore, selection, starred, card, lock.
     * That is why slots 6, 8, 5, 1 and 7 appear out of sequence.
     */
    private ItemNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the model (0).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            );
        // The star and the card carry bound values, so, like the private text views, they were
        // found by tag. Their tags are cleared once the views are held.
        this.imgStarred.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mcvNotesItem.setTag(null);
        setRootTag(root);
        // Final step, after all fields are set, so the first rebind finds every view. It turns the
        // all-ones start value into 0x2.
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
        // Only variable id 2, the model, is accepted. It is also the id that setModel passes to
        // notifyPropertyChanged.
        if (2 == variableId) {
            setModel((com.zalremex.mynotes.model.NotesCombine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalremex.mynotes.model.NotesCombine Model) {
        // The listener follows the new NotesCombine, and the old one stops triggering rebinds here
        // once it is replaced.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that the model property changed, then schedules
        // the rebind through the base class.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.zalremex.mynotes.model.NotesCombine) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.zalremex.mynotes.model.NotesCombine ModelObj, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the NotesCombine sets bit 0x1. Other property ids
            // return false and request nothing.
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
        // The lock makes read-and-clear a single step against setModel, onChangeModel and
        // invalidateAll. A bit set while the values below are being read stays in mDirtyFlags for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelNotesModelColorNote = 0;
        java.lang.String modelNotesModelTitle = null;
        java.lang.String modelNotesModelBody = null;
        long modelNotesModelModifiedDate = 0;
        java.lang.String appConstantsGetFormattedDateTodayModelNotesModelModifiedDateConstantNOTEDATEFORMAT = null;
        android.graphics.drawable.Drawable modelNotesModelStarredImgStarredAndroidDrawableLikeImgStarredAndroidDrawableUnlike = null;
        com.zalremex.mynotes.model.NotesCombine model = mModel;
        com.zalremex.mynotes.database.roomDatabse.NotesModel modelNotesModel = null;
        boolean modelNotesModelStarred = false;

        // Bits other than 0x1 and 0x2 are dropped here. Either remaining bit recomputes all the
        // values below.
        dirtyFlags = dirtyFlags & 0x3L;
        if (dirtyFlags != 0) {

                // A null NotesCombine leaves modelNotesModel null, so the null-note defaults below
                // apply to it as well.
                if (model != null) {
                    // read model.notesModel (not registered, see the class comment)
                    modelNotesModel = model.getNotesModel();
                }
                // With a null note, color stays 0 (transparent card), texts null, date of 0 and
                // the unlike icon.
                if (modelNotesModel != null) {
                    // read model.notesModel.colorNote
                    modelNotesModelColorNote = modelNotesModel.getColorNote();
                    // read model.notesModel.title
                    modelNotesModelTitle = modelNotesModel.getTitle();
                    // read model.notesModel.body
                    modelNotesModelBody = modelNotesModel.getBody();
                    // read model.notesModel.modified_date
                    modelNotesModelModifiedDate = modelNotesModel.getModified_date();
                    // read model.notesModel.starred
                    modelNotesModelStarred = modelNotesModel.isStarred();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Example: starred true sets 0x8, and the ternary below picks the like
                    // drawable. False, including the null-note default, sets 0x4 and picks unlike.
                    if(modelNotesModelStarred) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read AppConstants.getFormattedDateToday(model.notesModel.modified_date, Constant.NOTE_DATE_FORMAT)
                appConstantsGetFormattedDateTodayModelNotesModelModifiedDateConstantNOTEDATEFORMAT = com.zalremex.mynotes.Utility.AppConstants.getFormattedDateToday(modelNotesModelModifiedDate, com.zalremex.mynotes.Utility.Constant.NOTE_DATE_FORMAT);
                // read model.notesModel.starred ? @drawable/like : @drawable/unlike
                modelNotesModelStarredImgStarredAndroidDrawableLikeImgStarredAndroidDrawableUnlike = ((modelNotesModelStarred) ? (AppCompatResources.getDrawable(imgStarred.getContext(), R.drawable.like)) : (AppCompatResources.getDrawable(imgStarred.getContext(), R.drawable.unlike)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are written whenever bit 0x1 or 0x2 was set, even if only one value
            // differs from the last pass.
            ImageViewBindingAdapter.setImageDrawable(this.imgStarred, modelNotesModelStarredImgStarredAndroidDrawableLikeImgStarredAndroidDrawableUnlike);
            TextViewBindingAdapter.setText(this.mboundView2, modelNotesModelTitle);
            TextViewBindingAdapter.setText(this.mboundView3, modelNotesModelBody);
            TextViewBindingAdapter.setText(this.mboundView4, appConstantsGetFormattedDateTodayModelNotesModelModifiedDateConstantNOTEDATEFORMAT);
            // The color int is used as given, so it must already be a full ARGB value. For
            // example, 0xFFFFEB3B paints an opaque card, while the same color with no alpha bits,
            // 0x00FFEB3B, paints a transparent one.
            this.mcvNotesItem.setCardBackgroundColor(modelNotesModelColorNote);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.notesModel.starred ? @drawable/like : @drawable/unlike
        flag 3 (0x8L): model.notesModel.starred ? @drawable/like : @drawable/unlike
    flag mapping end*/
}
