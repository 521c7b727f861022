/*
 * Wraps the account endpoints of AccountServerAPI as RxJava Observables behind one lazily created
 * shared instance. Backend calls (login, logout, user edits) are mapped through ResponseDataFunc,
 * which by the declared types turns each ResponseData<T> envelope into its T payload, so
 * subscribers get only the payload. The three token and profile calls instead pass an absolute URL
 * and a query map straight to the API and return its bean unwrapped. No request is sent until the
 * returned Observable is subscribed.
 */
package com.cyrenex.account.net;

import android.content.Context;

import com.cyrenex.account.bean.UserInfo;
import com.cyrenex.account.bean.WeChatUserInfo;
import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.login.LoginRequest;
import com.cyrenex.account.login.WeChatBean;
import com.cyrenex.toolkit.net.ResponseDataFunc;
import com.cyrenex.toolkit.utils.StringUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class AccountDataManager {
    /**
     * Public and non-final, so it can be read or replaced from outside; getInstance only creates
     * an instance while this is null.
     */
    public static AccountDataManager mInstance;

    /**
     * Double-checked creation: the outer null test skips the lock once an instance exists, and the
     * inner one stops two threads that both saw null from each building one. The lock is the
     * AccountRequestClient class object, the same one that class locks on for its own setup.
     */
    public static AccountDataManager getInstance() {
        if (null == mInstance) {
            synchronized (AccountRequestClient.class) {
                if (null == mInstance) {
                    mInstance = new AccountDataManager();
                }
            }
        }
        return mInstance;
    }
    //登录
    public Observable<YSAccountInfo> login(LoginRequest request) {
        return AccountRequestClient.getServerAPI().login(request)
                .map(new ResponseDataFunc<>());
    }

    //退出登录
    public Observable<String> loginOut() {
        return AccountRequestClient.getServerAPI().loginOut()
                .map(new ResponseDataFunc<>());
    }

    //换取access_token
    public Observable<WeChatBean> weChatLogin(Context context, String url, String code) {
        // Builds the query for an authorization-code exchange: app id and secret read through
        // StringUtil for this context, the given code, and grant_type fixed to authorization_code.
        // Retrofit rejects a null value in a @QueryMap, so none of these may be null.
        Map<String, Object> data = new HashMap<>();
        data.put("appid", StringUtil.getWeChatAppid(context));
        data.put("code", code);
        data.put("secret", StringUtil.getWeChatAppsecret(context));
        data.put("grant_type", "authorization_code");
        return AccountRequestClient.getServerAPI().weChatLogin(url, data);
    }

    //刷新令牌
    public Observable<WeChatBean> weChatRefreshToken(Context context, String url, String code) {
        // The code parameter is sent as refresh_token; unlike the exchange above, no secret is
        // included.
        Map<String, Object> data = new HashMap<>();
        data.put("appid", StringUtil.getWeChatAppid(context));
        data.put("refresh_token", code);
        data.put("grant_type", "refresh_token");
        return AccountRequestClient.getServerAPI().weChatRefreshToken(url, data);
    }

    //获取微信用户信息
    public Observable<WeChatUserInfo> weChatUserinfo(String url, String access_token, String openid) {
        // Both values go out as query parameters on the given absolute URL, which replaces the
        // base URL for this call.
        Map<String, Object> data = new HashMap<>();
        data.put("access_token", access_token);
        data.put("openid", openid);
        return AccountRequestClient.getServerAPI().weChatUserinfo(url, data);
    }

    //修改用户信息
    public Observable<String> modifyUser(UserInfo info){
        // This overload serializes the whole UserInfo bean as the body; the map overload below
        // posts to the same endpoint but sends only the keys the caller puts in the map.
        return AccountRequestClient.getServerAPI().modifyUser(info)
                .map(new ResponseDataFunc<>());
    }

    //修改用户信息
    public Observable<String> modifyUser(Map<String, Object> data){
        return AccountRequestClient.getServerAPI().modifyUser(data)
                .map(new ResponseDataFunc<>());
    }

}
