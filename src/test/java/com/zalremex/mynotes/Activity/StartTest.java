/*
 * Drives the launch flow under Robolectric: splash screen, consent dialog, terms screen and main
 * screen, checking what each step stores and which screen it starts next. Each test sets the
 * preferences or the consent status before starting the splash, so the splash sees them at launch.
 * The idle calls move the clock forward so the splash's delayed hand-off can fire, and the tests
 * check the moment just before it and just after it. A small helper fetches the alarm service so
 * the tests can see whether an alarm was scheduled.
 */
package com.zalremex.mynotes.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.tabs.TabLayout;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.Utility.Ad_Global;
import com.zalremex.mynotes.Utility.AppConstants;
import com.zalremex.mynotes.Utility.AppPref;

import org.junit.Test;

public class StartTest extends ScreenTestBase {

    @Test
    public void firstStartAsksConsentThenTermsThenShowsTheMainScreen() throws Exception {
        SplashActivity splash = start(SplashActivity.class);
        idle();
        // With no stored consent and no ad-free flag, the splash shows the consent dialog once the
        // main looper runs.
        assertTrue(latestDialog().isShowing());

        tapInDialog(R.id.cardNonPersonalized);
        // Waiting 3000 ms lets the splash's delay pass, so it moves on to the terms screen.
        idle(3000);
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        assertTrue(Ad_Global.npaflag);
        // On this first start an alarm has been scheduled by the time the terms screen opens.
        assertNotNull(shadowOf(alarms()).peekNextScheduledAlarm());
        Activity terms = follow(splash);
        assertTrue(terms instanceof TermsServicesActivity);

        terms.findViewById(R.id.addeptContinue).performClick();
        // The accepted-terms flag is already stored before the main screen is followed.
        assertTrue(AppPref.isIsTermOfService());
        Activity main = follow(terms);
        assertTrue(main instanceof MainActivity);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // The tabs run Notes, To-Do List, Starred, and the other tests select the to-do list and
        // starred tabs by index 1 and 2.
        assertEquals("Notes", tabs.getTabAt(0).getText());
        assertEquals("To-Do List", tabs.getTabAt(1).getText());
        assertEquals("Starred", tabs.getTabAt(2).getText());
    }

    @Test
    public void proUserWaitsThreeSecondsThenGoesStraightToMain() {
        AppPref.setIsAdfree(true);
        AppPref.setIsTermOfService(true);
        SplashActivity splash = start(SplashActivity.class);
        // 2900 ms is just under the three-second delay, so no dialog has appeared and nothing has
        // been started yet.
        idle(2900);
        assertNull(latestDialog());
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // The next 100 ms reaches 3000 ms, which starts the main screen and finishes the splash.
        idle(100);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // An ad-free user gets no scheduled alarm, unlike the first-start case.
        assertNull(shadowOf(alarms()).peekNextScheduledAlarm());
    }

    @Test
    public void storedConsentSkipsTheDialogAndCancellingItClosesTheApp() {
        AppPref.setIsTermOfService(true);
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.PERSONALIZED);
        // The flag is set to true beforehand so the test can see the stored PERSONALIZED status
        // clear it.
        Ad_Global.npaflag = true;
        SplashActivity splash = start(SplashActivity.class);
        idle(2900);
        assertNull(latestDialog());
        assertFalse(Ad_Global.npaflag);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // 2900 + 200 ms passes the 3000 ms mark, so the main screen is now started.
        idle(200);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        splash.afternpa(); // a consent answer coming after the splash moved on
        idle(3000);
        // Even after another 3 s, the late answer starts no second screen.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // An UNKNOWN status brings the consent dialog back on the next start.
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.UNKNOWN);
        splash = start(SplashActivity.class);
        idle();
        tapInDialog(R.id.imgCancel);
        assertTrue(splash.isFinishing());
        idle(10000);
        // After a cancel, nothing is started even when 10 s pass, so the app simply closes.
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void termsLinksOpenTheBrowserAndTheDisclosureShows() {
        Activity terms = start(TermsServicesActivity.class);
        terms.findViewById(R.id.tvTerms).performClick();
        Intent link = shadowOf(terms).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(AppConstants.TERMS_OF_SERVICE_URL, link.getDataString());
        terms.findViewById(R.id.tvPrivacyPolicy).performClick();
        assertEquals(AppConstants.PRIVACY_POLICY_URL, shadowOf(terms).getNextStartedActivity().getDataString());

        terms.findViewById(R.id.tvAgreement).performClick();
        idle();
        // Tapping the agreement text shows the disclosure dialog with its fixed description as the
        // message.
        assertTrue(latestDialog().isShowing());
        assertEquals(AppConstants.DISCLOSURE_DIALOG_DESC,
                ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString());
        // Showing the disclosure does not count as accepting the terms.
        assertFalse(AppPref.isIsTermOfService());
    }

    private AlarmManager alarms() {
        return (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }
}
