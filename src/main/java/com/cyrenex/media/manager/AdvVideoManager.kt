/*
 * Picks one of three rewarded-video ad SDKs, shows an ad in the current activity and posts the
 * pending coin reward over RxBus once a reward has been granted and the ad is closed. loadAdv
 * resets the per-load state, stores the activity, listener and reward bean, then dispatches on the
 * chosen channel key and stores the key to use next time. Every SDK's callbacks funnel into the
 * same handlers: a reward callback calls videoReward, closing calls videoClose, a click calls the
 * inherited openDetail to start the bonus timer, and errors or skips call closeDownTimer. Being a
 * singleton, all this state is shared by every caller and overwritten by each load.
 */
package com.cyrenex.media.manager

import android.os.Bundle
import android.text.TextUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.miui.zeus.mimo.sdk.RewardVideoAd
import com.cyrenex.media.R
import com.cyrenex.media.adv.toutiao.TTAdManagerHolder
import com.cyrenex.media.bean.CommonDataBean
import com.cyrenex.media.bean.EarnGoldCoinBean
import com.cyrenex.media.utils.MediaUtil
import com.cyrenex.toolkit.manager.RxBus
import com.cyrenex.toolkit.utils.ScreenUtil
import com.cyrenex.toolkit.utils.ToastUtil
import com.cyrenex.toolkit.utils.YSLogUtil
import com.cyrenex.toolkit.view.BaseActivity
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError

/**
 * 视频广告管理类（观看视频获得金币）
 * IAdvManger
 */
object AdvVideoManager : IAdvManger() {
    /**
     * Ad objects live in fields so that SDK callbacks, which run after the load method has
     * returned, can reach the instance they show; each load replaces the previous one.
     */
    var xmAdv: RewardVideoAd? = null
    var rewardVideoAD: RewardVideoAD? = null
    var advChannel: String? = null//广告渠道
    var commonDataBean: CommonDataBean? = null
    var mttRewardVideoAd: TTRewardVideoAd? = null
    var mTTAdNative: TTAdNative? = null
    var rewardVerify = false//广告视频 是否被观看结束 如果未看完则不奖励奖品
    /**
     * Reward posted on close; a null bean passed to loadAdv leaves the previous value in place, so
     * the bean from an earlier load is reused.
     */
    var earnBean: EarnGoldCoinBean? = null

    /**
     * 加载广告
     */
    fun loadAdv(activity: BaseActivity<*>?, bean: EarnGoldCoinBean?, listener: OnAdvListener?) {
        ToastUtil.showToast("正在加载...")
        this.mlistener = listener
        // Clearing both flags makes each load start with no click bonus granted and no reward
        // verified, so a reward from an earlier ad does not carry over.
        isOpenDetail = false
        rewardVerify = false
        if (bean != null) {
            earnBean = bean
        }
        this.activity = activity
        commonDataBean = MediaUtil.getCommonData(activity)
        // Nothing is shown when the common data is missing, openEarn is false or no channel is
        // resolved; then the loading toast is the only effect.
        if (commonDataBean != null) {
            if (commonDataBean!!.openEarn) {
                //true 开启zhuan
                val openAdvChannels = commonDataBean!!.advChannel
                val videoChannel = MediaUtil.getAdvVideoChannel(activity)
                // The channel is resolved from the enabled channels in the common data together
                // with the key stored by the previous load.
                advChannel = MediaUtil.getAdvChannel(
                    openAdvChannels,
                    videoChannel
                )
                if (TextUtils.isEmpty(advChannel)) {
                    return
                }
                // Each branch stores the next key in the cycle tx → xm → tt → tx; for example a
                // "tx" load stores "xm". Any other value falls to the tt branch.
                when (advChannel) {
                    "tx" -> {
                        toTXVideo()
                        MediaUtil.setAdvVideoChannel(activity, "xm")
                    }
                    "xm" -> {
                        MediaUtil.setAdvVideoChannel(activity, "tt")
                        toXMVideo()
                    }
                    else -> {
                        toTTVideo()
                        MediaUtil.setAdvVideoChannel(activity, "tx")
                    }
                }
            }
        }
    }

    /**
     * Creates a fresh ad, requests it with the placement id from resources and shows it as soon as
     * loading succeeds; a failed load is ignored, so only the toast appears.
     */
    private fun toXMVideo() {
        val placementId: String = activity!!.getResources().getString(R.string.xm_video)
        xmAdv = RewardVideoAd()
        xmAdv?.loadAd(placementId, object : RewardVideoAd.RewardVideoLoadListener {
            override fun onAdLoadSuccess() {
                if (xmAdv == null) return
                xmAdv?.showAd(activity, object : RewardVideoAd.RewardVideoInteractionListener {
                    override fun onAdPresent() {}
                    override fun onAdClick() {
                        openDetail()
                    }

                    override fun onAdDismissed() {
                        videoClose()
                    }

                    override fun onAdFailed(message: String) {
                        closeDownTimer();
                    }

                    override fun onVideoStart() {}
                    override fun onVideoPause() {}
                    override fun onVideoComplete() {}
                    override fun onReward() {
                        videoReward()
                    }

                    override fun onVideoSkip() {}
                    override fun onPicAdEnd() {}
                })
            }

            override fun onAdRequestSuccess() {}
            override fun onAdLoadFailed(errorCode: Int, errorMsg: String) {}
        })
        // The listener gets the new ad right after the load request is issued, before any load
        // callback has run.
        mlistener?.onAdvDestroy(xmAdv)
    }

    /**
     * The ad is shown only from onVideoCached, once the video file is local, so playback does not
     * wait on the network.
     */
    private fun toTXVideo() {
        val adId: String = activity!!.resources.getString(R.string.tx_video)
        rewardVideoAD = RewardVideoAD(activity, adId, object : RewardVideoADListener {
            //视频物料加载成功，「优量汇」加载激励视频成功的回调。
            override fun onADLoad() {}

            //广告曝光时的回调，，「优量汇」激励视频广告曝光回调。
            override fun onADShow() {}

            //广告曝光时的回调，，「优量汇」激励视频广告已曝光。
            override fun onADExpose() {}

            //激励视频触发激励（观看视频大于一定时长或者视频播放完毕）的回调。
            override fun onReward(rewardInfo: Map<String, Any>?) {
                videoReward()
            }

            //激励视频广告被点击的回调。
            override fun onADClick() {
                openDetail()
            }

            //激励视频播放完毕的回调，，「优量汇」激励视频播放完毕的回调。
            override fun onVideoComplete() {}

            //激励视频被关闭的回调，，「优量汇」激励视频广告被关闭的回调。
            override fun onADClose() {
                videoClose()
            }

            //广告加载或者渲染失败，「优量汇」广告加载或者渲染失败的回调。
            override fun onError(adError: AdError) {
                closeDownTimer()
            }

            //激励视频加载完毕，视频文件已经下载到本地，调用showAD播放时将不再需要网络。
            override fun onVideoCached() {
                rewardVideoAD?.showAD()
            }
        }, false)
        rewardVideoAD?.loadAD()
    }

    /**
     * 视频奖励
     */
    fun videoReward() {
        rewardVerify = true
    }

    /**
     * Posts only when a reward callback fired during this load; closing before the reward point
     * leaves rewardVerify false and posts nothing.
     */
    fun videoClose() {
        if (earnBean != null && rewardVerify) {
            YSLogUtil.i(earnBean.toString())
            RxBus.getInstance().post(earnBean)
        }
    }

    /**
     * Receives the RewardVideoAd created for the xm channel; in this code only toXMVideo calls it.
     */
    interface OnAdvListener{
        fun onAdvDestroy(xm:RewardVideoAd?)
    }

    var mlistener:OnAdvListener?=null

    /**
     * loadAdv also overwrites mlistener on every call, so a listener set here lasts only until the
     * next load.
     */
    fun setOnDialogListener(dialogListener: OnAdvListener?) {
        mlistener = dialogListener
    }

    /**
     * 加载视频广告
     */
    fun toTTVideo() {
        val mTTAdManager = TTAdManagerHolder.get()
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity)

        //step3:创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = mTTAdManager.createAdNative(activity)

        //广告位id
        val codeId: String = activity!!.resources.getString(R.string.tt_video)
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(
                ScreenUtil.getScreenHeightDP(activity!!).toFloat(),
                ScreenUtil.getScreenWidthDP(activity!!).toFloat()
            )
            .setUserID("12")//用户id,必传参数
            .setMediaExtra("media_extra") //附加参数，可选
            .setOrientation(TTAdConstant.VERTICAL) //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
            .build()
        mTTAdNative?.loadRewardVideoAd(
            adSlot,
            object : TTAdNative.RewardVideoAdListener {
                // Load errors are ignored, leaving the user with no ad.
                override fun onError(i: Int, s: String) {}

                //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，会有启动显示
                override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd?) {
                    // This overload shows the ad it receives; the no-argument one below shows the
                    // stored mttRewardVideoAd and does nothing if none has loaded.
                    ttRewardVideoAd?.showRewardVideoAd(
                        activity,
                        TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                        "scenes_test"
                    )
                }

                override fun onRewardVideoCached() {
                    if (mttRewardVideoAd != null) {
                        //step6:在获取到广告后展示,强烈建议在onRewardVideoCached回调后，展示广告，提升播放体验

                        //展示广告，并传入广告展示的场景
                        mttRewardVideoAd!!.showRewardVideoAd(
                            activity,
                            TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                            "scenes_test"
                        )
                    }
                }

                //视频广告素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    mttRewardVideoAd = ad
                    mttRewardVideoAd?.setShowDownLoadBar(true)
                    mttRewardVideoAd?.setRewardAdInteractionListener(object :
                        TTRewardVideoAd.RewardAdInteractionListener {
                        override fun onAdShow() {}
                        override fun onAdVideoBarClick() {
                            openDetail()
                        }

                        override fun onAdClose() {
                            videoClose()
                        }

                        override fun onVideoComplete() {

                        }

                        override fun onVideoError() {
                            closeDownTimer()
                        }

                        override fun onRewardVerify(
                            rewardVerify: Boolean,
                            rewardAmount: Int,
                            rewardName: String?,
                            errorCode: Int,
                            errorMsg: String?
                        ) {
                            // Only a verified reward counts; rewardAmount and rewardName are not
                            // used, so the posted amount comes from earnBean.
                            if (rewardVerify) {
                                videoReward()
                            }
                        }

                        override fun onSkippedVideo() {
                            // Skipping cancels any pending click bonus countdown.
                            closeDownTimer()
                        }

                        override fun onRewardArrived(
                            isRewardValid: Boolean,
                            rewardType: Int,
                            extraInfo: Bundle?
                        ) {

                            //奖励回调
                        }
                    })
                }
            })
    }
}
