package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the Cocos2d-x engine's activity, which the game's own build brings. There is no GL
 * thread here, so GL-thread work runs on the main thread.
 */
public class Cocos2dxActivity extends Activity {
    /**
     * The engine instead queues the runnable on its GL view's render thread.
     */
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
