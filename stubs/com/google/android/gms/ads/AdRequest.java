// Stand-in for Google Mobile Ads: no network; every load fails with no fill. Not the library.
package com.google.android.gms.ads;

/** Base of the request types; it keeps nothing. */
public class AdRequest {

    protected AdRequest() {
    }
}
