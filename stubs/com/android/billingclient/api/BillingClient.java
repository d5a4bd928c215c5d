// Stand-in for Play Billing 3.x: always unpaid (BILLING_UNAVAILABLE, no purchases); no network. Not the library.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * The client the app talks to. newBuilder(...).build() gives a client that is never ready and
 * answers BILLING_UNAVAILABLE (3) to everything. Tests may subclass this class to answer otherwise.
 */
public abstract class BillingClient {

    /**
     * Only two of the library's response codes are defined in this stub.
     */
    public interface BillingResponseCode {
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
    }

    public interface SkuType {
        String SUBS = "subs";
        String INAPP = "inapp";
    }

    /**
     * The context is ignored in this stub, which never binds to the Play Store billing service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Stand-in: posts onBillingSetupFinished(BillingResult(3)). */
    public abstract void startConnection(BillingClientStateListener listener);

    /** Stand-in: false. */
    public abstract boolean isReady();

    /** Stand-in: PurchasesResult(BillingResult(3), empty list). */
    public abstract Purchase.PurchasesResult queryPurchases(String skuType);

    /** Stand-in: posts onSkuDetailsResponse(BillingResult(3), empty list). */
    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    /** Stand-in: posts onAcknowledgePurchaseResponse(BillingResult(3)). */
    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params,
                                             AcknowledgePurchaseResponseListener listener);

    /** Stand-in: returns BillingResult(3); no purchase update follows. */
    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public static final class Builder {

        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * This stub builds without any checks, unlike Play Billing 3.x, whose build throws
         * IllegalArgumentException when no purchases listener was set or enablePendingPurchases
         * was never called.
         */
        public BillingClient build() {
            return new Unavailable(listener);
        }
    }

    /** The client built by Builder: billing is never available here. */
    private static final class Unavailable extends BillingClient {

        /** Kept as the library keeps it; the stand-in never calls it. */
        @SuppressWarnings("unused")
        private final PurchasesUpdatedListener purchasesUpdatedListener;

        Unavailable(PurchasesUpdatedListener purchasesUpdatedListener) {
            this.purchasesUpdatedListener = purchasesUpdatedListener;
        }

        private static BillingResult unavailable() {
            return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE,
                    "Billing is unavailable (stand-in).");
        }

        private static void post(Runnable runnable) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }

        @Override
        public void startConnection(final BillingClientStateListener listener) {
            if (listener == null) {
                return;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onBillingSetupFinished(unavailable());
                }
            });
        }

        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public Purchase.PurchasesResult queryPurchases(String skuType) {
            return new Purchase.PurchasesResult(unavailable(), new ArrayList<Purchase>());
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
            if (listener == null) {
                return;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onSkuDetailsResponse(unavailable(), new ArrayList<SkuDetails>());
                }
            });
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                        final AcknowledgePurchaseResponseListener listener) {
            if (listener == null) {
                return;
            }
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onAcknowledgePurchaseResponse(unavailable());
                }
            });
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            return unavailable();
        }
    }
}
