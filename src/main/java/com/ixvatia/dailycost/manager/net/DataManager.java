/*
 * Single access point for cost data, returning every result as an RxJava Observable. Reads of
 * categories, sub categories, accounts, images and relations can come either from the local store
 * through GreenDaoUtil or from the server, chosen by a boolean flag. Writes, deletions, bill
 * queries and statistics always go to the server through RequestClient's ServerAPI. Each server
 * reply's ResponseData wrapper is mapped to the bare payload with ResponseDataFunc, so callers
 * receive the data type directly.
 */
package com.ixvatia.dailycost.manager.net;

import com.cyrenex.toolkit.net.ResponseDataFunc;
import com.ixvatia.dailycost.db.GreenDaoUtil;
import com.ixvatia.dailycost.db.dbbean.AccountBean;
import com.ixvatia.dailycost.db.dbbean.CateGoryBean;
import com.ixvatia.dailycost.db.dbbean.CateGorySubBean;
import com.ixvatia.dailycost.db.dbbean.ImageBean;
import com.ixvatia.dailycost.db.dbbean.RelationBean;
import com.ixvatia.dailycost.module.bill.CostBillBean;
import com.ixvatia.dailycost.module.bill.ExportBillBean;
import com.ixvatia.dailycost.module.home.HomeBillContent;
import com.ixvatia.dailycost.module.home.HomeStatistics;
import com.ixvatia.dailycost.module.home.MonthBillCostBean;
import com.ixvatia.dailycost.module.home.StaticBillMainBean;
import com.ixvatia.dailycost.module.statistics.StaticBillMonthDetailBean;
import com.ixvatia.dailycost.module.statistics.StaticBillYearBean;
import com.ixvatia.library.net.CommonRequestClient;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataManager {
    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    public static DataManager mInstance;

    /**
     * Double-checked lazy creation: the outer null check skips locking once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from each
     * constructing one. The lock is the CommonRequestClient class object, so it is shared with any
     * other code synchronizing on that class.
     */
    public static DataManager getInstance() {
        if (mInstance == null) {
            synchronized (CommonRequestClient.class) {
                if (mInstance == null) {
                    mInstance = new DataManager();
                }
            }
        }
        return mInstance;
    }

    public Observable<List<CateGoryBean>> loadCategorys(int pType) {
        // GreenDaoUtil runs its query right here, when this method is called and on the caller's
        // thread; fromArray with a single list argument then emits that whole list as one item and
        // completes.
        return Observable.fromArray(GreenDaoUtil.loadCategorys(pType));
    }

    public Observable<List<CateGorySubBean>> loadSubCategorys(long pFatherId) {
        return Observable.fromArray(GreenDaoUtil.loadSubCategorys(pFatherId));
    }

    public Observable<List<CateGoryBean>> getCategorys(long time, boolean pFromServer) {
        // The time argument means different things per branch: the server branch sends it as the
        // body's "time" value, while the local branch narrows it to int and passes it as pType, so
        // getCategorys(2, false) loads type 2 and a value outside the int range is truncated by
        // the cast.
        if (pFromServer) {
            Map<String, Object> map = new HashMap<>();
            map.put("time", time);
            return RequestClient.getServerAPI().getCategorys(map).map(new ResponseDataFunc<>());
        } else {
            return loadCategorys((int) time);
        }
    }

    public Observable<List<CateGorySubBean>> getSubCategorys(long time, boolean pFromServer) {
        if (pFromServer) {
            Map<String, Object> map = new HashMap<>();
            map.put("time", time);
            return RequestClient.getServerAPI().getSubCategorys(map).map(new ResponseDataFunc<>());
        } else {
            // Here the local branch keeps the long unchanged and passes it as the parent id to
            // loadSubCategorys.
            return loadSubCategorys(time);
        }
    }

    public Observable<List<AccountBean>> getAccounts(long time, boolean pFromServer) {
        if (pFromServer) {
            Map<String, Object> map = new HashMap<>();
            map.put("time", time);
            return RequestClient.getServerAPI().getAccounts(map).map(new ResponseDataFunc<>());
        } else {
            return loadAccounts((int) time);
        }
    }

    public Observable<List<AccountBean>> loadAccounts(int pType) {
        // This overload fills the second GreenDaoUtil argument with -1; the two-argument overload
        // below lets the caller choose pPay.
        return Observable.fromArray(GreenDaoUtil.loadAccounts(pType, -1));
    }

    public Observable<List<AccountBean>> loadAccounts(int pType, int pPay) {
        return Observable.fromArray(GreenDaoUtil.loadAccounts(pType, pPay));
    }

    public Observable<List<ImageBean>> getImages(long time, boolean pFromServer) {
        if (pFromServer) {
            Map<String, Object> map = new HashMap<>();
            map.put("time", time);
            return RequestClient.getServerAPI().getImgs(map).map(new ResponseDataFunc<>());
        } else {
            // The local branch ignores time and calls loadImages, which takes no filter argument.
            return loadImages();
        }
    }

    public Observable<List<ImageBean>> loadImages() {
        return Observable.fromArray(GreenDaoUtil.loadImages());
    }

    public Observable<Integer> doByPath(String pPath, Map<String, Object> pData) {
        // pPath becomes the last segment of the cost/{path} endpoint, so a caller can reach a
        // server action that has no dedicated method here; the caller also supplies the whole
        // body.
        return RequestClient.getServerAPI().doByPath(pPath, pData).map(new ResponseDataFunc<>());
    }

    public Observable<Integer> saveCategory(int type, String typeName, long imgId) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("name", typeName);
        map.put("imgId", imgId);
        return RequestClient.getServerAPI().saveCategory(map).map(new ResponseDataFunc<>());
    }

    public Observable<String> deleteCategory(long id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return RequestClient.getServerAPI().deleteCategory(map).map(new ResponseDataFunc<>());
    }

    /**
     * The int-then-long parameter types select this overload rather than the (long, boolean) one.
     * It always asks the server, sending fatherId alongside time, whereas the other version sends
     * only time.
     */
    public Observable<List<CateGorySubBean>> getSubCategorys(int fatherId, long time) {
        Map<String, Object> map = new HashMap<>();
        map.put("fatherId", fatherId);
        map.put("time", time);
        return RequestClient.getServerAPI().getSubCategorys(map).map(new ResponseDataFunc<>());
    }

    public Observable<Integer> saveSubCategory(long fatherId, String typeName) {
        Map<String, Object> map = new HashMap<>();
        map.put("fatherId", fatherId);
        map.put("name", typeName);
        return RequestClient.getServerAPI().saveSubCategory(map).map(new ResponseDataFunc<>());
    }

    public Observable<String> deleteSubCategory(long id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return RequestClient.getServerAPI().deleteSubCategory(map).map(new ResponseDataFunc<>());
    }

    public Observable<List<RelationBean>> getRelations(long time, boolean pFromServer) {
        if (pFromServer) {
            Map<String, Object> map = new HashMap<>();
            map.put("time", time);
            return RequestClient.getServerAPI().getRelations(map).map(new ResponseDataFunc<>());
        } else {
            return loadRelations((int) time);
        }
    }

    public Observable<List<RelationBean>> loadRelations(int pType) {
        return Observable.fromArray(GreenDaoUtil.loadRelations(pType, -1));
    }

    public Observable<List<RelationBean>> loadRelations(int pType, int pPay) {
        return Observable.fromArray(GreenDaoUtil.loadRelations(pType, pPay));
    }

    public Observable<String> deleteRelation(long id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        return RequestClient.getServerAPI().deleteRelation(map).map(new ResponseDataFunc<>());
    }

    /**
     * The bill id travels under the key "id", the same key the category, sub category and relation
     * deletions use.
     */
    public Observable<String> deleteBill(long billId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", billId);
        return RequestClient.getServerAPI().deleteBill(map).map(new ResponseDataFunc<>());
    }

    public Observable<Integer> saveObj(String typeName, long imgId) {
        Map<String, Object> map = new HashMap<>();
        map.put("imgId", imgId);
        map.put("name", typeName);
        return RequestClient.getServerAPI().saveObj(map).map(new ResponseDataFunc<>());
    }

    /**
     * The bean itself is posted as the body instead of a map, so the server receives the bean's
     * serialized fields.
     */
    public Observable<String> saveBill(CostBillBean pData) {
        return RequestClient.getServerAPI().saveBill(pData).map(new ResponseDataFunc<>());
    }

    public Observable<String> exportBill(ExportBillBean pData) {
        return RequestClient.getServerAPI().exportBill(pData).map(new ResponseDataFunc<>());
    }

    public Observable<String> getUserEmail(ExportBillBean pData) {
        return RequestClient.getServerAPI().getUserEmail(pData).map(new ResponseDataFunc<>());
    }

    public Observable<MonthBillCostBean> getBills(String data) {
        Map<String, Object> map = new HashMap<>();
        // The String argument is sent unchanged under "time"; no parsing happens on this side.
        map.put("time", data);
        return RequestClient.getServerAPI().getBills(map).map(new ResponseDataFunc<>());
    }

    /**
     * The caller builds the whole body map for the main statistics request.
     */
    public Observable<StaticBillMainBean> staticBillsMain(Map<String, Object> map) {
        return RequestClient.getServerAPI().staticBillsMain(map).map(new ResponseDataFunc<>());
    }

    public Observable<StaticBillYearBean> staticBillsByYear(int year) {
        Map<String, Object> map = new HashMap<>();
        map.put("year", year);
        return RequestClient.getServerAPI().staticBillsByYear(map).map(new ResponseDataFunc<>());
    }

    public Observable<StaticBillMonthDetailBean> staticBillsByMonth(int year, int month) {
        Map<String, Object> map = new HashMap<>();
        map.put("year", year);
        map.put("month", month);
        return RequestClient.getServerAPI().staticBillsByMonth(map).map(new ResponseDataFunc<>());
    }

    public Observable<CostBillBean> getBillDetail(long billId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", billId);
        return RequestClient.getServerAPI().getBillDetail(map).map(new ResponseDataFunc<>());
    }

    public Observable<HomeStatistics> staticBillsByTimes(long pStartTime, long pEndTime, int pType) {
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", pStartTime);
        map.put("endTime", pEndTime);
        // pType goes into the body under the key "int", next to the two time bounds.
        map.put("int", pType);
        return RequestClient.getServerAPI().staticBillsByTimes(map).map(new ResponseDataFunc<>());
    }

    public Observable<HomeBillContent> staticRecordsByTimes(long pStartTime, long pEndTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", pStartTime);
        map.put("endTime", pEndTime);
        return RequestClient.getServerAPI().staticRecordsByTimes(map).map(new ResponseDataFunc<>());
    }
}
