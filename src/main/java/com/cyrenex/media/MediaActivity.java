/*
 * Base activity that holds the ad views and ad objects a subclass may load, and releases them when
 * the activity is destroyed. Each field is destroyed only if set and then nulled, so an ad that
 * was never loaded is skipped and the destroyed objects stop being reachable from the activity.
 */
package com.cyrenex.media;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.miui.zeus.mimo.sdk.BannerAd;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.IPresenter;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeExpressADView;

public abstract class MediaActivity<P extends IPresenter> extends BaseActivity {

    /**
     * Assigned from outside this class; any of these may stay null, which onDestroy tolerates
     * field by field.
     */
    public TTNativeExpressAd ttBanner;
    public NativeExpressADView txAdv;
    public UnifiedBannerView txBanner;
    public UnifiedBannerView tvAdv;
    public BannerAd xmBanner;
    public InterstitialAd xmAd;
    public UnifiedBannerView tvBanner;

    @Override
    protected void onDestroy() {
        // The base teardown runs first; the ads are released after it.
        super.onDestroy();
        if (ttBanner != null) {
            ttBanner.destroy();
            ttBanner = null;
        }
        if (null != txAdv) {
            txAdv.destroy();
            txAdv = null;
        }
        if (null != tvAdv) {
            tvAdv.destroy();
            tvAdv = null;
        }
        if (null != txBanner) {
            txBanner.destroy();
            txBanner = null;
        }
        if (null != tvBanner) {
            tvBanner.destroy();
            tvBanner = null;
        }
        if (null != xmBanner) {
            xmBanner.destroy();
            xmBanner = null;
        }
        if (null != xmAd) {
            xmAd.destroy();
            xmAd = null;
        }
    }
}
