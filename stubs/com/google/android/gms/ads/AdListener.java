// Stand-in for Google Mobile Ads: no network; every load fails with no fill. Not the library.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
