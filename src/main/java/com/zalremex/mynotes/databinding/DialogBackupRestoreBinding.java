/*
 * Gives callers direct, final references to three views of an inflated dialog, set once by the
 * protected constructor from views a generated subclass has already looked up.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Typed view references for R.layout.dialog_backup_restore (no variables). Used by
 * AllDialog.BacupRestoreDialog: Backup and Restore cards and a close icon.
 */
public abstract class DialogBackupRestoreBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardBackup;
    @NonNull
    public final MaterialCardView cardRestore;
    @NonNull
    public final AppCompatImageView imgCancel;

    /**
     * Views arrive in alphabetical field order, not layout order, so the subclass must pass each
     * mapped slot in that order; _localFieldCount goes straight to ViewDataBinding.
     */
    protected DialogBackupRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardBackup,
        MaterialCardView cardRestore,
        AppCompatImageView imgCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBackup = cardBackup;
        this.cardRestore = cardRestore;
        this.imgCancel = imgCancel;
    }
}
