package com.calridex.videodownloader;

// The ad ids of the first config entry, and where the config server is.
public class AdIds {
    public static String CONFIG_SERVER = System.getProperty("config.server", "http://203.0.113.10");
    public static String ADMOB_INTER_AD;
    public static String ADMOB_BANNER_AD;
    public static String ADMOB_NATIVE_AD;
    public static String STARTAPPAD;
    public static String MOREAPPS;
    public static String PRIVACY_POLICY;
    public static boolean ADMOB_FETCH_IDS;
    public static boolean isActive_adMob = true;
}
