package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Typed view references for R.layout.dialog_password_info_item (no variables). Used by
 * AllDialog.PasswordInfoDilog: a fixed explanation and an OK card.
 */
public abstract class DialogPasswordInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardOk;

    protected DialogPasswordInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardOk) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardOk = cardOk;
    }
}
