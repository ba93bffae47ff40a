/*
 * Opens the start screen straight from an intent, without the splash. It checks that the screen
 * fills Snaptube_MyApplication's own list with the served entry, sets AdIds.ADMOB_NATIVE_AD from
 * it and opens HowToUseActivity within 5 s.
 */
package com.calridex.videodownloader;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartScreenTest extends ServedConfig {

    @Test
    public void startScreenLoadsTheAppConfigAndOpensTheHowToUseScreen() throws Exception {
        serve("howtousebanneradmode", "admob");
        RunApp.open(new Intent(RuntimeEnvironment.getApplication(), Caller_Start_Activity.class));
        assertEquals(HowToUseActivity.class.getName(), RunApp.awaitStarted(5000).getComponent().getClassName());
        assertEquals("admob", Snaptube_MyApplication.xnsvideo_data.get(0).howtousebanneradmode);
        assertEquals("fb-howtousebannerad", Snaptube_MyApplication.xnsvideo_data.get(0).fb_howtousebannerad);
        assertEquals("admob-nativeid", AdIds.ADMOB_NATIVE_AD);
    }
}
