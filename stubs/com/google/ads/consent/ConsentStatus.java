// Stand-in for the ads consent library: status kept in its own SharedPreferences (default UNKNOWN); location always "in EEA or unknown"; no network. Not the library.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
