/*
 * Loads the remote ad configuration at application level and shares it through a static list.
 * attachBaseContext enables MultiDex, and loadAds stores a callback and then calls fetchAdConfig.
 * fetchAdConfig posts the app's package name to the config server and, when the response's success
 * field is 1, replaces xnsvideo_data with one AdConfig per element of the response's data array.
 * The first element also sets the ad unit ids and links held in AdIds. The callback fires only
 * after the whole array has been parsed, so screens that read xnsvideo_data.get(0), such as
 * HowToUseActivity, depend on that fetch having finished.
 */
package com.calridex.videodownloader;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Snaptube_MyApplication extends Application {

    /**
     * Callback given to loadAds; each call replaces it, so only the latest caller is notified.
     */
    private StartAdListener startAdListener;

    /**
     * Shared with every screen through the class name; cleared and refilled on each successful
     * fetch, and readers expect it to hold at least one entry.
     */
    public static ArrayList<AdConfig> xnsvideo_data = new ArrayList<>();

    /**
     * These mode fields are reused as scratch space while parsing, so after a fetch they hold the
     * values of the last array element, not the first.
     */
    boolean check_localad;
    String startappmode;
    String startappnativemode;
    String startonenativemode;
    String starttwonativemode;
    String homeactnativeadmode;
    String downloadnativeadmode;
    String whastappnativeadmode;
    String howtousenativeadmode;
    String gallerybanneradmode;
    String startonebannermode;
    String starttwobannermode;
    String howtousebanneradmode;
    String exitnativeadmode;
    String splashmode;
    String tatostartmode;
    String taptostarttwomode;
    String taptostartbackmode;
    String exityesmode;
    String downloadbtnmode;
    String watermarkbtnmode;
    String sixbtnoddmode;
    String sixbtnevenmode;
    String sixbtnshowingmode;

    /**
     * One client instance serves every config request made through this Application.
     */
    AsyncHttpClient client_snaptube = new AsyncHttpClient();
    /**
     * Last success value read from the server; it stays 0 until a response has been parsed.
     */
    int success = 0;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes from secondary dex files are available to
        // all later app code.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Entry point for ad setup: it stores the listener and starts the asynchronous fetch, then
     * returns before any response arrives.
     */
    public void loadAds(StartAdListener listener) {
        this.startAdListener = listener;
        fetchAdConfig();

    }


    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Notified once per successful fetch, after xnsvideo_data and AdIds have been updated.
     */
    public interface StartAdListener {
        void onAdsLoaded();
    }

    // Requests the ad configuration for this package and stores every entry of its "data" array.
    private void fetchAdConfig() {
        // The server picks the configuration by the package name sent in the packagename form
        // parameter.
        RequestParams params = new RequestParams();
        params.put("packagename", getApplicationContext().getPackageName());

        client_snaptube.post(AdIds.CONFIG_SERVER + "/config/app.php", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                Log.e("Response : ", response.toString());

                try {
                    // Rebuilds a JSONObject from the response text; from here on, a missing key
                    // read below raises JSONException and ends parsing.
                    JSONObject objAllDataObj = new JSONObject(String.valueOf(response));
                    // getInt also accepts a numeric string. Any value other than 1 leaves the list
                    // and AdIds unchanged, and the listener is not called.
                    success = objAllDataObj.getInt("success");
                    if (success == 1) {
                        JSONArray data = objAllDataObj.getJSONArray("data");
                        // Cleared before the loop, so a failure partway keeps only the entries
                        // added before the failing element. For example, with three elements where
                        // the second lacks a key, the list ends with one entry and the listener is
                        // not called.
                        xnsvideo_data.clear();
                        for (int i = 0; i < data.length(); i++) {

                            JSONObject objDataObj = data.getJSONObject(i);

                            Log.i("ARRAY : ", "" + objDataObj);
                            AdConfig config = new AdConfig();
                            // getBoolean accepts a JSON boolean or the strings true and false in
                            // any letter case; any other value throws.
                            check_localad = objDataObj.getBoolean("check_localad");
                            // Every key is required: getString throws JSONException for a missing
                            // key, which stops this element and all later ones.
                            String check_gamezopBtn = objDataObj.getString("check_gamezop_btn");
                            String check_gamezopMain = objDataObj.getString("check_gamezop_main");
                            String gamezop_url = objDataObj.getString("gamezop_url");
                            String qureka_url = objDataObj.getString("qureka_url");
                            startappmode = objDataObj.getString("startappmode");
                            String startappid = objDataObj.getString("startappid");
                            startappnativemode = objDataObj.getString("startappnativemode");
                            String admob_interid = objDataObj.getString("admob_interid");
                            String admob_bannerid = objDataObj.getString("admob_bannerid");
                            String admob_nativeid = objDataObj.getString("admob_nativeid");
                            startonenativemode = objDataObj.getString("startonenativemode");
                            String fb_startonenativead = objDataObj.getString("fb_startonenativead");
                            starttwonativemode = objDataObj.getString("starttwonativemode");
                            String fb_starttwonativead = objDataObj.getString("fb_starttwonativead");
                            exitnativeadmode = objDataObj.getString("exitnativeadmode");
                            String fb_exitnativead = objDataObj.getString("fb_exitnativead");
                            homeactnativeadmode = objDataObj.getString("homeactnativeadmode");
                            String fb_homeactnativead = objDataObj.getString("fb_homeactnativead");
                            downloadnativeadmode = objDataObj.getString("downloadnativeadmode");
                            String fb_downloadactnativead = objDataObj.getString("fb_downloadactnativead");
                            whastappnativeadmode = objDataObj.getString("whastappnativeadmode");
                            String fb_whastappactnativead = objDataObj.getString("fb_whastappactnativead");
                            howtousenativeadmode = objDataObj.getString("howtousenativeadmode");
                            String fb_howtousenativead = objDataObj.getString("fb_howtousenativead");
                            startonebannermode = objDataObj.getString("startonebannermode");
                            String fb_startonebannerad = objDataObj.getString("fb_startonebannerad");
                            starttwobannermode = objDataObj.getString("starttwobannermode");
                            String fb_starttwobannerad = objDataObj.getString("fb_starttwobannerad");
                            gallerybanneradmode = objDataObj.getString("gallerybanneradmode");
                            String fb_gallerybannerad = objDataObj.getString("fb_gallerybannerad");
                            howtousebanneradmode = objDataObj.getString("howtousebanneradmode");
                            String fb_howtousebannerad = objDataObj.getString("fb_howtousebannerad");

                            splashmode = objDataObj.getString("splashmode");
                            String fb_splash_inter = objDataObj.getString("fb_splash_inter");
                            tatostartmode = objDataObj.getString("tatostartmode");
                            String fb_tatostartinter = objDataObj.getString("fb_tatostartinter");
                            taptostarttwomode = objDataObj.getString("taptostarttwomode");
                            String fb_taptostarttwointer = objDataObj.getString("fb_taptostarttwointer");
                            taptostartbackmode = objDataObj.getString("taptostartbackmode");
                            String fb_taptostartbackinter = objDataObj.getString("fb_taptostartbackinter");
                            sixbtnevenmode = objDataObj.getString("sixbtnevenmode");
                            String fb_sixbtneveninter = objDataObj.getString("fb_sixbtneveninter");
                            sixbtnoddmode = objDataObj.getString("sixbtnoddmode");
                            String fb_sixbtnoddinter = objDataObj.getString("fb_sixbtnoddinter");
                            sixbtnshowingmode = objDataObj.getString("sixbtnshowingmode");
                            String fb_sixbtnshowinginter = objDataObj.getString("fb_sixbtnshowinginter");
                            watermarkbtnmode = objDataObj.getString("watermarkbtnmode");
                            String fb_watermarkbtninter = objDataObj.getString("fb_watermarkbtninter");
                            exityesmode = objDataObj.getString("exityesmode");
                            String fb_exityesinter = objDataObj.getString("fb_exityesinter");
                            downloadbtnmode = objDataObj.getString("downloadbtnmode");
                            String fb_downloadbtninter = objDataObj.getString("fb_downloadbtninter");

                            String moreapps = objDataObj.getString("moreapps");
                            String privacy_policy = objDataObj.getString("privacypolicy");


                            // Copies every parsed value into the entry unchanged, so the mode
                            // strings reach the screens exactly as the server sent them.
                            config.setCheck_localad(check_localad);
                            config.setCheck_gamezop_btn(check_gamezopBtn);
                            config.setCheck_gamezop_main(check_gamezopMain);
                            config.setGamezop_url(gamezop_url);
                            config.setQureka_url(qureka_url);
                            config.setStartappmode(startappmode);
                            config.setStartonenativemode(startonenativemode);
                            config.setStarttwonativemode(starttwonativemode);
                            config.setHomeactnativeadmode(homeactnativeadmode);
                            config.setDownloadnativeadmode(downloadnativeadmode);
                            config.setWhastappnativeadmode(whastappnativeadmode);
                            config.setHowtousenativeadmode(howtousenativeadmode);
                            config.setGallerybanneradmode(gallerybanneradmode);
                            config.setStartonebannermode(startonebannermode);
                            config.setStarttwobannermode(starttwobannermode);
                            config.setHowtousebanneradmode(howtousebanneradmode);
                            config.setExitnativeadmode(exitnativeadmode);
                            config.setSplashmode(splashmode);
                            config.setTatostartmode(tatostartmode);
                            config.setStartappnativemode(startappnativemode);
                            config.setTaptostarttwomode(taptostarttwomode);
                            config.setTaptostartbackmode(taptostartbackmode);
                            config.setExityesmode(exityesmode);
                            config.setSixbtnshowingmode(sixbtnshowingmode);
                            config.setWatermarkbtnmode(watermarkbtnmode);
                            config.setDownloadbtnmode(downloadbtnmode);
                            config.setSixbtnevenmode(sixbtnevenmode);
                            config.setSixbtnoddmode(sixbtnoddmode);
                            config.setStartappid(startappid);
                            config.setAdmob_interid(admob_interid);
                            config.setAdmob_bannerid(admob_bannerid);
                            config.setAdmob_nativeid(admob_nativeid);

                            config.setFb_sixbtneveninter(fb_sixbtneveninter);
                            config.setFb_sixbtnoddinter(fb_sixbtnoddinter);
                            config.setFb_downloadbtninter(fb_downloadbtninter);
                            config.setFb_homeactnativead(fb_homeactnativead);
                            config.setFb_downloadactnativead(fb_downloadactnativead);
                            config.setFb_whastappactnativead(fb_whastappactnativead);
                            config.setFb_howtousenativead(fb_howtousenativead);
                            config.setFb_gallerybannerad(fb_gallerybannerad);
                            config.setFb_startonebannerad(fb_startonebannerad);
                            config.setFb_starttwobannerad(fb_starttwobannerad);
                            config.setFb_howtousebannerad(fb_howtousebannerad);
                            config.setFb_startonenativead(fb_startonenativead);
                            config.setFb_starttwonativead(fb_starttwonativead);

                            config.setFb_sixbtnshowinginter(fb_sixbtnshowinginter);
                            config.setFb_watermarkbtninter(fb_watermarkbtninter);
                            config.setFb_exitnativead(fb_exitnativead);
                            config.setFb_splash_inter(fb_splash_inter);
                            config.setFb_tatostartinter(fb_tatostartinter);
                            config.setFb_taptostartbackinter(fb_taptostartbackinter);
                            config.setFb_taptostarttwointer(fb_taptostarttwointer);
                            config.setFb_exityesinter(fb_exityesinter);
                            config.setMoreapps(moreapps);
                            config.setPrivacypolicy(privacy_policy);


                            // Only the first element sets the global ids and links in AdIds,
                            // matching screens that read index 0; later elements only add list
                            // entries.
                            if (i == 0) {
                                AdIds.ADMOB_INTER_AD = admob_interid;
                                AdIds.ADMOB_BANNER_AD = admob_bannerid;
                                AdIds.ADMOB_NATIVE_AD = admob_nativeid;
                                AdIds.STARTAPPAD = startappid;
                                AdIds.MOREAPPS = moreapps;
                                AdIds.PRIVACY_POLICY = privacy_policy;
                                // Marks the ids as fetched; this is set only once the first
                                // element has parsed fully.
                                AdIds.ADMOB_FETCH_IDS = true;
                            }
                            // Appended only after all of its keys were read, so no half-filled
                            // entry is ever stored.
                            xnsvideo_data.add(config);
                        }
                        // Runs once per successful response, after every element is stored; a null
                        // listener is skipped.
                        if (startAdListener != null) {
                            startAdListener.onAdsLoaded();
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure is only printed and the listener is skipped, so a caller
                    // waiting on onAdsLoaded receives no call.
                    e.printStackTrace();
                }
            }
        });
    }
}
