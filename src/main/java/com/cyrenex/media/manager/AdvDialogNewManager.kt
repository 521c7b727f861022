/*
 * Shows one interstitial ad from one of three ad networks and grants a coin reward when the user
 * clicks it and stays away long enough. load resets the reward state, stores the network slot ids
 * and picks a channel. It then calls exactly one of showTXAdv, showXMAdv or showTTAdv. The ad
 * callbacks share the singleton's fields, isOpenDetail, earnBean and mlistener. A click goes
 * through openDetail, which starts a countdown; when the countdown finishes, isOpenDetail becomes
 * true. On dismissal the TT and TX paths post earnBean on RxBus only if isOpenDetail was set.
 */
package com.cyrenex.media.manager

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.miui.zeus.mimo.sdk.InterstitialAd
import com.cyrenex.account.manager.UserManager
import com.cyrenex.media.adv.toutiao.TTAdManagerHolder
import com.cyrenex.media.bean.AdvParamBean
import com.cyrenex.media.bean.CommonDataBean
import com.cyrenex.media.bean.EarnGoldCoinBean
import com.cyrenex.media.utils.MediaUtil
import com.cyrenex.toolkit.manager.RxBus
import com.cyrenex.toolkit.utils.ToastUtil
import com.cyrenex.toolkit.utils.YSLogUtil
import com.cyrenex.toolkit.view.BaseActivity
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError

/**
 * 广告添加
 */
object AdvDialogNewManager : IAdvManger(){

    /**
     * The reward payload that is posted on RxBus when an ad closes after the reward was earned.
     */
    var earnBean:EarnGoldCoinBean? = null
    var advChannel : String? = null
    var mTTAd: TTNativeExpressAd? = null
    var iad: UnifiedInterstitialAD? = null
    var xmadv: InterstitialAd? = null
    var ttId: String? = null
    var txId: String? = null
    var bdId: String? = null
    var xmId: String? = null
    var commonDataBean: CommonDataBean? = null
    /**
     * Set by load or setOnDialogListener, and replaced on every call.
     */
    var mlistener: OnAdvListener? = null

    /**
     * Must run before any show method, because it resets isOpenDetail and timeValue and stops any
     * running countdown left from an earlier ad.
     */
    fun load(activity: BaseActivity<*>?, earn: EarnGoldCoinBean?, advParamBean: AdvParamBean?, mlistener: OnAdvListener?) {
        ToastUtil.showToast("正在加载...")
        closeDownTimer()
        isOpenDetail = false
        earnBean = earn
        timeValue = 5
        this.activity = activity
        AdvDialogNewManager.mlistener = mlistener
        // With a null advParamBean, the ids from the previous load are kept.
        if (advParamBean != null) {
            ttId = advParamBean.ttid
            txId = advParamBean.txid
            bdId = advParamBean.bdid
            xmId = advParamBean.xmid
        }
        // Throws if activity is null.
        commonDataBean = MediaUtil.getCommonData(activity!!)
        // Nothing is shown unless the common data exists and has openEarn enabled.
        if (commonDataBean != null && commonDataBean!!.openEarn) {
            advChannel = commonDataBean!!.advChannel
            // The configured channel and the stored image channel are combined by getAdvChannel.
            // The first assignment to advChannel is overwritten right away.
            val channel = commonDataBean?.advChannel
            advChannel = MediaUtil.getAdvImageChannel(activity)
            advChannel = MediaUtil.getAdvChannel(channel, advChannel)
            // No ad is requested for an empty channel, and the stored channel is not advanced.
            if (TextUtils.isEmpty(advChannel)) {
                return
            }
            YSLogUtil.i("adv-------------------in----" + channel)//tx  xm
            YSLogUtil.i("adv-------------------in----$advChannel")
            // Each load advances the stored channel in a cycle, so consecutive loads rotate
            // networks. For example, a stored "tx" shows Tencent and stores "xm", and the next
            // load shows Xiaomi and stores "tt". Any other value falls to TT and stores "tx".
            if ("tx" == advChannel) {
                showTXAdv()
                MediaUtil.setAdvImageChannel(activity, "xm")
            } else if ("xm" == advChannel) {
                showXMAdv()
                MediaUtil.setAdvImageChannel(activity, "tt")
            } else {
                MediaUtil.setAdvImageChannel(activity, "tx")
                showTTAdv()
            }
        }
    }
    /** 小米广告联盟 */
    private fun showXMAdv() {
        xmadv = InterstitialAd()
        xmadv?.loadAd(xmId, object : InterstitialAd.InterstitialAdLoadListener {
            override fun onAdLoadSuccess() {
                if (xmadv != null)
                    xmadv?.show(activity,object : InterstitialAd.InterstitialAdInteractionListener{
                        override fun onRenderFail(p0: Int, p1: String?) {
                        }

                        // This path marks the reward as earned on click without a countdown. It
                        // reports channel "xm" to the listener at click time and posts no
                        // earnBean.
                        override fun onAdClick() {
                            AdvDialogNewManager.isOpenDetail = true
                            mlistener?.onAdvDestroy(null,null,null,"xm",AdvDialogNewManager.isOpenDetail)
                        }
                        override fun onAdClosed() {
                        }
                        override fun onVideoStart() {
                        }

                        override fun onAdShow() {
                        }

                        override fun onVideoEnd() {
                        }

                        override fun onVideoResume() {
                        }

                        override fun onVideoPause() {
                        }

                    })
            }

            // A failed load is only logged, so the caller gets no callback.
            override fun onAdLoadFailed(errorCode: Int, errorMsg: String) {
                YSLogUtil.i(xmId + "---" + errorMsg + "xm" + "----------------------" + errorCode)
            }

            override fun onAdRequestSuccess() {

            }

        })
    }

    /** 头条广告联盟 */
    private fun showTTAdv() {
        val mTTAdManager = TTAdManagerHolder.get()
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity)
        val mTTAdNative = mTTAdManager!!.createAdNative(activity)
        // Requests a single interaction ad accepted at 300 by 450.
        val adSlot = AdSlot.Builder().setCodeId(ttId).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(300f, 450f).setNativeAdType(AdSlot.TYPE_INTERACTION_AD).build()
        mTTAdNative!!.loadInteractionExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(i: Int, s: String) {}
            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty result ends the flow silently.
                if (ads.size == 0) {
                    return
                }
                mTTAd = ads[0]
                mTTAd?.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
                        override fun onAdClicked(view: View, i: Int) {
                            openDetail()
                        }

                        override fun onAdShow(view: View, type: Int) {}
                        override fun onRenderFail(view: View, s: String, i: Int) {}
                        // The ad is shown only after rendering succeeds, because render() below
                        // triggers this callback.
                        override fun onRenderSuccess(view: View, v: Float, v1: Float) {
                            mTTAd?.showInteractionExpressAd(activity)
                        }

                        // The listener is told on every dismissal, but the reward is posted only
                        // if the countdown finished before this point.
                        override fun onAdDismiss() {
                            mlistener?.onAdvDestroy(mTTAd, null, null, "tt", isOpenDetail)
                            if (AdvDialogNewManager.isOpenDetail)
                                RxBus.getInstance().post(earnBean)
                        }
                    })
                mTTAd?.render()
            }
        })
    }

    /** 腾讯广告联盟 */
    private fun showTXAdv() {
        iad = UnifiedInterstitialAD(activity, txId, object : UnifiedInterstitialADListener {
            override fun onADReceive() {
                // Shows as soon as the ad is received, with no render wait.
                iad?.show()
            }

            override fun onVideoCached() {}
            override fun onNoAD(adError: AdError) {}
            override fun onADOpened() {}
            override fun onADExposure() {
                //曝光回调
            }

            override fun onADClicked() {
                openDetail()
            }

            override fun onADLeftApplication() {}
            // Channel is reported as an empty string here, unlike "tt" and "xm".
            override fun onADClosed() {
                if (mlistener != null) {
                    mlistener!!.onAdvDestroy(null, null, null, "", isOpenDetail)
                }
                if (AdvDialogNewManager.isOpenDetail) {
                    RxBus.getInstance().post(earnBean)
                } else {
                    ToastUtil.showToast("未能获得奖励")
                }
            }

            override fun onRenderSuccess() {
            }

            override fun onRenderFail() {
                //广告渲染失败

            }
        })
        // Loading starts only after the listener is attached in the constructor above.
        iad!!.loadAD()
    }



    fun setOnDialogListener(dialogListener: OnAdvListener?) {
        mlistener = dialogListener
    }

    /**
     * The running timer is stopped first so that repeated clicks never leave two countdowns alive.
     * Only onFinish has effect, so the reward is set once the full time passes.
     */
    override fun downTime(time: Long) {
        closeDownTimer()
        mCountDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                AdvDialogNewManager.isOpenDetail = true
                ToastUtil.showToast("获得奖励")
            }
        }
        mCountDownTimer?.start()
    }

    /**
     * With timeValue set to 5 by load, a click starts a 5000 ms countdown. No countdown starts if
     * the reward is already earned or the user is not logged in.
     */
    override fun openDetail() {
        if (!isOpenDetail && UserManager.isLogin()){
            downTime((timeValue * 1000).toLong())
        }
    }

    /**
     * Called when an ad ends, or for Xiaomi when it is clicked. isOpen carries whether the reward
     * was earned at that moment.
     */
    interface OnAdvListener {
        fun onAdvDestroy(mTTAd: TTNativeExpressAd?, iad: UnifiedInterstitialAD?, xm: InterstitialAd?, channel: String, isOpen: Boolean)
    }
}
