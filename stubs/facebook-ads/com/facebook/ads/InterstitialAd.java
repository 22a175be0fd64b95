// Stand-in for Facebook Audience Network's InterstitialAd, an ad service that is not rebuilt
// here. It never has an ad: loadAd tells the listener's onError, and isAdLoaded stays false.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (adListener != null) {
            adListener.onError(this, new AdError("No ad: the ad service is a stand-in"));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
