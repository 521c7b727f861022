/*
 * Loads one interaction-style express ad from the TTAdNative SDK and shows it in a container on
 * the given screen. The ad is loaded only when the shared common data has openEarn set. loadAdv
 * stores the screen, container, listener and sizes in this singleton's fields, and showTTAdv reads
 * them to build and send the request. The newest loaded ad replaces the one held before it, and
 * its rendered view replaces the container's contents. A later loadAdv call overwrites the fields
 * that an earlier request still uses.
 */
package com.cyrenex.media.manager

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.cyrenex.media.adv.toutiao.TTAdManagerHolder
import com.cyrenex.media.bean.AdvParamBean
import com.cyrenex.media.bean.CommonDataBean
import com.cyrenex.media.utils.MediaUtil
import com.cyrenex.toolkit.view.BaseActivity

object AdvImageManager {
    private var commonDataBean: CommonDataBean? = null
    private var mTTAdNative: TTAdNative? = null
    var adSlot: AdSlot? = null
    var mTTAd: TTNativeExpressAd? = null
    var advContainer: FrameLayout? = null
    var activity: BaseActivity<*>?= null
    var mlistener: OnAdvListener? = null
    var ttId: String? = null
    var txId: String? = null
    var width: Int = 0
    var ttHeight: Float = 0f
    var txHeight: Float = 0f
    var count: Int = 0
    var bannerChannel: String? = null
    /**
     * A null advParamBean leaves the ids and sizes from the previous call in place.
     */
    fun loadAdv(activity: BaseActivity<*>?,advContainer: FrameLayout?, advParamBean: AdvParamBean?, mlistener: OnAdvListener?){
        this.activity=activity
        this.advContainer = advContainer
        this.mlistener = mlistener
        // This object outlives the screen: a destroyed one is let go, or it and its views would leak.
        activity?.lifecycle?.addObserver(LifecycleEventObserver { owner, event ->
            if (event == Lifecycle.Event.ON_DESTROY && owner === this.activity) {
                // The identity check means only the current screen clears the shared state, so an
                // older screen destroyed after a newer loadAdv leaves that state alone.
                mTTAd?.destroy()
                mTTAd = null
                mTTAdNative = null
                this.activity = null
                this.advContainer = null
                this.mlistener = null
            }
        })
        advParamBean?.apply {
            ttId= ttid
            txId= txid
            // Inside apply, a bare width is the bean's field, so the object's own fields need the
            // qualifier.
            this@AdvImageManager.width=this.width
            this@AdvImageManager.ttHeight=this.ttHeight.toFloat()
            this@AdvImageManager.txHeight=this.txHeight.toFloat()
            this@AdvImageManager.count=this.count
        }
        commonDataBean= MediaUtil.getCommonData(activity)
        commonDataBean?.apply {
            // If openEarn is false or there is no common data, nothing is requested and the
            // container is left as it was.
            if(openEarn){
                bannerChannel= commonDataBean?.advChannel
                // A null or empty advChannel falls back to the channel from MediaUtil.
                if(TextUtils.isEmpty(bannerChannel)){
                    bannerChannel= MediaUtil.getAdvBannerChannel(activity)
                }
                showTTAdv()
            }
        }

    }


     /**
      * Needs activity, ttId, width and ttHeight from loadAdv; for example, width 300 and ttHeight
      * 450 ask for a 300 by 450 express view.
      */
     fun showTTAdv() {
        //step2:创建TTAdNative对象
        mTTAdNative = TTAdManagerHolder.get().createAdNative(activity)

        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        adSlot = AdSlot.Builder()
                .setCodeId(ttId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(width.toFloat(), ttHeight)
                .setImageAcceptedSize(360, 540)
                .build()
        advContainer?.visibility= View.VISIBLE
        mTTAdNative?.loadInteractionExpressAd(adSlot,(object : TTAdNative.NativeExpressAdListener {
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                // An empty result keeps the previously held ad.
                if (ads.size == 0) {
                    return
                }
                // The old ad is destroyed before it is replaced, so only one ad is held at a time.
                mTTAd?.destroy()
                mTTAd = ads[0]
                mlistener?.onAdvDestroy(mTTAd)
                // The listener is bound before render so that render's outcome reaches
                // onRenderSuccess.
                bindTTAdListener(mTTAd)
                mTTAd?.render()
            }

            override fun onError(code: Int, message: String) {
                // The container stays visible but is emptied.
                advContainer?.removeAllViews()
            }
        }))
    }


    fun bindTTAdListener(ad: TTNativeExpressAd?) {
        ad?.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdDismiss() {

            }

            override fun onAdClicked(view: View, type: Int) {

            }

            override fun onAdShow(view: View, type: Int) {

            }

            override fun onRenderFail(view: View, msg: String, code: Int) {

            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                //返回view的宽高 单位 dp
                advContainer?.removeAllViews()
                // Only a successful render changes the container, and it then holds just this
                // view.
                advContainer?.addView(view)
            }
        })
        ad?.interactionType
    }

    /**
     * Replaces the listener that receives the next loaded ad.
     */
    fun setOnDialogListener(dialogListener: OnAdvListener?) {
        mlistener = dialogListener
    }
    interface OnAdvListener {
        /**
         * Receives each newly loaded ad before it is rendered.
         */
        fun onAdvDestroy(ttadv: TTNativeExpressAd?)
    }

}
