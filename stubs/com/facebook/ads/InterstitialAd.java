// Stand-in for Facebook Audience Network's interstitial ad: show() displays it, and it is dismissed at once.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends Ad {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        InterstitialAdListener shownTo = (InterstitialAdListener) listener;
        mainHandler.post(() -> {
            shownTo.onInterstitialDisplayed(this);
            shownTo.onInterstitialDismissed(this);
        });
    }
}
