package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/** Stand-in for the GDT ad SDK (com.qq.e): only the members the app calls; see com.ixvatia.stubads.AdPlaceholder. */
public interface SplashADListener {
    void onADLoaded(long expireTimestamp);

    void onADExposure();

    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);
}
