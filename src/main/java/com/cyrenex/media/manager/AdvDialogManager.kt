/*
 * Loads and shows one interstitial ad from one of three ad SDKs, choosing the provider from a
 * stored rotation and saving which one comes next. load resets the shared reward state, copies the
 * per-provider slot ids from the bean and reads common data. It goes on only when earning is
 * enabled and a channel is chosen, then calls the matching private show method. Each show method
 * creates its SDK object and keeps it in a field so its callbacks can reach it, then shows the ad
 * once the SDK reports it loaded or rendered. The reward outcome depends on isOpenDetail, which
 * clicks or downTimeFinish set to true.
 */
package com.cyrenex.media.manager

import android.text.TextUtils
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.miui.zeus.mimo.sdk.InterstitialAd
import com.cyrenex.media.adv.toutiao.TTAdManagerHolder
import com.cyrenex.media.bean.AdvParamBean
import com.cyrenex.media.bean.CommonDataBean
import com.cyrenex.media.bean.EarnGoldCoinBean
import com.cyrenex.media.module.RewardResultActivity
import com.cyrenex.media.utils.MediaUtil
import com.cyrenex.toolkit.manager.AppManager
import com.cyrenex.toolkit.manager.RxBus
import com.cyrenex.toolkit.utils.ToastUtil
import com.cyrenex.toolkit.utils.YSLogUtil
import com.cyrenex.toolkit.view.BaseActivity
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError

object AdvDialogManager : IAdvManger() {

    /**
     * The listener and ad objects are held on the singleton so callbacks reach the latest load;
     * each load replaces the ad object it uses.
     */
    var mlistener: OnAdvListener? = null
    var iad: UnifiedInterstitialAD? = null
    var mTTAd: TTNativeExpressAd? = null
    var xmadv: InterstitialAd? = null

    /**
     * Slot ids per provider are overwritten only when load gets a bean; a null bean keeps the
     * previous ids.
     */
    var txId: String? = null
    var ttId: String? = null
    var bdId: String? = null
    var xmId: String? = null
    /**
     * This is the channel chosen by the last load, and the TT click event carries it.
     */
    var advChannel: String? = null
    var commonDataBean: CommonDataBean? = null


    fun load(act: BaseActivity<*>, bean: AdvParamBean?, adlistener: OnAdvListener?) {
        ToastUtil.showToast("正在加载...")

        // Resets per-load state before any ad callback can fire; isOpenDetail, timeValue and
        // activity are inherited from IAdvManger.
        isOpenDetail = false
        timeValue = 8
        activity = act
        this.mlistener = adlistener

        bean?.let {
            ttId = bean.ttid
            txId = bean.txid
            bdId = bean.bdid
            xmId = bean.xmid
        }


        //查询当前时段类型广告 是否支持获得奖励
        commonDataBean = MediaUtil.getCommonData(act)
        // Nothing is loaded unless openEarn is true; null common data counts as off, leaving only
        // the loading toast.
        if (commonDataBean?.openEarn == true) {
            var channel: String? = commonDataBean?.advChannel
            var tempChannel = MediaUtil.getAdvImageChannel(act)
            // The channel comes from combining the server channel with the stored rotation value;
            // an empty result stops the load here.
            tempChannel = MediaUtil.getAdvChannel(channel, tempChannel)

            advChannel = tempChannel
            if (TextUtils.isEmpty(tempChannel))
                return

            // The stored value names the next provider: tx is followed by xm, and xm by tt. Any
            // other value, including tt, shows TT and stores tx, so three loads cycle through tx,
            // xm and tt.
            if (tempChannel == "tx") {
                //展示腾讯
                showTXAdv()
                MediaUtil.setAdvImageChannel(act, "xm")
            } else if (tempChannel == "xm") {
                //展示小米
                showXMAdv()
                MediaUtil.setAdvImageChannel(act, "tt")
            } else {
                //展示穿山甲
                MediaUtil.setAdvImageChannel(act, "tx")
                showTTAdv()
            }

        }
    }


    private fun showXMAdv() {

        xmadv = InterstitialAd()
        // Showing waits for onAdLoadSuccess; a load failure is only logged with the slot id and
        // error code.
        xmadv?.loadAd(xmId, object : InterstitialAd.InterstitialAdLoadListener {
            override fun onAdRequestSuccess() {

            }

            override fun onAdLoadSuccess() {
                xmadv?.let {
                    var ad = xmadv
                    if (ad != null) {
                        ad.show(this@AdvDialogManager.activity, object : InterstitialAd.InterstitialAdInteractionListener {
                            override fun onAdShow() {

                            }

                            override fun onAdClick() {
                                // A click sets the detail flag and reports channel xm to the
                                // listener, passing no ad objects.
                                isOpenDetail = true
                                mlistener?.onAdvDestroy(null, null, null, "xm", isOpenDetail)
                            }

                            override fun onAdClosed() {

                            }

                            override fun onRenderFail(code: Int, msg: String?) {

                            }

                            override fun onVideoStart() {


                            }

                            override fun onVideoPause() {

                            }

                            override fun onVideoResume() {

                            }

                            override fun onVideoEnd() {

                            }


                        })
                    }
                }
            }

            override fun onAdLoadFailed(errorCode: Int, errorMsg: String?) {
                YSLogUtil.i("$xmId---$errorMsg" + "${"xm----------------------" + errorCode}")
            }

        })
    }

    private fun showTTAdv() {

        val manager = TTAdManagerHolder.get()
        // The permission request runs before the native object is created from the same activity.
        TTAdManagerHolder.get().requestPermissionIfNecessary(activity)
        //创建TTAdNative对象
        val ttan = manager.createAdNative(activity)
        // Requests one express interaction ad at 300x450; it is shown only from onRenderSuccess.
        ttan.loadInteractionExpressAd(AdSlot.Builder()
                .setCodeId(ttId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300f, 450f)
                .setNativeAdType(AdSlot.TYPE_INTERACTION_AD)
                .build(), object : TTAdNative.NativeExpressAdListener {

            override fun onError(i: Int, s: String) {

            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {

                // An empty list ends here; when several ads arrive, only the first is kept.
                if (ads.size == 0) return
                mTTAd = ads[0]
                mTTAd?.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {

                    override fun onAdClicked(view: View?, type: Int) {
                        // Clicks are announced on RxBus with the current channel rather than
                        // through mlistener.
                        RxBus.getInstance().post(AdvDialogEvent(advChannel))
                    }

                    override fun onAdShow(view: View?, type: Int) {

                    }

                    override fun onRenderFail(view: View?, msg: String?, code: Int) {

                    }

                    override fun onRenderSuccess(p0: View?, p1: Float, p2: Float) {
                        mTTAd?.showInteractionExpressAd(activity)
                    }

                    override fun onAdDismiss() {

                    }

                })
                // render() leads to onRenderSuccess or onRenderFail, so the interaction listener
                // is attached before this call.
                mTTAd?.render()
            }
        })
    }

    private fun showTXAdv() {

        iad = UnifiedInterstitialAD(activity, txId, object : UnifiedInterstitialADListener {
            override fun onADReceive() {
                // The ad is shown as soon as it is received.
                iad?.show()
            }

            override fun onNoAD(adError: AdError?) {
            }

            override fun onADExposure() {
            }

            override fun onADClosed() {
                // On close, the reward depends on isOpenDetail. If it is set, RewardResultActivity
                // is finished and an EarnGoldCoinBean with 15 is posted; otherwise a toast says no
                // reward is given.
                if (isOpenDetail) {
                    AppManager.getInstance()?.finishActivity(RewardResultActivity::class.java)
                    RxBus.getInstance().post(EarnGoldCoinBean(15, true, "恭喜您获得#枚金币", "恭喜您获得#枚金币"))
                } else {
                    ToastUtil.showToast("不能获得奖励")
                }
            }

            override fun onRenderFail() {
            }

            override fun onRenderSuccess() {
            }

            override fun onVideoCached() {
            }

            override fun onADClicked() {
                openDetail()
            }

            override fun onADLeftApplication() {
            }

            override fun onADOpened() {
            }

        })
        // Loading starts only after the listener-holding object is stored in iad, so onADReceive
        // can show it.
        iad?.loadAD()
    }

    /**
     * Replaces the listener that load set; the next load overwrites it again.
     */
    fun setOnDialogListener(dialogListener: OnAdvListener) {
        this.mlistener = dialogListener
    }

    interface OnAdvListener {
        /**
         * Carries the ad objects, the channel and whether the detail was opened.
         */
        fun onAdvDestroy(mTTAd: TTNativeExpressAd?, iad: UnifiedInterstitialAD?, xm: InterstitialAd?, channel: String?, isOpenDetail: Boolean)
    }

    override fun downTimeFinish() {
        // Sets the same flag that ad clicks set, so a later TX close posts the coin event.
        isOpenDetail = true
        ToastUtil.showToast("获得奖励")
    }

}
