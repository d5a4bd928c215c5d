/*
 * Shows the terms screen that the splash opens until the user accepts. Two links open the terms
 * and privacy URLs, another shows a disclosure dialog, and the continue button records acceptance
 * and opens MainActivity.
 */
package com.zalremex.mynotes.Activity;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.databinding.ActivityTermsServicesBinding;

public class TermsServicesActivity extends BaseActivity {


    ActivityTermsServicesBinding binding;

    @Override
    public void setBinding() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_services);
    }

    @Override
    public void setViewListener() {

        binding.tvTerms.setOnClickListener(view -> AppConstants.openUrl(TermsServicesActivity.this, AppConstants.TERMS_OF_SERVICE_URL));

        binding.tvPrivacyPolicy.setOnClickListener(view -> AppConstants.openUrl(TermsServicesActivity.this, AppConstants.PRIVACY_POLICY_URL));

        binding.tvAgreement.setOnClickListener(view -> disclaimerDialog());

        binding.addeptContinue.setOnClickListener(v -> GoToMainScreen());
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void init() {

    }

    public void disclaimerDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(AppConstants.DISCLOSURE_DIALOG_DESC);
        builder.setCancelable(true);
        // The OK handler is empty because an AlertDialog button already dismisses the dialog when
        // clicked.
        builder.setPositiveButton(
                "Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }

                });
        builder.show();
    }

    private void GoToMainScreen() {
        try {
            // The flag is saved before MainActivity starts, so the splash skips this screen from
            // then on. If anything throws, the exception is only logged and the user stays here.
            AppPref.setIsTermOfService(true);
            startActivity(new Intent(TermsServicesActivity.this, MainActivity.class));
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
