/*
 * Runs the splash screen: it gets storage permission, then posts the app's package name to a
 * config server while a 7000 ms fallback timer runs in parallel. A successful reply refills the
 * shared static list xnsvideo_data and several AdIds fields, and the splashmode of the first row
 * picks a Facebook interstitial, an AdMob interstitial or no ad. Every route that finishes,
 * whether ad closed, ad failed, request failed, mode "off" or timer fired, opens
 * Caller_Start_Activity without animation and finishes this activity. The timer and the
 * isTimerStarted flag are shared between the timer thread and the HTTP callbacks, so whichever
 * reaches a decision first decides what happens. Both ad loaders read xnsvideo_data.get(0), so
 * fetchAdConfig must have filled the list before either one runs.
 */
package com.calridex.videodownloader;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Caller_SplashScreen extends AppCompatActivity {
    /**
     * Passed to requestPermissions and compared in onRequestPermissionsResult to recognise this
     * activity's own storage request.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    ImageView start;
    private Activity activity;
    private Context mContext;
    private Timer timer;
    /**
     * Set to true on the timer thread when the 7000 ms fallback has already navigated away, and
     * reset to false in onResume; the config callback checks it so that no ad is loaded or shown
     * after the fallback has fired.
     */
    boolean isTimerStarted;
    /**
     * These mode fields are overwritten for every row of the config response, so after parsing
     * they hold the values of the last row, not the first.
     */
    boolean check_localad;
    private InterstitialAd interstitialAd;
    private Dialog progressDialog;
    String tatostartmode, splashmode, downloadbtnmode, watermarkbtnmode, exityesmode, sixbtnshowingmode, taptostartbackmode, taptostarttwomode, sixbtnevenmode, sixbtnoddmode;
    String startappmode, exitnativeadmode, downloadnativeadmode, homeactnativeadmode, whastappnativeadmode, howtousenativeadmode;
    String gallerybanneradmode, howtousebanneradmode;
    String startonenativemode, starttwonativemode;
    String startonebannermode, starttwobannermode;
    String startappnativemode;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    AlertDialog alertDialog;
    RelativeLayout admob_showing;
    /**
     * Static, so it outlives this activity. Each successful response clears and refills it with
     * one AdConfig per row, and the failure path leaves exactly one entry filled with defaults.
     */
    public static ArrayList<AdConfig> xnsvideo_data = new ArrayList<>();
    AsyncHttpClient client_snaptube = new AsyncHttpClient();
    /**
     * Holds the "success" value of the last response; only 1 causes the data array to be parsed.
     */
    int success = 0;

    /**
     * Builds an AdMob interstitial with the unit id from the first config row, but only while
     * AdIds.isActive_adMob is true; otherwise it returns without loading anything. Once the ad is
     * loaded, a 2000 ms overlay is shown, then the ad, and closing it or failing to load it moves
     * on to the start screen.
     */
    @SuppressLint("MissingPermission")
    private void loadAdMobInterstitial() {
        // Any exception here is swallowed, including IndexOutOfBoundsException when xnsvideo_data
        // is empty.
        try {
            mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
            if (AdIds.isActive_adMob) {
                mInterstitialAd.setAdUnitId(xnsvideo_data.get(0).admob_interid);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // The user has dismissed the ad, so open the start screen; finish() takes
                        // the splash off the back stack so Back does not return to it.
                        if (xnsvideo_data.get(0).check_localad) {
                            Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // A failed load must still navigate: the fallback timer was cancelled
                        // before this loader was called, so nothing else would move the user on.
                        if (xnsvideo_data.get(0).check_localad) {
                            Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        // Shows the admob_showing overlay for 2000 ms before the ad appears. The
                        // no-argument Handler posts to the looper of the thread that runs this
                        // callback.
                        admob_showing.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new HideAdRunnable(), 2000);
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    // Hides the overlay before calling show(), so the overlay is not left visible
                    // behind the ad or after it.
                    class HideAdRunnable implements Runnable {
                        @Override
                        public void run() {
                            admob_showing.setVisibility(View.GONE);
                            mInterstitialAd.show();
                        }
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns true if either permission is granted, so one grant is enough to skip the permission
     * prompt.
     */
    private boolean hasStoragePermission() {
        int writeResult = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readResult = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        return writeResult == PackageManager.PERMISSION_GRANTED || readResult == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * POSTs a form field "packagename" to AdIds.CONFIG_SERVER plus the settings path. On failure
     * it installs a default config and navigates at once; on success it parses every row and
     * branches on the first row's splashmode.
     */
    private void fetchAdConfig() {
        RequestParams params = new RequestParams();
        params.put("packagename", mContext.getPackageName());
        client_snaptube.post(AdIds.CONFIG_SERVER + "/adconfig/settings.php", params, new JsonHttpResponseHandler() {
            @Override
            public void onFailure(final int statusCode, final Header[] headers, final String res, final Throwable t) {
                // Request failed: continue with an empty config
                if (timer != null) {
                    // Cancels the fallback before navigating here so the timer cannot open a
                    // second start screen; purge drops the cancelled task from the timer's queue.
                    timer.cancel();
                    timer.purge();
                }
                AdConfig adConfig = new AdConfig();
                // Setters that are not called here, for example setQureka_url or setSixbtnoddmode,
                // leave whatever default AdConfig gives those fields.
                adConfig.setCheck_localad(true);
                adConfig.setCheck_gamezop_btn("");
                adConfig.setGamezop_url("");
                adConfig.setStartappmode("");
                adConfig.setStartonenativemode("");
                adConfig.setStarttwonativemode("");
                adConfig.setHomeactnativeadmode("");
                adConfig.setDownloadnativeadmode("");
                adConfig.setWhastappnativeadmode("");
                adConfig.setGallerybanneradmode("");
                adConfig.setStartonebannermode("");
                adConfig.setStarttwobannermode("");
                adConfig.setExitnativeadmode("");
                adConfig.setSplashmode("");
                adConfig.setTatostartmode("");
                adConfig.setTaptostarttwomode("");
                adConfig.setTaptostartbackmode("");
                adConfig.setExityesmode("");
                adConfig.setSixbtnshowingmode("");
                adConfig.setWatermarkbtnmode("");
                adConfig.setDownloadbtnmode("");
                adConfig.setSixbtnevenmode("");
                adConfig.setNativeadmode("");
                adConfig.setStartappid("");
                adConfig.setAdmob_interid("");
                adConfig.setAdmob_appid("");
                adConfig.setAdmob_bannerid("");
                adConfig.setAdmob_nativeid("");
                adConfig.setFb_sixbtneveninter("");
                adConfig.setFb_nativead("");
                adConfig.setFb_downloadbtninter("");
                adConfig.setFb_homeactnativead("");
                adConfig.setFb_downloadactnativead("");
                adConfig.setFb_whastappactnativead("");
                adConfig.setFb_gallerybannerad("");
                adConfig.setFb_startonebannerad("");
                adConfig.setFb_starttwobannerad("");
                adConfig.setFb_startonenativead("");
                adConfig.setFb_starttwonativead("");
                adConfig.setFb_sixbtnshowinginter("");
                adConfig.setFb_watermarkbtninter("");
                adConfig.setFb_exitnativead("");
                adConfig.setFb_splash_inter("");
                adConfig.setFb_tatostartinter("");
                adConfig.setFb_taptostartbackinter("");
                adConfig.setFb_startappinter("");
                adConfig.setFb_taptostarttwointer("");
                adConfig.setFb_exityesinter("");
                adConfig.setMoreapps("");
                adConfig.setPrivacypolicy("");
                // Clearing first guarantees that this path leaves exactly one entry, so later
                // reads of get(0) see these defaults.
                xnsvideo_data.clear();
                xnsvideo_data.add(adConfig);
                Intent intent = new Intent(Caller_SplashScreen.this, Caller_Start_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
                // finish() does not end this method, so the log line still runs after navigation
                // has been requested.
                Log.e("Response : ", res);
            }

            // If "success" is missing, or the parse throws, or success is not 1, the timer is not
            // cancelled here, and the 7000 ms fallback is what moves the user on.
            @Override
            public void onSuccess(final int statusCode, final Header[] headers, final JSONObject response) {
                Log.e("Response : ", response.toString());
                try {
                    // Re-parses the response from its string form; getInt throws JSONException
                    // when "success" is absent or not numeric.
                    JSONObject respObj = new JSONObject(String.valueOf(response));
                    success = respObj.getInt("success");
                    if (success == 1) {
                        JSONArray data = respObj.getJSONArray("data");
                        // Cleared before the loop so rows from an earlier response do not mix with
                        // this one.
                        xnsvideo_data.clear();
                        // Each array element becomes one AdConfig. getString and getBoolean throw
                        // on a missing key, which ends the loop early: if row 1 lacks "moreapps",
                        // row 0 stays in the list, the splashmode branch below is skipped and the
                        // timer decides.
                        for (int i = 0; i < data.length(); i++) {
                            final JSONObject explrObject1 = data.getJSONObject(i);
                            Log.i("ARRAY : ", "" + explrObject1);
                            // getBoolean also accepts the strings "true" and "false"; any other
                            // value throws JSONException.
                            check_localad = explrObject1.getBoolean("check_localad");
                            startappmode = explrObject1.getString("startappmode");
                            String startappid = explrObject1.getString("startappid");
                            startappnativemode = explrObject1.getString("startappnativemode");


                            String check_gamezop_btn = explrObject1.getString("check_gamezop_btn");
                            String check_gamezop_main = explrObject1.getString("check_gamezop_main");
                            String gamezop_url = explrObject1.getString("gamezop_url");
                            String qureka_url = explrObject1.getString("qureka_url");


                            String admob_interid = explrObject1.getString("admob_interid");
                            String admob_bannerid = explrObject1.getString("admob_bannerid");
                            String admob_nativeid = explrObject1.getString("admob_nativeid");

                            // facebook native ads
                            startonenativemode = explrObject1.getString("startonenativemode");
                            String fb_startonenativead = explrObject1.getString("fb_startonenativead");
                            starttwonativemode = explrObject1.getString("starttwonativemode");
                            String fb_starttwonativead = explrObject1.getString("fb_starttwonativead");
                            exitnativeadmode = explrObject1.getString("exitnativeadmode");
                            String fb_exitnativead = explrObject1.getString("fb_exitnativead");
                            homeactnativeadmode = explrObject1.getString("homeactnativeadmode");
                            String fb_homeactnativead = explrObject1.getString("fb_homeactnativead");
                            downloadnativeadmode = explrObject1.getString("downloadnativeadmode");
                            String fb_downloadactnativead = explrObject1.getString("fb_downloadactnativead");
                            whastappnativeadmode = explrObject1.getString("whastappnativeadmode");
                            String fb_whastappactnativead = explrObject1.getString("fb_whastappactnativead");
                            howtousenativeadmode = explrObject1.getString("howtousenativeadmode");
                            String fb_howtousenativead = explrObject1.getString("fb_howtousenativead");


                            //fb banner ads
                            startonebannermode = explrObject1.getString("startonebannermode");
                            String fb_startonebannerad = explrObject1.getString("fb_startonebannerad");
                            starttwobannermode = explrObject1.getString("starttwobannermode");
                            String fb_starttwobannerad = explrObject1.getString("fb_starttwobannerad");
                            gallerybanneradmode = explrObject1.getString("gallerybanneradmode");
                            String fb_gallerybannerad = explrObject1.getString("fb_gallerybannerad");
                            howtousebanneradmode = explrObject1.getString("howtousebanneradmode");
                            String fb_howtousebannerad = explrObject1.getString("fb_howtousebannerad");


                            // facebook interstitial ads
                            splashmode = explrObject1.getString("splashmode");
                            String fb_splash_inter = explrObject1.getString("fb_splash_inter");
                            tatostartmode = explrObject1.getString("tatostartmode");
                            String fb_tatostartinter = explrObject1.getString("fb_tatostartinter");
                            taptostarttwomode = explrObject1.getString("taptostarttwomode");
                            String fb_taptostarttwointer = explrObject1.getString("fb_taptostarttwointer");
                            taptostartbackmode = explrObject1.getString("taptostartbackmode");
                            String fb_taptostartbackinter = explrObject1.getString("fb_taptostartbackinter");
                            sixbtnevenmode = explrObject1.getString("sixbtnevenmode");
                            String fb_sixbtneveninter = explrObject1.getString("fb_sixbtneveninter");
                            sixbtnoddmode = explrObject1.getString("sixbtnoddmode");
                            String fb_sixbtnoddinter = explrObject1.getString("fb_sixbtnoddinter");
                            sixbtnshowingmode = explrObject1.getString("sixbtnshowingmode");
                            String fb_sixbtnshowinginter = explrObject1.getString("fb_sixbtnshowinginter");
                            watermarkbtnmode = explrObject1.getString("watermarkbtnmode");
                            String fb_watermarkbtninter = explrObject1.getString("fb_watermarkbtninter");
                            exityesmode = explrObject1.getString("exityesmode");
                            String fb_exityesinter = explrObject1.getString("fb_exityesinter");
                            downloadbtnmode = explrObject1.getString("downloadbtnmode");
                            String fb_downloadbtninter = explrObject1.getString("fb_downloadbtninter");
                            String moreapps = explrObject1.getString("moreapps");
                            String privacypolicy = explrObject1.getString("privacypolicy");
                            AdConfig adConfig = new AdConfig();
                            adConfig.setCheck_localad(check_localad);
                            adConfig.setCheck_gamezop_btn(check_gamezop_btn);
                            adConfig.setCheck_gamezop_main(check_gamezop_main);
                            adConfig.setGamezop_url(gamezop_url);
                            adConfig.setQureka_url(qureka_url);
                            adConfig.setStartappmode(startappmode);
                            adConfig.setStartappnativemode(startappnativemode);
                            adConfig.setStartonenativemode(startonenativemode);
                            adConfig.setStarttwonativemode(starttwonativemode);
                            adConfig.setHomeactnativeadmode(homeactnativeadmode);
                            adConfig.setDownloadnativeadmode(downloadnativeadmode);
                            adConfig.setWhastappnativeadmode(whastappnativeadmode);
                            adConfig.setHowtousenativeadmode(howtousenativeadmode);
                            adConfig.setGallerybanneradmode(gallerybanneradmode);
                            adConfig.setStartonebannermode(startonebannermode);
                            adConfig.setStarttwobannermode(starttwobannermode);
                            adConfig.setHowtousebanneradmode(howtousebanneradmode);
                            adConfig.setExitnativeadmode(exitnativeadmode);
                            adConfig.setSplashmode(splashmode);
                            adConfig.setTatostartmode(tatostartmode);
                            adConfig.setTaptostarttwomode(taptostarttwomode);
                            adConfig.setTaptostartbackmode(taptostartbackmode);
                            adConfig.setExityesmode(exityesmode);
                            adConfig.setSixbtnshowingmode(sixbtnshowingmode);
                            adConfig.setWatermarkbtnmode(watermarkbtnmode);
                            adConfig.setDownloadbtnmode(downloadbtnmode);
                            adConfig.setSixbtnevenmode(sixbtnevenmode);
                            adConfig.setSixbtnoddmode(sixbtnoddmode);
                            adConfig.setStartappid(startappid);
                            adConfig.setAdmob_interid(admob_interid);
                            adConfig.setAdmob_bannerid(admob_bannerid);
                            adConfig.setAdmob_nativeid(admob_nativeid);
                            adConfig.setFb_sixbtneveninter(fb_sixbtneveninter);
                            adConfig.setFb_sixbtnoddinter(fb_sixbtnoddinter);
                            adConfig.setFb_downloadbtninter(fb_downloadbtninter);
                            adConfig.setFb_homeactnativead(fb_homeactnativead);
                            adConfig.setFb_downloadactnativead(fb_downloadactnativead);
                            adConfig.setFb_whastappactnativead(fb_whastappactnativead);
                            adConfig.setFb_howtousenativead(fb_howtousenativead);
                            adConfig.setFb_gallerybannerad(fb_gallerybannerad);
                            adConfig.setFb_startonebannerad(fb_startonebannerad);
                            adConfig.setFb_starttwobannerad(fb_starttwobannerad);
                            adConfig.setFb_howtousebannerad(fb_howtousebannerad);
                            adConfig.setFb_startonenativead(fb_startonenativead);
                            adConfig.setFb_starttwonativead(fb_starttwonativead);
                            adConfig.setFb_sixbtnshowinginter(fb_sixbtnshowinginter);
                            adConfig.setFb_watermarkbtninter(fb_watermarkbtninter);
                            adConfig.setFb_exitnativead(fb_exitnativead);
                            adConfig.setFb_splash_inter(fb_splash_inter);
                            adConfig.setFb_tatostartinter(fb_tatostartinter);
                            adConfig.setFb_taptostartbackinter(fb_taptostartbackinter);
                            adConfig.setFb_taptostarttwointer(fb_taptostarttwointer);
                            adConfig.setFb_exityesinter(fb_exityesinter);
                            adConfig.setMoreapps(moreapps);
                            adConfig.setPrivacypolicy(privacypolicy);
                            // Only the first row publishes its ids to the static AdIds fields, and
                            // ADMOB_FETCH_IDS marks that they have been fetched.
                            if (i == 0) {
                                AdIds.ADMOB_INTER_AD = admob_interid;
                                AdIds.ADMOB_BANNER_AD = admob_bannerid;
                                AdIds.ADMOB_NATIVE_AD = admob_nativeid;
                                AdIds.MOREAPPS = moreapps;
                                AdIds.STARTAPPAD = startappid;
                                AdIds.PRIVACY_POLICY = privacypolicy;
                                AdIds.ADMOB_FETCH_IDS = true;
                            }
                            // Added only after every key of the row has been read, so a row that
                            // throws partway through never enters the list.
                            xnsvideo_data.add(adConfig);
                        }
                        // Needs at least one row: with an empty data array get(0) throws
                        // IndexOutOfBoundsException, which the JSONException handler below does
                        // not catch. A splashmode other than "fb", "admob" or "off" matches no
                        // branch, so the timer stays armed and navigates after 7000 ms.
                        if (xnsvideo_data.get(0).splashmode.equals("fb")) {
                            // The fallback is cancelled before the ad loads because the ad
                            // listener now owns navigation.
                            if (timer != null) {
                                timer.cancel();
                                timer.purge();
                            }
                            // If the timer has already fired, the activity has already navigated,
                            // so loading an ad now would show it over the start screen.
                            if (!isTimerStarted) {
                                loadFacebookInterstitial();
                            }
                        } else if (xnsvideo_data.get(0).splashmode.equals("admob")) {
                            // Same hand-off as the "fb" branch: stop the fallback, then let the
                            // AdMob listener navigate.
                            if (timer != null) {
                                timer.cancel();
                                timer.purge();
                            }
                            if (!isTimerStarted) {
                                loadAdMobInterstitial();
                            }
                        } else if (xnsvideo_data.get(0).splashmode.equals("off")) {
                            if (timer != null) {
                                timer.cancel();
                                timer.purge();
                            }
                            // Mode "off" skips ads and goes straight to the start screen unless
                            // the timer has already done so.
                            if (!isTimerStarted) {
                                Intent intent = new Intent(Caller_SplashScreen.this,Caller_Start_Activity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(intent);
                                finish();
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Parse errors are only printed; a timer that has not been cancelled still
                    // moves the user on.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    /**
     * Asks for both permissions in one request, write first, then read; that order fixes indices 0
     * and 1 in grantResults.
     */
    private void requestStoragePermissions() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Creates a Facebook Audience Network interstitial with the placement id fb_splash_inter from
     * the first config row, starts the load and attaches a listener that navigates on error or
     * dismissal.
     */
    public void loadFacebookInterstitial() {
        interstitialAd = new InterstitialAd(getApplicationContext(), xnsvideo_data.get(0).fb_splash_inter);
        interstitialAd.loadAd();
        try
        {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // A load error must navigate, because the caller has already cancelled the
                    // fallback timer.
                    if (xnsvideo_data.get(0).check_localad) {
                        Intent intent = new Intent(Caller_SplashScreen.this,Caller_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(Caller_SplashScreen.this,Caller_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // A non-cancelable loading dialog with a transparent window background, so
                    // Back cannot dismiss it during the 2000 ms wait.
                    progressDialog = new Dialog(mContext);
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    progressDialog.setContentView(R.layout.caller_fb_loading);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // Sleeps on a separate thread so the main thread is not blocked during the
                    // 2000 ms delay, then shows the ad and dismisses the dialog.
                    final Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(2000);
                                interstitialAd.show();

                            } catch (Exception e) {
                                // Only printed; the dismiss call below still runs whether or not
                                // show() succeeded.
                                e.printStackTrace();
                            }
                            progressDialog.dismiss();
                        }
                    });
                    t.start();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Runs when the user closes the ad, moving to the start screen and removing
                    // the splash from the back stack.
                    if (xnsvideo_data.get(0).check_localad) {
                        Intent intent = new Intent(Caller_SplashScreen.this,Caller_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(Caller_SplashScreen.this,Caller_Start_Activity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }
                    // Releases the reference once the ad has been dismissed and navigation has
                    // started.
                    interstitialAd = null;
                }
            });
        }
        catch (Exception e)
        {
            Log.d("Chack290","Error Aave Che");
        }
    }

    /**
     * Schedules a one-shot task 7000 ms out on the Timer's background thread that navigates to the
     * start screen. Config callbacks that take over navigation cancel it, and so does onDestroy.
     */
    public void startSplashTimer() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Set before navigating so that a config response arriving later sees the flag and
                // does not load an ad.
                isTimerStarted = true;
                Intent intent = new Intent(Caller_SplashScreen.this,Caller_Start_Activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }
        };
        // Every call creates a new Timer and overwrites the field, so only the latest timer can be
        // cancelled through it.
        timer = new Timer();
        timer.schedule(timerTask, 7000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.caller_activity_splash);
        // Must be assigned before hasStoragePermission, which checks permissions against mContext.
        mContext = this;
        activity = this;
        // The overlay that the AdMob path shows during its 2000 ms delay.
        admob_showing = findViewById(R.id.admob_showing);
        try {
            // Only runs above API level 21; on LOLLIPOP and earlier neither the config fetch nor
            // the timer starts.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                // Without permission, the work moves to onRequestPermissionsResult once the user
                // answers the prompt.
                if (!hasStoragePermission()) {
                    requestStoragePermissions();
                } else {
                    fetchAdConfig();
                    startSplashTimer();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Proceeds if either permission was granted, checking index 0 first, so [DENIED, GRANTED] also
     * starts the fetch and the timer. An empty result array, such as after an interrupted request,
     * finishes the activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                fetchAdConfig();
                startSplashTimer();
            } else {
                finish();
            }
        }
    }

    /**
     * Cancels the fallback so its task cannot start the next activity after this one is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Clears the flag every time the activity returns to the foreground, so the next config
     * response may load an ad again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isTimerStarted = false;
    }
}
