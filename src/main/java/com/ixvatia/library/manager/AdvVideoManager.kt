/*
 * Picks one of several rewarded-video ad SDKs for each request, loads and shows its ad on the
 * current activity, and turns the SDK callbacks into one shared reward flow. loadAdv must run
 * first, because it stores the activity, listener and reward bean in this singleton's fields, and
 * every to*Video method and callback reads them. Each SDK listener maps its events onto the same
 * few handlers. Reward events set rewardVerify, close events call videoClose to post the stored
 * bean through RxBus, clicks start the inherited detail countdown, and errors or skips cancel that
 * countdown. The stored channel rotates on each call, so successive requests use different SDKs.
 */
package com.ixvatia.library.manager

import android.text.TextUtils
import com.baidu.mobads.AdSettings
import com.baidu.mobads.rewardvideo.RewardVideoAd
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.ixvatia.library.R
import com.ixvatia.library.model.CommonDataBean
import com.ixvatia.library.module.adv.toutiao.TTAdManagerHolder
import com.ixvatia.library.module.earn.EarnGoldCoinBean
import com.ixvatia.library.utils.ScreenUtil
import com.ixvatia.library.utils.StringExt
import com.ixvatia.library.utils.StringUtil
import com.ixvatia.library.utils.ToastUtil
import com.ixvatia.library.view.BaseActivity

object AdvVideoManager : IAdvManger() {
    //声明TTAdNative对象(代表广告的加载器)
    var mTTAdNative: TTAdNative? = null
    var rewardVideoAD: RewardVideoAD? = null
    var mRewardVideoAd: RewardVideoAd? = null
    var mttRewardVideoAd: TTRewardVideoAd? = null
    var xmAdv: com.miui.zeus.mimo.sdk.RewardVideoAd? = null
    var advChannel: String? = null
    /**
     * The bean posted on close; it keeps the previous value when loadAdv is called with a null
     * bean.
     */
    var earnBean: EarnGoldCoinBean? = null
    var commonDataBean: CommonDataBean? = null
    /**
     * Covers only the ad shown since the last videoClose, which clears it.
     */
    var rewardVerify: Boolean = false//是否奖励
    var mlistener:OnAdvListener?=null

    /**
     * Nothing loads unless the common data exists and has openEarn set; an empty resolved channel
     * also loads nothing beyond the toast.
     */
    fun loadAdv(activity: BaseActivity<*>, bean: EarnGoldCoinBean?, listener:OnAdvListener?) {
        ToastUtil.showToast(activity, "正在加载...")
        mlistener=listener
        // Reset so that a click on this new ad can start the detail countdown again.
        isOpenDetail = false
        if (bean != null) {
            earnBean = bean
        }
        this.activity = activity
        commonDataBean = StringUtil.getCommonData(activity)
        commonDataBean?.let {
            if (it.openEarn) {
                var advC = commonDataBean?.advChannel
                advChannel = StringUtil.getAdvVideoChannel(activity)
                // The final channel comes from combining the channel in the common data with the
                // one saved on the previous call.
                advChannel = StringExt.getAdvChannel(advC, advChannel)
                if (TextUtils.isEmpty(advChannel)) {
                    //暂未管理视频
                } else {
                    // The next channel is saved on every branch. A stored "tx" plays the com.qq.e
                    // ad and saves "xm", "xm" plays the mimo ad and saves "tt", and any other
                    // value plays the openadsdk ad and saves "tx", so three calls in a row cycle
                    // tx, xm, tt.
                    if (advChannel == "tx") {
                        toTXVideo()
                        StringUtil.setAdvVideoChannel(activity, "xm")
                    } else {
                        when (advChannel) {
                            "xm" -> {
                                StringUtil.setAdvVideoChannel(activity, "tt")
                                toXMVideo()
                            }
                            else -> {
                                toTTVideo()
                                StringUtil.setAdvVideoChannel(activity, "tx")
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * 显示米视频
     */
    private fun toXMVideo() {
        // The activity!! call throws if loadAdv has not set the activity first.
        val adId = activity!!.resources.getString(R.string.xm_video)
        xmAdv = com.miui.zeus.mimo.sdk.RewardVideoAd()
        xmAdv!!.loadAd(adId, object : com.miui.zeus.mimo.sdk.RewardVideoAd.RewardVideoLoadListener {
            // A failed load is ignored, so no listener, flag or timer changes.
            override fun onAdLoadFailed(errorCode: Int, errorMsg: String) {
            }

            override fun onAdLoadSuccess() {
                if (xmAdv != null) {
                    val videoInteractionListener = object : com.miui.zeus.mimo.sdk.RewardVideoAd.RewardVideoInteractionListener {

                        // The reward only sets the flag; the bean is posted later by videoClose
                        // when the user dismisses the ad.
                        override fun onReward() {
                            //视频播放完成，用户可以获得奖励
                            videoReward()
                        }

                        override fun onAdFailed(msg: String) {
                            //广告播放或拉取时出错
                            closeDownTimer()
                        }

                        override fun onAdClick() {
                            //广告被点击
                            openDetail()
                        }

                        override fun onVideoComplete() {
                            //视频播放完成
                        }

                        override fun onAdDismissed() {
                            //视频播放被用户取消
                            videoClose()
                        }

                        override fun onPicAdEnd() {
                            //插屏广告结束
                        }

                        override fun onAdPresent() {
                            //广告加载成功loaded为true后开始渲染，开始播放视频

                        }

                        override fun onVideoStart() {
                            //视频开始播放

                        }

                        override fun onVideoPause() {
                            //视频被暂停

                        }
                    }
                    xmAdv?.showAd(activity, videoInteractionListener)
                }
            }

            override fun onAdRequestSuccess() {
            }

        })
        // Runs right after the load request is issued rather than after it completes, handing the
        // new instance to the listener stored by loadAdv.
        mlistener?.onAdvDestroy(xmAdv)
    }

    /**
     * Shows the ad as soon as its video has downloaded. Completion both marks the reward and
     * cancels any click countdown.
     */
    var bdVideoAdListenrt: RewardVideoAd.RewardVideoAdListener = object : RewardVideoAd.RewardVideoAdListener {
        override fun onAdShow() {
        }

        override fun onAdClose(playScale: Float) {
        }

        override fun onAdFailed(msg: String) {
        }

        override fun onAdClick() {
            //广告被点击
            openDetail()
        }

        override fun onVideoDownloadSuccess() {
            //视频加载成功
            mRewardVideoAd?.show()
        }

        override fun onVideoDownloadFailed() {
        }

        override fun playCompletion() {
            //视频播放完成，用户可以获得奖励
            videoReward()
            closeDownTimer()
        }
    }

    /**
     * 显示百度视频
     * */
    private fun toBDVideo() {
        // Turns off HTTPS support in the SDK settings before the ad is created and loaded.
        AdSettings.setSupportHttps(false)
        val adId = activity!!.resources.getString(R.string.bd_video)
        //加载广告数据
        RewardVideoAd(activity, adId, bdVideoAdListenrt, true).load()
    }

    /**
     * 显示腾讯视频
     */
    private fun toTXVideo() {
        val adId = activity!!.resources.getString(R.string.tx_video)
        val rewardListener = object : RewardVideoADListener {
            override fun onADLoad() {
                //广告拉取可以广告渲染
            }

            // Playback starts only once the video is cached, through the field assigned before
            // loadAD.
            override fun onVideoCached() {
                rewardVideoAD?.showAD()
            }

            override fun onADShow() {
                //广告包含视频素材，则在此回调进入播放状态
            }

            override fun onADExpose() {
                //广告进入曝光回调
            }

            // The reward map is ignored; only the flag is set.
            override fun onReward(map: MutableMap<String, Any>?) {
                //可执行奖励逻辑
                videoReward()
            }

            override fun onADClick() {
                //广告点击操作
                openDetail()
            }

            override fun onVideoComplete() {
            }

            override fun onADClose() {
                //广告关闭后操作领取奖励
                videoClose()
            }

            override fun onError(adError: AdError) {
                //广告错误信息回调
                closeDownTimer()
            }

        }
        // Assigned before loadAD so that onVideoCached can reach the instance to show it.
        rewardVideoAD = RewardVideoAD(activity, adId, rewardListener, false)
        rewardVideoAD?.loadAD()
    }

    fun videoReward() {
        //视频播放完成，用户可以获得奖励
        rewardVerify = true
    }

    /**
     * Example: if onReward is followed by onADClose, earnBean is posted once. If the user closes
     * before any reward, nothing is posted. Either way the flag is cleared for the next ad.
     */
    fun videoClose() {
        //广告关闭，已获得奖励时发放
        if (earnBean != null) {
            if (rewardVerify) {
                RxBus.getInstance().post(earnBean)
            }
        }
        rewardVerify = false
    }

    //视频插屏（头条）
    fun toTTVideo() {
        //TTAdManager：获取广告操作的工厂类。
        val mTTAdManager = TTAdManagerHolder.get()
        //步骤2:（可选，强烈建议在合适的时机调用）:申请部分权限，如read_phone_state,防止获取不了imei时候，下载类广告没有填充的问题。
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity)
        // 步骤3:创建TTAdNative对象
        mTTAdNative = mTTAdManager.createAdNative(activity)
        // Each call builds a new TTAdNative from the holder's manager and asks for permissions
        // before the request is made.
        val adId = activity!!.resources.getString(R.string.tt_video)
        //个性化模板广告需要设置期望个性化模板广告的大小,单位dp,激励视频场景，只要设置的值大于0即可
        //步骤4:创建广告请求参数AdSlot,具体参数含义参考文档
        val adSlot = AdSlot.Builder()
                .setCodeId(adId)
                .setSupportDeepLink(true)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                //模板广告需要设置期望的广告view的宽、高，单位dp,请确保该view的宽高比例不要太离谱;具体的宽高比例,参考开发者后台自渲染以及模板的代码位申请说明,宽高一旦设置了，暂不支持修改
                .setExpressViewAcceptedSize(ScreenUtil.getScreenHeightDP(activity).toFloat(), ScreenUtil.getScreenWidthDP(activity).toFloat())
                .setOrientation(TTAdConstant.VERTICAL)
                .setUserID("12")
                .setMediaExtra("media_extra")
                .build()
        //步骤5:请求广告，调用激励视频广告异步请求接口,对请求回调的广告作一些处理
        mTTAdNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {//请求失败
            }

            override fun onRewardVideoCached() {//缓存成功
                // The no-argument overload shows the stored ad, which stays null until
                // onRewardVideoAdLoad has run.
                mttRewardVideoAd?.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test")
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {//缓存成功
                ad?.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test")
            }

            // Stores the loaded ad and attaches the interaction listener, so that either cached
            // callback can show it with reward handling in place.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {//加载成功
                //步骤3:监听加载回调
                mttRewardVideoAd = ad
                //显示下载条
                mttRewardVideoAd?.setShowDownLoadBar(true)
                //设置激励视频广告交互监听器
                mttRewardVideoAd?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        //广告展示时的回调，通常可以开始倒计时的工作
                    }

                    override fun onAdVideoBarClick() {
                        //广告中的"下载/查看详情"按钮被点击时的回调
                        openDetail()
                    }

                    override fun onAdClose() {
                        //此回调为广告关闭时的回调
                        videoClose()
                    }

                    override fun onVideoComplete() {
                        //视频播放完毕的回调
                    }

                    override fun onVideoError() {
                        //视频播放发生错误时的回调
                        closeDownTimer()
                    }

                    // Only a verified result sets the flag; amount, name and code are not used.
                    override fun onRewardVerify(verify: Boolean, amount: Int, rewardName: String?, code: Int, msg: String?) {
                        //视频播放完成后，奖励校验
                        if (verify) {
                            videoReward()
                        }
                    }

                    // A skip cancels the countdown but leaves the reward flag as it is for
                    // videoClose.
                    override fun onSkippedVideo() {
                        //跳过视频的回调
                        closeDownTimer()
                    }
                })
            }
        })
    }

    /**
     * Replaces the listener that loadAdv stored, including the one that receives the mimo
     * instance.
     */
    fun setOnDialogListener(dialogListener: OnAdvListener?) {
        this.mlistener = dialogListener
    }

    interface OnAdvListener {
        fun onAdvDestroy(xm:com.miui.zeus.mimo.sdk.RewardVideoAd?)
    }
}
