/*
 * Shows a single banner ad. onCreate inflates the layout, reads the slot id from a string resource
 * and starts an asynchronous load. The load callback then shows the ad in the container with an
 * interaction listener whose callbacks are all empty. onDestroy releases the ad, and newIntent
 * builds the intent that starts the screen.
 */
package com.ixvatia.library.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.cyrenex.toolkit.utils.YSLogUtil;
import com.ixvatia.library.R;

/**
 * Screen that requests a banner ad using the slot id held in the xm_banner_mine string resource,
 * and shows it in its container once it loads.
 */
public class AdvActivity extends AppCompatActivity {
    FrameLayout bannerContainer;
    private BannerAd bannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adv2);
        // The container must be found before the load starts, because the success callback reads
        // this field to place the ad.
        bannerContainer = findViewById(R.id.aa);

        String bannerAdId = getResources().getString(R.string.xm_banner_mine);
        bannerAd = new BannerAd();
        bannerAd.loadAd(bannerAdId, new BannerAd.BannerLoadListener() {
            @Override
            public void onBannerAdLoadSuccess() {
                // This runs only after a successful load. The listener is an instance field set
                // during construction, so it already exists by the time onCreate runs.
                bannerAd.showAd(AdvActivity.this, bannerContainer, mBannerInteractionListener);
            }

            @Override
            public void onAdLoadFailed(int code, String msg) {
                // A failure is only logged, so the container stays empty and no retry is made.
                YSLogUtil.i("xm--------------------------" + msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (bannerAd != null) {
            // Nulling the field after destroy makes any later pass through onDestroy skip the
            // release.
            bannerAd.destroy();
            bannerAd = null;
        }
        super.onDestroy();
    }

    // 广告交互监听器，以Banner广告为例
    private BannerAd.BannerInteractionListener mBannerInteractionListener = new BannerAd.BannerInteractionListener() {
        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdDismiss() {
        }

        @Override
        public void onRenderSuccess() {
        }

        @Override
        public void onRenderFail(int errCode, String errMsg) {
        }
    };

    public static Intent newIntent(Context context) {
        return new Intent(context, AdvActivity.class);
    }
}
