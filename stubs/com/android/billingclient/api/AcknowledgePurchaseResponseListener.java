// Stand-in for Play Billing 3.x: always unpaid (BILLING_UNAVAILABLE, no purchases); no network. Not the library.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
