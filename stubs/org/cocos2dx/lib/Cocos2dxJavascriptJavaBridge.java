package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x engine's bridge to the game's JavaScript, which the game's own build
 * brings. There is no script engine here, so each script goes to the Android log under "JS".
 */
public class Cocos2dxJavascriptJavaBridge {
    /**
     * The engine instead evaluates the script in its JavaScript engine.
     */
    public static void evalString(String script) {
        Log.i("JS", script);
    }
}
