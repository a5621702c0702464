/*
 * Wraps one Xiaomi mediation rewarded video slot with the same load-then-show cycle as the
 * interstitial wrapper. initAd must run before loadAd or playAd. playAd shows an ad that is
 * already loaded, or it loads one and shows it when the callback arrives, coordinated through
 * isReady, isAutoPlay and miAd. Events go to AppActivity.listenerMI_Video as "AdLoaded",
 * "AdFailed", "AdPlayEnd", "AdReward" or "AdClosed", and each close preloads the next ad.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppUrlConfig;
import org.cocos2dx.javascript.util.FMLog;

public class MIRewardVideo {

    private MMAdRewardVideo mAdRewardVideo;//视频广告
    /**
     * The loaded ad waiting to be shown; it is set by the load callback and set back to null once
     * it is displayed.
     */
    private MMRewardVideoAd miAd =  null;
    boolean isReady = false;
    boolean isAutoPlay = false;

    /**
     * Creates the loader for the single rewarded video unit and calls onCreate before any load can
     * be issued.
     */
    public void initAd() {
        mAdRewardVideo = new MMAdRewardVideo(
                AppActivity.activity.getApplication(), AppUrlConfig.ARewardedVideoID);
        mAdRewardVideo.onCreate();
    }

    public void loadAd() {
        isReady = false;
        MMAdConfig mmAdConfig = new MMAdConfig();
        mmAdConfig.supportDeeplink = true;
        mmAdConfig.imageHeight = 1920;//手机分辨率
        mmAdConfig.imageWidth = 1080;//手机分辨率
        mmAdConfig.viewWidth = 1080;//手机分辨率
        mmAdConfig.viewHeight = 1920;//手机分辨率
        // The reward amount, reward name and user id are fixed values sent with every request, not
        // values taken per call.
        mmAdConfig.rewardCount = 5;
        mmAdConfig.rewardName = "金币";
        mmAdConfig.userId = "test1234";
        mmAdConfig.setRewardVideoActivity(AppActivity.activity);
        mAdRewardVideo.load(mmAdConfig, mRewardVideoAdListener);
    }

    /**
     * If no ad is ready, the call sets isAutoPlay, so the ad from this load is shown as soon as
     * onRewardVideoAdLoaded fires.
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
        // Cleared so that the automatic reload after onAdClosed only caches the next ad.
        isAutoPlay = false;
        Log.d(AppUrlConfig.TAG, "激励视频广告准备显示");
        miAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd ad) {
                // 展示后置空当前广告对象
                miAd = null;
                FMLog.log("激励视频广告显示成功");
            }
            @Override
            public void onAdClicked(MMRewardVideoAd ad) {
                FMLog.log("激励视频广告被点击");
            }
            @Override
            public void onAdError(MMRewardVideoAd ad, MMAdError error) {
                FMLog.log("激励视频广告错误 " + error.toString());
                // A display-time error is reported with the same "AdFailed" event that load
                // failures use.
                AppActivity.listenerMI_Video("AdFailed");
            }
            @Override
            public void onAdVideoComplete(MMRewardVideoAd ad) {
                FMLog.log("激励视频广告播放完成 ");
                // "AdPlayEnd" and "AdReward" come from separate SDK callbacks, so the script side
                // may receive both events for one viewing.
                AppActivity.listenerMI_Video("AdPlayEnd");
            }
            @Override
            public void onAdClosed(MMRewardVideoAd ad) {
                FMLog.log("激励视频广告关闭 ");
                AppActivity.listenerMI_Video("AdClosed");
                // 广告关闭后加载下一条广告
                loadAd();
            }
            @Override
            public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
                FMLog.log("激励视频处理奖励 ");
                AppActivity.listenerMI_Video("AdReward");
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd ad) {
                FMLog.log("激励视频跳过广告");
            }
        });
        miAd.showAd(AppActivity.activity);
    }

    private MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
            // A null ad in the success callback is treated as a failure and reported as
            // "AdFailed".
            if (null != ad) {
                miAd = ad;
                isReady = true;
                FMLog.log("激励视频广告加载完成");
                AppActivity.listenerMI_Video("AdLoaded");
                if (isAutoPlay) {
                    // isReady is reset before the automatic show so the same ad object is not
                    // shown a second time.
                    isReady = false;
                    showAd();
                }
            } else {
                FMLog.error("激励视频广告加载失败 ");
                AppActivity.listenerMI_Video("AdFailed");
            }
        }
        @Override
        public void onRewardVideoAdLoadError(MMAdError error) {
            // 广告请求失败
            FMLog.log("激励视频广告 请求广告失败 " + error.toString());
            AppActivity.listenerMI_Video("AdFailed");
        }
    };
}
