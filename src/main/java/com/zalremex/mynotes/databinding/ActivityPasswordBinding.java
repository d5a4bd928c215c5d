/*
 * Exposes, as final fields, the views of the password screen layout: four text views, twelve
 * buttons named lbtn0 to lbtn9, lbtnDelete and lbtnDone, and a LinearLayout with an
 * AppCompatImageView. Each field is set once by the constructor and not reassigned, so it keeps
 * the view found when the binding was built.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view references for R.layout.activity_password. The layout has no variables.
 */
public abstract class ActivityPasswordBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView dotText;
    @NonNull
    public final MaterialTextView forgotPassTextview;
    @NonNull
    public final MaterialTextView headingText;
    @NonNull
    public final MaterialTextView invalidPassword;
    /**
     * The buttons are declared in name order with lbtn0 first, while the concrete class gives
     * lbtn0 slot 13, after lbtn9; the super call there must cast each slot to the matching
     * parameter here.
     */
    @NonNull
    public final MaterialButton lbtn0;
    @NonNull
    public final MaterialButton lbtn1;
    @NonNull
    public final MaterialButton lbtn2;
    @NonNull
    public final MaterialButton lbtn3;
    @NonNull
    public final MaterialButton lbtn4;
    @NonNull
    public final MaterialButton lbtn5;
    @NonNull
    public final MaterialButton lbtn6;
    @NonNull
    public final MaterialButton lbtn7;
    @NonNull
    public final MaterialButton lbtn8;
    @NonNull
    public final MaterialButton lbtn9;
    @NonNull
    public final MaterialButton lbtnDelete;
    @NonNull
    public final MaterialButton lbtnDone;
    /**
     * This field is a LinearLayout, while the field after it with the same name prefix is an
     * AppCompatImageView, so code that casts or styles them must use these two types.
     */
    @NonNull
    public final LinearLayout llBiometricAuthentication;
    @NonNull
    public final AppCompatImageView llBiometricAuthenticationInfo;

    /**
     * Parameters are positional and most of them share a type, for example twelve MaterialButtons
     * in a row, so reordering two of them would compile and silently swap the views.
     */
    protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView dotText, MaterialTextView forgotPassTextview,
        MaterialTextView headingText, MaterialTextView invalidPassword, MaterialButton lbtn0,
        MaterialButton lbtn1, MaterialButton lbtn2, MaterialButton lbtn3, MaterialButton lbtn4,
        MaterialButton lbtn5, MaterialButton lbtn6, MaterialButton lbtn7, MaterialButton lbtn8,
        MaterialButton lbtn9, MaterialButton lbtnDelete, MaterialButton lbtnDone,
        LinearLayout llBiometricAuthentication, AppCompatImageView llBiometricAuthenticationInfo) {
        // _localFieldCount is forwarded unchanged; the concrete class passes 0 because nothing in
        // this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.dotText = dotText;
        this.forgotPassTextview = forgotPassTextview;
        this.headingText = headingText;
        this.invalidPassword = invalidPassword;
        this.lbtn0 = lbtn0;
        this.lbtn1 = lbtn1;
        this.lbtn2 = lbtn2;
        this.lbtn3 = lbtn3;
        this.lbtn4 = lbtn4;
        this.lbtn5 = lbtn5;
        this.lbtn6 = lbtn6;
        this.lbtn7 = lbtn7;
        this.lbtn8 = lbtn8;
        this.lbtn9 = lbtn9;
        this.lbtnDelete = lbtnDelete;
        this.lbtnDone = lbtnDone;
        this.llBiometricAuthentication = llBiometricAuthentication;
        this.llBiometricAuthenticationInfo = llBiometricAuthenticationInfo;
    }
}
