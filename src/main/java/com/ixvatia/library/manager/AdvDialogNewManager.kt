/*
 * Loads and shows one full-screen interstitial ad from one of several ad SDKs, and decides whether
 * the user earns a coin reward for it. load stores the caller's activity, listener, reward bean
 * and per-channel slot IDs in this singleton's shared fields. It then resolves a channel from the
 * remote common data and the locally saved channel, and hands off to the matching show method,
 * whose SDK callbacks display the ad once it is ready. For the TT and TX channels a click calls
 * openDetail, which starts a countdown through downTime; when that finishes the reward flag is
 * set, and the dismiss or close callback then posts the reward bean on RxBus. Because all state
 * lives in one object, each load replaces the listener, reward bean and IDs of the previous one.
 */
package com.ixvatia.library.manager

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.baidu.mobads.AdSize
import com.baidu.mobads.InterstitialAd
import com.baidu.mobads.InterstitialAdListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import com.ixvatia.library.event.AdvParamBean
import com.ixvatia.library.model.CommonDataBean
import com.ixvatia.library.module.adv.toutiao.TTAdManagerHolder
import com.ixvatia.library.module.earn.EarnGoldCoinBean
import com.ixvatia.library.utils.StringExt
import com.ixvatia.library.utils.StringUtil
import com.ixvatia.library.utils.ToastUtil
import com.ixvatia.library.utils.YSLogUtil
import com.ixvatia.library.view.BaseActivity

object AdvDialogNewManager : IAdvManger() {
    private var commonDataBean: CommonDataBean? = null
    /**
     * Holds the channel chosen by the latest load; it may be left empty when load returns early.
     */
    private var advChannel: String? = null
    /**
     * Slot IDs per channel. load overwrites them only when an AdvParamBean is passed, so a null
     * bean reuses the IDs from the previous load.
     */
    private var ttId: String? = null
    private var txId: String? = null
    private var bdId: String? = null
    private var xmId: String? = null
    /**
     * Ad instances kept here so their own callbacks can show them. The TT, TX and XM ads are
     * replaced on every show call, while the Baidu ad is created only while this field is null.
     */
    private var mInterAd: InterstitialAd? = null
    private var mTTAd: TTNativeExpressAd? = null
    private var iad: UnifiedInterstitialAD? = null
    private var xmadv: com.miui.zeus.mimo.sdk.InterstitialAd? = null
    private var mlistener: OnAdvListener? = null
    private var earnBean: EarnGoldCoinBean? = null
    fun getCommonDataBean(): CommonDataBean? {
        return commonDataBean
    }

    fun setCommonDataBean(commonDataBean: CommonDataBean?) {
        this.commonDataBean = commonDataBean
    }

    fun getAdvChannel(): String? {
        return advChannel
    }

    fun setAdvChannel(advChannel: String?) {
        this.advChannel = advChannel
    }

    fun getTtId(): String? {
        return ttId
    }

    fun setTtId(ttId: String?) {
        this.ttId = ttId
    }

    fun getTxId(): String? {
        return txId
    }

    fun setTxId(txId: String?) {
        this.txId = txId
    }

    fun getBdId(): String? {
        return bdId
    }

    fun setBdId(bdId: String?) {
        this.bdId = bdId
    }

    fun getXmId(): String? {
        return xmId
    }

    fun setXmId(xmId: String?) {
        this.xmId = xmId
    }

    fun getMInterAd(): InterstitialAd? {
        return mInterAd
    }

    fun setMInterAd(mInterAd: InterstitialAd?) {
        this.mInterAd = mInterAd
    }

    fun getMTTAd(): TTNativeExpressAd? {
        return mTTAd
    }

    fun setMTTAd(mTTAd: TTNativeExpressAd?) {
        this.mTTAd = mTTAd
    }

    fun getIad(): UnifiedInterstitialAD? {
        return iad
    }

    fun setIad(iad: UnifiedInterstitialAD?) {
        this.iad = iad
    }

    fun getXmadv(): com.miui.zeus.mimo.sdk.InterstitialAd? {
        return xmadv
    }

    fun setXmadv(xmadv: com.miui.zeus.mimo.sdk.InterstitialAd?) {
        this.xmadv = xmadv
    }

    fun getMlistener(): OnAdvListener? {
        return mlistener
    }

    fun setMlistener(mlistener: OnAdvListener?) {
        this.mlistener = mlistener
    }

    fun getEarnBean(): EarnGoldCoinBean? {
        return earnBean
    }

    fun setEarnBean(earnBean: EarnGoldCoinBean?) {
        this.earnBean = earnBean
    }

    /**
     * The reward flag is reset and timeValue is set to 5 before any ad loads, so a reward earned
     * on an earlier ad cannot carry over, and a click later counts down 5 * 1000 = 5000 ms. The
     * loading toast appears even when load returns early.
     */
    fun load(activity: BaseActivity<*>, earn: EarnGoldCoinBean?, advParamBean: AdvParamBean?, mlistener: OnAdvListener?) {
        ToastUtil.showToast("正在加载...")
        setOpenDetail(false)
        earnBean = earn
        timeValue = 5
        setActivity(activity)
        this.mlistener = mlistener
        // With a null bean the IDs from the previous load stay in use.
        if (advParamBean != null) {
            ttId = advParamBean.ttid
            txId = advParamBean.txid
            bdId = advParamBean.bdid
            xmId = advParamBean.xmid
        }
        commonDataBean = StringUtil.getCommonData(activity)
        if (commonDataBean != null ) {
            // When earning is turned off, nothing beyond the loading toast happens and the
            // listener is never called.
            if (commonDataBean!!.openEarn) {
                advChannel = commonDataBean!!.advChannel
                // type keeps the remote channel setting before advChannel is replaced by the
                // locally saved channel; both are then combined by StringExt.getAdvChannel.
                val type = advChannel
                advChannel = StringUtil.getAdvImageChannel(activity)
                advChannel = StringExt.getAdvChannel(type, advChannel)
                // An empty channel aborts silently, without calling the listener.
                if (TextUtils.isEmpty(advChannel)) {
                    return
                }
                YSLogUtil.i("adv-------------------in----$type")
                YSLogUtil.i("adv-------------------in----$advChannel")
                // Rotate the channel used for the next load: tx -> xm -> tt -> tx
                if (advChannel == "tx") {
                    showTXAdv()
                    StringUtil.setAdvImageChannel(activity, "xm")
                } else if (advChannel == "xm") {
                    showXMAdv()
                    StringUtil.setAdvImageChannel(activity, "tt")
                } else {
                    StringUtil.setAdvImageChannel(activity, "tx")
                    showTTAdv()
                }
            }
        }
    }

    /**
     * A new XM ad is created on each call and loaded with xmId; it is shown in the current
     * activity only after the load succeeds.
     */
    private fun showXMAdv() {
        xmadv = com.miui.zeus.mimo.sdk.InterstitialAd()
        xmadv?.loadAd(xmId, object : com.miui.zeus.mimo.sdk.InterstitialAd.InterstitialAdLoadListener {
            override fun onAdLoadSuccess() {
                if (xmadv != null) {
                    mlistener
                    xmadv?.show(getActivity(), object : com.miui.zeus.mimo.sdk.InterstitialAd.InterstitialAdInteractionListener {
                        override fun onAdShow() {
                        }

                        // An XM click sets the reward flag at once, with no countdown or login
                        // check. It then reports to the listener with channel "xm" and the flag
                        // already true. Closing the XM ad posts no reward bean here.
                        override fun onAdClick() {
                            setOpenDetail(true)
                            mlistener?.onAdvDestroy(null, null, null, "xm",
                                isOpenDetail
                            )
                        }

                        override fun onAdClosed() {
                        }

                        override fun onVideoStart() {
                        }

                        override fun onVideoPause() {
                        }

                        override fun onVideoResume() {
                        }

                        override fun onVideoEnd() {
                        }

                        override fun onRenderFail(code: Int, errorMessage: String?) {
                        }

                    })
                }
            }

            // A load failure is only logged; the listener is not told.
            override fun onAdLoadFailed(code: Int, message: String) {
                YSLogUtil.i("$xmId---$message" + "xm----------------------" + code)

            }
        })
    }

    /**
     * Because creation happens only while mInterAd is null, the same Baidu ad object and its
     * listener are reused on later calls, and only loadAd runs again. Both onAdReady and
     * onAdPresent call showAd.
     */
    private fun showBDAdv() {
        if (mInterAd == null) {
            mInterAd = InterstitialAd(getActivity(), AdSize.InterstitialOther, bdId)
            if (mInterAd != null) {
                mInterAd!!.setListener(object : InterstitialAdListener {
                    override fun onAdReady() {
                        if (mInterAd != null) {
                            mInterAd!!.showAd(getActivity())
                        }
                    }

                    override fun onAdPresent() {
                        if (mInterAd != null) {
                            mInterAd!!.showAd(getActivity())
                        }
                    }

                    override fun onAdClick(interstitialAd: InterstitialAd) {
                    }

                    override fun onAdDismissed() {
                    }

                    override fun onAdFailed(reason: String) {
                    }
                })
            }
        }
        if (mInterAd != null) {
            mInterAd!!.loadAd()
        }
    }

    /**
     * Has the same show-on-ready logic as the inline Baidu listener, and also logs every callback.
     * It is a public var, so callers can replace it.
     */
    var bdListener: InterstitialAdListener = object : InterstitialAdListener {
        override fun onAdReady() {
            YSLogUtil.i("bd------------------------------------onAdReady")
            if (mInterAd != null) {
                mInterAd!!.showAd(getActivity())
            }
        }

        override fun onAdPresent() {
            YSLogUtil.i("bd------------------------------------onAdPresent")
            if (mInterAd != null) {
                mInterAd!!.showAd(getActivity())
            }
        }

        override fun onAdClick(interstitialAd: InterstitialAd) {
            YSLogUtil.i("bd------------------------------------onAdClick")
        }

        override fun onAdDismissed() {
            YSLogUtil.i("bd------------------------------------onAdDismissed")
        }

        override fun onAdFailed(reason: String) {
            YSLogUtil.i("bd------------------------------------onAdFailed" + reason)
        }
    }

    /**
     * Requests SDK permissions, then asks for one interaction ad at an accepted size of 300 by
     * 450. Showing takes three steps: load, then render on the chosen ad, then
     * showInteractionExpressAd in onRenderSuccess.
     */
    private fun showTTAdv() {
        val ttAdManager = TTAdManagerHolder.get()
        TTAdManagerHolder.get().requestPermissionIfNecessary(getActivity())
        val mTTAdNative = ttAdManager!!.createAdNative(getActivity())
        mTTAdNative!!.loadInteractionExpressAd(
            AdSlot.Builder()
                .setCodeId(ttId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300f, 450f)
                .setNativeAdType(AdSlot.TYPE_INTERACTION_AD)
                .build(),
            object : TTAdNative.NativeExpressAdListener {
                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                    // An empty result returns without touching mTTAd, so it keeps any earlier ad.
                    if (ads.size == 0) {
                        return
                    }
                    mTTAd = ads[0]
                    mTTAd?.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
                        // The reward bean is posted only if the countdown started by a click
                        // finished before dismissal. This path never calls mlistener and shows no
                        // toast when there is no reward.
                        override fun onAdDismiss() {
                            if (isOpenDetail) {
                                RxBus.getInstance().post(earnBean)
                            }
                        }

                        override fun onAdClicked(view: View, type: Int) {
                            openDetail()
                        }

                        override fun onAdShow(view: View, type: Int) {

                        }

                        override fun onRenderFail(view: View, msg: String, code: Int) {
                        }

                        override fun onRenderSuccess(view: View, width: Float, height: Float) {
                            if (mTTAd != null) {
                                mTTAd?.showInteractionExpressAd(getActivity())
                            }
                        }
                    })

                    if (mTTAd != null) {
                        mTTAd?.render()
                    }
                }

                // Load errors are ignored, so a failed TT request ends with no callback to the
                // caller.
                override fun onError(code: Int, message: String) {
                }
            })
    }

    /**
     * The TX ad is built with the current activity and txId, and loadAD starts the request;
     * onADReceive shows it as soon as it arrives.
     */
    private fun showTXAdv() {
        iad = UnifiedInterstitialAD(
            getActivity(), txId,
            object : UnifiedInterstitialADListener {
                override fun onADReceive() {
                    if (iad != null) {
                        iad!!.show()
                    }

                }

                override fun onVideoCached() {
                }

                override fun onNoAD(error: AdError) {
                }

                override fun onADOpened() {
                }

                override fun onADExposure() {

                }

                override fun onADClicked() {
                    openDetail()
                }

                override fun onADLeftApplication() {

                }

                // The listener is told first, with an empty channel and the current flag. Example:
                // a click followed by a close after 3 s leaves the flag false, giving the
                // no-reward toast; a close after the 5 s countdown posts earnBean instead.
                override fun onADClosed() {
                    mlistener?.onAdvDestroy(null, null, null, "",
                        isOpenDetail
                    )
                    if (isOpenDetail) {
                        RxBus.getInstance().post(earnBean)
                    } else {
                        ToastUtil.showToast(getActivity(), "未能获得奖励")
                    }
                }

                override fun onRenderSuccess() {
                    //不需要处理
                }

                override fun onRenderFail() {
                    //不需要处理
                }
            })
        if (iad != null) {
            iad!!.loadAD()
        }
    }

    /**
     * Has the same effect as setMlistener: the next ad callbacks report to this listener.
     */
    fun setOnDialogListener(dialogListener: OnAdvListener?) {
        this.mlistener = dialogListener
    }

    /**
     * closeDownTimer runs first, so a repeated call restarts the countdown instead of running two
     * timers. Ticks are ignored; only onFinish sets the reward flag.
     */
    override fun downTime(time: Long) {
        closeDownTimer()
        mCountDownTimer = object : CountDownTimer(time, 1000) {
            override fun onFinish() {
                // 获取广告奖励
                setOpenDetail(true)
                ToastUtil.showToast(getActivity(), "获得奖励")
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }
        if (mCountDownTimer != null) {
            mCountDownTimer?.start()
        }
    }

    /**
     * Every click is logged as "click_adv". The countdown starts only when no reward has been
     * earned yet and the user is logged in, so a logged-out user never earns the reward through
     * this path.
     */
    override fun openDetail() {
        StatisticsManager.onEvent(getActivity(), "click_adv")
        if (!isOpenDetail && UserManager.isLogin()) {
            downTime(timeValue * 1000)
        }
    }

    /**
     * channel is "xm" for an XM click and empty for a TX close. The three ad arguments are null in
     * every call shown here, and isOpenDetail tells whether the reward was earned.
     */
    interface OnAdvListener {
        /**
         * @param mTTAd 穿山甲的类
         * @param iad 广点通的类
         * @param xm 小米的类
         */
        fun onAdvDestroy(
            mTTAd: TTNativeExpressAd?,
            iad: UnifiedInterstitialAD?,
            xm: com.miui.zeus.mimo.sdk.InterstitialAd?,
            channel: String?,
            isOpenDetail:Boolean
        )

    }

}
