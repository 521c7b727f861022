/*
 * Wraps the server API from CommonRequestClient in one lazily created shared instance, so callers
 * get RxJava Observables of beans. Most methods put their arguments into a HashMap under the
 * server's field names, call the matching getServerAPI() method, and map the result through
 * ResponseDataFunc to the payload type. getUserAgreement and the three weChat methods skip that
 * mapping and return the API's Observable as it is; the weChat calls also take their endpoint as a
 * uri argument. getStarDatas reads a local asset instead of calling the network.
 */
package com.ixvatia.library.net;

import android.content.Context;
import android.text.TextUtils;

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
import com.cyrenex.toolkit.net.ResponseDataFunc;
import com.cyrenex.toolkit.utils.AppUtil;
import com.cyrenex.toolkit.utils.FromAssetsReadDataUtil;
import com.cyrenex.toolkit.utils.StringUtil;
import com.ixvatia.library.model.AppInfoBean;
import com.ixvatia.library.model.BannerBean;
import com.ixvatia.library.model.FindBean;
import com.ixvatia.library.model.MineParamBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state besides the shared instance, so its methods can be called in any order.
 */
public class BaseDataManager {
    public static BaseDataManager mInstance = null;

    /**
     * The outer null check skips locking once the instance exists. The inner check, under the
     * CommonRequestClient class lock, stops two concurrent first callers from each creating an
     * instance.
     */
    public static BaseDataManager getInstance() {
        if (null == mInstance) {
            synchronized (CommonRequestClient.class) {
                if (null == mInstance) {
                    mInstance = new BaseDataManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 检查版本更新
     *
     * @return
     */
    public Observable<VersionInfoBean> checkUpdate(String appVersion) {
        Map<String, Object> param = new HashMap<>();
        // type is sent as the constant 1 next to the caller's version string.
        param.put("type", 1);
        param.put("appVersion", appVersion);
        return CommonRequestClient.getServerAPI().checkUpdate(param).map(new ResponseDataFunc<VersionInfoBean>());
    }

    /**
     * 登录接口
     *
     * @param loginRequest
     * @return
     */
    public Observable<YSAccountInfo> login(LoginRequest loginRequest) {
        // The request object is passed whole to the API instead of being split into a map.
        return CommonRequestClient.getServerAPI().login(loginRequest).map(new ResponseDataFunc<YSAccountInfo>());
    }

    /**
     * 退出登录
     *
     * @return
     */
    public Observable<String> loginOut() {
        return CommonRequestClient.getServerAPI().loginOut().map(new ResponseDataFunc<String>());
    }

    /**
     * 获取推荐列表
     *
     * @param categoryId
     * @param page
     * @return
     */
    public Observable<List<FindBean>> getDiscoveInfos(int categoryId, int page, int limit) {
        Map<String, Object> param = new HashMap<>();
        // The same limit goes out under both pageSize and limit, and a categoryId of 0 is left out
        // entirely; e.g. (0, 2, 20) sends {page=2, pageSize=20, limit=20}.
        param.put("page", page);
        param.put("pageSize", limit);
        param.put("limit", limit);
        if (categoryId != 0) {
            param.put("categoryId", categoryId);
        }
        return CommonRequestClient.getServerAPI().getDiscoveInfos(param).map(new ResponseDataFunc<List<FindBean>>());
    }

    /**
     * 获取推荐列表
     *
     * @param categoryId
     * @return
     */
    public Observable<List<FindBean>> secondDiscoveInfos(long categoryId) {
        Map<String, Object> param = new HashMap<>();
        // The argument is sent under the key parentId.
        param.put("parentId", categoryId);
        return CommonRequestClient.getServerAPI().secondDiscoveInfos(param).map(new ResponseDataFunc<List<FindBean>>());
    }

    /**
     * 公用参数接口
     *
     * @return
     */
    public Observable<CommonDataBean> commonData() {
        return CommonRequestClient.getServerAPI().commonData().map(new ResponseDataFunc<CommonDataBean>());
    }

    /**
     * 意见反馈
     *
     * @return
     */
    public Observable<String> submitFeedback(String content, String contact) {
        Map<String, Object> param = new HashMap<>();
        param.put("content", content);
        // contact goes out under the key contactWay.
        param.put("contactWay", contact);
        return CommonRequestClient.getServerAPI().submitFeedback(param).map(new ResponseDataFunc<String>());
    }

    /**
     * 获取用户协议
     *
     * @param param
     * @return
     */
    public Observable<ResponseData<FindBean>> getUserAgreement(String param) {
        Map<String, Object> params = new HashMap<>();
        params.put("param", param);
        // No mapping here, so callers receive the ResponseData wrapper and must unwrap it
        // themselves.
        return CommonRequestClient.getServerAPI().getUserAgreement(params);
    }

    // 微信相关 ----------------START--------

    /**
     * 微信登录
     *
     * @param context
     * @param uri
     * @param authorCode
     * @return
     */
    public Observable<WeChatBean> weChatLogin(Context context, String uri, String authorCode) {
        Map<String, Object> params = new HashMap<>();
        // Sends the app id and secret from StringUtil, together with the caller's code and the
        // authorization_code grant type, to the endpoint at uri. The raw WeChatBean comes back
        // without ResponseDataFunc.
        params.put("appid", StringUtil.getWeChatAppid(context));
        params.put("code", authorCode);
        params.put("secret", StringUtil.getWeChatAppsecret(context));
        params.put("grant_type", "authorization_code");
        return CommonRequestClient.getServerAPI().weChatLogin(uri, params);
    }

    /**
     * 微信刷新token
     *
     * @param context
     * @param uri
     * @param refreshToken
     * @return
     */
    public Observable<WeChatBean> weChatRefreshToken(Context context, String uri, String refreshToken) {
        Map<String, Object> params = new HashMap<>();
        // Unlike weChatLogin, no secret is sent here: only the app id, the refresh token and the
        // refresh_token grant type.
        params.put("appid", StringUtil.getWeChatAppid(context));
        params.put("refresh_token", refreshToken);
        params.put("grant_type", "refresh_token");
        return CommonRequestClient.getServerAPI().weChatRefreshToken(uri, params);
    }

    /**
     * 获取微信用户信息
     *
     * @param uri
     * @param token
     * @param openid
     * @return
     */
    public Observable<WeChatUserInfo> weChatUserinfo(String uri, String token, String openid) {
        Map<String, Object> params = new HashMap<>();
        // The token is sent as access_token, together with openid, to the endpoint at uri, and the
        // raw user info is returned.
        params.put("access_token", token);
        params.put("openid", openid);
        return CommonRequestClient.getServerAPI().weChatUserinfo(uri, params);
    }

    //微信相关 ----------------END--------


    /**
     * 修改用户信息
     *
     * @param userInfo
     * @return
     */
    public Observable<String> modifyUser(UserInfo userInfo) {
        // Sends a whole UserInfo object, while the overload below sends whatever keys the caller
        // puts in its map.
        return CommonRequestClient.getServerAPI().modifyUser(userInfo).map(new ResponseDataFunc<String>());
    }

    public Observable<String> modifyUser(Map<String, Object> params) {
        return CommonRequestClient.getServerAPI().modifyUser(params).map(new ResponseDataFunc<String>());
    }

    /**
     * 任务列表
     *
     * @return
     */
    public Observable<List<EarnTaskBean>> getEarnTaskList() {
        // Takes no parameters; the task list comes from the API's queryTasks.
        return CommonRequestClient.getServerAPI().queryTasks().map(new ResponseDataFunc<List<EarnTaskBean>>());
    }

    /**
     * 完成任务
     *
     * @return
     */
    public Observable<EarnGoldCoinBean> doTask(int taskId) {
        Map<String, Object> params = new HashMap<>();
        // The task id is always sent here, even when it is 0.
        params.put("taskId", taskId);
        return CommonRequestClient.getServerAPI().doTask(params).map(new ResponseDataFunc<EarnGoldCoinBean>());
    }

    /**
     * 查询红包背景
     *
     * @return
     */
    public Observable<RedPacketResponse> queryRedBgs() {
        return CommonRequestClient.getServerAPI().queryRedBgs().map(new ResponseDataFunc<RedPacketResponse>());
    }

    /**
     * 分享赚取金币或者 现金
     *
     * @param type
     * @param isDouble 是否翻倍
     * @param taskId   为0时不传
     * @return
     */
    public Observable<EarnGoldCoinBean> earnGoldCoin(int type, boolean isDouble, int taskId) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("isDouble", isDouble);
        // A taskId of 0 means no task, so the key is left out; e.g. (2, true, 0) sends {type=2,
        // isDouble=true}.
        if (taskId != 0) {
            params.put("taskId", taskId);
        }
        return CommonRequestClient.getServerAPI().earnGoldCoin(params).map(new ResponseDataFunc<EarnGoldCoinBean>());
    }

    /**
     * 分享赚取金币或者 现金
     *
     * @param type
     * @param isDouble
     * @return
     */
    public Observable<EarnGoldCoinBean> earnGoldCoin(int type, boolean isDouble) {
        // Same request without a task id.
        return earnGoldCoin(type, isDouble, 0);
    }

    /**
     * 分享赚取金币或者 现金
     *
     * @param type
     * @return
     */
    public Observable<EarnGoldCoinBean> earnGoldCoin(int type) {
        // Defaults to no doubling and no task, e.g. earnGoldCoin(1) sends {type=1,
        // isDouble=false}.
        return earnGoldCoin(type, false, 0);
    }


    /**
     * 签到
     *
     * @return
     */
    public Observable<EarnGoldCoinBean> queryUserSign() {
        return CommonRequestClient.getServerAPI().queryUserSign().map(new ResponseDataFunc<EarnGoldCoinBean>());
    }

    /**
     * 查询用户信息
     *
     * @return
     */
    public Observable<YSAccountInfo> queryUserInfo() {
        return CommonRequestClient.getServerAPI().queryUserInfo().map(new ResponseDataFunc<YSAccountInfo>());
    }

    /**
     * 获取公告
     *
     * @return
     */
    public Observable<BannerBean> queryNotice() {
        return CommonRequestClient.getServerAPI().queryNotice().map(new ResponseDataFunc<BannerBean>());
    }


    /**
     * @param code 邀请码
     * @return 返回值
     */
    public Observable<String> addInvited(String code) {
        Map<String, Object> params = new HashMap<>();
        // The code goes out under the key inviteCode.
        params.put("inviteCode", code);
        return CommonRequestClient.getServerAPI().addInvited(params).map(new ResponseDataFunc<String>());
    }

    /**
     * 加载动态数据
     */
    public Observable<List<MineParamBean>> getStarDatas(Context mContext, String localName) {
        FromAssetsReadDataUtil dataUtil = new FromAssetsReadDataUtil();
        // Reads the named asset into a string and parses it locally, without any network call.
        String starDatas = dataUtil.getJson(mContext, localName);
        if (!TextUtils.isEmpty(starDatas)) {
            List<MineParamBean> datas = com.ixvatia.library.utils.StringUtil.parseData(starDatas);
            // fromArray with one List argument emits that whole list as a single item and then
            // completes.
            return Observable.fromArray(datas);
        }
        // Returns null when the asset text is null or empty, so callers must check for null before
        // subscribing.
        return null;

    }

    /**
     * 邀请用户列表
     *
     * @param page  页面
     * @param limit 每页条数
     * @return
     */
    public Observable<List<InviteUserBean>> queryInvertUserList(int page, int limit) {
        Map<String, Object> params = new HashMap<>();
        // page and limit pass straight through, with no defaults and no range check.
        params.put("page", page);
        params.put("limit", limit);
        return CommonRequestClient.getServerAPI().queryInvertUserList(params)
                .map(new ResponseDataFunc<List<InviteUserBean>>());
    }

    /**
     * 获取banner的数据
     *
     * @param type
     * @return
     */
    public Observable<List<BannerBean>> getBanner(int type) {
        Map<String, Object> params = new HashMap<>();
        // The caller's type is the only filter sent.
        params.put("type", type);
        return CommonRequestClient.getServerAPI().getBanner(params)
                .map(new ResponseDataFunc<List<BannerBean>>());
    }

    /**
     * 按厂商获取应用列表
     *
     * @return
     */
    public Observable<List<AppInfoBean>> queryApps() {
        Map<String, Object> params = new HashMap<>();
        // The device manufacturer is lower-cased before sending, so different casing on different
        // devices gives the same key value.
        params.put("manufacturers", AppUtil.getManuracturer().toLowerCase());
        return CommonRequestClient.getServerAPI().queryApps(params)
                .map(new ResponseDataFunc<List<AppInfoBean>>());
    }

    /**
     * -----------------获取收益排行列表-----------------
     */
    public Observable<DayIncomeContentBean> getsorts() {
        // Takes no parameters; the ranking comes back as a single DayIncomeContentBean.
        return CommonRequestClient.getServerAPI().getsorts().map(new ResponseDataFunc<DayIncomeContentBean>());
    }

    /**
     * -----------------收益排行实时列表-----------------
     */
    public Observable<DayIncomeContentBean> getRealTimeSorts() {
        // Same result type as getsorts, fetched from the API's real-time method.
        return CommonRequestClient.getServerAPI().getRealTimeSorts().map(new ResponseDataFunc<DayIncomeContentBean>());
    }


    /**
     * 上传推送的ID
     */
    public Observable<String> updatePush(String appName, String pushAlias, String regId) {
        Map<String, Object> params = new HashMap<>();
        // store carries the lower-cased manufacturer, as in queryApps.
        params.put("store", AppUtil.getManuracturer().toLowerCase());
        params.put("regId", regId);
        params.put("appName", appName);
        params.put("pushAlias", pushAlias);
        return CommonRequestClient.getServerAPI().updatePush(params).map(new ResponseDataFunc<String>());
    }


    /**
     * 上传推送内容
     */
    public Observable<String> pushContent(String appName, int type, String pushAlias, String pushContent) {
        Map<String, Object> params = new HashMap<>();
        // The same lower-cased store value as updatePush, plus the numeric type and the content
        // text.
        params.put("store", AppUtil.getManuracturer().toLowerCase());
        params.put("type", type);
        params.put("appName", appName);
        params.put("pushAlias", pushAlias);
        params.put("pushContent", pushContent);
        return CommonRequestClient.getServerAPI().pushContent(params).map(new ResponseDataFunc<String>());
    }


}
