/*
 * Holds one config entry as 59 package-private fields, all Strings except the boolean
 * check_localad. Each field has a setter and none has a getter, so code in this package reads the
 * fields directly, as the tests do. A field left unset keeps the Java default: null for a String,
 * false for check_localad. The mode fields choose what an ad slot does; the tests serve "fb",
 * "admob", "off" and "start", and the splash's default entry after an error answer has splashmode
 * "". Other fields hold values that a chosen slot uses, such as the Facebook placement that
 * HowToUseActivityTest finds in a slot's title.
 */
package com.calridex.videodownloader;

// One entry of the ad config that the config server answers.
public class AdConfig {
    String admob_appid;
    String admob_bannerid;
    /**
     * Once the splash reads the config, this value is in AdIds.ADMOB_INTER_AD, as AppStartTest
     * checks with "admob-interid". With splashmode "admob", an empty value still leads on to the
     * start screen.
     */
    String admob_interid;
    /**
     * Found in AdIds.ADMOB_NATIVE_AD after the start screen loads the config (StartScreenTest).
     * HowToUseActivityTest expects both AdMob templates to show "admob-nativeid" as the text of
     * their first child.
     */
    String admob_nativeid;
    String check_gamezop_btn;
    String check_gamezop_main;
    /**
     * As the only non-String field it stays false unless set; the splash's default entry after an
     * error answer has it true.
     */
    boolean check_localad;
    String downloadbtnmode;
    String downloadnativeadmode;
    String exitnativeadmode;
    String exityesmode;
    String fb_downloadactnativead;
    String fb_downloadbtninter;
    String fb_exitnativead;
    String fb_exityesinter;
    String fb_gallerybannerad;
    String fb_homeactnativead;
    /**
     * With howtousebanneradmode "fb", this value is the title in native_ad_container.
     * fb_howtousenativead goes to native_ad_container_1 in the same way, so each slot shows its
     * own field.
     */
    String fb_howtousebannerad;
    String fb_howtousenativead;
    String fb_nativead;
    String fb_sixbtneveninter;
    String fb_sixbtnoddinter;
    String fb_sixbtnshowinginter;
    /**
     * An empty value makes the splash's Facebook ad fail to load; SplashScreenTest then expects
     * the start screen to open with no loading dialog.
     */
    String fb_splash_inter;
    String fb_startappinter;
    String fb_startonebannerad;
    String fb_startonenativead;
    String fb_starttwobannerad;
    String fb_starttwonativead;
    String fb_taptostartbackinter;
    String fb_taptostarttwointer;
    String fb_tatostartinter;
    String fb_watermarkbtninter;
    String fb_whastappactnativead;
    String gallerybanneradmode;
    String gamezop_url;
    String homeactnativeadmode;
    /**
     * Together with howtousenativeadmode, this decides the How-to-use screen's two slots. "fb"
     * fills the two native_ad containers, "admob" makes my_template and my_mid_template visible
     * with the native ad, and "off" sets howusebanner and howtousenativelayout to GONE.
     */
    String howtousebanneradmode;
    String howtousenativeadmode;
    String moreapps;
    String nativeadmode;
    String privacypolicy;
    String qureka_url;
    String sixbtnevenmode;
    String sixbtnoddmode;
    String sixbtnshowingmode;
    /**
     * Picks the splash ad: "fb" shows a Facebook interstitial with a loading dialog, and "admob"
     * first shows the admob_showing overlay for at least 1.5 s. The tests expect the start screen
     * to follow in every case, including "off" and the default "".
     */
    String splashmode;
    String startappid;
    String startappmode;
    /**
     * "start" makes HowToUseActivity show a StartApp Mrec as the first child of mainLayout, even
     * with both How-to-use slot modes "off".
     */
    String startappnativemode;
    String startonebannermode;
    String startonenativemode;
    String starttwobannermode;
    String starttwonativemode;
    String taptostartbackmode;
    String taptostarttwomode;
    String tatostartmode;
    String watermarkbtnmode;
    String whastappnativeadmode;

    /**
     * Every setter stores its argument as given, with no null or format check, so a missing or
     * misspelt value is kept unchanged.
     */
    public void setAdmob_appid(String admob_appid) {
        this.admob_appid = admob_appid;
    }

    public void setAdmob_bannerid(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    public void setAdmob_interid(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    public void setAdmob_nativeid(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    public void setCheck_gamezop_btn(String check_gamezop_btn) {
        this.check_gamezop_btn = check_gamezop_btn;
    }

    public void setCheck_gamezop_main(String check_gamezop_main) {
        this.check_gamezop_main = check_gamezop_main;
    }

    public void setCheck_localad(boolean check_localad) {
        this.check_localad = check_localad;
    }

    public void setDownloadbtnmode(String downloadbtnmode) {
        this.downloadbtnmode = downloadbtnmode;
    }

    public void setDownloadnativeadmode(String downloadnativeadmode) {
        this.downloadnativeadmode = downloadnativeadmode;
    }

    public void setExitnativeadmode(String exitnativeadmode) {
        this.exitnativeadmode = exitnativeadmode;
    }

    public void setExityesmode(String exityesmode) {
        this.exityesmode = exityesmode;
    }

    public void setFb_downloadactnativead(String fb_downloadactnativead) {
        this.fb_downloadactnativead = fb_downloadactnativead;
    }

    public void setFb_downloadbtninter(String fb_downloadbtninter) {
        this.fb_downloadbtninter = fb_downloadbtninter;
    }

    public void setFb_exitnativead(String fb_exitnativead) {
        this.fb_exitnativead = fb_exitnativead;
    }

    public void setFb_exityesinter(String fb_exityesinter) {
        this.fb_exityesinter = fb_exityesinter;
    }

    public void setFb_gallerybannerad(String fb_gallerybannerad) {
        this.fb_gallerybannerad = fb_gallerybannerad;
    }

    public void setFb_homeactnativead(String fb_homeactnativead) {
        this.fb_homeactnativead = fb_homeactnativead;
    }

    public void setFb_howtousebannerad(String fb_howtousebannerad) {
        this.fb_howtousebannerad = fb_howtousebannerad;
    }

    public void setFb_howtousenativead(String fb_howtousenativead) {
        this.fb_howtousenativead = fb_howtousenativead;
    }

    public void setFb_nativead(String fb_nativead) {
        this.fb_nativead = fb_nativead;
    }

    public void setFb_sixbtneveninter(String fb_sixbtneveninter) {
        this.fb_sixbtneveninter = fb_sixbtneveninter;
    }

    public void setFb_sixbtnoddinter(String fb_sixbtnoddinter) {
        this.fb_sixbtnoddinter = fb_sixbtnoddinter;
    }

    public void setFb_sixbtnshowinginter(String fb_sixbtnshowinginter) {
        this.fb_sixbtnshowinginter = fb_sixbtnshowinginter;
    }

    public void setFb_splash_inter(String fb_splash_inter) {
        this.fb_splash_inter = fb_splash_inter;
    }

    public void setFb_startappinter(String fb_startappinter) {
        this.fb_startappinter = fb_startappinter;
    }

    public void setFb_startonebannerad(String fb_startonebannerad) {
        this.fb_startonebannerad = fb_startonebannerad;
    }

    public void setFb_startonenativead(String fb_startonenativead) {
        this.fb_startonenativead = fb_startonenativead;
    }

    public void setFb_starttwobannerad(String fb_starttwobannerad) {
        this.fb_starttwobannerad = fb_starttwobannerad;
    }

    public void setFb_starttwonativead(String fb_starttwonativead) {
        this.fb_starttwonativead = fb_starttwonativead;
    }

    public void setFb_taptostartbackinter(String fb_taptostartbackinter) {
        this.fb_taptostartbackinter = fb_taptostartbackinter;
    }

    public void setFb_taptostarttwointer(String fb_taptostarttwointer) {
        this.fb_taptostarttwointer = fb_taptostarttwointer;
    }

    public void setFb_tatostartinter(String fb_tatostartinter) {
        this.fb_tatostartinter = fb_tatostartinter;
    }

    public void setFb_watermarkbtninter(String fb_watermarkbtninter) {
        this.fb_watermarkbtninter = fb_watermarkbtninter;
    }

    public void setFb_whastappactnativead(String fb_whastappactnativead) {
        this.fb_whastappactnativead = fb_whastappactnativead;
    }

    public void setGallerybanneradmode(String gallerybanneradmode) {
        this.gallerybanneradmode = gallerybanneradmode;
    }

    public void setGamezop_url(String gamezop_url) {
        this.gamezop_url = gamezop_url;
    }

    public void setHomeactnativeadmode(String homeactnativeadmode) {
        this.homeactnativeadmode = homeactnativeadmode;
    }

    public void setHowtousebanneradmode(String howtousebanneradmode) {
        this.howtousebanneradmode = howtousebanneradmode;
    }

    public void setHowtousenativeadmode(String howtousenativeadmode) {
        this.howtousenativeadmode = howtousenativeadmode;
    }

    public void setMoreapps(String moreapps) {
        this.moreapps = moreapps;
    }

    public void setNativeadmode(String nativeadmode) {
        this.nativeadmode = nativeadmode;
    }

    public void setPrivacypolicy(String privacypolicy) {
        this.privacypolicy = privacypolicy;
    }

    public void setQureka_url(String qureka_url) {
        this.qureka_url = qureka_url;
    }

    public void setSixbtnevenmode(String sixbtnevenmode) {
        this.sixbtnevenmode = sixbtnevenmode;
    }

    public void setSixbtnoddmode(String sixbtnoddmode) {
        this.sixbtnoddmode = sixbtnoddmode;
    }

    public void setSixbtnshowingmode(String sixbtnshowingmode) {
        this.sixbtnshowingmode = sixbtnshowingmode;
    }

    public void setSplashmode(String splashmode) {
        this.splashmode = splashmode;
    }

    public void setStartappid(String startappid) {
        this.startappid = startappid;
    }

    public void setStartappmode(String startappmode) {
        this.startappmode = startappmode;
    }

    public void setStartappnativemode(String startappnativemode) {
        this.startappnativemode = startappnativemode;
    }

    public void setStartonebannermode(String startonebannermode) {
        this.startonebannermode = startonebannermode;
    }

    public void setStartonenativemode(String startonenativemode) {
        this.startonenativemode = startonenativemode;
    }

    public void setStarttwobannermode(String starttwobannermode) {
        this.starttwobannermode = starttwobannermode;
    }

    public void setStarttwonativemode(String starttwonativemode) {
        this.starttwonativemode = starttwonativemode;
    }

    public void setTaptostartbackmode(String taptostartbackmode) {
        this.taptostartbackmode = taptostartbackmode;
    }

    public void setTaptostarttwomode(String taptostarttwomode) {
        this.taptostarttwomode = taptostarttwomode;
    }

    public void setTatostartmode(String tatostartmode) {
        this.tatostartmode = tatostartmode;
    }

    public void setWatermarkbtnmode(String watermarkbtnmode) {
        this.watermarkbtnmode = watermarkbtnmode;
    }

    public void setWhastappnativeadmode(String whastappnativeadmode) {
        this.whastappnativeadmode = whastappnativeadmode;
    }
}
