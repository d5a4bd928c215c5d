package com.zalremex.mynotes.Utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.databinding.DialogConfirmationItemBinding;

/**
 * Ad settings shared by the screens: unit ids, the consent flag, the consent dialog, the banner
 * of the main screen and the native ad of the folder screen.
 */
public class Ad_Global {

    /** Publisher ids for the consent request (the consent stand-in ignores them). */
    public static String[] publisherIds = {"pub-0000000000000000"};

    /** True: requests ask for non-personalised ads (npa=1). */
    public static boolean npaflag = false;

    public static final String AD_Full = "/6499/example/interstitial";
    public static final String BANNER_ID = "/6499/example/banner";
    public static final String NATIVE_ID = "/6499/example/native";

    /** Interstitials shown in this process, and the most that may be shown. */
    public static int adCount = 0;
    public static int adLimit = 3;

    /** Non-personalised ads unless the user chose personalised ones. */
    public static void setnpa(Context context) {
        npaflag = ConsentInformation.getInstance(context).getConsentStatus() != ConsentStatus.PERSONALIZED;
    }

    /**
     * Consent dialog: title and three paragraphs; "Personalized ads" answers onOk(true),
     * "Non-personalized ads" onOk(false), Close onCancel(). From the splash it cannot be dismissed
     * by back or a touch outside.
     */
    public static void showPersonalizeDialog(boolean fromSplash, Activity activity, String title, String desc1, String desc2, String desc3, TwoButtonDialogListener listener) {
        DialogConfirmationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_confirmation_item, null, false);
        Dialog dialog = new Dialog(activity, R.style.DialogCustomTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(!fromSplash);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.tvTitle.setText(title);
        binding.tvDesc1.setText(desc1);
        binding.tvDesc2.setText(desc2);
        binding.tvDesc3.setText(desc3);
        binding.cardPersonalized.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onOk(true);
        });
        binding.cardNonPersonalized.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onOk(false);
        });
        binding.imgCancel.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        dialog.show();
    }

    /**
     * Banner in flAdplaceholder; llAdBack is shown once an ad loads and hidden when none does, and
     * is always hidden for ad-free users.
     */
    public static void setBannerAd(Context context, LinearLayout llAdBack, FrameLayout flAdplaceholder) {
        if (AppPref.getIsAdfree()) {
            llAdBack.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(context);
        adView.setAdUnitId(BANNER_ID);
        adView.setAdSize(AdSize.BANNER);
        flAdplaceholder.removeAllViews();
        flAdplaceholder.addView(adView);

        AdManagerAdRequest adRequest;
        if (npaflag) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = new AdManagerAdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        } else {
            adRequest = new AdManagerAdRequest.Builder().build();
        }
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                llAdBack.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                llAdBack.setVisibility(View.GONE);
            }
        });
        adView.loadAd(adRequest);
    }

    /** Fills the views of ad_admob_native_medium from the ad, then hands the ad to the view. */
    public static void populateMedium(NativeAd nativeAd, NativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        Button callToAction = adView.findViewById(R.id.ad_call_to_action);
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);

        headline.setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            body.setVisibility(View.INVISIBLE);
        } else {
            body.setVisibility(View.VISIBLE);
            body.setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            callToAction.setVisibility(View.INVISIBLE);
        } else {
            callToAction.setVisibility(View.VISIBLE);
            callToAction.setText(nativeAd.getCallToAction());
        }
        adView.setNativeAd(nativeAd);
    }
}
