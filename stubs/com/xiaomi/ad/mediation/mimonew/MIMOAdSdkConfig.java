package com.xiaomi.ad.mediation.mimonew;

/**
 * Stand-in for the MI ad mediation SDK, which no registry serves: start-up settings. With no ad
 * server here, debug and staging change nothing.
 */
public class MIMOAdSdkConfig {

    public static class Builder {
        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setStaging(boolean staging) {
            return this;
        }

        public MIMOAdSdkConfig build() {
            return new MIMOAdSdkConfig();
        }
    }
}
