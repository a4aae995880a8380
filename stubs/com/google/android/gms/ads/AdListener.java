// Stand-in for Google Mobile Ads' AdListener: the callbacks AdView makes; they do nothing here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
