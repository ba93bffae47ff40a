/*
 * Checks the How-to-use screen's ad slots for each mode the served entry gives, and its toast when
 * there is no active network. Each test reaches the screen as the app does: howToUse opens the
 * start screen, follows the intent it starts, then keeps running the looper so that ad answers
 * posted after setup arrive before the views are read.
 */
package com.calridex.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.startapp.android.publish.ads.banner.Mrec;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class HowToUseActivityTest extends ServedConfig {

    // Opens the start screen and the How-to-use screen that it opens, and lets the ads answer.
    private static Activity howToUse() throws Exception {
        RunApp.open(new Intent(RuntimeEnvironment.getApplication(), Caller_Start_Activity.class));
        Activity howToUse = RunApp.open(RunApp.awaitStarted(5000));
        // The result is dropped; the 300 ms only let posted callbacks run, such as
        // com.facebook.ads.Ad's loadAd answer on the main looper.
        RunApp.awaitStarted(300);
        return howToUse;
    }

    private static String text(Activity activity, int container, int view) {
        // Searches inside the container because both containers hold views with the same ids, and
        // an activity-wide lookup returns the first match.
        return ((TextView) activity.findViewById(container).findViewById(view)).getText().toString();
    }

    @Test
    public void facebookSlotsShowEachTheirOwnPlacement() throws Exception {
        serve("howtousebanneradmode", "fb", "howtousenativeadmode", "fb");
        Activity activity = howToUse();
        assertEquals("fb-howtousebannerad", text(activity, R.id.native_ad_container, R.id.native_ad_title));
        assertEquals("fb-howtousenativead", text(activity, R.id.native_ad_container_1, R.id.native_ad_title));
        assertEquals("Ad body", text(activity, R.id.native_ad_container_1, R.id.native_ad_body));
        assertEquals("Install", text(activity, R.id.native_ad_container_1, R.id.native_ad_call_to_action));
    }

    @Test
    public void admobSlotsShowTheTemplatesWithTheNativeAd() throws Exception {
        serve("howtousebanneradmode", "admob", "howtousenativeadmode", "admob");
        Activity activity = howToUse();
        // Both templates show the same AdMob native id as the text of child 0, the headline view
        // of Snaptube_TemplateView.
        for (int template : new int[]{R.id.my_template, R.id.my_mid_template}) {
            ViewGroup shown = activity.findViewById(template);
            assertEquals(View.VISIBLE, shown.getVisibility());
            assertEquals("admob-nativeid", ((TextView) shown.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void offSlotsAreHiddenAndStartAppShowsAnMrec() throws Exception {
        serve("howtousebanneradmode", "off", "howtousenativeadmode", "off", "startappnativemode", "start");
        Activity activity = howToUse();
        assertEquals(View.GONE, activity.findViewById(R.id.howusebanner).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.howtousenativelayout).getVisibility());
        ViewGroup mainLayout = activity.findViewById(R.id.mainLayout);
        assertEquals(View.VISIBLE, mainLayout.getVisibility());
        // startappnativemode works apart from the two slot modes: with both "off", mainLayout is
        // still shown with an Mrec first.
        assertTrue(mainLayout.getChildAt(0) instanceof Mrec);
    }

    @Test
    public void withoutANetworkItAsksToConnect() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, howToUse still reaches HowToUseActivity (it would throw
        // otherwise), and a "Connect Internet" toast is expected.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        howToUse();
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
    }
}
