/*
 * Shows a full-screen splash ad from one of several ad networks inside a caller's FrameLayout and
 * reports the outcome through RxBus as AdvEvent values tagged with the network name. advSplash
 * picks the channel, saves the opposite one for the next call, and starts either the tx or the tt
 * loader; the bd and xm loaders can be called on their own. The callbacks post code 0 when an ad
 * is clicked and code 1 when it fails, times out, is skipped, ends or is dismissed. The views and
 * listener given to advSplash are kept in fields of this singleton, and the tx callbacks read
 * those fields later, so the tx countdown label updates only after advSplash has stored a skip
 * view.
 */
package com.ixvatia.library.manager

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.baidu.mobads.SplashLpCloseListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.ixvatia.library.R
import com.ixvatia.library.event.AdvEvent
import com.ixvatia.library.model.CommonDataBean
import com.ixvatia.library.utils.ScreenUtil
import com.ixvatia.library.utils.StringExt
import com.ixvatia.library.utils.StringUtil
import com.ixvatia.library.utils.YSLogUtil
import com.ixvatia.library.view.BaseActivity

object AdvSplashManager {
    var commonDataBean: CommonDataBean? = null
    var advChannel: String? = null
    private var txAdv: SplashAD? = null
    private var splashAd: com.baidu.mobads.SplashAd? = null
    /**
     * Receives onAdvDestroy from the tx countdown; set by advSplash or setOnDialogListener,
     * whichever ran last.
     */
    var mlistener: OnAdvListener? = null
    /**
     * Card made visible once a tt or tx ad is on screen; taken from advSplash's tvAdvClick
     * argument.
     */
    var advClick: CardView? = null
    var skipView: TextView? = null
    var tvAdvClick: TextView? = null
    /**
     * Format for the tx countdown label; %d takes the remaining whole seconds computed in
     * onADTick.
     */
    val SKIP_TEXT: String = "等待 %ds" //设置跳转的提示文案
    var xmSplashAd: com.miui.zeus.mimo.sdk.SplashAd? = null
    /**
     * Set by the bd click callback so the later dismissal does not post its own code 1; cleared at
     * the start of each bd load.
     */
    var isClick: Boolean = false

    fun advSplash(activity: BaseActivity<*>, adv: String, container: FrameLayout?, skipView: TextView?, tvAdvClick: CardView?, mlistener: OnAdvListener?) {
        AdvSplashManager.skipView = skipView
        advClick = tvAdvClick
        this.mlistener = mlistener
        // The stored channel is read first and then combined with adv by StringExt.getAdvChannel;
        // an empty result returns here, with no ad shown and no event posted.
        advChannel = StringUtil.getAdvSplashChannel(activity)
        advChannel = StringExt.getAdvChannel(adv, advChannel)
        if (TextUtils.isEmpty(advChannel)) {
            return
        }
        // Only the exact value "tx" takes the tx path, and any other non-empty channel falls to
        // tt. The opposite channel is saved before loading, so a stored "tx" shows tx and saves
        // "tt", and a later call that reads "tt" shows tt and saves "tx".
        if (advChannel == "tx") {
            StringUtil.setAdvSplashChannel(activity, "tt")
            txAdvSplash(activity, container)
        } else {
            StringUtil.setAdvSplashChannel(activity, "tx")
            ttAdvSplash(activity, container)
        }
    }

    /**
     * Loads and shows the xm splash in the container under the xm_splash code id; its callbacks
     * only log and post no AdvEvent.
     */
    private fun xmAdvSplash(activity: BaseActivity<*>, container: FrameLayout?) {
        val codeIds = activity.resources.getString(R.string.xm_splash)
        xmSplashAd = com.miui.zeus.mimo.sdk.SplashAd()
        if (xmSplashAd != null) {
            xmSplashAd!!.loadAndShow(container, codeIds, object : com.miui.zeus.mimo.sdk.SplashAd.SplashAdListener {
                override fun onAdShow() {
                    YSLogUtil.i(  "xm-----------------------------+" + "onAdShow")
                }

                override fun onAdClick() {
                    YSLogUtil.i( "xm-----------------------------+" + "onAdClick")
                }

                override fun onAdDismissed() {
                    YSLogUtil.i( "xm-----------------------------+" + "onAdDismissed")
                }

                override fun onAdLoadFailed(errorCode: Int, errorMessage: String) {
                    YSLogUtil.i(  errorCode.toString() + "xm-----------------------------" + "onAdLoadFailed" + "-" + errorMessage)
                }

                override fun onAdLoaded() {
                    YSLogUtil.i(  "xm-----------------------------" + "onAdLoaded")
                }

                override fun onAdRenderFailed() {
                    YSLogUtil.i(  "xm-----------------------------" + "onAdRenderFailed")
                }
            })
        }
    }

    /**
     * 百度联盟的开屏广告
     */
    fun bdAdvSplash(activity: BaseActivity<*>, container: FrameLayout?) {
        // Cleared for each load so that a click on an earlier bd ad cannot suppress this ad's
        // dismissal event.
        isClick = false
        val codeIds = activity.resources.getString(R.string.bd_splash)
        // Creating the SplashAd starts the request; the listener maps a click to code 0, and a
        // failure, an unclicked dismissal or a landing-page close to code 1.
        splashAd = com.baidu.mobads.SplashAd(activity, container, object : SplashLpCloseListener {
                override fun onAdPresent() {
                    YSLogUtil.i( "bd---------------------------------" + "onADLoaded")
                }

                override fun onAdClick() {
                    YSLogUtil.i( "bd---------------------------------" + "onADLoaded")
                    isClick = true
                    val yQAdvStartEvent = AdvEvent(0, "bd")
                    RxBus.getInstance().post(yQAdvStartEvent)
                }

                override fun onAdFailed(arg0: String) {
                    YSLogUtil.i(  "bd---------------------------------" + "onADLoaded")
                    //容错跳转
                    val yQAdvStartEvent = AdvEvent(1, "bd")
                    RxBus.getInstance().post(yQAdvStartEvent)
                }

                override fun onADLoaded() {
                    YSLogUtil.i(  "bd---------------------------------" + "onADLoaded")
                }

                override fun onAdDismissed() {
                    YSLogUtil.i(  "bd---------------------------------" + "onAdDismissed")
                    // After a click the dismissal posts nothing, and the clicked case gets its
                    // code 1 from onLpClosed when the landing page closes.
                    if(!isClick){
                        val yQAdvStartEvent = AdvEvent(1, "bd")
                        RxBus.getInstance().post(yQAdvStartEvent)
                    }
                }

                override fun onLpClosed() {
                    YSLogUtil.i(  "bd---------------------------------" + "onLpClosed")
                    val yQAdvStartEvent = AdvEvent(1, "bd")
                    RxBus.getInstance().post(yQAdvStartEvent)
                }
            }, codeIds, true, null, 4200, null == null, true)

    }

    /**
     * Loads a tt splash under the tt_splash code id, sized to the full screen width and height. If
     * createAdNative returns null, the safe call skips loading and no event is posted.
     */
    fun ttAdvSplash(activity: BaseActivity<*>, container: FrameLayout?) {
        // 1.创建TTAdNative对象
        val mTTAdNative: TTAdNative? = TTAdSdk.getAdManager().createAdNative(activity)
        // 2.创建AdSlot对象
        val splashSlot: AdSlot = AdSlot.Builder()
                .setCodeId(activity.resources.getString(R.string.tt_splash))
                .setImageAcceptedSize(ScreenUtil.getScreenWidth(activity), ScreenUtil.getScreenHeight(activity)).build()
        // 3.加载广告，获取广告对象
        mTTAdNative?.loadSplashAd(splashSlot, object : TTAdNative.SplashAdListener {
            // Load errors and timeouts post code 1, so the caller can move on without an ad.
            override fun onError(code: Int, message: String) {
                val yQAdvStartEvent = AdvEvent(1, "tt")
                RxBus.getInstance().post(yQAdvStartEvent)
            }

            override fun onTimeout() {
                val yQAdvStartEvent = AdvEvent(1, "tt")
                RxBus.getInstance().post(yQAdvStartEvent)
            }

            // The interaction listener below is attached in every branch, including the branches
            // that have already posted code 1 without adding the view.
            override fun onSplashAdLoad(ttSplashAd: TTSplashAd) {
                val view = ttSplashAd.splashView
                //4.如果容器为null或者Activity是Finishing,则发送跳转事件，否则将view显示到主视图中的FrameLayout中
                when {
                    container != null -> when {
                        activity.isFinishing -> {
                            val yQAdvStartEvent = AdvEvent(1, "tt")
                            RxBus.getInstance().post(yQAdvStartEvent)
                        }
                        else -> {
                            // Clearing first leaves the ad view as the container's only child.
                            container.removeAllViews()
                            //把广告显示到父布局中去
                            container.addView(view)
                        }
                    }
                    else -> {
                        val yQAdvStartEvent = AdvEvent(1, "tt")
                        RxBus.getInstance().post(yQAdvStartEvent)
                    }
                }

                //5.为广告添加监听事件，处理广告的各种状态
                ttSplashAd.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdClicked(
                        view: View,
                        type: Int
                    ) {
                        YSLogUtil.i( "onAdClicked")
                        // This posts 0, as the tx and bd click handlers do.
                        val yQAdvStartEvent = AdvEvent(0, "tt")
                        RxBus.getInstance().post(yQAdvStartEvent)
                    }

                    override fun onAdShow(
                        view: View,
                        type: Int
                    ) {
                        // The click card appears only once the ad is actually shown.
                        advClick?.setVisibility(View.VISIBLE)
                        YSLogUtil.i( "onAdShow")
                    }

                    // Skipping and the natural end of the ad both post code 1.
                    override fun onAdSkip() {
                        YSLogUtil.i(  "onAdSkip")
                        val yQAdvStartEvent = AdvEvent(1, "tt")
                        RxBus.getInstance().post(yQAdvStartEvent)
                    }

                    override fun onAdTimeOver() {
                        YSLogUtil.i(  "onAdTimeOver")
                        val yQAdvStartEvent = AdvEvent(1, "tt")
                        RxBus.getInstance().post(yQAdvStartEvent)
                    }
                })
            }
        })
    }

    /**
     * Makes the skip label visible before the request, then binds a SplashAD to the shared
     * txListener and shows it in the container; txAdv is kept so that the countdown can pass it to
     * onAdvDestroy.
     */
    fun txAdvSplash(activity: BaseActivity<*>, container: FrameLayout?) {
        val codeIds = activity.resources.getString(R.string.tx_splash)
        skipView?.setVisibility(View.VISIBLE)
        txAdv = SplashAD(activity, codeIds, txListener, 0)
        if (txAdv != null) {
            txAdv!!.fetchAndShowIn(container)
        }
    }

    /**
     * A single listener is shared by every tx request. It reads skipView, mlistener and txAdv from
     * the object at callback time, so a later advSplash call changes what an earlier ad's
     * callbacks update.
     */
    var txListener: SplashADListener = object : SplashADListener {
        override fun onADLoaded(timestamp: Long) {}
        override fun onADPresent() {
            advClick?.setVisibility(View.VISIBLE)
            YSLogUtil.i(  "splahs------------------------------onADPresent")
        }

        override fun onADClicked() {
            YSLogUtil.i(  "splahs------------------------------onADClicked")
            val yQAdvStartEvent = AdvEvent(0, "tx")
            RxBus.getInstance().post(yQAdvStartEvent)
        }

        override fun onADTick(millisUntilFinished: Long) {
            if (skipView != null) {
                // Rounds milliseconds to whole seconds: 4600 gives 4.6, shown as 5s, and 1200
                // gives 1s.
                val value = String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f))
                skipView!!.setText(value)
                // A tick under 500 ms rounds to 0 and passes txAdv to mlistener with 0 seconds,
                // while 500 ms rounds up to 1 and does not. This whole block runs only when a skip
                // label was set.
                if (Math.round(millisUntilFinished / 1000f) == 0) {
                    mlistener?.onAdvDestroy(null, txAdv, 0)
                }
            }
        }

        override fun onADExposure() {}

        // Dismissal and no-fill both post code 1, with no click guard like the one on the bd path.
        override fun onADDismissed() {
            YSLogUtil.i(  "splahs------------------------------onADDismissed")
            val yQAdvStartEvent = AdvEvent(1, "tx")
            RxBus.getInstance().post(yQAdvStartEvent)
        }

        override fun onNoAD(adError: AdError) {
            YSLogUtil.i(  "splahs------------------------------onNoAD$adError")
            val yQAdvStartEvent = AdvEvent(1, "tx")
            RxBus.getInstance().post(yQAdvStartEvent)
        }
    }

    /**
     * Replaces the listener set by advSplash; whichever call ran last receives the countdown
     * callback.
     */
    fun setOnDialogListener(onDialogListener: OnAdvListener?) {
        mlistener = onDialogListener
    }

    /**
     * Callback for the tx countdown reaching zero; the shown code calls it with a null ttAdv, the
     * current txAdv and 0.
     */
    interface OnAdvListener {
        fun onAdvDestroy(ttAdv: TTNativeExpressAd?, txAdv: SplashAD?, second: Long)
    }
}
