// Stand-in for Play Billing 3.x: always unpaid (BILLING_UNAVAILABLE, no purchases); no network. Not the library.
package com.android.billingclient.api;

/** Keeps nothing: the stand-in client acknowledges nothing. */
public class AcknowledgePurchaseParams {

    private AcknowledgePurchaseParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private Builder() {
        }

        public Builder setPurchaseToken(String purchaseToken) {
            return this;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams();
        }
    }
}
