// Stand-in for Play Billing 3.x: always unpaid (BILLING_UNAVAILABLE, no purchases); no network. Not the library.
package com.android.billingclient.api;

/** Keeps nothing: the stand-in client never starts a purchase flow. */
public class BillingFlowParams {

    public interface ProrationMode {
        int IMMEDIATE_WITH_TIME_PRORATION = 1;
    }

    private BillingFlowParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            return this;
        }

        public Builder setOldSku(String oldSku, String purchaseToken) {
            return this;
        }

        public Builder setReplaceSkusProrationMode(int replaceSkusProrationMode) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
