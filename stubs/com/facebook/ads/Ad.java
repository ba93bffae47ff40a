// Stand-in for Facebook Audience Network (com.facebook.ads), an ad service that can't be had here.
// An ad of one placement: loadAd() answers later on the main looper, to the listener set by then:
// no placement id, an error; else loaded.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class Ad {
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    final String placementId;
    AdListener listener;

    Ad(String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        mainHandler.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(this, new AdError());
            } else {
                listener.onAdLoaded(this);
            }
        });
    }
}
