package com.xiaomi.ad.mediation.internal.config;

/** Stand-in for the MI ad mediation SDK, which no registry serves: how start-up ends. */
public interface IMediationConfigInitListener {
    void onSuccess();

    void onFailed(int errorCode);
}
