/*
 * Wraps one Xiaomi mediation full-screen interstitial slot with a load-then-show cycle. initAd
 * must run first because it creates the loader that loadAd uses; calling loadAd or playAd before
 * it fails on a null loader. playAd either shows an ad that is already loaded or starts a load and
 * shows the ad when the load callback arrives. The isReady, isAutoPlay and miAd fields are shared
 * between these methods and the SDK callbacks. Outcomes go to AppActivity.listenerMI_Interstitial
 * as "AdLoaded", "AdFailed" or "AdClosed", tagged with fullVideo, and each close starts loading
 * the next ad.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppUrlConfig;

public class MIInterstitialFull {

    private MMAdFullScreenInterstitial miFullScreenInterstitialAd = null;
    /**
     * Holds the loaded ad from the load callback until it is shown; onAdShown sets it back to
     * null.
     */
    private MMFullScreenInterstitialAd miAd =  null;
    /**
     * isReady means miAd holds a loaded, unshown ad; isAutoPlay means playAd was called before any
     * ad was ready, so the load callback should show the ad at once.
     */
    boolean isReady = false;
    boolean isAutoPlay = false;
    boolean fullVideo = false;


    public void initAd(boolean fullVideo) {
        this.fullVideo = fullVideo;
        // true selects the full-screen video unit and false selects the plain interstitial unit;
        // the same flag is passed back in every listener report.
        String id = fullVideo ? AppUrlConfig.AFullInterstitialID : AppUrlConfig.AInterstitialID;
        miFullScreenInterstitialAd = new MMAdFullScreenInterstitial(
                AppActivity.activity.getApplication(), id);
        miFullScreenInterstitialAd.onCreate();
    }

    public void loadAd() {
        // Clearing isReady here means a playAd call during a pending request sets isAutoPlay
        // instead of showing an ad that is already used up.
        isReady = false;
        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;
        mmAdConfig.imageHeight = 1920;//手机分辨率
        mmAdConfig.imageWidth = 1080;//手机分辨率
        mmAdConfig.viewWidth = 1080;//手机分辨率
        mmAdConfig.viewHeight = 1920;//手机分辨率
        mmAdConfig.setInsertActivity(AppActivity.activity);
        miFullScreenInterstitialAd.load(mmAdConfig,mFullScreenInterstitialAdListener);
    }

    /**
     * Example: with nothing loaded, the first call sets isAutoPlay and loads, so the ad appears
     * when it arrives. After the preload that follows a close, the next call shows the ad
     * immediately.
     */
    public void playAd() {
        if (isReady) {
            isReady = false;
            showAd();
        } else {
            isAutoPlay = true;
            loadAd();
        }
    }

    private void showAd() {
        // Reset so that the reload after onAdClosed only caches the next ad instead of showing it
        // unasked.
        isAutoPlay = false;
        Log.d(AppUrlConfig.TAG, "插屏广告准备显示");
        miAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd ad) {
                // 展示后置空当前广告对象
                miAd = null;
                Log.d(AppUrlConfig.TAG, "插屏广告显示成功");
                // 广告成功展示后不加载新的广告
            }
            @Override
            public void onAdClicked(MMFullScreenInterstitialAd ad) {
                Log.d(AppUrlConfig.TAG,"插屏广告广告被点击");
            }
            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
                Log.d(AppUrlConfig.TAG, "插屏广告视频广告播放完成");
            }
            @Override
            public void onAdClosed(MMFullScreenInterstitialAd ad) {
                Log.d(AppUrlConfig.TAG,"插屏广告广告关闭");
                // The close is reported before the reload starts, so the script side hears
                // "AdClosed" first and later gets "AdLoaded" for the next ad.
                AppActivity.listenerMI_Interstitial("AdClosed",fullVideo);
                // 广告关闭后加载下一条广告
                loadAd();
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
                Log.d(AppUrlConfig.TAG, "插屏广告跳过广告");
            }
            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd ad, int id, String message) {
                Log.d(AppUrlConfig.TAG, "插屏广告显示失败");
                AppActivity.listenerMI_Interstitial("AdFailed",fullVideo);
            }
        });
        miAd.showAd(AppActivity.activity);
    }

    private MMAdFullScreenInterstitial.FullScreenInterstitialAdListener mFullScreenInterstitialAdListener = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
        @Override
        public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
            // A successful callback with a null ad is treated the same as a load error.
            if (null != ad) {
                miAd = ad;
                isReady = true;
                Log.e(AppUrlConfig.TAG,"\u63d2\u5c4f\u5e7f\u544a\u52a0\u8f7d\u5b8c\u6210");
                AppActivity.listenerMI_Interstitial("AdLoaded",fullVideo);
                if (isAutoPlay) {
                    // isReady is cleared before showing so a later playAd cannot show the same ad
                    // object again.
                    isReady = false;
                    showAd();
                }
            } else {
                Log.e(AppUrlConfig.TAG,"\u63d2\u5c4f\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25 ");
                AppActivity.listenerMI_Interstitial("AdFailed",fullVideo);
            }

        }
        @Override
        public void onFullScreenInterstitialAdLoadError(MMAdError error) {
            // 广告请求失败
            Log.e(AppUrlConfig.TAG,"\u63d2\u5c4f\u5e7f\u544a\u8bf7\u6c42\u5e7f\u544a\u5931\u8d25 " + error.toString());
            AppActivity.listenerMI_Interstitial("AdFailed",fullVideo);
        }
    };
}
