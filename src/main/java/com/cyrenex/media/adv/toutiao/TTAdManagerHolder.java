/*
 * Initializes the TTAdSdk once per process and hands out its ad manager. init reads the app id and
 * app name from string resources and starts initialization with a callback whose success and fail
 * branches only log. The sInit flag is set right after the init call returns, whatever the
 * callback later reports, and get throws until that flag is set.
 */
package com.cyrenex.media.adv.toutiao;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cyrenex.media.R;
import com.cyrenex.toolkit.utils.YSLogUtil;

public class TTAdManagerHolder {

    /**
     * Static and unsynchronized; it is the only guard against repeated initialization.
     */
    private static boolean sInit;

    /**
     * Throws a RuntimeException until init has run in this process; after that it returns whatever
     * TTAdSdk.getAdManager gives.
     */
    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        doInit(context);
    }

    //接入网盟广告sdk的初始化操作
    private static void doInit(Context context) {
        // Once the flag is set, later calls do nothing.
        if (!sInit) {
            String appId = context.getResources().getString(R.string.tt_app);
            String appName = context.getResources().getString(R.string.ys_app_name);
            // With asyncInit(true) the SDK may finish setup after this call returns, so success or
            // fail can arrive later than the flag is set below.
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId(appId) //应用id
                    .useTextureView(true)     //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                    .appName(appName)
                    .titleBarTheme(1) //标题栏主题
                    .allowShowNotify(true) //是否允许sdk展示通知栏提示
                    .debug(true)        //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                    .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                    .supportMultiProcess(false)  // 是否支持多进程
                    .asyncInit(true)    //是否异步初始化sdk，设置为true可以减少SDK初始化耗时。
                    .build(), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    YSLogUtil.i("tt-----ok");
                }
                @Override
                public void fail(int code, String msg) {
                    // The failure code is not logged, only the message.
                    YSLogUtil.i("tt-----fail"+msg);
                }
            });
            sInit = true;
        }
    }
}
