/*
 * Loads a single template ad into a caller-supplied FrameLayout from one of three ad SDKs: the
 * openadsdk SDK, the qq.e SDK or the mimo SDK. It picks the SDK from a channel that rotates on
 * each call. load copies the ad ids, sizes and listener into this shared singleton's fields. It
 * then checks the common data's openEarn flag, resolves the channel, starts one asynchronous
 * request and stores the channel for the next call. The SDK callbacks read those same fields to
 * put the ad view into advContainer and report the new ad object to mlistener. They call the
 * inherited openDetail on clicks and closeDownTimer on several failure or close events. load must
 * run first, because the show methods use the fields it sets.
 */
package com.cyrenex.media.manager

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.miui.zeus.mimo.sdk.TemplateAd
import com.cyrenex.media.adv.toutiao.TTAdManagerHolder
import com.cyrenex.media.bean.AdvParamBean
import com.cyrenex.media.bean.CommonDataBean
import com.cyrenex.media.utils.MediaUtil
import com.cyrenex.toolkit.utils.YSLogUtil
import com.cyrenex.toolkit.view.BaseActivity
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError

/**
 * As a singleton, every field is shared across calls, so a later load replaces the container and
 * listener that callbacks still pending from an earlier request will use.
 */
object AdvInsertManager : IAdvManger() {
    private var iad: UnifiedInterstitialAD? = null

    /**
     * Told through onAdvDestroy about each newly loaded openadsdk or qq.e ad. The mimo path never
     * calls it.
     */
    var mlistener: OnAdvListener? = null

    /**
     * These ids and the sizes below are only overwritten when load gets a non-null AdvParamBean;
     * otherwise the values from the previous call stay in use.
     */
    var ttId: String? = null
    var txId: String? = null
    var bdId: String? = null
    var xmId: String? = null
    var advContainer: FrameLayout? = null
    var xmAdv: TemplateAd? = null
    /**
     * 穿山甲广告
     */
    var mTTAdNative: TTAdNative? = null
    /**
     * Shared width for both SDKs that take a size: the openadsdk request treats it as dp, and the
     * qq.e request passes it to ADSize.
     */
    var width: Int = 0
    var ttHeight: Float = 0.toFloat()
    var txHeight: Float = 0.toFloat()
    /**
     * 穿山甲广告
     */
    var mTTAd: TTNativeExpressAd? = null
    /**
     * 腾讯广告
     */
    var nativeExpressAD: NativeExpressAD? = null
    /**
     * 腾讯广告view
     */
    var nativeExpressADView: NativeExpressADView? = null
    /**
     * 广告数量
     */
    var count: Int = 0
    /**
     * Holds the resolved channel. It is first read from stored preferences and then combined with
     * the channel from the common data.
     */
    var advChannel: String? = null
    var commonDataBean: CommonDataBean? = null

    /**
     * Entry point that records state and, when earning is enabled, starts exactly one ad request
     * for the chosen channel.
     */
    fun load(
        activity: BaseActivity<*>, advContainer: FrameLayout?,
        advParamBean: AdvParamBean?, mlistener: OnAdvListener?
    ) {
        // Clears the inherited flag before a new ad is requested.
        isOpenDetail = false
        this.activity = activity
        this.advContainer = advContainer
        this.mlistener = mlistener
        if (advParamBean != null) {
            this.ttId = advParamBean.ttid
            this.txId = advParamBean.txid
            this.bdId = advParamBean.bdid
            this.xmId = advParamBean.xmid

            this.width = advParamBean.width
            this.ttHeight = advParamBean.ttHeight.toFloat()
            this.txHeight = advParamBean.txHeight.toFloat()
            this.count = advParamBean.count
        }
        commonDataBean = MediaUtil.getCommonData(activity)
        // Returns without loading anything when there is no common data or openEarn is null. A
        // false openEarn also skips loading.
        if (null == commonDataBean) return
        val openEarn = commonDataBean?.openEarn ?: return
        if (openEarn) {
            val channel = commonDataBean?.advChannel
            advChannel = MediaUtil.getAdvImageChannel(activity)
            advChannel = MediaUtil.getAdvChannel(channel, advChannel)
            // An empty channel loads no ad, and the stored rotation does not move forward.
            if (TextUtils.isEmpty(advChannel)) {
                return
            }

            // 轮换下一次使用的广告渠道
            when (advChannel) {
                "tx" -> {
                    showTXAdv()
                    MediaUtil.setAdvImageChannel(activity, "xm")
                }
                "xm" -> {
                    showXmAdv()
                    MediaUtil.setAdvImageChannel(activity, "tt")
                }
                else -> {
                    showTTAdv()
                    MediaUtil.setAdvImageChannel(activity, "tx")
                }
            }
        }
    }

    private fun showXmAdv() {
        // Destroys the previous template ad before creating a new one, so only one mimo ad is held
        // at a time.
        xmAdv?.destroy()
        xmAdv = TemplateAd()
        xmAdv?.load(xmId, object : TemplateAd.TemplateAdLoadListener {
            override fun onAdLoaded() {
                YSLogUtil.i("xm---------------------------b-")
                // Shows into whatever advContainer holds when loading finishes, which may differ
                // from the container at request time if load was called again.
                xmAdv?.show(advContainer, object : TemplateAd.TemplateAdInteractionListener {
                    override fun onAdShow() {

                    }

                    override fun onAdClick() {
                        openDetail()
                    }

                    override fun onAdDismissed() {

                    }

                    override fun onAdRenderFailed(code: Int, msg: String?) {
                        closeDownTimer()
                    }

                })
            }

            override fun onAdLoadFailed(code: Int, msg: String?) {
                YSLogUtil.i(xmId + "xm---------------------------a-" + code)
            }
        })
    }

    /**
     * 显示广告
     */
    fun showTTAdv() {
        // Requests permissions if needed, then creates a fresh native loader on each call.
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity)
        mTTAdNative = TTAdManagerHolder.get().createAdNative(activity)
        //创建广告请求参数AdSlot
        val adSlot = AdSlot.Builder()
            .setCodeId(ttId)
            .setAdCount(1)
            .setExpressViewAcceptedSize(width.toFloat(), ttHeight) //期望模板广告view的size,单位dp
            .build()
        //请求广告，加载广告结果回调在onNativeExpressAdLoad中
        mTTAdNative?.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                if (null != advContainer)
                    advContainer?.removeAllViews()
                YSLogUtil.i("name-------------------------onError---")
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // With an empty result nothing changes, and any earlier ad stays in the container.
                if (ads.size == 0) {
                    return
                }
                YSLogUtil.i("name-------------------------onNativeExpressAdLoad---")
                mTTAd = ads[0]
                // Reports the new openadsdk ad with null for the qq.e argument.
                if (null != mlistener) mlistener?.onAdvDestroy(mTTAd, null)
                // Binds the interaction listener before render(), so that the render result
                // reaches onRenderSuccess or onRenderFail.
                bindAdListener(mTTAd)
                mTTAd?.render()
            }
        })
    }

    internal fun bindAdListener(ad: TTNativeExpressAd?) {
        if (null == ad) return
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                YSLogUtil.i("name-------------------------onAdClicked---")
                openDetail()
            }

            override fun onAdShow(view: View, type: Int) {
                YSLogUtil.i("name-------------------------onAdShow---")
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                YSLogUtil.i("name-------------------------onRenderFail---$msg")
                closeDownTimer()
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                // 返回view的宽高 单位 dp
                YSLogUtil.i("name-------------------------onRenderSuccess---")
                // The rendered view replaces everything in the container only after rendering
                // succeeds. A failed render leaves the old content in place.
                if (advContainer != null) {
                    advContainer?.removeAllViews()
                }

                advContainer?.addView(view)
            }
        })
        // A download listener is attached only for ads whose interaction type is download, and all
        // of its callbacks are empty.
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {

            }

            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {

            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {

            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {

            }

            override fun onInstalled(fileName: String?, appName: String?) {

            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {

            }
        })
    }


    /**
     * 加载腾迅广告
     */
    fun showTXAdv() {
        // Only NumberFormatException is caught and ignored; any other exception from the SDK
        // propagates to the caller of load.
        try {
            nativeExpressAD = NativeExpressAD(
                activity,
                ADSize(width, ADSize.AUTO_HEIGHT),
                txId,
                nativeExpressADListener
            )
            nativeExpressAD?.setVideoOption(
                VideoOption.Builder().setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    .setAutoPlayMuted(true)
                    .build()
            )
            // Asks for count ads, although onADLoaded only ever uses the first one.
            nativeExpressAD?.loadAD(count)
        } catch (e: NumberFormatException) {
        }
    }

    /**
     * A single listener object shared by every NativeExpressAD this manager creates.
     */
    var nativeExpressADListener: NativeExpressAD.NativeExpressADListener =
        object : NativeExpressAD.NativeExpressADListener {
            override fun onNoAD(adError: AdError) {
                closeDownTimer()
                YSLogUtil.i("onNoAD------------------------" + adError.errorMsg)
            }

            override fun onADLoaded(list: List<NativeExpressADView>) {
                // Clears the container and destroys the previously held view before the new one is
                // shown.
                if (null != advContainer && advContainer!!.childCount > 0) {
                    advContainer?.removeAllViews()
                }
                if (null != nativeExpressADView) nativeExpressADView?.destroy()

                if (list.isNotEmpty()) {
                    nativeExpressADView = list[0]
                    if (null != mlistener) mlistener?.onAdvDestroy(null, nativeExpressADView)
                    // The view is added to the container before render(), unlike the openadsdk
                    // path, which adds its view only after rendering succeeds.
                    advContainer?.addView(nativeExpressADView)
                    nativeExpressADView?.render()
                }
            }

            override fun onRenderSuccess(nativeExpressADView: NativeExpressADView) {

            }

            override fun onRenderFail(nativeExpressADView: NativeExpressADView) {
                closeDownTimer()
            }

            override fun onADExposure(nativeExpressADView: NativeExpressADView) {

            }

            override fun onADClicked(nativeExpressADView: NativeExpressADView) {
                openDetail()
            }

            override fun onADClosed(nativeExpressADView: NativeExpressADView) {
                // Closing clears and hides the container only when it has children, but the
                // inherited closeDownTimer runs either way.
                if (null != advContainer && advContainer!!.childCount > 0) {
                    advContainer?.removeAllViews()
                    advContainer?.visibility = View.GONE
                }
                closeDownTimer()
            }

            override fun onADLeftApplication(nativeExpressADView: NativeExpressADView) {

            }

            fun onADOpenOverlay(nativeExpressADView: NativeExpressADView) {

            }

            fun onADCloseOverlay(nativeExpressADView: NativeExpressADView) {

            }
        }

    /**
     * Replaces the listener, though the next load call overwrites it again with its own argument.
     */
    fun setOnDialogListener(dialogListener: OnAdvListener?) {
        this.mlistener = dialogListener
    }

    /**
     * In the shown paths, exactly one argument is non-null: the openadsdk ad or the qq.e view that
     * was just loaded.
     */
    interface OnAdvListener {
        fun onAdvDestroy(ttadv: TTNativeExpressAd?, txAdv: NativeExpressADView?)

    }
}
