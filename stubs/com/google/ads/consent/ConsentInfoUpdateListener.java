// Stand-in for the ads consent library: status kept in its own SharedPreferences (default UNKNOWN); location always "in EEA or unknown"; no network. Not the library.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
