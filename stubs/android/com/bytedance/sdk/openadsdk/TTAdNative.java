/*
 * Implemented in this stub only by TTAdSdk's Native, whose loads never call onError or onTimeout,
 * unlike the real SDK.
 */
package com.bytedance.sdk.openadsdk;

import java.util.List;

/** Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): only the members the app calls; see com.ixvatia.stubads.AdPlaceholder. */
public interface TTAdNative {
    void loadSplashAd(AdSlot adSlot, SplashAdListener listener);

    void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener);

    void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener);

    void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener);

    void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener);

    interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }
}
