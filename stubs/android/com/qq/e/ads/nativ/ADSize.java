package com.qq.e.ads.nativ;

/** Stand-in for the GDT ad SDK (com.qq.e): only the members the app calls; see com.ixvatia.stubads.AdPlaceholder. */
public class ADSize {
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}
