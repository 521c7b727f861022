/*
 * Declares the HTTP endpoints the app calls as a Retrofit service interface, and Retrofit
 * generates its implementation at runtime. Most methods are POSTs to a path relative to the
 * Retrofit base URL. They yield an RxJava Observable of ResponseData wrapping the typed payload,
 * and the request goes out when that Observable is subscribed. A method with a Map or bean
 * parameter sends it as the request body, and one without any parameter posts no body. The three
 * WeChat methods instead do a GET to a URL the caller passes, send their parameters as a query
 * string, and parse the reply straight into a bean with no ResponseData wrapper.
 */
package com.ixvatia.library.net;

import com.cyrenex.account.bean.UserInfo;
import com.cyrenex.account.bean.WeChatUserInfo;
import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.login.LoginRequest;
import com.cyrenex.account.login.WeChatBean;
import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.media.bean.EarnTaskBean;
import com.cyrenex.media.bean.InviteUserBean;
import com.cyrenex.media.module.earn.DayIncomeContentBean;
import com.cyrenex.media.module.redpacket.RedPacketResponse;
import com.cyrenex.toolkit.bean.VersionInfoBean;
import com.cyrenex.toolkit.net.ResponseData;
import com.ixvatia.library.model.AppInfoBean;
import com.ixvatia.library.model.BannerBean;
import com.ixvatia.library.model.FindBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface BaseServerAPI {
    /**
     * 查询用户信息
     */
    @POST("common/queryUserInfo")
    Observable<ResponseData<YSAccountInfo>> queryUserInfo();

    /**
     * 修改用户信息
     */
    @POST("appLogin/modifyUser")
    Observable<ResponseData<String>> modifyUser(@Body UserInfo params);

    /**
     * 修改用户信息
     */
    @POST("appLogin/modifyUser")
    Observable<ResponseData<String>> modifyUser(@Body Map<String, Object> params);


    /**
     * 查询公告
     */
    @POST("waterRecord/queryNotice")
    Observable<ResponseData<BannerBean>> queryNotice();

    /**
     * 启动查询红包皮肤
     */
    @POST("advert/queryRedBgs")
    Observable<ResponseData<RedPacketResponse>> queryRedBgs();

    /**
     * 登录
     */
    @POST("appLogin/saveLoginInfo")
    Observable<ResponseData<YSAccountInfo>> login(@Body LoginRequest params);

    /**
     * 微信换取token
     */
    @GET
    Observable<WeChatBean> weChatLogin(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 微信刷新token
     */
    @GET
    Observable<WeChatBean> weChatRefreshToken(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 微信个人信息
     */
    @GET
    Observable<WeChatUserInfo> weChatUserinfo(@Url String url, @QueryMap Map<String, Object> params);

    /**
     * 查询任务状态
     */
    @POST("advert/queryTasks")
    Observable<ResponseData<List<EarnTaskBean>>> queryTasks();

    /**
     * 任务中心
     */
    @POST("advert/doTask")
    Observable<ResponseData<EarnGoldCoinBean>> doTask(@Body Map<String, Object> params);

    /**
     * 广告得金币
     */
    @POST("advert/advertGold")
    Observable<ResponseData<EarnGoldCoinBean>> earnGoldCoin(@Body Map<String, Object> params);

    /*查询用户签到状态
     */
    @POST("appLogin/queryUserSign")
    Observable<ResponseData<EarnGoldCoinBean>> queryUserSign();


    /**
     * 版本更新
     */
    @POST("versionInfo/checkUpdate")
    Observable<ResponseData<VersionInfoBean>> checkUpdate(@Body Map<String, Object> params);

    /**
     * 提交反馈意见
     */
    @POST("waterRecord/saveFeedInfo")
    Observable<ResponseData<String>> submitFeedback(@Body Map<String, Object> params);

    /**
     * 发现第一层
     */
    @POST("waterRecord/discoveInfos")
    Observable<ResponseData<List<FindBean>>> getDiscoveInfos(@Body Map<String, Object> params);

    /**
     * 发现第二层
     */
    @POST("waterRecord/secondDiscoveInfos")
    Observable<ResponseData<List<FindBean>>> secondDiscoveInfos(@Body Map<String, Object> params);

    /**
     * 获取用户协议
     */
    @POST("waterRecord/findDiscoveByType")
    Observable<ResponseData<FindBean>> getUserAgreement(@Body Map<String, Object> params);

    /**
     * 记录和共享数据接口
     */
    @POST("waterRecord/commonData")
    Observable<ResponseData<CommonDataBean>> commonData();

    /**
     * 获取排行值接口
     */
    @POST("common/getsorts")
    Observable<ResponseData<DayIncomeContentBean>> getsorts();

    /**
     * 获取实时排行值接口
     */
    @POST("common/getRealTimeSorts")
    Observable<ResponseData<DayIncomeContentBean>> getRealTimeSorts();

    /*绑定邀请码
     */
    @POST("common/addInvited")
    Observable<ResponseData<String>> addInvited(@Body Map<String, Object> params);

    /*退出登录
     */
    @POST("appLogin/logoOut")
    Observable<ResponseData<String>> loginOut();

    /**
     * 查询推荐用户列表接口
     */
    @POST("common/queryInvertUserList")
    Observable<ResponseData<List<InviteUserBean>>> queryInvertUserList(@Body Map<String, Object> params);


    /**
     * 获取banner
     */
    @POST("food/banner/queryIndexBanner")
    Observable<ResponseData<List<BannerBean>>> getBanner(@Body Map<String, Object> params);

    /*查询我家有什么
    */
    @POST("apps/queryApps")
    Observable<ResponseData<List<AppInfoBean>>> queryApps(@Body Map<String, Object> params);

    /**
     * 提交PushID
     */
    @POST("common/updatePushInfos")
    Observable<ResponseData<String>> updatePush(@Body Map<String, Object> params);

    /**
     * 推送消息记录
     */
    @POST("common/pushContent")
    Observable<ResponseData<String>> pushContent(@Body Map<String, Object> params);
}
