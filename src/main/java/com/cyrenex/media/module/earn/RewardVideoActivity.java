/*
 * Plays a rewarded video through one of two ad SDKs, selected by channel key, and reports a
 * completed reward. onCreate reads the optional EarnGoldCoinBean and picks the channel from the
 * bean or the stored preference. It saves the other channel for next time, then starts loading.
 * SDK callbacks mark the reward through videoReward. On close, videoClose posts the bean on RxBus
 * only when a reward was marked. Load errors and unknown channels simply finish.
 */
package com.cyrenex.media.module.earn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.media.R;
import com.cyrenex.media.adv.toutiao.TTAdManagerHolder;
import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.media.utils.MediaUtil;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.ScreenUtil;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.utils.YSLogUtil;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class RewardVideoActivity extends AppCompatActivity {

    private TTAdNative mTTAdNative;
    TTRewardVideoAd mttRewardVideoAd;
    RewardVideoAD rewardVideoAD;
    EarnGoldCoinBean earnBean;
    /**
     * This flag starts false, so closing the ad before any reward callback posts nothing.
     */
    boolean rewardVerify = false;
    String videoChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_video);
        // earnBean is null when the intent lacks the extra.
        earnBean = getIntent().getParcelableExtra("earnBean");
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        if (earnBean != null) {
            videoChannel = earnBean.getAdvChannel();
        }
        // A channel set on the bean takes priority; the stored preference is used only when the
        // bean has none.
        if (TextUtils.isEmpty(videoChannel)) {
            videoChannel = MediaUtil.getAdvVideoChannel(this);
        }
        // 轮流切换视频广告渠道
        switch (videoChannel) {
            // The other channel is saved before loading, so openings without a bean channel
            // alternate. Stored tt plays tt and stores tx; the next run plays tx and stores tt.
            // "bd" and unknown keys close at once with nothing posted.
            case "tt":
                MediaUtil.setAdvVideoChannel(this, "tx");
                toTTVideo();
                break;
            case "tx":
                MediaUtil.setAdvVideoChannel(this, "tt");
                toTXVideo();
                break;
            case "bd":
            default:
                finish();
                break;
        }
    }


    /**
     * The bean travels as a Parcelable extra under the "earnBean" key that onCreate reads.
     */
    public static Intent newIntent(Context context, EarnGoldCoinBean bean) {
        Intent intent = new Intent(context, RewardVideoActivity.class);
        intent.putExtra("earnBean", bean);
        return intent;
    }


    /**
     * Loads with the tx_video position id and shows the ad as soon as its video is cached.
     * onReward marks the reward, onADClose reports and closes, and onError closes without
     * reporting.
     */
    public void toTXVideo() {
        String posId = getResources().getString(R.string.tx_video);
        rewardVideoAD = new RewardVideoAD(this, posId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                ToastUtil.showToast("正在加载...");
            }

            @Override
            public void onVideoCached() {
                rewardVideoAD.showAD();
            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(Map<String, Object> map) {
                videoReward();
            }

            @Override
            public void onADClick() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADClose() {
                videoClose();
            }

            @Override
            public void onError(AdError adError) {
                finish();
            }
        }, true);
        rewardVideoAD.loadAD();
    }

    /**
     * Requests the SDK's permissions if needed, then builds an ad slot from the tt_video code id,
     * the screen size in dp and the current user id. The ad loads through an ad native created
     * from the application context.
     */
    public void toTTVideo() {
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        mTTAdNative = ttAdManager.createAdNative(getApplicationContext());
        String codeId = getResources().getString(R.string.tt_video);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                //期望模板广告的大小,单位dp
                .setExpressViewAcceptedSize(ScreenUtil.getScreenHeightDP(this), ScreenUtil.getScreenWidthDP(this))
                .setUserID(String.valueOf(UserManager.getUserId())) 
                .setMediaExtra("media_extra")
                .setOrientation(1)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // If an ad object from an earlier load is held it is shown; otherwise the activity
                // closes.
                YSLogUtil.i("onError-----------------------" + message);
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(RewardVideoActivity.this);
                } else {
                    finish();
                }
            }

            @Override
            public void onRewardVideoCached() {
                // The no-argument variant shows the stored ad, while the variant below shows the
                // ad passed to it.
                YSLogUtil.i("onRewardVideoCached-----------------------");
                mttRewardVideoAd.showRewardVideoAd(RewardVideoActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                if (ad != null) {
                    ad.showRewardVideoAd(RewardVideoActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                }
            }

            //请求广告成功的回调
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The loaded ad is stored so the cached and error callbacks can show it, and it
                // receives its interaction listener before being shown.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setShowDownLoadBar(true);
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        videoClose();
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardVerify(boolean verify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        // Both onRewardVerify and onRewardArrived may mark the reward; videoReward
                        // only sets a flag, so a second call changes nothing.
                        if (verify) {
                            videoReward();
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        if (isRewardValid) {
                            videoReward();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void videoReward() {
        // The flag is read once, by videoClose.
        rewardVerify = true;
    }

    public void videoClose() {
        // The bean that opened this screen is posted to RxBus only when a bean was passed and a
        // reward was marked; the activity closes either way.
        if (earnBean != null && rewardVerify) {
            RxBus.getInstance().post(earnBean);
        }
        finish();
    }


    @Override
    public void finish() {
        // Every exit path ends here, so closing never plays a transition animation, including on
        // errors and channel mismatches.
        super.finish();
        overridePendingTransition(0, 0);
    }
}
