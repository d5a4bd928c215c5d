/*
 * Shows the pro upgrade screen and runs Google Play Billing for two subscriptions and one one-time
 * lifetime product. Setup builds and connects a BillingClient; once connected it reads owned
 * purchases synchronously, marks owned cards as subscribed, acknowledges them and clears the
 * ad-free preference when nothing is owned, then asynchronously loads prices into the SkuDetails
 * fields. Card taps launch a billing flow from those fields, and results come back through
 * onPurchasesUpdated, which sets the ad-free preference and, after acknowledgement, asks the user
 * to restart. The previous-purchase fields filled during the queries decide whether a subscription
 * tap is a new purchase or a plan change.
 */
package com.zalremex.mynotes.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.Utility.SubscriptionConstant;
import com.zalremex.mynotes.databinding.ActivityProVersionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the BillingClient's purchase listener in setBinding, so the outcome of every
 * billing flow launched here comes back through onPurchasesUpdated.
 */
public class ProVersionActivity extends BaseActivity implements PurchasesUpdatedListener, View.OnClickListener {

    ActivityProVersionBinding binding;
    BillingClient billingClient;


    /**
     * Product details for the three cards; each stays null until its querySkuDetailsAsync answer
     * arrives, and purchaseSub and purchaseInApp treat null as not loaded yet.
     */
    SkuDetails skuDetMonthly, skuDetYearly, skuDetForever;

    /**
     * Product id and token of the last PURCHASED item seen by the purchase queries; the in-app
     * query runs after the subscription one, so an owned lifetime product overwrites a
     * subscription here. Empty means nothing owned, which purchaseSub reads as a new purchase.
     */
    private String previousSubsSku = "", previousSubsPurchaseToken = "";
    private String purchaseSku = "";
    /**
     * Set by either query when any purchase is PURCHASED; setup reads it right after both queries
     * to decide whether to clear the ad-free flag.
     */
    private boolean isPurchased = false;
    /**
     * True only between a successful setup and a service disconnect.
     */
    private boolean isServiceConnected = false;

    @Override
    public void setBinding() {
        // Both window calls come before the content view is set, as Android requires
        // requestWindowFeature to run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_version);
        InitView();
        // The client must be built, with pending purchases allowed, before initBillingClient
        // starts its connection.
        billingClient = BillingClient.newBuilder(ProVersionActivity.this).setListener(this).enablePendingPurchases().build();
        initBillingClient();
    }

    @Override
    public void init() {

    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void setViewListener() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.cardMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The monthly id is passed to purchaseSub so it can be compared against the
                // subscription already owned.
                purchaseSku = SubscriptionConstant.SubscriptionStstus.SKU_SUB_MONTHLY.getSubscriptionStatus();
                purchaseSub(SubscriptionConstant.SubscriptionStstus.SKU_SUB_MONTHLY.getSubscriptionStatus(), skuDetMonthly);
            }
        });
        binding.cardYearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purchaseSku = SubscriptionConstant.SubscriptionStstus.SKU_SUB_YEARLY.getSubscriptionStatus();
                purchaseSub(SubscriptionConstant.SubscriptionStstus.SKU_SUB_YEARLY.getSubscriptionStatus(), skuDetYearly);
            }
        });
        binding.cardLifeTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purchaseSku = SubscriptionConstant.SubscriptionStstus.SKU_INAPP_FOREVER.getSubscriptionStatus();
                // The lifetime card skips purchaseSub's plan-change logic because a one-time
                // product has no old subscription to replace.
                purchaseInApp(skuDetForever);

            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Wires the back button and a tap-to-highlight handler per card, handing
     * getSelectedSubscription that card's own views.
     */
    private void InitView() {

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.cardMonthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSelectedSubscription(binding.cardMonthly, binding.tvMoth, binding.tvPriceMonth, binding.tvPayMonthly, binding.txtMonthlySubscribed, binding.imgDoneMonthly);
            }
        });

        binding.cardYearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSelectedSubscription(binding.cardYearly, binding.tvYear, binding.tvPerYearly, binding.tvPerYearly, binding.txtYearlySubscribed, binding.imgDoneYearly);
            }
        });
        binding.cardLifeTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSelectedSubscription(binding.cardLifeTime, binding.tvForever, binding.tvPriceForever, binding.tvAccessForever, binding.txtForeverSubscribed, binding.imgDoneforever);
            }
        });
        binding.cardMonthly.setOnClickListener(this);
        binding.cardYearly.setOnClickListener(this);
        binding.cardLifeTime.setOnClickListener(this);
    }

    /**
     * Resets all three cards to the unselected look (white background, default text colours,
     * subscribed labels hidden, per-period captions shown) and then styles only the given card.
     * Example: tapping the yearly card whitens monthly and lifetime, turns yearly dark with white
     * text, shows its subscribed label and tick and hides its caption.
     */
    private void getSelectedSubscription(CardView cardType, TextView tvType, TextView subsPrice, TextView tvPer, TextView tvSubscribed, ImageView imgDone) {

        binding.cardMonthly.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.cardYearly.setCardBackgroundColor(getResources().getColor(R.color.white));
        binding.cardLifeTime.setCardBackgroundColor(getResources().getColor(R.color.white));

        binding.tvMoth.setTextColor(getResources().getColor(R.color.textColor2));
        binding.tvPriceMonth.setTextColor(getResources().getColor(R.color.textColor1));
        binding.tvPayMonthly.setTextColor(getResources().getColor(R.color.textColor2));

        binding.tvYear.setTextColor(getResources().getColor(R.color.textColor2));
        binding.tvPerYearly.setTextColor(getResources().getColor(R.color.textColor2));

        binding.tvForever.setTextColor(getResources().getColor(R.color.textColor2));
        binding.tvPriceForever.setTextColor(getResources().getColor(R.color.textColor1));
        binding.tvAccessForever.setTextColor(getResources().getColor(R.color.textColor2));

        binding.txtMonthlySubscribed.setVisibility(View.GONE);
        binding.txtYearlySubscribed.setVisibility(View.GONE);
        binding.txtForeverSubscribed.setVisibility(View.GONE);

        binding.tvPayMonthly.setVisibility(View.VISIBLE);
        binding.tvPerYearly.setVisibility(View.VISIBLE);
        binding.tvAccessForever.setVisibility(View.VISIBLE);

        cardType.setCardBackgroundColor(getResources().getColor(R.color.dark_clue_square));

        tvType.setTextColor(getResources().getColor(R.color.white));
        subsPrice.setTextColor(getResources().getColor(R.color.white));
        tvPer.setTextColor(getResources().getColor(R.color.white));
        tvSubscribed.setVisibility(View.VISIBLE);
        imgDone.setVisibility(View.VISIBLE);
        tvPer.setVisibility(View.GONE);
    }


    private void initBillingClient() {
        // Connection is asynchronous; nothing in the setup callback runs until it reports OK, and
        // a non-OK setup leaves the screen without prices or owned-state markers.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {


                    isServiceConnected = true;

                    // Both queries run synchronously and set isPurchased before the check below,
                    // so the ad-free flag is cleared only when neither a subscription nor the
                    // lifetime product is PURCHASED. Example: an owner of only the yearly plan
                    // sets isPurchased true and keeps the flag.
                    queryPurchaseSubs();
                    queryPurchaseInApp();
                    if (!isPurchased) {
                        AppPref.setIsAdfree(false);
                    }
                    // Price loading runs last and is asynchronous; until its callbacks land, the
                    // SkuDetails fields stay null.
                    showAvailableSubProducts();
                    showAvailableInAppProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                isServiceConnected = false;
            }
        });
    }

    private void showAvailableSubProducts() {
        // Both subscription ids go in one SUBS request, and the answer fills skuDetMonthly and
        // skuDetYearly by matching each result's id.
        List<String> skuList = new ArrayList<>();
        skuList.add(SubscriptionConstant.SubscriptionStstus.SKU_SUB_MONTHLY.getSubscriptionStatus());
        skuList.add(SubscriptionConstant.SubscriptionStstus.SKU_SUB_YEARLY.getSubscriptionStatus());


        SkuDetailsParams.Builder skuDetails = SkuDetailsParams.newBuilder();
        skuDetails.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(skuDetails.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult responseCode, List<SkuDetails> skuDetailsList) {
                // Each returned item is matched by id, so the order of results does not matter and
                // unknown ids are ignored.
                for (SkuDetails skuDetails : skuDetailsList) {
                    if (skuDetails.getSku().equals(SubscriptionConstant.SubscriptionStstus.SKU_SUB_MONTHLY.getSubscriptionStatus())) {
                        skuDetMonthly = skuDetails;
                        binding.tvPriceMonth.setText(skuDetails.getPrice());
                    }
                    if (skuDetails.getSku().equals(SubscriptionConstant.SubscriptionStstus.SKU_SUB_YEARLY.getSubscriptionStatus())) {
                        skuDetYearly = skuDetails;
                        binding.tvYearlyPrice.setText(skuDetails.getPrice());
                    }
                }
            }
        });
    }

    private void showAvailableInAppProducts() {
        // Same pattern as the subscription query but with the INAPP type, since the lifetime
        // product is a one-time purchase rather than a subscription.
        List<String> skuList = new ArrayList<>();
        skuList.add(SubscriptionConstant.SubscriptionStstus.SKU_INAPP_FOREVER.getSubscriptionStatus());
        SkuDetailsParams.Builder skuDetails = SkuDetailsParams.newBuilder();
        skuDetails.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        billingClient.querySkuDetailsAsync(skuDetails.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult responseCode, List<SkuDetails> skuDetailsList) {
                for (SkuDetails skuDetails : skuDetailsList) {
                    if (skuDetails.getSku().equals(SubscriptionConstant.SubscriptionStstus.SKU_INAPP_FOREVER.getSubscriptionStatus())) {
                        skuDetForever = skuDetails;
                        binding.tvPriceForever.setText(skuDetails.getPrice());
                    }
                }
            }
        });
    }

    //query purchases
    void queryPurchaseSubs() {
        // queryPurchases is a synchronous call that needs a ready client; when it is not ready a
        // short toast is shown and no card or flag is updated.
        if (!billingClient.isReady()) {
            Toast.makeText(this, "BillingClient Not Ready", Toast.LENGTH_SHORT).show();
            return;
        }

        Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
        if (result != null) {
            List<Purchase> purchaseList = result.getPurchasesList();

            if (purchaseList != null && purchaseList.size() > 0) {
                // For each PURCHASED subscription: marks the app as purchased, records it as the
                // previous subscription for plan changes, marks its card as subscribed with the
                // click listener removed, and acknowledges it if needed.
                for (Purchase purchase : purchaseList) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        isPurchased = true;
                        // The restart prompt appears only on the change from not ad-free to
                        // ad-free, so an owner whose flag is already set is not asked again on
                        // each visit.
                        if (!AppPref.getIsAdfree()) {
                            AppPref.setIsAdfree(true);
                            restartapp("Pro Version is already Purchased.");
                        }
                        previousSubsSku = purchase.getSku();
                        previousSubsPurchaseToken = purchase.getPurchaseToken();
                        // Ids are compared ignoring case here, unlike the exact equals used when
                        // matching prices.
                        if (purchase.getSku().equalsIgnoreCase(SubscriptionConstant.SubscriptionStstus.SKU_SUB_MONTHLY.getSubscriptionStatus())) {
                            // Removing the listener stops a repeat purchase of the plan already
                            // owned.
                            binding.cardMonthly.setOnClickListener(null);
                            binding.tvPayMonthly.setVisibility(View.GONE);
                            binding.txtMonthlySubscribed.setVisibility(View.VISIBLE);
                            binding.imgDoneMonthly.setVisibility(View.VISIBLE);
                        } else if (purchase.getSku().equalsIgnoreCase(SubscriptionConstant.SubscriptionStstus.SKU_SUB_YEARLY.getSubscriptionStatus())) {
                            binding.cardYearly.setOnClickListener(null);
                            binding.tvPerYearly.setVisibility(View.GONE);
                            binding.txtYearlySubscribed.setVisibility(View.VISIBLE);
                            binding.imgDoneYearly.setVisibility(View.VISIBLE);
                        }
                        // Acknowledging here covers owned purchases that were never acknowledged,
                        // such as ones whose acknowledge in handlePurchase did not complete.
                        if (!purchase.isAcknowledged()) {
                            acknowledgePurchase(purchase);
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors queryPurchaseSubs for one-time products, except that it returns without a message
     * when the client is not ready.
     */
    void queryPurchaseInApp() {
        if (!billingClient.isReady()) {
            return;
        }
        Purchase.PurchasesResult result = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        if (result != null) {
            List<Purchase> purchaseList = result.getPurchasesList();

            if (purchaseList != null && purchaseList.size() > 0) {
                for (Purchase purchase : purchaseList) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        isPurchased = true;
                        if (!AppPref.getIsAdfree()) {
                            AppPref.setIsAdfree(true);
                            restartapp("Pro Version is already Purchased.");
                        }
                        previousSubsSku = purchase.getSku();
                        previousSubsPurchaseToken = purchase.getPurchaseToken();

                        // Owning the lifetime product greys both subscription cards with a grey
                        // foreground, disables and unhooks them, and marks the lifetime card as
                        // owned, so no subscription can be bought on top of it.
                        if (purchase.getSku().equalsIgnoreCase(SubscriptionConstant.SubscriptionStstus.SKU_INAPP_FOREVER.getSubscriptionStatus())) {
                            AppPref.setIsAdfree(true);

                            int newColor = getResources().getColor(R.color.color_grey);
                            ColorDrawable disableColor = new ColorDrawable(newColor);
                            binding.cardMonthly.setForeground(disableColor);
                            binding.cardYearly.setForeground(disableColor);
                            binding.cardMonthly.setOnClickListener(null);
                            binding.cardMonthly.setEnabled(false);
                            binding.cardYearly.setOnClickListener(null);
                            binding.cardYearly.setEnabled(false);
                            binding.cardLifeTime.setOnClickListener(null);
                            binding.tvAccessForever.setVisibility(View.GONE);
                            binding.txtForeverSubscribed.setVisibility(View.VISIBLE);
                            binding.imgDoneforever.setVisibility(View.VISIBLE);

                        }
                        if (!purchase.isAcknowledged()) {
                            acknowledgePurchase(purchase);
                        }
                    }
                }
            }
        }
    }

    //acknowledge purchases
    void acknowledgePurchase(Purchase p) {
        // The purchase token identifies the single purchase being confirmed.
        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(p.getPurchaseToken()).build();
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                int response = billingResult.getResponseCode();
                switch (response) {
                    case BillingClient.BillingResponseCode.OK:
                        break;
                    default:

                }
            }
        });
    }

    //purchasing subscription
    private void purchaseSub(String subID, SkuDetails skudetails) {
        // Null details mean the price query has not answered yet; restarting the connection
        // re-runs the purchase queries and reloads prices, and the user is told to try again.
        if (skudetails == null) {
            initBillingClient();
            Toast.makeText(this, "Server Error. Please try again..", Toast.LENGTH_SHORT).show();
        } else {
            // Three cases by owned subscription: a different plan is owned, so the flow replaces
            // it, with IMMEDIATE_WITH_TIME_PRORATION switching at once and crediting unused time;
            // none is owned, so it is a fresh purchase; the same plan is owned, so no flow is
            // launched. Example: owning monthly and tapping yearly passes the monthly id and token
            // as the old subscription.
            if (!previousSubsSku.isEmpty() && !previousSubsSku.equals(subID)) {
                //upgrade downgrade
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setOldSku(previousSubsSku, previousSubsPurchaseToken)
                        .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITH_TIME_PRORATION)
                        .setSkuDetails(skudetails)
                        .build();
                // The outcome of the purchase itself arrives later through onPurchasesUpdated.
                int response = billingClient.launchBillingFlow(ProVersionActivity.this, flowParams).getResponseCode();
            } else if (previousSubsSku.isEmpty()) {
                //new purchase
                BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skudetails)
                        .build();
                int response = billingClient.launchBillingFlow(ProVersionActivity.this, flowParams).getResponseCode();
            }
        }
    }

    /**
     * Buys the lifetime product with a plain flow, handling null details the same way purchaseSub
     * does.
     */
    private void purchaseInApp(SkuDetails skudetails) {
        if (skudetails == null) {
            initBillingClient();
            Toast.makeText(this, "Server Error. Please try again...", Toast.LENGTH_SHORT).show();
        } else {
            BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skudetails)
                    .build();
            int response = billingClient.launchBillingFlow(ProVersionActivity.this, flowParams).getResponseCode();
        }
    }


    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Only an OK result with a purchase list is handled; any other response code, such as a
        // user cancel, shows nothing.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            Toast.makeText(this, "Purchase successfully done", Toast.LENGTH_SHORT).show();
            for (Purchase p : purchases) {
                handlePurchase(p);
            }

        }
    }

    //verify and update local data
    void handlePurchase(Purchase purchase) {
        // Purchases in any other state, such as pending, leave the ad-free flag unchanged.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            AppPref.setIsAdfree(true);
            // The restart prompt is shown from the acknowledge callback whatever its result, and
            // only for purchases not yet acknowledged; an already acknowledged purchase sets the
            // flag without a prompt.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        restartapp("Pro Version is Purchased Successfully.");
                    }
                });
            }
        }
    }

    /**
     * Shows a non-cancelable dialog whose only button relaunches the app: the launch intent for
     * this package is started with flags that clear the existing task, this activity finishes, and
     * System.exit ends the process, so the relaunch starts in a fresh process.
     */
    public void restartapp(String message) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_MaterialComponents_DayNight_Dialog_Alert);
            builder.setMessage(message + "\n\nRestart Application for Pro Version!")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {


                            Intent mStartActivity = getBaseContext().getPackageManager()
                                    .getLaunchIntentForPackage(getBaseContext().getPackageName());

                            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                            startActivity(mStartActivity);
                            finish();
                            System.exit(0);
                        }
                    });
            AlertDialog alert1 = builder.create();
            alert1.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
