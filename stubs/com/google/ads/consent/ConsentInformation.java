// Stand-in for the ads consent library: status kept in its own SharedPreferences (default UNKNOWN); location always "in EEA or unknown"; no network. Not the library.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/** One instance per process; the status lives in the SharedPreferences file "consent_stand_in". */
public class ConsentInformation {

    private static final String PREFS_NAME = "consent_stand_in";
    private static final String KEY_STATUS = "consent_status";

    private static ConsentInformation instance;

    private Context context;

    private ConsentInformation(Context context) {
        this.context = context;
    }

    /**
     * Always the same instance; it reads and writes through the application context of the
     * latest caller (the same one in a real process, a fresh one per Robolectric test).
     */
    public static synchronized ConsentInformation getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        if (instance == null) {
            instance = new ConsentInformation(app);
        } else {
            instance.context = app;
        }
        return instance;
    }

    /** Posts onConsentInfoUpdated with the stored status on the main thread; never reports a failure. */
    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentInfoUpdated(getConsentStatus());
            }
        });
    }

    /** Offline the location is unknown, so this is always true. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }

    public ConsentStatus getConsentStatus() {
        String stored = prefs().getString(KEY_STATUS, ConsentStatus.UNKNOWN.name());
        try {
            return ConsentStatus.valueOf(stored);
        } catch (IllegalArgumentException e) {
            return ConsentStatus.UNKNOWN;
        }
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        ConsentStatus status = consentStatus != null ? consentStatus : ConsentStatus.UNKNOWN;
        prefs().edit().putString(KEY_STATUS, status.name()).commit();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
