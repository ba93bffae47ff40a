// Stand-in for StartApp's Mrec banner (com.startapp), an ad service that can't be had here: a purple block.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class Mrec extends View {
    public Mrec(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(142, 36, 170));
        setMinimumWidth(300);
        setMinimumHeight(250);
    }
}
