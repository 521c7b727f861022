package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

/** Stand-in for the GDT ad SDK (com.qq.e): only the members the app calls; see com.ixvatia.stubads.AdPlaceholder. */
public interface UnifiedBannerADListener {
    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onNoAD(AdError error);

    void onADLeftApplication();
}
