/*
 * Debug messages go to Log.d and failures to Log.e, both under one shared tag, so a single tag
 * filter shows them together.
 */
package org.cocos2dx.javascript.util;

import android.util.Log;

import org.cocos2dx.javascript.AppUrlConfig;

/**
 * Writes the ad wrappers' messages to the Android log under AppUrlConfig.TAG.
 */
public class FMLog {

    public static void log(String message) {
        Log.d(AppUrlConfig.TAG, message);
    }

    public static void error(String message) {
        Log.e(AppUrlConfig.TAG, message);
    }
}
