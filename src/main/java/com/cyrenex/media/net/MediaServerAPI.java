/*
 * Declares the media server endpoints as a Retrofit interface; MediaRequestClient creates its
 * implementation, so each path here is resolved against the configured server URL. Every method is
 * a POST returning an RxJava Observable of the ResponseData envelope. Map or bean arguments marked
 * @Body are serialised by the Gson converter into the JSON request body. MediaDataManager wraps
 * some of these calls and unwraps their payload, and withdrawApply declares a raw ResponseData, so
 * its payload type is not fixed.
 */
package com.cyrenex.media.net;

import com.cyrenex.account.bean.UserInfo;
import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.login.LoginRequest;
import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.media.bean.EarnTaskBean;
import com.cyrenex.media.bean.InviteUserBean;
import com.cyrenex.media.bean.WithdrawBean;
import com.cyrenex.media.module.earn.DayIncomeContentBean;
import com.cyrenex.media.module.redpacket.RedPacketResponse;
import com.cyrenex.media.module.wallet.IncomeDayBean;
import com.cyrenex.media.module.wallet.withdraw.WithdrawLimitBean;
import com.cyrenex.toolkit.bean.VersionInfoBean;
import com.cyrenex.toolkit.net.ResponseData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The two modifyUser methods post to the same path, one serialising a UserInfo bean and the other
 * an arbitrary map, so map callers send only the fields they put into it.
 */
public interface MediaServerAPI {
    /**
     * 查询用户信息
     */
    @POST("common/queryUserInfo")
    Observable<ResponseData<YSAccountInfo>> queryUserInfo();

    /**
     * 更新用户信息
     */
    @POST("appLogin/modifyUser")
    Observable<ResponseData<String>> modifyUser(@Body UserInfo userInfo);

    /**
     * 更新用户信息
     */
    @POST("appLogin/modifyUser")
    Observable<ResponseData<String>> modifyUser(@Body Map<String, Object> userInfo);

    /**
     * 登录
     */
    @POST("appLogin/saveLoginInfo")
    Observable<ResponseData<YSAccountInfo>> login(@Body LoginRequest body);

    /**
     * 注销登录
     */
    @POST("appLogin/logoOut")
    Observable<ResponseData<String>> loginOut();
    /**
     * Takes no parameters and yields the CommonDataBean payload inside the envelope.
     */
    @POST("waterRecord/commonData")
    Observable<ResponseData<CommonDataBean>> commonData();



    /**
     * 查询每日金币收益记录
     */
    @POST("advert/queryGlodRecords")
    Observable<ResponseData<List<IncomeDayBean>>> queryGlodRecords(@Body Map<String, Object> param);




    /**********************************提现模块***********************************/

    /**
     * 提现记录
     */

    @POST("advert/queryWithdrawRecords")
    Observable<ResponseData<List<WithdrawBean>>> querywithdrawRecords(@Body Map<String, Object> param);

    /**
     * 查询提现金额的设置标签
     */
    @POST("withdrawSet/queryWithdraws")
    Observable<ResponseData<WithdrawLimitBean>> queryWithdrawLimit();

    /**
     * 申请提现
     */
    @POST("appLogin/withdrawApply")
    Observable<ResponseData> withdrawApply(@Body Map<String, Object> param);


    /**
     * Task list query with no parameters, which MediaDataManager.getEarnTaskList unwraps into the
     * list of EarnTaskBean.
     */
    @POST("advert/queryTasks")
    Observable<ResponseData<List<EarnTaskBean>>> queryTasks();

    /**
     * 获取浮层红包
     */
    @POST("advert/queryRedBgs")
    Observable<ResponseData<RedPacketResponse>> queryRedBgs();

    /**
     * 签到
     */
    @POST("appLogin/queryUserSign")
    Observable<ResponseData<EarnGoldCoinBean>> queryUserSign();

    /**
     * 通过邀请码添加邀请关系
     */
    @POST("common/addInvited")
    Observable<ResponseData<String>> addInvited(@Body Map<String, Object> param);

    /**
     * 我的邀请好友列表
     */
    @POST("common/queryInvertUserList")
    Observable<ResponseData<List<InviteUserBean>>> queryInvertUserList(@Body Map<String, Object> param);

    /**
     * 返回收益排行榜
     */
    @POST("common/getsorts")
    public Observable<ResponseData<DayIncomeContentBean>> getsorts();

    /**
     * 返回实时排行榜
     */
    @POST("common/getRealTimeSorts")
    public Observable<ResponseData<DayIncomeContentBean>> getRealTimeSorts();


    //版本检查
    @POST("versionInfo/checkUpdate")
    public Observable<ResponseData<VersionInfoBean>> checkUpdate(@Body Map<String, Object> param);






}
