/*
 * Wraps the WeChat Open SDK for sharing images and web pages and for starting WeChat login,
 * through one lazily created instance. getInstance builds that instance from the application
 * context. getIWxApi then creates and registers the IWXAPI handle on first use and caches it in
 * api. Each share builds a WXMediaMessage with a thumbnail, wraps it in a SendMessageToWX.Req
 * whose scene selects timeline or chat, and sends it through that handle. A web page with a remote
 * thumbnail downloads the image on a worker thread and falls back to the bundled logo.
 */
package com.cyrenex.toolkit.manager

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.cyrenex.toolkit.R
import com.cyrenex.toolkit.utils.ImageUtil
import com.cyrenex.toolkit.utils.StringUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信工具类
 * 单例
 */
class WeChatManager(private val context: Context?) {
    private var api: IWXAPI? = null
    /**
     * This is read during construction, so the constructor throws NullPointerException when
     * context is null.
     */
    private val WEIXIN_APP_ID = StringUtil.getWeChatAppid(context!!)


    /**
     * Creates the handle and registers the app id only on the first call; later calls return the
     * cached handle.
     */
    fun getIWxApi():IWXAPI?{
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, WEIXIN_APP_ID, false)//微信注册
            api?.registerApp(WEIXIN_APP_ID)
        }
        return api
    }

    fun iSWXAppInstalledAndSupported(): Boolean {
        return getIWxApi()!!.isWXAppInstalled
    }

    /**
     * For example, "img" gives "img" followed by the current millisecond count, and null gives the
     * count alone.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else (type
                + System.currentTimeMillis())
    }

    /**
     * 分享图片到微信
     *
     * @param bmp 图片
     * @param isTimelineCb true：朋友圈，false：朋友
     */
    fun shareFriendsImage(
        bmp: Bitmap,
        isTimelineCb: Boolean
    ) {
        val imgObj = WXImageObject(bmp)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        // 压缩属性，设置缩略图
        val imageScale = 200 //缩略图宽度，高度按原图长宽比计算

        // The 1.0 factor forces floating-point division. For a 1000×1500 bitmap the ratio is 1.5,
        // so the thumbnail comes out at 200×300.
        val thumb = 1.0 * bmp.height / bmp.width
        val thumbBmp = Bitmap.createScaledBitmap(
            bmp, imageScale,
            (imageScale * thumb).toInt(), true
        )
        // The caller's bitmap is recycled here, so the caller must not draw or reuse it after this
        // call.
        bmp.recycle()
        msg.thumbData = ImageUtil.bmpToByteArray(thumbBmp, true)

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene =
            if (isTimelineCb) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        // This uses the field directly rather than getIWxApi, so the handle must already have been
        // created by an earlier call.
        api!!.sendReq(req)
    }

    /**
     * 分享网页到微信
     *
     * @param context
     * @param title 标题
     * @param summary 摘要
     * @param url 分享的网址
     * @param imageURL 缩略图地址，为空时使用默认图标
     * @param flag true：朋友圈，false：朋友
     */
    fun shareFriends(
        context: Activity,
        title: String?, summary: String?,
        url: String?, imageURL: String?, flag: Boolean
    ) {
        // With no thumbnail URL, the logo is decoded and the share is sent at once on the calling
        // thread.
        if (TextUtils.isEmpty(imageURL)) {
            val drawable = context.getResources().getDrawable(R.mipmap.ys_logo)
            toShare(
                title, summary,
                url,
                ImageUtil.drawableToBitmap(drawable),
                flag
            )
        } else {
            // Glide's submit().get() blocks, so the download runs off the calling thread. toShare
            // then runs on that thread, and if the thumbnail fails the default icon is used.
            object : Thread() {
                override fun run() {
                    try {
                        // Glide is asked for a 100×100 target. Any load failure lands in the catch
                        // block, which retries the share with the logo.
                        val bitmap = Glide.with(context)
                            .asBitmap()
                            .load(imageURL)
                            .submit(100, 100)
                            .get()
                        val thumbBmp =
                            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height)
                        toShare(title, summary, url, thumbBmp, flag)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        try {
                            val drawable = context.getResources().getDrawable(R.mipmap.ys_logo)
                            toShare(title, summary, url, ImageUtil.drawableToBitmap(drawable), flag)
                        } catch (e2: java.lang.Exception) {
                            e2.printStackTrace()
                        }
                    }
                }
            }.start()
        }
    }

    fun toShare(
        title: String?,
        summary: String?,
        url: String?,
        thumbBmp: Bitmap?,
        flag: Boolean
    ) {
        // The thumbnail must be non-null. It is encoded to bytes before the message is assembled.
        val thumb_byte = StringUtil.bmpToByteArray(thumbBmp!!, false)
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url

        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = summary
        msg.thumbData = thumb_byte
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        // Here true selects WXSceneTimeline (Moments) and false selects WXSceneSession (a chat).
        req.scene = if (flag) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        getIWxApi()!!.sendReq(req)
    }

    /**
     * 微信登录
     */
    fun login() {
        val req = SendAuth.Req()
        // The request asks for these comma-separated scopes, and the fixed state value is carried
        // on the request.
        req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact"
        req.state = "water"
        // The call goes through getIWxApi, so the app id is registered before the request is sent.
        if (api == null) api = getIWxApi()
        api!!.sendReq(req)
    }

    companion object {
        /**
         * Holds the single shared instance, which stays null until the first getInstance call.
         */
        private var mManager: WeChatManager? = null

        /**
         * 获取单例
         *
         * @param context
         * @return
         */
        @JvmStatic
        fun getInstance(context: Context?): WeChatManager? {
            // Once created, the instance keeps the application context of its first context. The
            // context passed to later calls is ignored.
            if (mManager == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two instances.
                synchronized(WeChatManager::class.java) {
                    if (mManager == null) {
                        mManager = WeChatManager(context?.applicationContext)
                    }
                }
            }
            return mManager
        }
    }
}
