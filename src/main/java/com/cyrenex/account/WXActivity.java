/*
 * Receives WeChat SDK callbacks. The API object from WeChatManager parses the launching or new
 * intent and calls back onReq or onResp on this activity. onResp maps the error code to a log
 * label. For a successful authorization response it also posts the returned code on RxBus as a
 * WeChatLoginBean of type 2, which LoginPresenter listens for to start the token exchange. The
 * screen finishes after every response.
 */
package com.cyrenex.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyrenex.account.login.WeChatLoginBean;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.manager.WeChatManager;
import com.cyrenex.toolkit.utils.YSLogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WeChatManager.getInstance(this).getIWxApi();
        // If handling the launching intent throws, the error is printed and the screen closes here,
        // since onResp, which calls finish, then does not run for that intent.
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent, so later reads see the same
        // intent that handleIntent parses.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored, and this path does not finish the activity.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result;

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                result = "不支持错误";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "发送被拒绝";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "发送取消";
                break;
            case BaseResp.ErrCode.ERR_OK:
                result = "发送成功";
                //微信登录成功
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {

                    // The cast holds because the type check above matched the auth command. The
                    // code is the authorization code that LoginPresenter trades at
                    // oauth2/access_token.
                    SendAuth.Resp authResp = (SendAuth.Resp) baseResp;
                    //拿到了微信返回的code,立马再去请求access_token
                    String code = authResp.code;

                    //把code通过事件传递出去
                    RxBus.getInstance().post(new WeChatLoginBean(2, code));
                }
                break;
            default:
                result = "发送返回";
                break;
        }
        YSLogUtil.i(result + "weixin-------------" + "errCode=" + baseResp.errCode + "; errStr=" + baseResp.errStr);

        // Finishing here on success and on failure alike returns the user to the screen that
        // started the WeChat call.
        finish();
    }
}
