/*
 * Loads a banner ad from one of three ad SDKs into a given FrameLayout, switching to a different
 * channel on each call. banner() copies the ids and sizes from AdvParamBean into shared singleton
 * fields. It then checks the common data, picks a channel, saves the next one and hands off to one
 * of three loaders. Each loader stores its banner in a field and passes all three current banner
 * fields to mlistener.onAdvDestroy. Because every field lives on the singleton, a later call
 * overwrites the ids, sizes, listener and activity that callbacks from earlier loads still read.
 */
package com.cyrenex.media.manager

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd.ExpressAdInteractionListener
import com.miui.zeus.mimo.sdk.BannerAd
import com.miui.zeus.mimo.sdk.BannerAd.BannerInteractionListener
import com.miui.zeus.mimo.sdk.BannerAd.BannerLoadListener
import com.cyrenex.media.adv.toutiao.TTAdManagerHolder
import com.cyrenex.media.bean.AdvParamBean
import com.cyrenex.media.bean.CommonDataBean
import com.cyrenex.media.utils.MediaUtil
import com.cyrenex.toolkit.utils.ScreenUtil
import com.cyrenex.toolkit.utils.YSLogUtil
import com.cyrenex.toolkit.view.BaseActivity
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

/**
 * 广告
 *
 */
object AdvBannerManager : IAdvManger() {
    /**
     * Channel picked for the current call; only "tx" and "xm" are matched, and any other non-empty
     * value takes the toutiao path.
     */
    var bannerChannel: String? = null
    var ttBanner: TTNativeExpressAd? = null
    var txBanner: UnifiedBannerView? = null
    private var mTTAdNative: TTAdNative? = null
    /**
     * Banner width in dp, used for the tt express view size and for the tx container width.
     */
    var width = 0
    var count = 0
    var ttHeight = 0f
    var txHeight = 0f
    var xmBanner: BannerAd? = null
    var ttId: String? = null
    var txId: String? = null
    var bdId: String? = null
    var xmId: String? = null
    private var commonDataBean: CommonDataBean? = null
    var mlistener: OnAdvListener? = null

    /**
     * 读取广告参数，按渠道轮换加载横幅广告
     */
    fun banner(
        activity: BaseActivity<*>?,
        layout: FrameLayout?,
        advParamBean: AdvParamBean?,
        mlistener: OnAdvListener?
    ) {
        isOpenDetail = false
        this.mlistener = mlistener
        // A null advParamBean keeps the ids and sizes left over from the previous call, since
        // these are singleton fields.
        advParamBean?.let {
            ttId = it.ttid
            txId = it.txid
            bdId = it.bdid
            xmId = it.xmid
            width = it.width
            ttHeight = it.ttHeight.toFloat()
            txHeight = it.txHeight.toFloat()
            count = it.count
        }
        this.activity = activity
        commonDataBean = MediaUtil.getCommonData(activity)
        // Returns before touching the layout when common data is missing or openEarn is false, so
        // the layout keeps its current visibility.
        if (commonDataBean == null || !commonDataBean!!.openEarn) return
        val advChannel = commonDataBean?.advChannel
        bannerChannel = MediaUtil.getAdvBannerChannel(activity)
        bannerChannel = MediaUtil.getAdvChannel(advChannel, bannerChannel)
        if (TextUtils.isEmpty(bannerChannel)) return
        layout?.visibility = View.VISIBLE
        // Saves the next channel before loading, which gives the order tx, xm, tt, then tx again.
        // For example, a stored "xm" loads the xm banner and stores "tt". The next channel is
        // stored even if this load then fails.
        if (bannerChannel == "tx") {
            MediaUtil.setAdvBannerChannel(activity, "xm")
            toTXBanner(activity, layout)
        } else if (bannerChannel == "xm") {
            MediaUtil.setAdvBannerChannel(activity, "tt")
            toXMBanner(activity, layout)
        } else {
            MediaUtil.setAdvBannerChannel(activity, "tx")
            toTTBannerAdv(activity, layout)
        }
    }

    private fun toXMBanner(activity: BaseActivity<*>?, layout: FrameLayout?) {
        // Each call replaces the field with a new BannerAd; the null check in the success callback
        // reads the field, not this instance.
        xmBanner = BannerAd()
        xmBanner?.loadAd(xmId, object : BannerLoadListener {
            override fun onBannerAdLoadSuccess() {
                if (xmBanner == null) {
                    return
                }
                xmBanner?.showAd(activity, layout, object : BannerInteractionListener {
                    override fun onRenderSuccess() {}
                    override fun onRenderFail(code: Int, msg: String) {
                        closeDownTimer()
                    }

                    override fun onAdShow() {}
                    override fun onAdClick() {
                        openDetail()
                    }

                    override fun onAdDismiss() {
                        closeDownTimer()
                    }
                })
            }

            override fun onAdLoadFailed(code: Int, message: String?) {
                YSLogUtil.i("${xmId}xm------------------------$message")
                closeDownTimer()
            }
        })
        // Runs as soon as loadAd is requested, so the listener receives the new xmBanner while it
        // may still be loading.
        mlistener?.onAdvDestroy(ttBanner, txBanner, xmBanner)
    }

    /**
     * 穿山甲广告
     */
    fun toTTBannerAdv(activity: BaseActivity<*>?, layout: FrameLayout?) {
        //step2:创建TTAdNative对象
        val mTTAdManager = TTAdManagerHolder.get()
        mTTAdNative = mTTAdManager?.createAdNative(activity)
        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        val adSlot = AdSlot.Builder()
            .setCodeId(ttId)
            .setSupportDeepLink(true)
            .setAdCount(count)
            .setExpressViewAcceptedSize(width.toFloat(), ttHeight) //期望模板广告view的size,单位dp
            .setImageAcceptedSize(360, 90) //这个参数设置即可，不影响模板广告的size
            .build()
        //step5:请求广告，调用load广告接口加载广告
        if (mTTAdNative == null) return

        // On error the layout is only emptied; it stays visible and no other channel is tried.
        mTTAdNative?.loadBannerExpressAd(adSlot, object : NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                layout?.removeAllViews()
            }

            // Only the first ad is kept, whatever count was requested; an empty list leaves
            // ttBanner unchanged.
            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                if (ads.isEmpty()) return
                ttBanner = ads[0]
                // Unlike the other loaders, this path reports the banners only after a successful
                // load.
                mlistener?.onAdvDestroy(ttBanner, txBanner, xmBanner)
                ttBanner?.setSlideIntervalTime(5000)
                //设置轮播的时间间隔
                ttAdvListener(ttBanner, layout)
                // The listener must be set before render(), because the view reaches the layout
                // only in onRenderSuccess.
                ttBanner?.render()
            }
        })
    }

    fun ttAdvListener(ad: TTNativeExpressAd?, layout: FrameLayout?) {
        //设置广告互动监听回调
        ad?.setExpressInteractionListener(object : ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                openDetail()
            }

            override fun onAdShow(view: View, type: Int) {}
            override fun onRenderFail(view: View, msg: String, code: Int) {
                closeDownTimer()
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                //返回view的宽高 单位 dp
                //渲染成功后展示广告
                layout?.removeAllViews()
                layout?.addView(view)
            }
        })
        ad?.interactionType
    }

    /**
     * Replaces the listener, but the next banner() call overwrites it with its own argument.
     */
    fun setOnDialogListener(dialogListener: OnAdvListener?) {
        mlistener = dialogListener
    }

    interface OnAdvListener {
        //回传当前各渠道的横幅广告对象
        fun onAdvDestroy(
            tt: TTNativeExpressAd?,
            txBanner: UnifiedBannerView?,
            xmAdv: BannerAd?
        )
    }

    private val mBannerInteractionListener: BannerInteractionListener =
        object : BannerInteractionListener {
            override fun onRenderSuccess() {}
            override fun onRenderFail(code: Int, msg: String) {
                closeDownTimer()
            }

            override fun onAdShow() {}
            override fun onAdClick() {}
            override fun onAdDismiss() {}
        }

    private fun toTXBanner(activity: BaseActivity<*>?, layout: FrameLayout?) {
//step2:创建BannerView对象
        txBanner = UnifiedBannerView(activity, txId,
            object : UnifiedBannerADListener {
                override fun onADReceive() {}
                override fun onADExposure() {}
                override fun onADClosed() {
                    closeDownTimer()
                }

                override fun onADClicked() {
                    openDetail()
                }

                override fun onNoAD(adError: AdError) {
                    // With no ad, the whole layout is hidden, unlike the tt path, which only
                    // empties it.
                    layout?.visibility = View.GONE
                }

                override fun onADLeftApplication() {}
                fun onADOpenOverlay() {}
                fun onADCloseOverlay() {}
            })
        //step3:设置广告轮播时 间隔时间，取值范围[30,120]，单位秒
        txBanner!!.setRefresh(30)
        //step4:加入到容器中
        layout?.removeAllViews()
        // Height is the pixel width divided by 6.4; for example, 320 dp at 2x density gives 640 px
        // wide and round(640 / 6.4) = 100 px high.
        layout?.addView(
            txBanner, FrameLayout.LayoutParams(
                ScreenUtil.dip2px(
                    activity!!,
                    width.toFloat()
                ), Math.round(ScreenUtil.dip2px(activity, width.toFloat()) / 6.4f)
            )
        )

        //step5:开始轮播广告
        txBanner?.loadAD()
        // Reports the new txBanner right after loadAD starts, before any ad is received.
        mlistener?.onAdvDestroy(ttBanner, txBanner, xmBanner)
    }
}
