/*
 * Loads one banner ad into a caller-supplied FrameLayout from one of several ad SDKs, choosing the
 * SDK anew on every call. banner() copies ids and sizes from AdvParamBean into the singleton's
 * fields and reads the common data. It goes on only when openEarn is set and a channel resolves to
 * a non-empty value, and it stores the next channel before dispatching, so calls cycle tx, xm, tt.
 * Each SDK method keeps its ad object in a field and passes all four banner fields to
 * OnAdvListener so the caller can release them. All state is shared, so each call overwrites the
 * ids, sizes and listener left by the previous one.
 */
package com.ixvatia.library.manager

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.baidu.mobads.AdSize
import com.baidu.mobads.AdView
import com.baidu.mobads.AdViewListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.miui.zeus.mimo.sdk.BannerAd
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError
import com.ixvatia.library.event.AdvParamBean
import com.ixvatia.library.model.CommonDataBean
import com.ixvatia.library.module.adv.toutiao.TTAdManagerHolder
import com.ixvatia.library.utils.ScreenUtil
import com.ixvatia.library.utils.StringExt
import com.ixvatia.library.utils.StringUtil
import com.ixvatia.library.utils.YSLogUtil
import com.ixvatia.library.view.BaseActivity
import org.json.JSONObject

/**
 * 展示横幅Adv 广告类
 */
object AdvBannerManager : IAdvManger() {

    /**
     * Passed to the TT AdSlot as the ad count, but only the first returned ad is ever shown.
     */
    var count = 0
    /**
     * Banner width in dp, used for the TT express size and for the TX view's layout size.
     */
    var width = 0
    /**
     * Expected TT express height in dp, paired with width in the AdSlot.
     */
    var ttHeight = 0f
    var txHeight = 0f
    var ttId: String? = null
    var txId: String? = null
    var bdId: String? = null
    var xmId: String? = null
    /**
     * Each of these four fields holds the last instance created for its SDK. None is cleared when
     * a later call picks another SDK, so the listener can receive an old instance next to the new
     * one.
     */
    var ttBanner: TTNativeExpressAd? = null
    var txBanner: UnifiedBannerView? = null
    var xmBanner: BannerAd? = null
    var bdBanner: AdView? = null
    /**
     * Recreated from TTAdManagerHolder on every TT request.
     */
    private var mTTAdNative: TTAdNative? = null
    /**
     * Channel resolved for the current call; an empty value means no banner is shown.
     */
    var bannerChannel: String? = null

    /**
     * 使用完了每一个NativeExpressAd必须对它进行释放，防止内存泄漏
     */
    var mlistener: OnAdvListener? = null
    private var commonDataBean: CommonDataBean? = null

    /**
     * Receives all four banner fields, any of which may be null. The TT path calls it only after a
     * non-empty load; the XM, TX and BD paths call it right after creating their ad.
     */
    fun interface OnAdvListener {
        fun onAdvDestroy(
            tt: TTNativeExpressAd?,
            txBanner: UnifiedBannerView?,
            bdBanner: AdView?,
            xmAdv: BannerAd?
        )
    }

    /**
     * Adv 横幅动画
     *
     * @param activity   加载广告的图层
     * @param relayoutRoot 广告要放的位置（相对）
     * @param advParamBean
     */
    fun banner(
        activity: BaseActivity<*>,
        relayoutRoot: FrameLayout?,
        advParamBean: AdvParamBean?,
        mlistener: OnAdvListener?
    ) {
        // Reset on every call, before any ad is requested.
        openDetail = false

        // Replaced on every call, so passing null here drops a listener set earlier through
        // setOnDialogListener.
        this@AdvBannerManager.mlistener = mlistener
        // With a null bean, the ids and sizes from the previous call stay in effect.
        if (advParamBean != null) {
            ttId = advParamBean.ttid
            txId = advParamBean.txid
            bdId = advParamBean.bdid
            xmId = advParamBean.xmid
            width = advParamBean.width
            ttHeight = advParamBean.ttHeight
            txHeight = advParamBean.txHeight
            count = advParamBean.count
        }
        setActivity(activity)

        val commonDataBean = StringUtil.getCommonData(activity)
        this.commonDataBean = commonDataBean
        if (commonDataBean != null) {
            if (commonDataBean.openEarn) {
                val advChannel = commonDataBean.advChannel
                bannerChannel = StringUtil.getAdvBannerChannel(activity)
                // The final channel combines the common data's channel with the stored rotation
                // value.
                bannerChannel = StringExt.getAdvChannel(advChannel, bannerChannel)
                if (TextUtils.isEmpty(bannerChannel)) {
                    return
                }
                // The next channel is stored before the ad loads, so the rotation still advances
                // when this load fails. For example, "tx" stores "xm" and then shows TX.
                if (bannerChannel == "tx") {
                    StringUtil.setAdvBannerChannel(activity, "xm")
                    toTXBanner(activity, relayoutRoot)
                } else if (bannerChannel == "xm") {
                    StringUtil.setAdvBannerChannel(activity, "tt")
                    toXMBanner(activity, relayoutRoot)
                } else {
                    StringUtil.setAdvBannerChannel(activity, "tx")
                    toTTBannerAdv(activity, relayoutRoot)
                }
            }
        }
    }

    /**
     * 小米
     */
    private fun toXMBanner(activity: BaseActivity<*>, relayoutRoot: FrameLayout?) {
        // A new BannerAd is made on every XM call, and the field's earlier instance is simply
        // replaced.
        xmBanner = BannerAd()
        if (xmBanner != null) {
            xmBanner!!.loadAd(xmId, object : BannerAd.BannerLoadListener {
                override fun onAdLoadFailed(code: Int, message: String?) {
                    YSLogUtil.i("$xmId" + "xm------------------------" + message)
                    closeDownTimer()
                }

                override fun onBannerAdLoadSuccess() {
                    // Reads the field rather than a local, so if a later XM call has replaced
                    // xmBanner in the meantime, the newer instance is the one shown.
                    if (xmBanner != null) {
                        xmBanner?.showAd(
                            activity, relayoutRoot,
                            object : BannerAd.BannerInteractionListener {
                                override fun onAdShow() {
                                }

                                override fun onAdDismiss() {
                                    closeDownTimer()
                                }

                                override fun onAdClick() {
                                    openDetail()
                                }

                                override fun onRenderFail(code: Int, msg: String) {
                                    closeDownTimer()
                                }

                                override fun onRenderSuccess() {
                                }
                            })
                    }
                }
            })
        }
        // Fires right after loadAd is requested, not from the load callback.
        if (mlistener != null) {
            mlistener!!.onAdvDestroy(ttBanner, txBanner, bdBanner, xmBanner)
        }
    }

    /**
     * 头条
     */
    fun toTTBannerAdv(activity: BaseActivity<*>, relayoutRoot: FrameLayout?) {
        // If the holder yields null, mTTAdNative stays null and no TT request is made.
        val ttAdManager = TTAdManagerHolder.get()
        //AdSlot 对象是每次请求广告的参数封装类。
        mTTAdNative = ttAdManager?.createAdNative(activity)
        // The express size is width x ttHeight in dp; the image size is fixed at 360 x 90 whatever
        // the params say.
        val adSlot = AdSlot.Builder()
            .setCodeId(ttId) //广告位id
            .setSupportDeepLink(true)
            .setAdCount(count)
            .setExpressViewAcceptedSize(width.toFloat(), ttHeight) //期望模板广告的大小 单位dp
            .setImageAcceptedSize(360, 90)
            .build()
        if (mTTAdNative != null) {
            //获得“CSJ”广告位对应的广告列表
            mTTAdNative!!.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    // Clears the container so a failed load leaves no earlier banner behind.
                    relayoutRoot?.removeAllViews()
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                    // An empty list leaves ttBanner as it was and does not notify the listener.
                    if (ads.size == 0) {
                        return
                    }
                    ttBanner = ads[0]

                    // The listener is notified before rendering, while ttBanner already holds the
                    // new ad.
                    if (mlistener != null) {
                        mlistener!!.onAdvDestroy(ttBanner, txBanner, bdBanner, xmBanner)
                    }
                    ttBanner?.setSlideIntervalTime(5000)
                    // Set before render() so the render callbacks reach this listener.
                    ttAdvListener(ttBanner, relayoutRoot)
                    ttBanner?.render()

                }
            })
        }
    }

    /**
     * 头条横幅广告监听
     */
    fun ttAdvListener(ad: TTNativeExpressAd?, relayoutRoot: FrameLayout?) {
        //设置广告互动监听回调
        ad?.let {
            ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                override fun onAdClicked(view: View, type: Int) {
                    openDetail()
                }

                override fun onAdShow(view: View, type: Int) {}
                override fun onRenderFail(view: View, msg: String, code: Int) {
                    closeDownTimer()
                }

                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                    // Removing first ensures the container holds only the freshly rendered view.
                    relayoutRoot?.removeAllViews()
                    relayoutRoot?.addView(view)
                }
            })
        }
        // 4: 下载类广告
        if (ad != null && ad.interactionType == 4) {
            return
        }
        //可选：下载监听设置
    }

    /**
     * 腾讯横幅
     */
    private fun toTXBanner(activity: BaseActivity<*>, relayoutRoot: FrameLayout?) {
        // The view is built with its listener, given a refresh interval, added to the container
        // and only then loaded.
        txBanner = UnifiedBannerView(activity, txId, object : UnifiedBannerADListener {
            override fun onADReceive() {}
            //NO AD出现的回调
            override fun onNoAD(adError: AdError) {
                // Hides the container rather than clearing it. Nothing shown here makes it visible
                // again on later calls.
                relayoutRoot?.visibility = View.GONE
            }

            /**
             * 广告点击的回调
             */
            override fun onADClicked() {
                openDetail()
            }

            /**
             * 广告关闭的回调
             */
            override fun onADClosed() {
                closeDownTimer()
            }

            /**
             * 广告曝光的回调
             */
            override fun onADExposure() {}
            override fun onADLeftApplication() {}
            override fun onADOpenOverlay() {
                // Records a statistics event when the ad opens an overlay.
                StatisticsManager.onEvent(activity, "adv_banner_open")
            }

            override fun onADCloseOverlay() {}
        })
        if (txBanner != null) {
            //设置横幅广告的刷新间隔（秒）
            txBanner!!.setRefresh(30)
        }
        if (relayoutRoot != null) {
            // The height is the pixel width divided by 6.4. If dip2px returns 640 for width, the
            // view is 640 x round(640/6.4) = 100 px.
            relayoutRoot.addView(
                txBanner,
                FrameLayout.LayoutParams(ScreenUtil.dip2px(activity, width),
                    Math.round(ScreenUtil.dip2px(activity, width) / 6.4f)
                )
            )
        }
        if (txBanner != null) {
            txBanner!!.loadAD()
        }
        if (mlistener != null) {
            mlistener!!.onAdvDestroy(ttBanner, txBanner, bdBanner, xmBanner)
        }
    }

    private fun toBDBanner(activity: BaseActivity<*>, relayoutRoot: FrameLayout?) {
        // The AdView gets bdId and the fixed AdSize.Banner.
        bdBanner = AdView(activity, null, true, AdSize.Banner, bdId)
        if (bdBanner != null) {
            bdBanner!!.setListener(object : AdViewListener {
                override fun onAdSwitch() {}
                override fun onAdShow(jsonObject: JSONObject) {}
                override fun onAdReady(adView: AdView) {}
                override fun onAdFailed(s: String) {}
                override fun onAdClose(jsonObject: JSONObject) {
                    closeDownTimer()
                }

                override fun onAdClick(jsonObject: JSONObject) {
                    openDetail()
                }
            })
        }
        // Added with no explicit layout params, unlike the TX view.
        relayoutRoot?.addView(bdBanner)
        if (mlistener != null) {
            mlistener!!.onAdvDestroy(ttBanner, txBanner, bdBanner, xmBanner)
        }
    }


    /**
     * Any later banner() call overwrites the listener set here.
     */
    fun setOnDialogListener(dialogListener: OnAdvListener?) {
        mlistener = dialogListener
    }

    private val mBannerInteractionListener = object : BannerAd.BannerInteractionListener {
        override fun onAdShow() {}

        override fun onAdDismiss() {}

        override fun onAdClick() {}

        override fun onRenderFail(code: Int, msg: String) {
            closeDownTimer()
        }

        override fun onRenderSuccess() {}
    }
}
