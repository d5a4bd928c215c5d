/*
 * Holds the four views of the terms screen that have ids, each stored once by the constructor into
 * a final field. A subclass supplies the views from its mapped slots and runs the rebind cycle.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view references for R.layout.activity_terms_services. The layout has no variables.
 */
public abstract class ActivityTermsServicesBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton addeptContinue;
    @NonNull
    public final MaterialTextView tvAgreement;
    @NonNull
    public final MaterialTextView tvPrivacyPolicy;
    @NonNull
    public final MaterialTextView tvTerms;

    /**
     * Parameters arrive in alphabetical order rather than slot order, so addeptContinue comes from
     * slot 4 and tvTerms from slot 1.
     */
    protected ActivityTermsServicesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton addeptContinue, MaterialTextView tvAgreement,
        MaterialTextView tvPrivacyPolicy, MaterialTextView tvTerms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addeptContinue = addeptContinue;
        this.tvAgreement = tvAgreement;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTerms = tvTerms;
    }
}
