// Stand-in for Play Billing 3.x: always unpaid (BILLING_UNAVAILABLE, no purchases); no network. Not the library.
package com.android.billingclient.api;

import java.util.List;

/** The stand-in client never makes one; tests may build one with the public constructor. */
public class Purchase {

    public interface PurchaseState {
        int PURCHASED = 1;
    }

    private final int purchaseState;
    private final boolean acknowledged;
    private final String purchaseToken;
    private final String sku;

    public Purchase(int purchaseState, boolean acknowledged, String purchaseToken, String sku) {
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
        this.purchaseToken = purchaseToken;
        this.sku = sku;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    public static class PurchasesResult {

        private final BillingResult billingResult;
        private final List<Purchase> purchasesList;

        public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
            this.billingResult = billingResult;
            this.purchasesList = purchasesList;
        }

        public BillingResult getBillingResult() {
            return billingResult;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
