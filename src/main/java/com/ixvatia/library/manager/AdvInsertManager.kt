/*
 * Loads one banner or feed ad into a caller-supplied FrameLayout, choosing among the tx, xm, tt
 * and bd ad SDKs. load() copies the request parameters into this singleton's fields. It then picks
 * a network from a stored rotation and stores the network for the next call. The chosen show
 * method reads those shared fields, so load() must run before any of them. TT, TX and BD hand
 * their ad object to OnAdvListener.onAdvDestroy, so the caller can release it later. Clicks route
 * to the inherited openDetail(), and failures or closes route to closeDownTimer().
 */
package com.ixvatia.library.manager

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import com.baidu.mobads.AdSize
import com.baidu.mobads.AdView
import com.baidu.mobads.AdViewListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.miui.zeus.mimo.sdk.TemplateAd
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.express2.NativeExpressAD2
import com.qq.e.ads.nativ.express2.NativeExpressADData2
import com.qq.e.comm.util.AdError
import com.ixvatia.library.event.AdvParamBean
import com.ixvatia.library.model.CommonDataBean
import com.ixvatia.library.module.adv.toutiao.TTAdManagerHolder
import com.ixvatia.library.utils.StringExt
import com.ixvatia.library.utils.StringUtil
import com.ixvatia.library.utils.YSLogUtil
import com.ixvatia.library.view.BaseActivity

import org.json.JSONObject

/**
 * 广告管理类
 */
object AdvInsertManager : IAdvManger() {

    //tx信息流广告
    var nativeExpressAD: NativeExpressAD? = null
    /**
     * The TX view currently shown; the next successful TX load destroys it before replacing it.
     */
    var nativeExpressADView: NativeExpressADView? = null

    /**
     * Receives the loaded ad object. load() overwrites it, and setOnDialogListener can replace it.
     */
    var mlistener: OnAdvListener? = null

    //外层父布局
    var advContainer: FrameLayout? = null

    /**
     * Per-network ad unit ids. When load() gets a null AdvParamBean, these and the size and count
     * fields keep whatever an earlier load() left in them.
     */
    var ttId: String? = null
    var txId: String? = null
    var bdId: String? = null
    var xmId: String? = null

    //广告宽度
    var width: Int = 0
    //tt广告高度
    var ttHeight: Float = 0.toFloat()
    // tx广告高度
    var txHeight: Float = 0.toFloat()

    //广告数量
    var count: Int = 0

    /**
     * Refreshed on every load(); its openEarn flag gates all ad loading.
     */
    var commonDataBean: CommonDataBean? = null

    var xmAdv: TemplateAd? = null

    /**
     * The network picked for the current load, after StringExt.getAdvChannel has combined the
     * supplied channel with the stored rotation value.
     */
    var advChannel: String? = null

    var mTTAdNative: TTAdNative? = null
    /**
     * The TT ad last delivered; it is also the object passed to the listener.
     */
    var mTTAd: TTNativeExpressAd? = null

    var mNativeExpressAD2: NativeExpressAD2? = null
    var mNativeExpressADData2: NativeExpressADData2? = null


    /**
     * Resets openDetail, stores the context, container and listener, and copies any parameters. It
     * then quits early if openEarn is not true or no channel results. Otherwise it shows one
     * network and stores the next one, giving the cycle tx to xm to tt to tx.
     */
    fun load(activity: BaseActivity<*>, advContainer: FrameLayout?, advParamBean: AdvParamBean?, mlistener: OnAdvListener?) {
        openDetail = false
        this.activity = activity
        this.advContainer = advContainer
        this.mlistener = mlistener
        advParamBean?.let {
            ttId = it.ttid
            txId = it.txid
            bdId = it.bdid
            xmId = it.xmid
            width = it.width
            ttHeight = it.ttHeight
            txHeight = it.txHeight
            count = it.count
        }

        commonDataBean = StringUtil.getCommonData(activity)

        // A null bean or null flag counts as not true, so nothing loads.
        if (commonDataBean?.openEarn != true) return
        val advSupply = commonDataBean?.advChannel
        advChannel = StringUtil.getAdvImageChannel(activity)
        advChannel = StringExt.getAdvChannel(advSupply, advChannel)

        if (TextUtils.isEmpty(advChannel)) return

        // Any channel other than tx or xm, including tt, falls through to TT. For example, a
        // stored xm leads to showXmAdv and then stores tt for the next call.
        if (advChannel == "tx") {
            showTXAdv()
            StringUtil.setAdvImageChannel(activity, "xm")
        } else if (advChannel == "xm") {
            showXmAdv()
            StringUtil.setAdvImageChannel(activity, "tt")
        } else {
            showTTAdv()
            StringUtil.setAdvImageChannel(activity, "tx")
        }
    }

    private fun showXmAdv(){
        xmAdv = TemplateAd()
        // Only a successful load shows the template into advContainer. A failed load is logged and
        // leaves the container untouched. This path never calls the listener.
        xmAdv?.load(xmId, object : TemplateAd.TemplateAdLoadListener {
            override fun onAdLoaded() {
                YSLogUtil.i("xm---------------------------b-")
                // A render failure calls closeDownTimer; a click opens the detail through
                // openDetail().
                xmAdv?.show(advContainer, object : TemplateAd.TemplateAdInteractionListener {
                    override fun onAdClick() {
                        openDetail()
                    }

                    override fun onAdShow() {
                    }

                    override fun onAdDismissed() {
                    }

                    override fun onAdRenderFailed(errorCode: Int, errorMsg: String?) {
                        closeDownTimer()
                    }

                })
            }

            override fun onAdLoadFailed(errorCode: Int, errorMsg: String?) {
                YSLogUtil.i("$xmId" +"xm---------------------------a-"+errorCode)

            }
        })
    }

    private fun showBD(){
        // The banner view is created with the stored activity and bdId, and it is added to the
        // container at once rather than after onAdReady.
        val adView = AdView(activity, null, true, AdSize.Banner, bdId)

        adView.setListener(object : AdViewListener {
            override fun onAdReady(adView: AdView) {

            }

            override fun onAdShow(jsonObject: JSONObject) {

            }

            override fun onAdClick(jsonObject: JSONObject) {
                openDetail()
            }

            override fun onAdSwitch() {

            }

            override fun onAdFailed(s: String) {
                YSLogUtil.i("-----------------------"+s)
            }

            override fun onAdClose(jsonObject: JSONObject) {
                closeDownTimer()
            }

        })
        // After adding the view, the banner goes to the listener in its third slot, so the caller
        // can destroy it.
        advContainer?.addView(adView)
        mlistener?.onAdvDestroy(null, null, adView)
    }

    /**
     * 显示tt广告
     */
    fun showTTAdv() {
        //自动申请权限
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity)
        // Uses a non-null assertion, so a null holder instance throws here.
        mTTAdNative = TTAdManagerHolder.get()!!.createAdNative(activity)
        // Asks for exactly one ad sized width by ttHeight, which is why the load callback only
        // uses index 0.
        val adSlot= AdSlot
                .Builder()
                .setCodeId(ttId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width.toFloat(), ttHeight)
                .build()
        mTTAdNative?.loadNativeExpressAd(adSlot,object : TTAdNative.NativeExpressAdListener{
            override fun onError(code: Int, message: String) {
                // A load error empties the container, dropping any earlier ad view.
                advContainer?.removeAllViews()
                YSLogUtil.i("name-------------------------onError---")
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // An empty list returns without touching the container or the listener.
                if (ads.size == 0) return
                YSLogUtil.i("name-------------------------onNativeExpressAdLoad---")
                mTTAd = ads[0]
                // The listener receives the ad before rendering. bindAdListener must attach its
                // callbacks before render(), or the render result would be missed.
                mlistener?.onAdvDestroy(mTTAd, null, null)
                bindAdListener(mTTAd)
                mTTAd?.render()//调用render方法进行广告渲染
            }

        })
    }
    internal fun bindAdListener(ad: TTNativeExpressAd?) {
        if (ad == null) return
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener{
            override fun onAdClicked(view: View, type: Int) {
                YSLogUtil.i("name-------------------------onAdClicked---")
                 openDetail()
            }

            override fun onAdShow(view: View, type: Int) {
                YSLogUtil.i("name-------------------------onAdShow---")
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                YSLogUtil.i("name-------------------------onRenderFail---"+msg)
                closeDownTimer()
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                YSLogUtil.i("name-------------------------onRenderSuccess---")
                // The rendered view replaces whatever the container held, so at most one TT view
                // is shown.
                advContainer?.removeAllViews()
                advContainer?.addView(view)
            }
        })
        // Download callbacks are attached only for download-type ads; other types return after the
        // interaction listener is set.
        if (ad.interactionType != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return
        }
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

            }

            override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

            }

            override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {

            }

            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {

            }

            override fun onInstalled(fileName: String?, appName: String?) {

            }

            override fun onIdle() {

            }
        })
    }


    /**
     * 显示tx广告
     */
    fun showTXAdv() {
        try {
            // The width is fixed and the height is left to the SDK through AUTO_HEIGHT; results
            // arrive in nativeExpressADListener.
            nativeExpressAD = NativeExpressAD(activity, ADSize(width, ADSize.AUTO_HEIGHT), txId, nativeExpressADListener)
            nativeExpressAD?.setVideoOption(VideoOption.Builder()
                    // Wifi 环境下自动播放视频内容
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                    //设置自动播放是否默认静音。
                    .setAutoPlayMuted(true)
                    .build())
            // 按当前网络与自动播放策略设置视频播放策略
            nativeExpressAD?.setVideoPlayPolicy(getVideoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI, activity!!))
            // Requests count ads, but onADLoaded only displays the first one.
            nativeExpressAD?.loadAD(count)
        } catch (e: NumberFormatException) {

        }

    }

    /**
     * 根据自动播放策略获取视频播放策略（0 未知，1 自动，2 手动）
     */
    fun getVideoPlayPolicy(autoPlayPolicy: Int, context: Context): Int {
        // Maps the SDK policy to 1 (autoplay) or 2 (manual). For example, WIFI with Wi-Fi
        // connected gives 1, and WIFI without it gives 2.
        when (autoPlayPolicy) {
            VideoOption.AutoPlayPolicy.NEVER -> return 2
            VideoOption.AutoPlayPolicy.ALWAYS -> return 1
            VideoOption.AutoPlayPolicy.WIFI -> {
                val connectManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val wifiNetworkInfo = connectManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                return if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected) {
                    1
                } else 2
            }
        }
        // Reached only for a policy value that none of the three branches matches.
        return 0
    }

    /**
     * tx广告回调监听
     */
    var nativeExpressADListener: NativeExpressAD.NativeExpressADListener = object : NativeExpressAD.NativeExpressADListener {
        override fun onNoAD(adError: AdError) {
            closeDownTimer()
            YSLogUtil.i("onNoAD------------------------" + adError.errorMsg)
        }

        override fun onADLoaded(list: List<NativeExpressADView>) {
            // Clears the old views before anything else, so an empty result list also leaves the
            // container empty.
            if (advContainer != null && advContainer!!.childCount > 0) {
                advContainer!!.removeAllViews()
            }

            //销毁上一次的广告
            if (nativeExpressADView != null) {
                // Destroys the previous TX view before its reference is replaced, so it is not
                // left alive.
                nativeExpressADView!!.destroy()
            }

            //从参数中获取广告对象
            if (list.size > 0) {
                // Only the first view is shown; it is reported to the listener in the second slot,
                // added, and then rendered.
                nativeExpressADView = list[0]
                mlistener?.onAdvDestroy(null, nativeExpressADView, null)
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
            StatisticsManager.onEventObject(activity, "adv_image_open", null)
            openDetail()
        }

        override fun onADClosed(nativeExpressADView: NativeExpressADView) {
            // Hides the container only if it held views; closeDownTimer runs either way.
            if (advContainer != null && advContainer!!.childCount > 0) {
                advContainer!!.removeAllViews()
                advContainer!!.visibility = View.GONE
            }
            closeDownTimer()
        }

        override fun onADLeftApplication(nativeExpressADView: NativeExpressADView) {

        }

        override fun onADOpenOverlay(nativeExpressADView: NativeExpressADView) {

        }

        override fun onADCloseOverlay(nativeExpressADView: NativeExpressADView) {

        }
    }

    /**
     * Replaces the listener without loading anything; the next load() overwrites it again.
     */
    fun setOnDialogListener(dialogListener: OnAdvListener?) {
        this.mlistener = dialogListener
    }

    /**
     * Each call fills at most one argument, the one matching the network that delivered the ad,
     * and leaves the others null.
     */
    interface OnAdvListener {
        fun onAdvDestroy(ttadv: TTNativeExpressAd?, txAdv: NativeExpressADView?, bdAdv: AdView?)
    }

}
