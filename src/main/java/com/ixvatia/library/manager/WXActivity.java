/*
 * Receives results returned by the WeChat SDK: it hands the launching or re-delivered intent to
 * the shared IWXAPI, which calls back onResp. A successful response of type 1 posts its auth code
 * on RxBus as a WeChatLoginBean, and every response closes the activity.
 */
package com.ixvatia.library.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.ixvatia.library.module.login.WeChatLoginBean;
import com.ixvatia.library.utils.YSLogUtil;

/**
 * 微信接收回调界面
 */
public class WXActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes the singleton's lazily created and registered api instead of creating a new one.
        api = WeChatManager.getInstance(this).getIWxApi();
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery; unlike onCreate, this
        // dispatch is not wrapped in a try.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result;
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "发送成功";
                // Type 1 is handled as an auth response and the cast below relies on that; other
                // types skip the post.
                if (baseResp.getType() == 1) {
                    SendAuth.Resp resra = (SendAuth.Resp) baseResp;
                    String code = resra.code;
                    RxBus.getInstance().post(new WeChatLoginBean(2, code));
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "发送取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "发送被拒绝";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = "不支持错误";
                break;
            default:
                result = "发送返回";
                break;
        }
        YSLogUtil.i(result + "weixin-------------errCode=" + baseResp.errCode + "; errStr=" + baseResp.errStr);
        // Reached on every branch, so the activity closes after one response.
        finish();
    }
}
