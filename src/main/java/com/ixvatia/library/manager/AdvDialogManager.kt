/*
 * Shows one interstitial ad from one of several ad SDKs on each load call, and stores a rotated
 * channel name that feeds the next choice. load saves the activity, the listener and the per-SDK
 * ad ids in this singleton's fields, reads the common data, and goes on only when openEarn is set
 * and a channel comes out. It then hands off to the TX, XM or TT routine. Each routine loads
 * asynchronously and shows its ad from a later SDK callback, and those callbacks read the shared
 * fields at the moment they fire. Rewards depend on the inherited isOpenDetail flag, which load
 * clears and which downTimeFinish or an XM click sets.
 */
package com.ixvatia.library.manager

import android.text.TextUtils
import android.view.View
import com.baidu.mobads.AdSize
import com.baidu.mobads.InterstitialAd
import com.baidu.mobads.InterstitialAdListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import com.ixvatia.library.event.AdvParamBean
import com.ixvatia.library.model.CommonDataBean
import com.ixvatia.library.module.adv.toutiao.TTAdManagerHolder
import com.ixvatia.library.module.earn.EarnGoldCoinBean
import com.ixvatia.library.module.earn.RewardResultActivity
import com.ixvatia.library.utils.StringExt
import com.ixvatia.library.utils.StringUtil
import com.ixvatia.library.utils.ToastUtil
import com.ixvatia.library.utils.YSLogUtil
import com.ixvatia.library.view.BaseActivity

/**
 * There is one shared instance, so every load overwrites the same fields. If a second load starts
 * before the first ad's callbacks fire, those callbacks use the newer activity, listener and
 * channel.
 */
object AdvDialogManager: IAdvManger() {
    var mTTAd: TTNativeExpressAd? = null
    var iad: UnifiedInterstitialAD? = null
    var mInterAd: InterstitialAd? = null
    var mlistener: OnAdvListener? = null
    var bdId: String? = null
    var ttId: String? = null
    var txId: String? = null
    var xmId: String? = null
    /**
     * Refreshed on every load and kept afterwards; the reward gate reads openEarn from it.
     */
    var commonDataBean: CommonDataBean? = null
    /**
     * The TT click handler reads this when the click happens, not when the ad was requested.
     */
    var advChannel: String? = null
    /**
     * A new XM ad object replaces this one on each XM load; the click callback reports whatever
     * object is stored here at that moment.
     */
    var xmadv: com.miui.zeus.mimo.sdk.InterstitialAd? = null

    fun load(activity: BaseActivity<*>, advParamBean: AdvParamBean?, mlistener: OnAdvListener?) {
        ToastUtil.showToast(activity, "正在加载...")
        // Cleared so a reward earned on an earlier ad cannot carry over to this one.
        isOpenDetail = false
        timeValue = 8
        this.activity = activity
        this.mlistener = mlistener
        // When no parameters are passed, the ids from the previous call stay in effect.
        if (advParamBean != null) {
            ttId = advParamBean.ttid
            txId = advParamBean.txid
            bdId = advParamBean.bdid
            xmId = advParamBean.xmid
        }
        commonDataBean = StringUtil.getCommonData(activity)
        if (commonDataBean != null) {
            if (commonDataBean!!.openEarn) {
                advChannel = commonDataBean!!.advChannel
                val channel = commonDataBean?.advChannel
                // The stored channel written at the end of the last load is combined with the
                // configured channel by StringExt.getAdvChannel to pick this load's channel.
                advChannel = StringUtil.getAdvImageChannel(activity)
                advChannel = StringExt.getAdvChannel(channel, advChannel)
                // Returns with no ad shown and the stored channel unchanged.
                if (TextUtils.isEmpty(advChannel)) {
                    return
                }
                // Rotation: "tx" shows TX and stores "xm"; "xm" shows XM and stores "tt"; any
                // other value, "tt" included, stores "tx" and then shows TT. The stored value
                // becomes the next call's input.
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

    private fun showXMAdv() {
        // A new instance is made on every call, so an XM ad still loading from an earlier call
        // loses its place in xmadv.
        xmadv = com.miui.zeus.mimo.sdk.InterstitialAd()
        if (xmadv != null) {
            xmadv!!.loadAd(xmId, object : com.miui.zeus.mimo.sdk.InterstitialAd.InterstitialAdLoadListener{
                override fun onAdLoadSuccess() {
                    if (xmadv != null) {
                        xmadv?.show(activity, object : com.miui.zeus.mimo.sdk.InterstitialAd.InterstitialAdInteractionListener{
                            override fun onAdShow() {

                            }

                            override fun onAdClick() {
                                // The click counts as the reward condition and is reported at
                                // once, with the xm ad and the "xm" channel.
                                isOpenDetail = true
                                if (mlistener != null) {
                                    mlistener!!.onAdvDestroy(
                                        null,
                                        null,
                                        xmadv,
                                        "xm",
                                        isOpenDetail
                                    )
                                }
                            }

                            override fun onVideoStart() {

                            }

                            override fun onVideoPause() {

                            }

                            override fun onVideoResume() {

                            }

                            override fun onVideoEnd() {

                            }

                            override fun onAdClosed() {

                            }

                            override fun onRenderFail(code: Int, msg: String?) {

                            }

                        })
                    }
                }

                // A load failure is only logged; the listener gets no call, so isOpenDetail stays
                // false.
                override fun onAdLoadFailed(errorCode: Int, errorMsg: String) {
                    YSLogUtil.i(xmId + "---" + errorMsg + "xm" + "----------------------" + errorCode)
                }

            })
        }
    }


    private fun showBDAdv() {
        // The Baidu ad object and its listener are created once and reused; later calls only start
        // another loadAd on it.
        if (mInterAd == null) {
            mInterAd = InterstitialAd(activity, AdSize.InterstitialOther, bdId)
            if (mInterAd != null) {
                mInterAd!!.setListener(object : InterstitialAdListener {
                    override fun onAdReady() {
                        if (mInterAd != null) {
                            // The ad is shown as soon as it is ready, using whichever activity the
                            // last load stored.
                            mInterAd!!.showAd(activity)
                        }
                    }

                    override fun onAdPresent() {
                        if (mInterAd != null) {
                            mInterAd!!.showAd(activity)
                        }
                    }

                    override fun onAdClick(interstitialAd: InterstitialAd) {
                    }

                    override fun onAdDismissed() {
                    }

                    override fun onAdFailed(error: String) {
                    }
                })
            }
        }
        if (mInterAd != null) {
            mInterAd!!.loadAd()
        }
    }

    private fun showTTAdv() {
        val mTTAdManager: TTAdManager = TTAdManagerHolder.get()
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity)
        val mAdNative: TTAdNative = mTTAdManager.createAdNative(activity)
        // Asks for a single ad at 300 by 450 for the ttId stored by load.
        val adSlot: AdSlot? = AdSlot.Builder()
            .setCodeId(ttId)
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(300f, 450f)
            .setNativeAdType(2)
            .build()
        mAdNative.loadInteractionExpressAd(adSlot,
            object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                    // An empty result ends the attempt without showing anything.
                    if (ads.size == 0) {
                        return
                    }
                    mTTAd = ads[0]
                    if (mTTAd != null) {
                        mTTAd!!.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
                            override fun onAdDismiss() {
                            }

                            override fun onAdClicked(
                                view: View,
                                type: Int
                            ) {
                                // The event carries the current advChannel, which a newer load may
                                // already have changed.
                                RxBus.getInstance().post(AdvDialogEvent(advChannel))
                            }

                            override fun onAdShow(
                                view: View,
                                type: Int
                            ) {
                            }

                            override fun onRenderFail(
                                view: View,
                                msg: String,code:Int) {
                            }

                            override fun onRenderSuccess(
                                view: View,
                                width: Float,
                                height: Float
                            ) {
                                // Showing waits for a successful render, so a render failure
                                // leaves nothing on screen.
                                if (mTTAd != null) {
                                    mTTAd!!.showInteractionExpressAd(activity)
                                }
                            }
                        })
                    }
                    if (mTTAd != null) {
                        // render is called only after the interaction listener is attached, so
                        // onRenderSuccess is in place to show the ad.
                        mTTAd!!.render()
                    }
                }
            })
    }

    private fun showTXAdv() {
        // Each TX load creates a new ad object, and iad is assigned once this constructor returns.
        // The show in onADReceive depends on that assignment having already happened.
        iad = UnifiedInterstitialAD(this.activity, txId, object : UnifiedInterstitialADListener {
            override fun onADReceive() {
                if (iad != null) {
                    iad!!.show()
                }
            }

            override fun onVideoCached() {}
            override fun onNoAD(adError: AdError) {
            }

            override fun onADOpened() {}
            override fun onADExposure() {}
            override fun onADClicked() {
                openDetail()
            }

            override fun onADLeftApplication() {}
            override fun onADClosed() {
                // isOpenDetail decides on close whether the reward is granted. When it is true,
                // the RewardResultActivity is finished and an EarnGoldCoinBean built with 15 and
                // true is posted on RxBus; otherwise only a toast is shown.
                if (isOpenDetail) {
                    AppManager.getInstance().finishActivity(RewardResultActivity::class.java)
                    RxBus.getInstance()
                        .post(EarnGoldCoinBean(15, true, "恭喜您获得#枚金币", "恭喜您获得#枚金币"))
                } else {
                    ToastUtil.showToast(activity, "不能获得奖励")
                }
            }

            override fun onRenderSuccess() {}
            override fun onRenderFail() {}
        })
        if (iad != null) {
            iad!!.loadAD()
        }
    }

    /**
     * 百度SDK插屏广告监听器
     */
    var bdListener: InterstitialAdListener = object : InterstitialAdListener {
        override fun onAdReady() {
            // This listener logs each callback and shows the stored Baidu ad when it is ready or
            // presented, using the current activity.
            YSLogUtil.i("bd------------------------------------onAdReady")
            if (mInterAd != null) {
                mInterAd!!.showAd(activity)
            }
        }

        override fun onAdPresent() {
            YSLogUtil.i("bd------------------------------------onAdPresent")
            if (mInterAd != null) {
                mInterAd!!.showAd(activity)
            }
        }

        override fun onAdClick(interstitialAd: InterstitialAd) {
            YSLogUtil.i("bd------------------------------------onAdClick")
        }

        override fun onAdDismissed() {
            YSLogUtil.i("bd------------------------------------onAdDismissed")
        }

        override fun onAdFailed(error: String) {
            YSLogUtil.i("bd------------------------------------onAdFailed" + error)
        }
    }

    fun setOnDialogListener(dialogListener: OnAdvListener?) {
        // load replaces this listener too, so a listener set before load is overwritten by the one
        // passed to load.
        mlistener = dialogListener
    }

    /**
     * 倒计时结束该方法被调用
     */
    override fun downTimeFinish() {
        // Marks the reward as earned, so a later TX close grants coins.
        isOpenDetail = true
        ToastUtil.showToast(activity, "获得奖励")
    }

    /**
     * In this object only the XM click calls onAdvDestroy, passing null for the TT and TX ads, the
     * XM ad, "xm" and isOpenDetail as true.
     */
    interface OnAdvListener{
        fun onAdvDestroy(
            mTTAd: TTNativeExpressAd?,
            iad: UnifiedInterstitialAD?,
            xm: com.miui.zeus.mimo.sdk.InterstitialAd?,
            channel: String?,
            isOpen: Boolean
        )
    }
}
