package com.zalremex.mynotes.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.tabs.TabLayout;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.ScreenTestBase;
import com.zalremex.mynotes.Utility.AppPref;

import org.junit.Test;

public class StartTest extends ScreenTestBase {

    @Test
    public void firstStartAsksConsentThenTermsThenShowsTheMainScreen() throws Exception {
        SplashActivity splash = start(SplashActivity.class);
        idle();
        assertTrue(latestDialog().isShowing());

        tapInDialog(R.id.cardNonPersonalized);
        idle(3000);
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(app).getConsentStatus());
        Activity terms = follow(splash);
        assertTrue(terms instanceof TermsServicesActivity);

        terms.findViewById(R.id.addeptContinue).performClick();
        assertTrue(AppPref.isIsTermOfService());
        Activity main = follow(terms);
        assertTrue(main instanceof MainActivity);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals("Notes", tabs.getTabAt(0).getText());
        assertEquals("To-Do List", tabs.getTabAt(1).getText());
        assertEquals("Starred", tabs.getTabAt(2).getText());
    }
}
