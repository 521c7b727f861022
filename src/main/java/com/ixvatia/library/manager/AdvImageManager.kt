/*
 * Loads one interaction express ad through the Bytedance open ad SDK and shows its rendered view
 * inside a FrameLayout supplied by the caller. loadAdv stores the activity, container, listener
 * and sizes in the singleton's fields, and registers a destroy observer. It then calls showTTAdv,
 * but only when the common data has earning switched on. showTTAdv requests the ad. Its load
 * callback keeps the first ad, binds the interaction listener and renders it, and the render
 * callback swaps the view into the container. All state lives in this one object, so a newer
 * loadAdv call replaces the fields that an older request may still read.
 */
package com.ixvatia.library.manager

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.ixvatia.library.event.AdvParamBean
import com.ixvatia.library.model.CommonDataBean
import com.ixvatia.library.module.adv.toutiao.TTAdManagerHolder
import com.ixvatia.library.utils.StringUtil
import com.ixvatia.library.view.BaseActivity

object AdvImageManager{

    var activity:BaseActivity<*>?=null
    var advContainer:FrameLayout?=null
    var bannerChannel:String?=null
    private var commonDataBean:CommonDataBean?=null

    /**
     * 广告监听
     */
    var mlistener: OnAdvListener? = null
    private var mTTAdNative: TTAdNative?=null
    var mTTAd: TTNativeExpressAd?=null
    var ttId:String?=null
    var txId:String?=null
    var ttHeight:Float=0f
    var txHeight:Float=0f
    var count:Int=0
    var adSlot: AdSlot?=null
    var width:Int = 0

    /**
     * Each call overwrites the shared fields, so only the latest activity, container and listener
     * stay referenced. A null advParamBean keeps the ids and sizes from the previous call.
     */
    fun loadAdv(activity:BaseActivity<*>?, container: FrameLayout?, advParamBean: AdvParamBean?, listener:OnAdvListener?){
        this.activity = activity
        this.advContainer = container
        mlistener = listener
        // This object outlives the screen: a destroyed one is let go, or it and its views would leak.
        activity?.lifecycle?.addObserver(LifecycleEventObserver { owner, event ->
            if (event == Lifecycle.Event.ON_DESTROY && owner === this.activity) {
                mTTAd?.destroy()
                mTTAd = null
                mTTAdNative = null
                this.activity = null
                this.advContainer = null
                this.mlistener = null
            }
        })
        if(advParamBean != null){
            ttId = advParamBean.ttid
            txId = advParamBean.txid
            width = advParamBean.width
            ttHeight = advParamBean.ttHeight
            txHeight = advParamBean.txHeight
            count = advParamBean.count
        }
        commonDataBean = StringUtil.getCommonData(activity)
        commonDataBean?.let {
            // Ads are requested only when common data exists and its openEarn flag is true;
            // otherwise the container is left untouched.
            if (it.openEarn) {
                bannerChannel = commonDataBean?.advChannel
                // An empty or null channel from common data falls back to the channel StringUtil
                // derives from the activity.
                if (TextUtils.isEmpty(bannerChannel)) bannerChannel =
                    StringUtil.getAdvBannerChannel(activity)
                showTTAdv()
            }
        }
    }

    fun showTTAdv(){
        mTTAdNative = TTAdManagerHolder.get().createAdNative(activity)
        adSlot = AdSlot.Builder()
            .setCodeId(ttId) //广告位id
            .setAdCount(1)
            .setExpressViewAcceptedSize(width.toFloat(), ttHeight) //期望模板广告view的size,单位dp
            .setImageAcceptedSize(360, 540) //这个参数设置即可，不影响模板广告的size
            .build()
        advContainer?.visibility = View.VISIBLE
        // The container is captured at request time so the load callback can tell whether a later
        // loadAdv or a destroy has replaced it.
        val container = advContainer
        mTTAdNative?.loadInteractionExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                // On failure the container is emptied but stays visible, as set before the
                // request.
                advContainer?.removeAllViews()
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                // Dropping the result when the container has changed keeps an ad requested for a
                // destroyed or replaced screen out of a newer one.
                if (ads.isEmpty() || container !== advContainer) {
                    return
                }
                // Only the first ad is used, matching the ad count of 1 in the slot.
                mTTAd = ads[0]
                bindTTAdListener(mTTAd)
                mTTAd?.render()
            }
        })
    }

    private fun bindTTAdListener(ad: TTNativeExpressAd?) {
        val container = advContainer
        ad?.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                StatisticsManager.onEvent(activity, "adv_image_open")
            }

            override fun onAdShow(view: View, type: Int) {
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                //返回view的宽高 单位 dp
                container?.removeAllViews()
                container?.addView(view)
            }

            override fun onAdDismiss() {}
            override fun onRenderFail(view: View, msg: String, code: Int) {}
        })
        if (ad?.interactionType == 4) {
        }

    }

    /**
     * 设置广告监听
     *
     * @param dialogListener
     */
    fun setOnDialogListener(dialogListener: OnAdvListener?) {
        mlistener = dialogListener
    }

    /**
     * 广告得监听
     */
    interface OnAdvListener {
        /**销毁广告*/
        fun onAdvDestroy(ttadv:TTNativeExpressAd?)
    }
}
