/*
 * Each test launches AppActivity under Robolectric, drives the static bridge methods and compares
 * the JS calls the game would receive, read back from the log under "JS". MiMoNewSdk.init calls
 * onSuccess at once, so the launch itself preloads every slot. GL-thread work is run from the main
 * thread, so every event is logged before the bridge call returns. The plain interstitial slot has
 * an empty ID in this build, so its loads always fail.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.javascript.ad.MIRewardVideo;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The game's jobs: start, rewarded video and interstitials, as the game calls them. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** The scripts the game was told to run, in order, since the last clear. */
    static List<String> told() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JS")) {
            scripts.add(item.msg);
        }
        // Clearing makes each call return only the scripts logged since the previous call; this is
        // why tests call told() once first, to drop the preload events from launch.
        ShadowLog.clear();
        return scripts;
    }

    @Before
    public void launch() {
        // The flag is static, so it is reset before every launch; the assertion that it is true
        // then proves that this launch's init callback ran.
        AppUrlConfig.isInitSdk = false;
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void startInitsSdkAndPreloadsEachSlot() {
        assertTrue(AppUrlConfig.isInitSdk);
        // Preload order follows onCreate: video, interstitial, full video. The interstitial fails
        // on its empty slot ID.
        assertEquals(asList("listenerMI_Video(\"AdLoaded\")",
                "listenerMI_Interstitial(\"AdFailed\",false)",
                "listenerMI_Interstitial(\"AdLoaded\",true)"), told());
    }

    @Test
    public void rewardedVideoRewardsEachPlayAndPreloadsTheNext() {
        told();
        // One play ends with end, reward and close, followed by a fresh AdLoaded, so the wrapper
        // loads its next ad after each close; the second play checks that this repeats.
        List<String> play = asList("listenerMI_Video(\"AdPlayEnd\")", "listenerMI_Video(\"AdReward\")",
                "listenerMI_Video(\"AdClosed\")", "listenerMI_Video(\"AdLoaded\")");
        AppActivity.playMI_Video();
        assertEquals(play, told());
        AppActivity.playMI_Video();
        assertEquals(play, told());

        // initAd logs nothing, so the leading AdLoaded comes from playAd loading the missing ad
        // before it plays.
        MIRewardVideo notReady = new MIRewardVideo();
        notReady.initAd();
        notReady.playAd();
        List<String> loadedAndPlayed = new ArrayList<>(asList("listenerMI_Video(\"AdLoaded\")"));
        loadedAndPlayed.addAll(play);
        assertEquals(loadedAndPlayed, told());
    }

    @Test
    public void interstitialsCloseAndPreloadOrFailOnTheEmptyId() {
        told();
        // The full video closes and loads its next ad. The interstitial has no ad, so its play
        // attempts a load, which fails again, giving only AdFailed.
        AppActivity.playMI_Interstitial(true);
        AppActivity.playMI_Interstitial(false);
        assertEquals(asList("listenerMI_Interstitial(\"AdClosed\",true)",
                "listenerMI_Interstitial(\"AdLoaded\",true)",
                "listenerMI_Interstitial(\"AdFailed\",false)"), told());
    }
}
