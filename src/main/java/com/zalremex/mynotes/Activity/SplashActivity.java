/*
 * Runs the splash screen and then moves on exactly once, either to the main screen or to the terms
 * screen. When AppPref reports ad-free, only a 3 s timer is started. Otherwise a 10 s fallback
 * timer starts, fornpa asks the consent SDK for the user's status and may show a personalization
 * dialog, and afternpa loads an interstitial with or without the "npa" extra. The timers, the ad
 * callbacks and the dialog all share the Ad_Show flag. The first path that finds it true moves on,
 * and GotoMainScreen clears it so that later timers do nothing.
 */
package com.zalremex.mynotes.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.zalremex.mynotes.R;
import com.zalremex.mynotes.Utility.Ad_Global;
import com.zalremex.mynotes.Utility.AppPref;
import com.zalremex.mynotes.Utility.TwoButtonDialogListener;
import com.zalremex.mynotes.dailyAlarm.AlarmUtil;
import com.zalremex.mynotes.databinding.ActivitySplachBinding;

import java.lang.ref.WeakReference;

public class SplashActivity extends BaseActivity {

    Context context;
    ActivitySplachBinding binding;
    SplashActivity mActivity;
    /**
     * Static, so these are shared by every instance. The constructor resets both to false each
     * time a splash is created. Nothing in this class reads them.
     */
    public static boolean isRate=false;
    public static boolean isRateFlag=false;
    private AdManagerInterstitialAd mInterstitialAd;
    /**
     * The consent callback reads this reference to check that the splash still exists and is not
     * finishing before it shows the dialog.
     */
    private WeakReference<SplashActivity> mActivityWeakReference;

    // while true, the delayed timers and the loaded ad may still move on to the next screen
    boolean Ad_Show=true;

    public SplashActivity() {
        isRate = false;
        isRateFlag = false;
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splach);
        context = this;
        mActivity = this;
        // The consent callback in fornpa dereferences this reference, so it must already be set
        // when that callback runs.
        mActivityWeakReference = new WeakReference<>(mActivity);
    }

    @Override
    public void setViewListener() {

    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void init() {

        // In the ad-free path no ad is requested and no consent lookup is made, so the 3 s timer
        // is the only way forward.
        if (AppPref.getIsAdfree()) {

            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Ad_Show) {
                        GotoMainScreen();
                    }
                }
            }, 3000);
        }else {

            // Fallback: if neither a shown ad nor the consent dialog has cleared Ad_Show within 10
            // s, the splash moves on without an ad.
            new Handler(getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (Ad_Show) {
                        GotoMainScreen();
                    }
                }
            }, 10000);

            fornpa();

        }

    }

    public void GotoMainScreen() {
        // Cleared first so that any delayed runnable still pending, or an ad that finishes loading
        // late, sees false and does not navigate a second time.
        Ad_Show = false;
        // If the terms have not been accepted yet, alarms are set and the terms screen opens.
        // TermsServicesActivity sets this flag when the user continues, so later launches go
        // straight to MainActivity.
        if (AppPref.isIsTermOfService()) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        } else {
            AlarmUtil.setAllAlarm(this);
            startActivity(new Intent(getApplicationContext(), TermsServicesActivity.class));
        }
        // Finishing removes the splash, so back from the next screen does not return here, and
        // afternpa's isFinishing check keeps the gate closed.
        finish();
    }

  public void fornpa(){
      ConsentInformation consentInformation = ConsentInformation.getInstance(context);
      consentInformation.requestConsentInfoUpdate(Ad_Global.publisherIds, new ConsentInfoUpdateListener() {
          @Override
          public void onConsentInfoUpdated(ConsentStatus consentStatus) {

              Log.d("consentStatus",consentStatus.toString());
              Log.d("conse",""+ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown());
              // In the EEA or an unknown region, the stored consent status decides the request
              // type. Anywhere else, personalized ads are requested.
              if(ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
                  if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.PERSONALIZED) {
                      Ad_Global.npaflag=false;
                      afternpa();
                  }
                  if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
                      Ad_Global.npaflag=true;
                      afternpa();
                  }
                  // UNKNOWN means the user has not chosen yet. Ad_Show is cleared so the 10 s
                  // timer cannot leave while the dialog is open, and the dialog only appears if
                  // the activity is still alive.
                  if (ConsentInformation.getInstance(context).getConsentStatus() == ConsentStatus.UNKNOWN) {
                      Ad_Show = false;
                      try {
                          if (mActivityWeakReference.get() != null && !mActivityWeakReference.get().isFinishing()) {
                              showDialog();
                          }
                      } catch (Exception e) {
                          e.printStackTrace();
                      }
                  }
              }
              else {
                  Ad_Global.npaflag=false;
                  afternpa();
              }
          }
          @Override
          public void onFailedToUpdateConsentInfo(String errorDescription) {
              // If the consent lookup fails, Ad_Global.setnpa picks the flag and the ad is loaded
              // anyway.
              Ad_Global.setnpa(SplashActivity.this);
              afternpa();
          }
      });

    }

    public void afternpa(){
        try {

            AdManagerAdRequest adRequest = null;

            // Sending the "npa" extra with value "1" through the AdMobAdapter bundle requests
            // non-personalized ads. Without it, a plain request is built.
            if(Ad_Global.npaflag) {
              Log.d("NPA",""+Ad_Global.npaflag);
                // request non-personalized ads
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
               adRequest = new AdManagerAdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
            }
            else{
                Log.d("NPA",""+Ad_Global.npaflag);
                adRequest = new AdManagerAdRequest.Builder().build();
            }

            // Turns the gate back on, which the consent dialog may have turned off, unless the
            // splash has already moved on or closed. This lets either the loaded ad or the 10 s
            // timer move on, whichever comes first.
            Ad_Show = !isFinishing();

            // The load is asynchronous. Only one of its callbacks, or the 10 s timer, should end
            // up calling GotoMainScreen.
            AdManagerInterstitialAd.load(this, Ad_Global.AD_Full, adRequest,
                    new AdManagerInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                            FullScreenContentCallback fullScreenContentCallback  = new FullScreenContentCallback(){
                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    GotoMainScreen();
                                }
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    GotoMainScreen();
                                }
                            };



                            // Both dismissing the ad and failing to show it lead to the next
                            // screen, so the user is never left on the splash after an ad.
                            mInterstitialAd = interstitialAd;
                            mInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);

                            if (mInterstitialAd != null) {
                                // The ad is shown only if the timer has not already moved on.
                                // Otherwise the loaded ad is dropped. Ad_Show is cleared before
                                // show so that the 10 s timer cannot navigate underneath the ad.
                                if (Ad_Show) {
                                    Ad_Show = false;
                                    try {
                                        mInterstitialAd.show(SplashActivity.this);

                                    } catch (Exception e) {
                                        // If show throws, no full-screen callback will fire, so
                                        // the splash moves on directly.
                                        GotoMainScreen();
                                    }
                                }
                            }
                        }



                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // A failed load shortens the wait. For example, a failure at 2 s moves
                            // on at about 5 s instead of 10 s, unless the gate was already closed.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (Ad_Show) {
                                        GotoMainScreen();
                                    }
                                }
                            }, 3000);
                        }
                    });
        } catch (Exception e) {
            // Any exception while building or loading the request moves on immediately rather than
            // waiting for the timer.
            GotoMainScreen();
        }

    }

    private void showDialog() {
        // Cancel finishes the splash without moving on. Ad_Show is already false at this point, so
        // the pending 10 s timer also does nothing. OK stores the chosen consent status,
        // recomputes the flag through setnpa, and reopens the gate through afternpa.
        Ad_Global.showPersonalizeDialog(true, this, getString(R.string.app_name),
                getString(R.string.app_description1), getString(R.string.app_description2), getString(R.string.app_description3), new TwoButtonDialogListener() {
                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onOk(boolean personalized) {
                        if (personalized)
                            ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.PERSONALIZED);
                        else
                            ConsentInformation.getInstance(context).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        Ad_Global.setnpa(SplashActivity.this);
                        afternpa();

                    }
                });
    }

}
