// Stand-in for Google Mobile Ads: no network; every load fails with no fill. Not the library.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** An empty FrameLayout; loadAd posts the listener's onAdFailedToLoad. */
public class AdView extends FrameLayout {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    /** Ignored. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Ignored. */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** Posts onAdFailedToLoad(code 3, "No fill.") to the listener set at the time of the call. */
    public void loadAd(AdRequest request) {
        final AdListener listener = adListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }
}
