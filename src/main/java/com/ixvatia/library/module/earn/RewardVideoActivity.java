/*
 * Plays a rewarded video for the EarnGoldCoinBean passed in by newIntent, and reposts that bean on
 * RxBus only if the ad reported a reward before it closed. The channel comes from the bean, or
 * from the stored channel when the bean has none. "tx" and "tt" each store the other channel
 * before loading, so launches without a bean channel alternate, and "bd" does nothing. Both ad
 * paths call videoReward when a reward is granted and videoClose when the ad closes.
 */
package com.ixvatia.library.module.earn;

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
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.ixvatia.library.R;
import com.ixvatia.library.manager.RxBus;
import com.ixvatia.library.manager.UserManager;
import com.ixvatia.library.module.adv.toutiao.TTAdManagerHolder;
import com.ixvatia.library.utils.ScreenUtil;
import com.ixvatia.library.utils.StringUtil;
import com.ixvatia.library.utils.ToastUtil;
import com.ixvatia.library.utils.YSLogUtil;

import java.util.Map;

/**
 * 激励视频页，按渠道轮流加载穿山甲或广点通视频，奖励达成后关闭时发送奖励事件
 */
public class RewardVideoActivity extends AppCompatActivity {
    EarnGoldCoinBean earnBean;
    private TTAdNative mTTAdNative;
    /**
     * Set only by videoReward and read by videoClose; while it is false, closing the ad posts
     * nothing.
     */
    boolean rewardVerify = false;
    RewardVideoAD rewardVideoAD;
    String videoChannel;
    TTRewardVideoAd mttRewardVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_video);
        earnBean = getIntent().getParcelableExtra("earnBean");
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        if (earnBean != null) {
            videoChannel = earnBean.getAdvChannel();
        }
        if(TextUtils.isEmpty(videoChannel)){
            videoChannel = StringUtil.getAdvVideoChannel(this);
        }
        // A channel value other than the three cases also loads nothing, and the activity just
        // shows its layout.
        switch (videoChannel){
            case "bd":
                break;
            case "tx":
                // Stores the other channel before loading, so the next launch without a bean
                // channel uses it.
                StringUtil.setAdvVideoChannel(this,"tt");
                toTXVideo();
                break;
            case "tt":
                StringUtil.setAdvVideoChannel(this,"tx");
                toTTVideo();
                break;
        }
    }

    public static Intent newIntent(Context context, EarnGoldCoinBean earnBean) {
        Intent intent = new Intent(context, RewardVideoActivity.class);
        intent.putExtra("earnBean", earnBean);
        return intent;
    }

    public void toTXVideo() {
        String codeId = getResources().getString(R.string.tx_video);
        // The listener shows the ad as soon as onVideoCached fires; loadAD below starts the
        // request.
        rewardVideoAD = new RewardVideoAD(RewardVideoActivity.this, codeId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                ToastUtil.showToast("正在加载...");
            }

            @Override
            public void onVideoCached() {
                rewardVideoAD.showAD();
            }

            @Override
            public void onReward(Map<String, Object> map) {
                videoReward();
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onADExpose() {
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
                // A load or play error shows the SDK message and closes without posting a reward.
                ToastUtil.showToast(adError.getErrorMsg());
                finish();
            }
        }, true);
        rewardVideoAD.loadAD();
    }

    public void toTTVideo() {
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        // Replaces the TTAdNative made in onCreate with one built from the application context.
        mTTAdNative = ttAdManager.createAdNative(getApplicationContext());
        String codeId = getResources().getString(R.string.tt_video);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                //支持deeplink
                .setSupportDeepLink(true)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setExpressViewAcceptedSize(ScreenUtil.getScreenHeightDP(RewardVideoActivity.this), ScreenUtil.getScreenWidthDP(RewardVideoActivity.this))
                .setUserID(String.valueOf(UserManager.getUserId()))//用户id,必传参数
                .setMediaExtra("media_extra") //附加参数，可选
                .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                YSLogUtil.i("onError-----------------------" + message);
                // Only shows an ad that an earlier load stored; if none is stored, nothing happens
                // and the activity stays open.
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(RewardVideoActivity.this);
                }
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            public void onRewardVideoCached() {
                YSLogUtil.i("onRewardVideoCached-----------------------");
                // Relies on onRewardVideoAdLoad having stored mttRewardVideoAd before this
                // callback.
                mttRewardVideoAd.showRewardVideoAd(RewardVideoActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }

            //带广告对象的缓存回调，直接播放
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                if (ttRewardVideoAd != null) {
                    ttRewardVideoAd.showRewardVideoAd(RewardVideoActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                }
            }

            //视频广告的素材加载完毕，比如视频url等，在此回调后，视频广告数据有效，可以播放视频。
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Kept in a field so that the cache and error callbacks can show it later.
                mttRewardVideoAd = ad;
                //设置下载的浮窗提示UI在视频播放，落地页（浮层），通知栏，dialog提示
                mttRewardVideoAd.setShowDownLoadBar(true);
                // The reward and the close come through this listener, as the GDT ones do above.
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
                        // Both reward callbacks only set the same flag, so if both fire, the
                        // result is the same as one.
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
        rewardVerify = true;
    }
    /**
     * With no bean or no verified reward, the activity just finishes and posts nothing.
     */
    public void videoClose() {

        if (earnBean != null) {
            if (rewardVerify) {
                RxBus.getInstance().post(earnBean);
            }
        }
        finish();

    }

    /**
     * 取消入场动画
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

}
