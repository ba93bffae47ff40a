package com.calridex.videodownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

// The start: mvn -q test -Dtest=RunApp -Dconfig.server=http://127.0.0.1:PORT, with stubs/ConfigServer.java up.
// It does the device's and the user's part: starts the launcher, answers the storage prompt with Allow,
// runs the main looper and creates each activity that the app starts, printing each screen as it opens.
// Once nothing has changed for 8 s, it prints the views that the top screen shows and the last toast.
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        Activity top = launch();
        System.out.println("Screen: " + top.getClass().getSimpleName());
        answer(top, true);
        String shown = "";
        long quiet = System.currentTimeMillis();
        while (System.currentTimeMillis() - quiet < 8000) {
            Intent started = awaitStarted(100);
            if (started != null) {
                top = open(started);
                System.out.println("Screen: " + top.getClass().getSimpleName());
            }
            String views = views(top.findViewById(android.R.id.content));
            if (started != null || !views.equals(shown)) {
                shown = views;
                quiet = System.currentTimeMillis();
            }
        }
        System.out.print(shown);
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }

    // Starts the launcher activity that the manifest names.
    static Activity launch() throws ClassNotFoundException {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        return open(packageManager.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    // The user's answer to the permission prompt, which the system showed as an activity of its own.
    static void answer(Activity activity, boolean allow) {
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    // Runs the main looper, its clock beside the real one, until the app starts an activity or ms have passed.
    static Intent awaitStarted(long ms) throws InterruptedException {
        for (long waited = 0; waited < ms; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    static String views(View view) {
        if (!view.isShown()) {
            return "";
        }
        String id = view.getId() == View.NO_ID ? "-" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        StringBuilder shown = new StringBuilder(view.getClass().getSimpleName() + " " + id + text + "\n");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown.append(views(((ViewGroup) view).getChildAt(i)));
            }
        }
        return shown.toString();
    }
}
