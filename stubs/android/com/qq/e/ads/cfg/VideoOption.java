package com.qq.e.ads.cfg;

/** Stand-in for the GDT ad SDK (com.qq.e): only the members the app calls; see com.ixvatia.stubads.AdPlaceholder. */
public class VideoOption {
    public static class AutoPlayPolicy {
        public static final int WIFI = 0;
    }

    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
