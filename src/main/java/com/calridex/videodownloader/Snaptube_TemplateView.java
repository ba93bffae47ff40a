/*
 * Builds its three children in code, stacked vertically as headline, body, call to action, so
 * child 0 is the headline that HowToUseActivityTest reads. setNativeAd copies the ad's three texts
 * into them, and a later call replaces them; setStyles only changes the background.
 */
package com.calridex.videodownloader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

// Shows an AdMob native ad: its headline, body and call to action.
public class Snaptube_TemplateView extends LinearLayout {
    private final TextView headline;
    private final TextView body;
    private final Button callToAction;

    public Snaptube_TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headline = new TextView(context);
        body = new TextView(context);
        callToAction = new Button(context);
        addView(headline);
        addView(body);
        addView(callToAction);
    }

    public void setStyles(NativeTemplateStyle styles) {
        // A style built without a color keeps the current background.
        if (styles.getMainBackgroundColor() != null) {
            setBackground(styles.getMainBackgroundColor());
        }
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
    }
}
