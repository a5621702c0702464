/*
 * On creation, the activity sets up three ad wrappers and then starts the MI SDK. The three
 * wrappers are a rewarded video, an MIInterstitialFull given false for the interstitial slot, and
 * one given true for the full-screen video slot. Only the SDK's success callback sets
 * AppUrlConfig.isInitSdk and asks each wrapper to load. The game's bridge calls the static play
 * methods, which hand the show to the UI thread. Ad events come back through the static listener
 * methods, which turn each event into a JS call run on the GL thread. Every static method reads
 * fields that onCreate fills, so onCreate must run first.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import org.cocos2dx.javascript.ad.MIInterstitialFull;
import org.cocos2dx.javascript.ad.MIRewardVideo;
import org.cocos2dx.javascript.util.FMLog;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. It starts the MI ad SDK, runs the game's ad calls, which come through the
 * engine's JS bridge, and reports the ad events back to the game's JS functions.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Assigned in onCreate; every static method below dereferences it, so a bridge call made
     * before onCreate throws a NullPointerException.
     */
    public static AppActivity activity;

    /**
     * Static so that the bridge's static entry points can reach the wrappers; each onCreate
     * replaces all three with fresh, unloaded wrappers.
     */
    private static MIRewardVideo rewardVideo;
    private static MIInterstitialFull interstitial;//插屏广告
    private static MIInterstitialFull fullVideo;//全屏视频广告

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The wrappers are only set up here; the first loads wait for the success callback below.
        rewardVideo = new MIRewardVideo();
        rewardVideo.initAd();
        interstitial = new MIInterstitialFull();
        interstitial.initAd(false);
        fullVideo = new MIInterstitialFull();
        fullVideo.initAd(true);
        MIMOAdSdkConfig config = new MIMOAdSdkConfig.Builder()
                .setDebug(AppUrlConfig.isMiDebug)
                .setStaging(AppUrlConfig.isMiStaging)
                .build();
        MiMoNewSdk.init(getApplication(), AppUrlConfig.AppId, AppUrlConfig.AppName, config,
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        FMLog.log("广告SDK初始化成功");
                        // When init fails, this flag is left as it was and no wrapper is asked to
                        // load.
                        AppUrlConfig.isInitSdk = true;
                        rewardVideo.loadAd();
                        interstitial.loadAd();
                        fullVideo.loadAd();
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        // Failure is only logged; no event reaches the game.
                        FMLog.error("广告SDK初始化失败 " + errorCode);
                    }
                });
    }

    /** Called by the game through the JS bridge, on the GL thread. */
    public static void playMI_Video() {
        // The show is posted to the UI thread and this call returns at once, so the game learns
        // the outcome only from later listenerMI_Video events.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideo.playAd();
            }
        });
    }

    /** Called by the game through the JS bridge, on the GL thread. */
    public static void playMI_Interstitial(final boolean fullVideo) {
        // The parameter shadows the field of the same name, so AppActivity.fullVideo is spelled
        // out to reach the wrapper; true picks the full-screen video slot and false the
        // interstitial.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                (fullVideo ? AppActivity.fullVideo : interstitial).playAd();
            }
        });
    }

    public static void listenerMI_Video(String event) {
        // The event is inserted between double quotes as it is, so it must contain no quote or
        // backslash; for example AdLoaded gives listenerMI_Video("AdLoaded").
        evalOnGLThread("listenerMI_Video(\"" + event + "\")");
    }

    public static void listenerMI_Interstitial(String event, boolean fullVideo) {
        // The flag is appended as a bare JS boolean; for example AdClosed with true gives
        // listenerMI_Interstitial("AdClosed",true), which tells the game which slot the event is
        // for.
        evalOnGLThread("listenerMI_Interstitial(\"" + event + "\"," + fullVideo + ")");
    }

    /**
     * Every event to the game passes through here, whatever thread reports it, because the engine
     * runs the game's JS on its GL thread.
     */
    private static void evalOnGLThread(final String script) {
        activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(script);
            }
        });
    }
}
