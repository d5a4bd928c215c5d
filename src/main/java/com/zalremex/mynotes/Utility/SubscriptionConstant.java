package com.zalremex.mynotes.Utility;

/**
 * Play Billing product ids of the Pro version.
 */
public class SubscriptionConstant {

    public enum SubscriptionStstus {
        SKU_SUB_MONTHLY("mynotes_pro_monthly"),
        SKU_SUB_YEARLY("mynotes_pro_yearly"),
        SKU_INAPP_FOREVER("mynotes_pro_forever");

        private final String subscriptionStatus;

        SubscriptionStstus(String subscriptionStatus) {
            this.subscriptionStatus = subscriptionStatus;
        }

        /**
         * The product id (sku) of this plan.
         */
        public String getSubscriptionStatus() {
            return subscriptionStatus;
        }
    }
}
