/*
 * Wraps the WeChat SDK behind one shared instance: the first getInstance call keeps the
 * application context and reads the app id, and getIWxApi creates and registers the api on first
 * use. Web-page shares, image shares and login each build an SDK request and send it through that
 * api. Results do not return here; the SDK delivers them to the callback activity, which posts a
 * login code on RxBus. A web-page share with an image URL loads the thumbnail on a new thread
 * before sending.
 */
package com.ixvatia.library.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixvatia.library.R;
import com.ixvatia.library.utils.ImageUtil;
import com.ixvatia.library.utils.StringUtil;

/**
 * 微信管理类
 * 获取并缓存api实例，分享，登录
 */
public class WeChatManager {
    private Context context;
    private String WEIXIN_APP_ID;
    private IWXAPI api;
    private static WeChatManager mManager;

    public WeChatManager(Context context) {
        this.context = context;
        WEIXIN_APP_ID = StringUtil.getWeChatAppid(context);
    }

    /**
     * Only the application context from the first call is kept. Later calls ignore their argument and share
     * the same app id and api.
     */
    public static WeChatManager getInstance(Context context) {
        if (mManager == null) {
            synchronized (WeChatManager.class) {
                if (mManager == null) {
                    mManager = new WeChatManager(context.getApplicationContext());
                }
            }
        }
        return mManager;
    }

    //返回微信API对象
    public IWXAPI getIWxApi() {
        if (api == null) {
            // Created once and registered with the app id in the same call; every send goes
            // through this method.
            api = WXAPIFactory.createWXAPI(context, WEIXIN_APP_ID, false);
            api.registerApp(WEIXIN_APP_ID);
        }
        return api;
    }

    /**
     * 判断是否安装了微信客户端
     */
    public boolean iSWXAppInstalledAndSupported() {
        IWXAPI iwxapi = getIWxApi();
        return iwxapi.isWXAppInstalled();
    }

    private String buildTransaction(final String type) {
        // Appends the current millisecond time to the type, giving "webpage" followed by the
        // millis count; a null type yields the millis alone, and two requests in the same
        // millisecond get the same value.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享网页
     * b 为 true 时分享到朋友圈，否则分享到会话；无图片时使用默认图标并分享到会话
     */
    public void shareFriends(final Activity activity, final String title, final String description, final String url, final String imageUrl, final boolean b) {
        // With no image URL the default logo is used and the share always goes to a chat session,
        // whatever b is.
        if (TextUtils.isEmpty(imageUrl)) {
            Bitmap bmp = ImageUtil.drawableToBitmap(activity.getResources().getDrawable(R.mipmap.ys_logo));
            toShare(title, description, url, bmp, false);
        } else {
            // Glide's submit().get() blocks until the image loads, so the load and the send run on
            // a new thread rather than the caller's.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    try {
                        // Loads at a 100 by 100 target size. If that fails the default icon is
                        // used.
                        Bitmap bitmap = Glide.with(activity).asBitmap().load(imageUrl).submit(100, 100).get();
                        Bitmap mutableBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                        toShare(title, description, url, mutableBitmap, b);
                    } catch (Exception e) {
                        e.printStackTrace();
                        try {
                            Bitmap bmp = ImageUtil.drawableToBitmap(activity.getResources().getDrawable(R.mipmap.ys_logo));
                            toShare(title, description, url, bmp, b);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            };
            thread.start();
        }
    }

    public void toShare(String title, String description, String url, Bitmap bmp, boolean b) {
        // Converts the bitmap to thumbnail bytes before building the web page message; b then
        // picks Timeline when true and a chat session when false.
        byte[] imageByte = StringUtil.bmpToByteArray(bmp, false);// 缩略图
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.thumbData = imageByte;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        //用于分享时对不同平台进行调整,参见SendMessageToWX.Req的说明
        req.scene = b ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        getIWxApi().sendReq(req);
    }

    //分享图片
    public void shareFriendsImage(Bitmap bmp, boolean b) {
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // Thumbnail is 200 pixels wide with height scaled by the aspect ratio, e.g. 1080 by 1920
        // gives 1920 / 1080 * 200 = 355.5, cast down to 355.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 200, (int) (bmp.getHeight() * 1.0 / bmp.getWidth() * 200.0), true);
        // The caller's bitmap is recycled here, after the image object and thumbnail are built
        // from it, so callers must not draw it afterwards.
        bmp.recycle();
        msg.thumbData = ImageUtil.bmpToByteArray(thumbBmp, true);
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        //用于分享时对不同平台进行调整,参见SendMessageToWX.Req的说明
        req.scene = b ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        getIWxApi().sendReq(req);
    }

    //微信登录
    public void login() {
        // 授权登录信息
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo后台授权，获取用户信息
        req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
        req.state = "water";
        // Fetching through getIWxApi covers a login made before any other call created the api;
        // the auth code comes back through WXActivity.onResp.
        if (api == null) {
            api = getIWxApi();
        }
        api.sendReq(req);
    }

}
