package com.calridex.videodownloader;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import j.d.a.a.j_2;
import j.d.a.a.r;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Snaptube_MyApplication extends Application {

    private StartAdListener startAdListener;

    public static ArrayList<AdConfig> xnsvideo_data = new ArrayList<>();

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

    j.d.a.a.a client_snaptube = new j.d.a.a.a();
    int success = 0;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        i.n.a.k(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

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

    public interface StartAdListener {
        void onAdsLoaded();
    }

    // Requests the ad configuration for this package and stores every entry of its "data" array.
    private void fetchAdConfig() {
        r params = new r();
        params.g("packagename", getApplicationContext().getPackageName());

        client_snaptube.m("http://203.0.113.10/config/app.php", params, new j_2() {
            @Override
            public void N(int statusCode, k.a.a.a.e[] headers, JSONObject response) {

                Log.e("Response : ", response.toString());

                try {
                    JSONObject objAllDataObj = new JSONObject(String.valueOf(response));
                    success = objAllDataObj.getInt("success");
                    if (success == 1) {
                        JSONArray jsnobject = objAllDataObj.getJSONArray("data");
                        for (int i = 0; i < jsnobject.length(); i++) {

                            JSONObject objDataObj = jsnobject.getJSONObject(i);

                            Log.i("ARRAY : ", "" + objDataObj);
                            AdConfig config = new AdConfig();
                            check_localad = objDataObj.getBoolean("check_localad");
                            String check_gamezopBtn = objDataObj.getString("check_gamezop_btn");
                            String check_gamezopMain = objDataObj.getString("check_gamezop_main");
                            String gamezo_url = objDataObj.getString("gamezop_url");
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


                            config.setCheckLocalad(check_localad);
                            config.setCheckGamezopBtn(check_gamezopBtn);
                            config.setCheckGamezopMain(check_gamezopMain);
                            config.setGamezopUrl(gamezo_url);
                            config.setQurekaUrl(qureka_url);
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
                            config.setAdmobInterid(admob_interid);
                            config.setAdmobBannerid(admob_bannerid);
                            config.setAdmobNativeid(admob_nativeid);

                            config.setFbSixbtneveninter(fb_sixbtneveninter);
                            config.setFbSixbtnoddinter(fb_sixbtnoddinter);
                            config.setFbDownloadbtninter(fb_downloadbtninter);
                            config.setFbHomeactnativead(fb_homeactnativead);
                            config.setFbDownloadactnativead(fb_downloadactnativead);
                            config.setFbWhastappactnativead(fb_whastappactnativead);
                            config.setFbHowtousenativead(fb_howtousenativead);
                            config.setFbGallerybannerad(fb_gallerybannerad);
                            config.setFbStartonebannerad(fb_startonebannerad);
                            config.setFbStarttwobannerad(fb_starttwobannerad);
                            config.setFbHowtousebannerad(fb_howtousebannerad);
                            config.setFbStartonenativead(fb_startonenativead);
                            config.setFbStarttwonativead(fb_starttwonativead);

                            config.setFbSixbtnshowinginter(fb_sixbtnshowinginter);
                            config.setFbWatermarkbtninter(fb_watermarkbtninter);
                            config.setFbExitnativead(fb_exitnativead);
                            config.setFbSplashInter(fb_splash_inter);
                            config.setFbTatostartinter(fb_tatostartinter);
                            config.setFbTaptostartbackinter(fb_taptostartbackinter);
                            config.setFbTaptostarttwointer(fb_taptostarttwointer);
                            config.setFbExityesinter(fb_exityesinter);
                            config.setMoreapps(moreapps);
                            config.setPrivacypolicy(privacy_policy);


                            if (i == 0) {
                                AdIds.ADMOB_INTER_AD = admob_interid;
                                AdIds.ADMOB_BANNER_AD = admob_bannerid;
                                AdIds.ADMOB_NATIVE_AD = admob_nativeid;
                                AdIds.STARTAPPAD = startappid;
                                AdIds.MOREAPPS = moreapps;
                                AdIds.PRIVACY_POLICY = privacy_policy;
                                AdIds.ADMOB_FETCH_IDS = true;
                            }
                            xnsvideo_data.add(config);
                        }
                        if (startAdListener != null) {
                            startAdListener.onAdsLoaded();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
