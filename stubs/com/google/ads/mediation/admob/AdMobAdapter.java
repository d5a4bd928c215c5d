// Stand-in for Google Mobile Ads: no network; every load fails with no fill. Not the library.
package com.google.ads.mediation.admob;

/** Only used as a class literal (the key of the "npa" network extras). */
public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
