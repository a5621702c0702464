/*
 * Tests the wrappers' failure paths by calling their private load listeners directly, which
 * reflection pulls out of the wrapper. The listeners receive a load error, a null ad, or an ad
 * subclass whose showAd reports a failure. The activity is launched first so that
 * AppActivity.activity is set and the SDK is started. The log is cleared before the wrappers under
 * test are created, so only their events are compared, reduced to event names.
 */
package org.cocos2dx.javascript.ad;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** The wrappers' error paths, with failures handed to their own load listeners. */
@RunWith(RobolectricTestRunner.class)
public class AdWrapperTest {

    private MIRewardVideo video = new MIRewardVideo();
    private MMAdRewardVideo.RewardVideoAdListener videoLoaded;
    private MIInterstitialFull full = new MIInterstitialFull();
    private MMAdFullScreenInterstitial.FullScreenInterstitialAdListener fullLoaded;

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /** The events the game was told, in order. */
    private static List<String> told() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JS")) {
            // Keeps only the first quoted argument; for example
            // listenerMI_Interstitial("AdClosed",true) becomes AdClosed, so video and interstitial
            // events compare alike. Unlike AppActivityTest.told, this does not clear the log.
            events.add(item.msg.replaceAll("listenerMI_\\w+\\(\"(\\w+)\".*", "$1"));
        }
        return events;
    }

    @Before
    public void setUp() throws Exception {
        Robolectric.buildActivity(AppActivity.class).setup();
        ShadowLog.clear();
        video.initAd();
        // The string must match the wrapper's private field name; if that field is renamed, this
        // setup throws NoSuchFieldException.
        videoLoaded = field(video, "mRewardVideoAdListener");
        full.initAd(true);
        fullLoaded = field(full, "mFullScreenInterstitialAdListener");
    }

    @Test
    public void loadErrorAndNullAdTellTheGameAdFailed() {
        // Called by hand because MMAdRewardVideo.load never passes a null ad; both the error and
        // the null ad must reach the game as AdFailed.
        videoLoaded.onRewardVideoAdLoadError(new MMAdError(-1, "no fill"));
        videoLoaded.onRewardVideoAdLoaded(null);
        fullLoaded.onFullScreenInterstitialAdLoaded(null);
        assertEquals(asList("AdFailed", "AdFailed", "AdFailed"), told());
    }

    @Test
    public void failedAutoPlayedVideoIsFollowedByANewAd() {
        video.isAutoPlay = true;
        // The subclass can call the interaction listener because MMRewardVideoAd keeps it in a
        // protected field; onAdShown adds no event of its own, so the failure shows up only as
        // AdFailed.
        videoLoaded.onRewardVideoAdLoaded(new MMRewardVideoAd() {
            @Override
            public void showAd(Activity activity) {
                listener.onAdShown(this);
                listener.onAdError(this, new MMAdError(-2, "play failed"));
            }
        });
        video.playAd();
        // The failed ad is reported as AdFailed and replaced by a new load, and that new ad then
        // plays through once.
        assertEquals(asList("AdLoaded", "AdFailed", "AdLoaded", "AdPlayEnd", "AdReward", "AdClosed",
                "AdLoaded"), told());
    }

    @Test
    public void failedAutoPlayedInterstitialIsFollowedByANewAd() {
        full.isAutoPlay = true;
        fullLoaded.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd() {
            @Override
            public void showAd(Activity activity) {
                listener.onAdRenderFail(this, -3, "render failed");
            }
        });
        full.playAd();
        // A render failure is handled like the video's play error: AdFailed, then a new load. The
        // interstitial's close then brings another AdLoaded, and video completion produces no
        // event for interstitials.
        assertEquals(asList("AdLoaded", "AdFailed", "AdLoaded", "AdClosed", "AdLoaded"), told());
    }
}
