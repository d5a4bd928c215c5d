/*
 * Collects a four-digit passcode from an on-screen keypad and either checks it against a note's
 * stored password or sets a new one by asking for it twice. The launching intent picks the mode
 * through isPasswordCheck and carries the note as CheckNotesItemPassword. In check mode the device
 * lock screen is offered too. Digit buttons append to passCode, delete trims it, and Done acts
 * only on four digits. On success the launching intent comes back with RESULT_OK, carrying the
 * note or the new NotePassword, and the activity finishes.
 */
package com.zalremex.mynotes.Activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.zalremex.mynotes.CallbackListener.OnItemSaveClickListener;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AllDialog;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.databinding.ActivityPasswordBinding;
import com.zalremex.mynotes.model.CheckNoteslistCombine;

public class PasswordActivity extends BaseActivity {

    ActivityPasswordBinding binding;

    CheckNoteslistCombine noteslistCombine;
    /**
     * isPasswordCheck true means verify an existing note password; false means create a new one.
     */
    boolean isPasswordCheck, isCheckNotes;

    /**
     * In create mode this holds the first entry once Done is pressed, so the second entry can be
     * compared against it.
     */
    private String passCodeVerify = "";
    private String passCode = "";


    private String realPass = "";
    /**
     * Flips to true after the first Done in create mode, so the next Done compares instead of
     * storing again.
     */
    boolean isPassCodeConfirm = false;

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(PasswordActivity.this, R.layout.activity_password);
    }

    @Override
    public void init() {


        isPasswordCheck = getIntent().getBooleanExtra("isPasswordCheck", false);
        isCheckNotes = getIntent().getBooleanExtra("isCheckNotes", false);

        // Must be present in check mode, since isMatchPassword and the device-credential result
        // both use it.
        noteslistCombine = getIntent().getParcelableExtra("CheckNotesItemPassword");

        if (isPasswordCheck) {
            AppConstants.isSdkVersionSupported();

        } else {
            // In create mode the device-credential option is hidden, so the new passcode can only
            // come from the keypad.
            binding.llBiometricAuthentication.setVisibility(View.GONE);
        }


    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void setViewListener() {

        binding.llBiometricAuthentication.setOnClickListener(view -> {

            if (AppConstants.isDeviceSecure(this)) {
                authenticateApp();
            } else {
                AppConstants.showSnackBar(binding.getRoot(), "Please first set your system password");
            }
        });

        binding.llBiometricAuthenticationInfo.setOnClickListener(view -> AllDialog.PasswordInfoDilog(PasswordActivity.this));

        binding.lbtn1.setOnClickListener(view -> getPasswordCode(binding.lbtn1));
        binding.lbtn2.setOnClickListener(view -> getPasswordCode(binding.lbtn2));
        binding.lbtn3.setOnClickListener(view -> getPasswordCode(binding.lbtn3));
        binding.lbtn4.setOnClickListener(view -> getPasswordCode(binding.lbtn4));
        binding.lbtn5.setOnClickListener(view -> getPasswordCode(binding.lbtn5));
        binding.lbtn6.setOnClickListener(view -> getPasswordCode(binding.lbtn6));
        binding.lbtn7.setOnClickListener(view -> getPasswordCode(binding.lbtn7));
        binding.lbtn8.setOnClickListener(view -> getPasswordCode(binding.lbtn8));
        binding.lbtn9.setOnClickListener(view -> getPasswordCode(binding.lbtn9));
        binding.lbtn0.setOnClickListener(view -> getPasswordCode(binding.lbtn0));

        binding.lbtnDelete.setOnClickListener(view -> {

            // On an empty passcode nothing is removed, but the dots are still redrawn and any
            // error is hidden.
            if (passCode.length() > 0) {
                passCode = passCode.substring(0, passCode.length() - 1);
            }
            binding.dotText.setText(getPassCodeStar());
            binding.invalidPassword.setVisibility(View.INVISIBLE);

        });

        binding.lbtnDone.setOnClickListener(view -> {
            // Fewer than four digits makes Done do nothing.
            if (passCode.length() == 4) {
                if (isPasswordCheck) {
                    isMatchPassword();
                } else {
                    setPasswordNote();
                }
            }
        });

        binding.forgotPassTextview.setOnClickListener(view -> AllDialog.ForgottEmailDilog(PasswordActivity.this, getResources().getString(R.string.emailmsg), getResources().getString(R.string.emailhint), new OnItemSaveClickListener() {
            @Override
            public void onItemSave(String string) {

            }
        }));

    }


    // Unlocks with the device's own lock screen credential instead of the note passcode
    private void authenticateApp() {
        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = km.createConfirmDeviceCredentialIntent(getResources().getString(R.string.unlock), getResources().getString(R.string.conficrm_pattern));
            // Only RESULT_OK closes the screen. A cancelled or failed credential check leaves the
            // keypad open.
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent intent1 = getIntent();
                    intent1.putExtra("CheckNotesItemPassword", noteslistCombine);
                    setResult(RESULT_OK, intent1);
                    finish();
                }
            });

        }

    }

    public void isMatchPassword() {

        // The note's stored password is reached through the combined model. On a mismatch the
        // digits stay entered, so the user must delete them before retrying.
        if (!passCode.equalsIgnoreCase(noteslistCombine.getNotesModelCombine().getNotesModel().getPassword())) {
            binding.invalidPassword.setVisibility(View.VISIBLE);
            binding.invalidPassword.setText(R.string.invalid_password);
        } else {
            // Reusing the launching intent returns the caller's own extras along with the note.
            Intent intent = getIntent();
            intent.putExtra("CheckNotesItemPassword", noteslistCombine);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void setPasswordNote() {
        if (isPassCodeConfirm) {

            if (passCodeVerify.equalsIgnoreCase(passCode)) {

                Intent intent = getIntent();
                intent.putExtra("NotePassword", passCodeVerify);
                setResult(RESULT_OK, intent);

                finish();

            } else {

                binding.invalidPassword.setVisibility(View.VISIBLE);
                binding.invalidPassword.setText(R.string.wromg_confirm_password);
            }

        } else {

            binding.headingText.setText(getString(R.string.enter_your_confirm_password));
            // Example: first entry 1234 is kept here and passCode is cleared. Confirming with 1243
            // shows the wrong-confirm message, while 1234 returns NotePassword=1234.
            passCodeVerify = passCode;
            isPassCodeConfirm = true;
            passCode = "";
            binding.dotText.setText(getPassCodeStar());

        }
    }


    public void getPasswordCode(MaterialButton materialButton) {
        // A length of three or less allows one more digit, so the code caps at four characters and
        // a fifth tap is ignored.
        if (passCode.trim().length() <= 3) {
            passCode += materialButton.getText().toString();
            binding.dotText.setText(getPassCodeStar());
        }


    }


    /**
     * Builds one star per entered digit, separated by spaces: three digits give "* * *", and an
     * empty passcode gives an empty string that clears the display.
     */
    public String getPassCodeStar() {
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < passCode.length(); i++) {
            if (i == 0) {
                stars = new StringBuilder("*");
            } else {
                stars.append(" *");
            }
        }
        return stars.toString();
    }

}
