/* Stand-in for the Google Mobile Ads listener: only the callbacks this app uses. */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
