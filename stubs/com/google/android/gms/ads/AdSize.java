// Stand-in for Google Mobile Ads: no network; every load fails with no fill. Not the library.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
