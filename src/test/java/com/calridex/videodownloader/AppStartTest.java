/*
 * Launches the app through its launcher intent with both storage permissions granted in advance.
 * It checks that the splash reads the served entry, copies its AdMob interstitial id into AdIds
 * and opens the start screen within 5 s.
 */
package com.calridex.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends ServedConfig {

    @Test
    public void launchWithStorageAccessReadsTheConfigAndOpensTheStartScreen() throws Exception {
        serve("splashmode", "off");
        // These are granted before launch, so this test answers no permission prompt, unlike
        // SplashScreenTest.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(RuntimeEnvironment.getApplication() instanceof Snaptube_MyApplication);
        RunApp.launch();
        Intent started = RunApp.awaitStarted(5000);
        assertEquals(Caller_Start_Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("off", Caller_SplashScreen.xnsvideo_data.get(0).splashmode);
        assertEquals("admob-interid", Caller_SplashScreen.xnsvideo_data.get(0).admob_interid);
        assertEquals("admob-interid", AdIds.ADMOB_INTER_AD);
        // reset() sets this false before each test, so true shows that this run set it.
        assertTrue(AdIds.ADMOB_FETCH_IDS);
    }
}
