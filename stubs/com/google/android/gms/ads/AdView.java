/*
 * Stand-in for the Google Mobile Ads banner view. There is no ad network here, so loadAd reports a
 * failure to the listener, posted to the main looper; only a test that sets adsAvailable makes it
 * report a loaded ad instead.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {

    public static boolean adsAvailable = false;

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike the real AdView, this sends no request and only posts a callback.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            if (adsAvailable) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(2);
            }
        });
    }
}
