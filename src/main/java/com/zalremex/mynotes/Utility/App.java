/*
 * Keeps the Application as a static context and instance, both set in onCreate, where it also
 * starts the Mobile Ads SDK. It builds one shared BillingClient from that stored context the first
 * time it is asked for one.
 */
package com.zalremex.mynotes.Utility;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.List;

public class App extends Application {
    private static Context context;
    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are assigned first in onCreate, so getInstance and getContext return null
        // until the Application has been created.
        mInstance = this;
        context = this;


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
    }

    public static Context getContext() {
        return context;
    }

    private static App mInstance;

    public static synchronized App getInstance() {
        return mInstance;
    }

    static BillingClient billingClient;
    public static BillingClient getBillingClient() {
        // The client is built once on the first call and cached in this static field, so later
        // calls get the same client. It uses the context stored in onCreate, so it must not be
        // called before that runs.
        if(billingClient == null){
            billingClient = BillingClient.newBuilder(context)
                    .setListener(new PurchasesUpdatedListener() {
                        @Override
                        public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {

                        }
                    })
                    .enablePendingPurchases()
                    .build();
        }
        return billingClient;
    }
}
