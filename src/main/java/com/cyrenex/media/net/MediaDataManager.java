/*
 * Builds request parameter maps for the media server endpoints and returns RxJava Observables from
 * the shared MediaServerAPI obtained through MediaRequestClient. Most methods map the ResponseData
 * envelope with ResponseDataFunc, so by their types callers receive the payload itself, such as a
 * list of beans. withdrawApply alone returns the raw envelope. Callers reach the methods through
 * the lazily created instance from getInstance, and no method subscribes, so nothing is sent until
 * the caller subscribes.
 */
package com.cyrenex.media.net;

import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.media.bean.EarnTaskBean;
import com.cyrenex.media.bean.InviteUserBean;
import com.cyrenex.media.bean.WithdrawBean;
import com.cyrenex.media.module.earn.DayIncomeContentBean;
import com.cyrenex.media.module.redpacket.RedPacketResponse;
import com.cyrenex.media.module.wallet.IncomeDayBean;
import com.cyrenex.media.module.wallet.withdraw.WithdrawLimitBean;
import com.cyrenex.toolkit.net.KitRequestClient;
import com.cyrenex.toolkit.net.ResponseData;
import com.cyrenex.toolkit.net.ResponseDataFunc;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaDataManager {
    public static MediaDataManager mInstance;

    /**
     * Creates the instance on the first call, checking once before and once inside a lock taken on
     * the KitRequestClient class object, and returns that same instance on every later call.
     */
    public static MediaDataManager getInstance() {
        if (mInstance == null) {
            synchronized (KitRequestClient.class) {
                if (mInstance == null) {
                    mInstance = new MediaDataManager();
                }
            }
        }
        return mInstance;
    }
    /**
     * searchDate is passed through exactly as given, so its format is set by the caller.
     */
    public Observable<List<IncomeDayBean>> queryGlodRecords(String searchDate) {
        Map<String, Object> param = new HashMap<>();
        param.put("searchDate", searchDate);
        // The page size is fixed at one for this query, whatever the date.
        param.put("pageSize", 1);
        return MediaRequestClient.getServerAPI().queryGlodRecords(param).map(new ResponseDataFunc<>());
    }

    /**
     * Page and limit go out under the keys page and pageSize, whereas queryInvertUserList sends
     * its size under the key limit instead.
     */
    public Observable<List<WithdrawBean>> querywithdrawRecords(int page, int limit) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("pageSize", limit);
        return MediaRequestClient.getServerAPI().querywithdrawRecords(param).map(new ResponseDataFunc<>());
    }

    public Observable<WithdrawLimitBean> queryWithdrawLimit() {
        return MediaRequestClient.getServerAPI().queryWithdrawLimit().map(new ResponseDataFunc<>());
    }

    /**
     * The channel is sent under the key appName, and the result is not mapped, so the caller reads
     * the ResponseData envelope and its ok flag itself.
     */
    public Observable<ResponseData> withdrawApply(String channel, double money, int goldValue, String openId, String alipayAccount, String userName) {
        Map<String, Object> param = new HashMap<>();
        param.put("appName", channel);
        param.put("goldValue", goldValue);
        param.put("money", money);
        param.put("openId", openId);
        param.put("alipayAccount", alipayAccount);
        param.put("userName", userName);
        return MediaRequestClient.getServerAPI().withdrawApply(param);
    }
    public Observable<List<EarnTaskBean>> getEarnTaskList(){
        return  MediaRequestClient.getServerAPI().queryTasks().map(new ResponseDataFunc<>());
    }
    public Observable<RedPacketResponse> queryRedBgs(){
        return MediaRequestClient.getServerAPI().queryRedBgs().map(new ResponseDataFunc<>());
    }
    public Observable<EarnGoldCoinBean> queryUserSign(){
        return  MediaRequestClient.getServerAPI().queryUserSign().map(new ResponseDataFunc<>());
    }
    /**
     * 通过邀请码添加邀请关系
     */
    public Observable<String> addInvited(String inviteCode) {
        Map<String, Object> param = new HashMap<>();
        param.put("inviteCode", inviteCode);
        return  MediaRequestClient.getServerAPI().addInvited(param).map(new ResponseDataFunc<>());
    }
    public Observable<List<InviteUserBean>> queryInvertUserList(int page, int limit) {
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("limit", limit);
        return  MediaRequestClient.getServerAPI().queryInvertUserList(param).map(new ResponseDataFunc<>());
    }
    public Observable<DayIncomeContentBean> getsorts() {
        return  MediaRequestClient.getServerAPI().getsorts().map(new ResponseDataFunc<>());
    }
    public Observable<DayIncomeContentBean> getRealTimeSorts() {
        return  MediaRequestClient.getServerAPI().getRealTimeSorts().map(new ResponseDataFunc<>());
    }



}
