// Stand-in for Play Billing 3.x: always unpaid (BILLING_UNAVAILABLE, no purchases); no network. Not the library.
package com.android.billingclient.api;

/** A product's details; the stand-in client never answers any. */
public abstract class SkuDetails {

    public abstract String getSku();

    public abstract String getPrice();
}
