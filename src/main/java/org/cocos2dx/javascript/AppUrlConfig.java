/*
 * Static settings shared by the ad wrappers: the log tag, app and ad unit identifiers, and the Mi
 * debug flags. VERTICAL and isInitSdk are not final, so they are mutable process-wide flags rather
 * than constants.
 */
package org.cocos2dx.javascript;

public class AppUrlConfig {

    public static final String TAG = "AD_TAG";

    public static final String AppId = "YOUR_APP_ID";
    public static final String AppName = "我的煎饼摊";

    public static final String ABannerID = "";
    public static final Boolean isMiDebug = false;
    /**
     * Takes its value from isMiDebug, so staging cannot be switched on independently of debug
     * without changing this line.
     */
    public static final Boolean isMiStaging = isMiDebug;

    public static final String AInterstitialID = "";//插屏广告
    public static final String AFullInterstitialID = "YOUR_FULL_INTERSTITIAL_AD_ID";//全屏视频广告
    public static final String ARewardedVideoID = "YOUR_REWARDED_VIDEO_AD_ID";//激励视频

    public static final String AFeedAdVId = "";//原生广告


    public static boolean VERTICAL = true;//横竖屏幕设置


    public static boolean isInitSdk = false;//初始化标志
}
