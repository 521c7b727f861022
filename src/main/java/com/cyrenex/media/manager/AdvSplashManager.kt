/*
 * Shows a full-screen splash ad from either the ByteDance open ad SDK ("tt") or the Tencent ad SDK
 * ("tx"). advSplash stores the caller's listener, data bean and click card in this singleton,
 * picks a channel, saves the other channel for the next call, and then starts the load. Ad
 * outcomes reach the rest of the app as AdvEvent posts on RxBus, plus one onAdvDestroy call near
 * the end of a Tencent countdown. Every field is shared object state, so each call replaces the
 * listener, ad and card that an earlier call stored.
 */
package com.cyrenex.media.manager

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.miui.zeus.mimo.sdk.SplashAd
import com.cyrenex.media.R
import com.cyrenex.media.bean.CommonDataBean
import com.cyrenex.media.event.AdvEvent
import com.cyrenex.media.utils.MediaUtil
import com.cyrenex.toolkit.manager.RxBus
import com.cyrenex.toolkit.utils.ScreenUtil
import com.cyrenex.toolkit.utils.YSLogUtil
import com.cyrenex.toolkit.view.BaseActivity
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

/**
 * 广告管理器
 */
object AdvSplashManager {
    /**
     * Replaced by each txAdvSplash call and read by onADTick, which hands it to mlistener.
     */
    private var txAdv: SplashAD? = null
    private var xmSplashAd: SplashAd? = null
    private var tvAdvClick: TextView? = null
    private var advChannel: String? = null
    private var commonDataBean: CommonDataBean? = null
    /**
     * A later call with no bean or an empty status does not reset this, so the previous value
     * carries over.
     */
    private var advStatus: Boolean = false
    private var mlistener: OnAdvListener? = null
    /**
     * This object only ever makes the card visible and never hides it again.
     */
    private var advClick: CardView? = null
    private var isClick: Boolean = false


    //===========================================================

    /**
     * 开屏广告
     */
    fun advSplash(
        activity: BaseActivity<*>,
        adv: String,
        container: FrameLayout?,
        skipView: TextView?,
        tvAdvClick: CardView?,
        commonDataBean: CommonDataBean?,
        listener: OnAdvListener?
    ) {
        this.mlistener = listener
        this.commonDataBean = commonDataBean
        // A null card leaves the earlier one in place, so a card from a previous call can still be
        // shown.
        if (tvAdvClick != null) advClick = tvAdvClick
        advChannel = MediaUtil.getAdvSplashChannel(activity)
        advChannel = MediaUtil.getAdvChannel(adv, advChannel)
        // The listener and bean are already stored when this return skips the ad, but no AdvEvent
        // is posted, so the caller gets no signal on this path.
        if (TextUtils.isEmpty(advChannel)) {
            return
        }
        // For example, a status of "a,scs" sets true and "a" sets false; the match is a plain
        // substring check.
        if (commonDataBean != null && !TextUtils.isEmpty(commonDataBean.advStatus)) {
            advStatus = commonDataBean.advStatus.orEmpty().contains("scs")
        }
        // Any value other than exactly "tx" falls through to ByteDance.
        if (advChannel == "tx") {
            // The opposite channel is saved before loading, so the next call reads the other
            // network as its stored channel.
            MediaUtil.setAdvSplashChannel(activity, "tt")
            txAdvSplash(activity, container)
        } else {
            MediaUtil.setAdvSplashChannel(activity, "tx")
            ttAdvSplash(activity, container)
        }

    }

    private fun xmAdvSplash(activity: BaseActivity<*>, container: FrameLayout?) {
        val xm_splash = activity.resources.getString(R.string.xm_splash)
        xmSplashAd = SplashAd()
        xmSplashAd?.loadAndShow(container, xm_splash, object : SplashAd.SplashAdListener {
            override fun onAdShow() {
                YSLogUtil.i("xm-----------------------------+onAdShow")
            }

            override fun onAdClick() {
                YSLogUtil.i("xm-----------------------------+onAdClick")
            }

            override fun onAdDismissed() {
                YSLogUtil.i("xm-----------------------------+onAdDismissed")
            }

            override fun onAdLoadFailed(errorCode: Int, errorMessage: String) {
                YSLogUtil.i("${errorCode}xm-----------------------------onAdLoadFailed-$errorMessage")
            }

            override fun onAdLoaded() {
                YSLogUtil.i("xm-----------------------------onAdLoaded")
            }

            override fun onAdRenderFailed() {
                YSLogUtil.i("xm-----------------------------onAdRenderFailed")
            }

        })
    }

    //===========================================================

    fun ttAdvSplash(activity: BaseActivity<*>, container: FrameLayout?) {
        val ttan =
            TTAdSdk.getAdManager().createAdNative(activity)
        // The requested image size is the full screen width and height that ScreenUtil reports.
        val adSlot: AdSlot =
            AdSlot.Builder().setCodeId(activity.resources.getString(R.string.tt_splash)).setImageAcceptedSize(
                ScreenUtil.getScreenWidth(activity),
                ScreenUtil.getScreenHeight(activity)
            ).setAdLoadType(TTAdLoadType.LOAD).build()
        ttan?.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {

            // Timeout and error both post code 1, the same code as a finished ad, so the caller
            // simply moves on.
            override fun onTimeout() {
                RxBus.getInstance().post(AdvEvent(1, "tt"))
            }

            override fun onError(code: Int, message: String) {
                RxBus.getInstance().post(AdvEvent(1, "tt"))
            }

            override fun onSplashAdLoad(ad: TTSplashAd) {
                val view: View? = ad.splashView
                // If the ad view cannot be shown, code 1 is posted, yet the interaction listener
                // below is still attached even though no view was added.
                if (view == null || container == null||activity.isFinishing) {
                    RxBus.getInstance().post(AdvEvent(1, "tt"))
                } else {
                    // The container is cleared first so that it holds only this ad's view.
                    container.removeAllViews()
                    container.addView(view)
                }
                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    // A ByteDance click posts code 1, whereas a Tencent click posts code 0.
                    override fun onAdClicked(view: View, type: Int) {
                        YSLogUtil.i("onAdClicked")
                        RxBus.getInstance().post(AdvEvent(1, "tt"))
                    }

                    override fun onAdShow(view: View, type: Int) {
                        // The click card appears only when the status contains "scs". It stays
                        // hidden if no card was passed to advSplash or set through setAdvClick.
                        if (advStatus) {
                            advClick?.visibility = View.VISIBLE
                        }
                        YSLogUtil.i("onAdShow")
                    }

                    override fun onAdSkip() {
                        YSLogUtil.i("onAdSkip")
                        RxBus.getInstance().post(AdvEvent(1, "tt"))
                    }

                    override fun onAdTimeOver() {
                        YSLogUtil.i("onAdTimeOver")
                        RxBus.getInstance().post(AdvEvent(1, "tt"))
                    }
                })
            }

        })
    }



    //===========================================================
    /**
     * 腾讯开屏广告
     */
    fun txAdvSplash(activity: BaseActivity<*>, container: FrameLayout?
    ) {
        // txAdv is set before the fetch starts, so tick callbacks from this ad pass this instance
        // to mlistener.
        val tx_splash = activity.resources.getString(R.string.tx_splash)
        // txListener is read at this moment, so a listener set later through setTxListener applies
        // only to ads created after that.
        txAdv = SplashAD(activity, tx_splash, txListener, 0)
        txAdv?.fetchAndShowIn(container)
    }



    /**
     * This listener is shared by every Tencent ad: dismissal and no-ad post code 1, a click posts
     * code 0, and load and exposure do nothing.
     */
    private var txListener: SplashADListener = object : SplashADListener {
        override fun onADLoaded(expireTimestamp: Long) {
        }

        override fun onADExposure() {
        }

        override fun onADDismissed() {
            YSLogUtil.i("splahs------------------------------onADDismissed")
            RxBus.getInstance().post(AdvEvent(1, "tx"))
        }

        override fun onNoAD(adError: AdError) {
            YSLogUtil.i("splahs------------------------------onNoAD$adError")
            RxBus.getInstance().post(AdvEvent(1, "tx"))
        }

        override fun onADPresent() {
            // This follows the same "scs" rule as the ByteDance onAdShow, so the card appears for
            // whichever network shows first.
            if (advStatus) {
                advClick?.visibility = View.VISIBLE
            }
            YSLogUtil.i("splahs------------------------------onADPresent")
        }

        override fun onADClicked() {
            YSLogUtil.i("splahs------------------------------onADClicked")
            RxBus.getInstance().post(AdvEvent(0, "tx"))
        }

        override fun onADTick(millisUntilFinished: Long) {
            // The rounding fires only when under half a second remains. For example, 499 ms gives
            // 0.499, which rounds to 0 and fires, while 500 ms gives 0.5, which rounds to 1 and
            // does not. Every tick inside that window fires again.
            if (Math.round(millisUntilFinished.toFloat() / 1000f) == 0) {
                // The ByteDance argument is always null here and the seconds argument is always 0.
                mlistener?.onAdvDestroy(null, txAdv, 0)
            }
        }
    }



    fun getTxAdv(): SplashAD? {
        return txAdv
    }

    /**
     * Replacing this changes what later onADTick calls pass to mlistener, but the ad that is
     * already showing keeps running.
     */
    fun setTxAdv(txAdv: SplashAD?) {
        this.txAdv = txAdv
    }

    fun getXmSplashAd(): SplashAd? {
        return xmSplashAd
    }

    fun setXmSplashAd(xmSplashAd: SplashAd?) {
        this.xmSplashAd = xmSplashAd
    }

    fun getTvAdvClick(): TextView? {
        return tvAdvClick
    }

    fun setTvAdvClick(tvAdvClick: TextView?) {
        this.tvAdvClick = tvAdvClick
    }

    fun getAdvChannel(): String? {
        return advChannel
    }

    fun setAdvChannel(advChannel: String?) {
        this.advChannel = advChannel
    }

    fun getCommonDataBean(): CommonDataBean? {
        return commonDataBean
    }

    fun setCommonDataBean(commonDataBean: CommonDataBean?) {
        this.commonDataBean = commonDataBean
    }

    fun getAdvStatus(): Boolean {
        return advStatus
    }

    fun setAdvStatus(advStatus: Boolean) {
        this.advStatus = advStatus
    }


    fun getMlistener(): OnAdvListener? {
        return mlistener
    }

    fun setMlistener(mlistener: OnAdvListener?) {
        this.mlistener = mlistener
    }

    fun getAdvClick(): CardView? {
        return advClick
    }

    fun setAdvClick(advClick: CardView?) {
        this.advClick = advClick
    }

    fun getTxListener(): SplashADListener {
        return txListener
    }

    /**
     * This affects only SplashAD instances created after the call, since each one keeps the
     * listener it was built with.
     */
    fun setTxListener(txListener: SplashADListener) {
        this.txListener = txListener
    }

    fun setOnDialogListener(dialogListener: OnAdvListener?) {
        // This writes the same field as setMlistener and advSplash, so whichever runs last wins.
        this.mlistener = dialogListener
    }

    interface OnAdvListener {
        /**
         * The only caller in this object is the Tencent tick, which passes a null ttadv and a
         * second of 0.
         */
        fun onAdvDestroy(ttadv: TTNativeExpressAd?, tx: SplashAD?, second: Long)
    }

    //================================================================
    val SKIP_TEXT = "等待 %ds"
}
