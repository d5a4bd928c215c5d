/*
 * Opens the upgrade screen with no working billing connection and checks that each of the three
 * plan cards answers with a server error toast, that the ad-free preference stays off and that
 * back closes the screen.
 */
package com.zalremex.mynotes.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.Utility.AppPref;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ProVersionActivityTest extends ScreenTestBase {

    @Test
    public void plansAnswerUnpaidAndTheAppStaysFree() {
        Activity pro = start(ProVersionActivity.class);
        idle();

        pro.findViewById(R.id.cardMonthly).performClick();
        assertEquals("Server Error. Please try again..", ShadowToast.getTextOfLatestToast());
        pro.findViewById(R.id.cardYearly).performClick();
        assertEquals("Server Error. Please try again..", ShadowToast.getTextOfLatestToast());
        pro.findViewById(R.id.cardLifeTime).performClick();
        // The lifetime card's message ends with three dots, unlike the two on the monthly and
        // yearly cards.
        assertEquals("Server Error. Please try again...", ShadowToast.getTextOfLatestToast());
        idle();
        // No purchase went through, so the ad-free preference must still be false.
        assertFalse(AppPref.getIsAdfree());

        pro.findViewById(R.id.imgBack).performClick();
        assertTrue(pro.isFinishing());
    }
}
