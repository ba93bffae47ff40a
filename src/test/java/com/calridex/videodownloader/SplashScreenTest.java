/*
 * Runs the splash through each splash mode and each kind of config answer, checking which screen
 * it opens, after how long and what it keeps of the entry. Most tests launch the app, answer the
 * storage prompt with Allow and wait for the next activity start. Because RunApp.awaitStarted also
 * sleeps 50 ms of real time per step, the real clock can measure the seven-second case.
 */
package com.calridex.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SplashScreenTest extends ServedConfig {

    // Launches the app, allows storage access and returns the screen that the splash opens within ms.
    private static String startedAfterAllow(long ms) throws Exception {
        RunApp.answer(RunApp.launch(), true);
        Intent started = RunApp.awaitStarted(ms);
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void facebookInterstitialShowsBehindTheLoadingDialogThenOpensTheStartScreen() throws Exception {
        serve("splashmode", "fb");
        assertEquals(Caller_Start_Activity.class.getName(), startedAfterAllow(5000));
        // The latest dialog is still recorded after the start, which shows that a loading dialog
        // appeared.
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void facebookLoadErrorOpensTheStartScreen() throws Exception {
        // An empty placement id makes com.facebook.ads.Ad report onError, after which the splash
        // must go on without any dialog.
        serve("splashmode", "fb", "fb_splash_inter", "");
        assertEquals(Caller_Start_Activity.class.getName(), startedAfterAllow(5000));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void admobInterstitialShowsAfterTheOverlayThenOpensTheStartScreen() throws Exception {
        serve("splashmode", "admob");
        Activity splash = RunApp.launch();
        RunApp.answer(splash, true);
        View overlay = splash.findViewById(R.id.admob_showing);
        // Polls 100 ms at a time, for up to 5 s, until the overlay shows, and fails if an activity
        // starts first.
        for (int i = 0; i < 50 && overlay.getVisibility() != View.VISIBLE; i++) {
            assertNull(RunApp.awaitStarted(100));
        }
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // The overlay must stay up for at least 1.5 s before the start screen opens and the
        // overlay is hidden again.
        assertNull(RunApp.awaitStarted(1500));
        assertEquals(Caller_Start_Activity.class.getName(), RunApp.awaitStarted(5000).getComponent().getClassName());
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void admobFailedLoadOpensTheStartScreen() throws Exception {
        serve("splashmode", "admob", "admob_interid", "");
        assertEquals(Caller_Start_Activity.class.getName(), startedAfterAllow(5000));
    }

    @Test
    public void errorAnswerGivesADefaultConfigAndOpensTheStartScreenOnce() throws Exception {
        // ConfigServer answers 404 on this path, as it does on any path other than its two.
        pointServerAt("/missing");
        assertEquals(Caller_Start_Activity.class.getName(), startedAfterAllow(5000));
        assertEquals(1, Caller_SplashScreen.xnsvideo_data.size());
        assertTrue(Caller_SplashScreen.xnsvideo_data.get(0).check_localad);
        assertEquals("", Caller_SplashScreen.xnsvideo_data.get(0).splashmode);
        // Nothing more may start in the next 8 s, which is longer than the seven seconds the
        // splash waits when no answer is usable.
        assertNull(RunApp.awaitStarted(8000));
    }

    @Test
    public void noUsableAnswerOpensTheStartScreenAfterSevenSeconds() throws Exception {
        // ConfigServer then answers {"success":0}, which leaves the list empty and makes the
        // splash wait at least 7 s.
        serveNothing();
        long start = System.currentTimeMillis();
        assertEquals(Caller_Start_Activity.class.getName(), startedAfterAllow(10000));
        assertTrue(System.currentTimeMillis() - start >= 7000);
        assertTrue(Caller_SplashScreen.xnsvideo_data.isEmpty());
    }

    @Test
    public void deniedStorageAccessClosesTheSplashWithoutAConfigRequest() throws Exception {
        Activity splash = RunApp.launch();
        // After a denial the splash finishes itself, starts nothing within 1 s and never fills its
        // list.
        RunApp.answer(splash, false);
        assertTrue(splash.isFinishing());
        assertNull(RunApp.awaitStarted(1000));
        assertTrue(Caller_SplashScreen.xnsvideo_data.isEmpty());
    }

    @Test
    public void allowWithWriteAccessAlwaysDeniedStillReadsTheConfig() throws Exception {
        serve("splashmode", "off");
        Activity splash = RunApp.launch();
        // Drops the prompt's own activity start, as RunApp.answer does, so that awaitStarted sees
        // only the splash's next start.
        shadowOf(splash.getApplication()).getNextStartedActivity();
        shadowOf(splash.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Only read access is granted and write is reported as denied, under request code 1; the
        // config is still read and the start screen opens.
        splash.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(Caller_Start_Activity.class.getName(), RunApp.awaitStarted(5000).getComponent().getClassName());
    }
}
