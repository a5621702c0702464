package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

/**
 * Stand-in for the MI ad mediation SDK, which no registry serves. There is no ad server to ask,
 * so start-up always succeeds, and every load of a started SDK with a slot ID gets an ad.
 */
public class MiMoNewSdk {
    private static boolean started = false;

    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        started = true;
        listener.onSuccess();
    }

    /** The error a load of this slot ends with, or null when it gets an ad. */
    public static MMAdError loadError(String slotId) {
        if (!started) {
            return new MMAdError(-100, "sdk not initialized");
        }
        return TextUtils.isEmpty(slotId) ? new MMAdError(-300, "empty ad slot id") : null;
    }
}
