/*
 * Declares the Retrofit endpoints for the account backend and for third-party token and profile
 * lookups. Backend methods use paths relative to the client's base URL and return a ResponseData
 * envelope, while the three GET methods take a full @Url plus a @QueryMap and deserialize straight
 * into their beans. Each call yields an Observable that AccountDataManager maps or passes through.
 */
package com.cyrenex.account.net;

import com.cyrenex.account.bean.UserInfo;
import com.cyrenex.account.bean.WeChatUserInfo;
import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.login.LoginRequest;
import com.cyrenex.account.login.WeChatBean;
import com.cyrenex.toolkit.net.ResponseData;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Both modifyUser overloads post to appLogin/modifyUser, one with a serialized UserInfo and one
 * with an arbitrary key map; queryUserInfo has no wrapper in AccountDataManager.
 */
public interface AccountServerAPI {

    //登录
    @POST("appLogin/saveLoginInfo")
    Observable<ResponseData<YSAccountInfo>> login(@Body LoginRequest body);

    //退出登录
    @POST("appLogin/logoOut")
    Observable<ResponseData<String>> loginOut();

    //修改用户信息
    @POST("appLogin/modifyUser")
    Observable<ResponseData<String>> modifyUser(@Body UserInfo body);

    //修改用户信息
    @POST("appLogin/modifyUser")
    Observable<ResponseData<String>> modifyUser(@Body Map<String, Object> data);

    //用户信息
    @POST("common/queryUserInfo")
    Observable<ResponseData<YSAccountInfo>> queryUserInfo();

    //换取access_token
    @GET
    Observable<WeChatBean> weChatLogin(@Url String url, @QueryMap Map<String, Object> data);

    //刷新令牌
    @GET
    Observable<WeChatBean> weChatRefreshToken(@Url String url, @QueryMap Map<String, Object> data);

    //获取微信用户信息
    @GET
    Observable<WeChatUserInfo> weChatUserinfo(@Url String url, @QueryMap Map<String, Object> data);
}
