/*
 * Drives the PIN screen in both of its modes, chosen by the "isPasswordCheck" extra: setting a new
 * PIN, which asks for it twice and returns it, and checking a note's stored PIN before handing the
 * note back. The helpers type, tap and text all act on the pin field, so each test must start the
 * screen into that field before calling them. Digits are entered by tapping the keypad buttons,
 * and the tests check the dots, the headings, the error text and the result intent.
 */
package com.zalremex.mynotes.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.database.roomDatabse.NotesModel;
import com.zalremex.mynotes.model.CheckNoteslistCombine;
import com.zalremex.mynotes.model.NotesCombine;

import org.junit.Test;

import java.util.ArrayList;

public class PasswordActivityTest extends ScreenTestBase {

    /**
     * Indexed by digit value, so DIGITS[3] is the button for 3; type() relies on that order.
     */
    private static final int[] DIGITS = {R.id.lbtn0, R.id.lbtn1, R.id.lbtn2, R.id.lbtn3, R.id.lbtn4,
            R.id.lbtn5, R.id.lbtn6, R.id.lbtn7, R.id.lbtn8, R.id.lbtn9};

    private Activity pin;

    @Test
    public void settingAPinAsksForItTwice() {
        pin = start(PasswordActivity.class, new Intent(app, PasswordActivity.class).putExtra("isPasswordCheck", false));
        // In setting mode the biometric and device-credential row is hidden.
        assertEquals(View.GONE, pin.findViewById(R.id.llBiometricAuthentication).getVisibility());

        type("1234");
        tap(R.id.lbtnDone);
        assertEquals(pin.getString(R.string.enter_your_confirm_password), text(R.id.headingText));
        // After the first entry the heading asks for confirmation and the dots are cleared for the
        // second entry.
        assertEquals("", text(R.id.dotText));

        type("1235");
        tap(R.id.lbtnDone);
        assertEquals(pin.getString(R.string.wromg_confirm_password), text(R.id.invalidPassword));
        // A confirmation that differs in one digit shows the mismatch error and keeps the screen
        // open.
        assertFalse(pin.isFinishing());

        tap(R.id.lbtnDelete);
        // Delete drops the last digit, so "1235" becomes "123", shown as three dots, and the error
        // is hidden; typing 4 then gives a matching "1234".
        assertEquals("* * *", text(R.id.dotText));
        assertEquals(View.INVISIBLE, pin.findViewById(R.id.invalidPassword).getVisibility());
        type("4");
        tap(R.id.lbtnDone);
        assertTrue(pin.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());
        // The new PIN comes back under the "NotePassword" extra.
        assertEquals("1234", shadowOf(pin).getResultIntent().getStringExtra("NotePassword"));
    }

    @Test
    public void unlockingAcceptsOnlyTheNotesPin() {
        // The note's stored password is "1234", which is the only PIN this screen may accept.
        NotesModel note = new NotesModel("n1", "0", "Secret", "", 1, "#ffcdd2", "1234", false, 1, 1);
        CheckNoteslistCombine item = new CheckNoteslistCombine();
        item.setNotesModelCombine(new NotesCombine("Without folder", note));
        item.setCheckListModel(new ArrayList<>());
        pin = start(PasswordActivity.class, new Intent(app, PasswordActivity.class)
                .putExtra("isPasswordCheck", true).putExtra("CheckNotesItemPassword", item));

        type("1243");
        tap(R.id.lbtnDone);
        assertEquals(View.VISIBLE, pin.findViewById(R.id.invalidPassword).getVisibility());
        // "1243" has the right digits in the wrong order and is rejected with the invalid password
        // message.
        assertEquals(pin.getString(R.string.invalid_password), text(R.id.invalidPassword));
        assertFalse(pin.isFinishing());

        tap(R.id.lbtnDelete);
        tap(R.id.lbtnDelete);
        // Two deletes leave "12", and typing "34" completes "1234", which unlocks.
        type("34");
        tap(R.id.lbtnDone);
        assertTrue(pin.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());
        // The same note is handed back under the same "CheckNotesItemPassword" key it came in
        // with.
        CheckNoteslistCombine back = shadowOf(pin).getResultIntent().getParcelableExtra("CheckNotesItemPassword");
        assertEquals("Secret", back.getNotesModelCombine().getNotesModel().getTitle());
    }

    @Test
    public void deviceCredentialWithoutALockAndTheHelpDialogs() {
        pin = start(PasswordActivity.class, new Intent(app, PasswordActivity.class).putExtra("isPasswordCheck", true));

        tap(R.id.llBiometricAuthentication);
        idle();
        // With no device screen lock set, the device-credential option shows this snackbar and
        // starts no activity.
        assertEquals("Please first set your system password",
                ((TextView) pin.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertTrue(shadowOf(pin).getNextStartedActivity() == null);

        tap(R.id.llBiometricAuthenticationInfo);
        assertTrue(latestDialog().isShowing());
        tapInDialog(R.id.cardOk);
        assertFalse(latestDialog().isShowing());

        tap(R.id.forgotPassTextview);
        assertTrue(latestDialog().isShowing());
        assertEquals(pin.getString(R.string.emailmsg), ((TextView) latestDialog().findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(pin.getString(R.string.emailhint), ((EditText) latestDialog().findViewById(R.id.etName)).getHint().toString());
    }

    private void type(String digits) {
        // Maps each character to its keypad button; only the characters 0 to 9 fall inside DIGITS.
        for (char c : digits.toCharArray()) tap(DIGITS[c - '0']);
    }

    private void tap(int id) {
        pin.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) pin.findViewById(id)).getText().toString();
    }
}
