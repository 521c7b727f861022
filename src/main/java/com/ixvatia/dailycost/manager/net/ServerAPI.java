/*
 * Retrofit declaration of the server endpoints the data layer calls. Every method is a POST whose
 * path is relative to the Retrofit base URL. The argument marked @Body, either a key-value map or
 * a bill bean, is serialized by the configured converter. Each reply arrives as an RxJava
 * Observable of ResponseData wrapping the payload type. DataManager maps those wrappers to the
 * bare payload, so adding an endpoint means declaring it here and exposing it there.
 */
package com.ixvatia.dailycost.manager.net;

import com.cyrenex.toolkit.net.ResponseData;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ServerAPI {
    @POST("cost/getCategorys")
    Observable<ResponseData<List<CateGoryBean>>> getCategorys(@Body Map<String, Object> map);

    @POST("cost/getSubCategorys")
    Observable<ResponseData<List<CateGorySubBean>>> getSubCategorys(@Body Map<String, Object> map);

    @POST("cost/getAccounts")
    Observable<ResponseData<List<AccountBean>>> getAccounts(@Body Map<String, Object> map);

    @POST("cost/getImgs")
    Observable<ResponseData<List<ImageBean>>> getImgs(@Body Map<String, Object> map);

    /**
     * The path value is substituted into the URL, and because encoded is not set, Retrofit
     * percent-encodes it, so a slash inside it does not add another path level.
     */
    @POST("cost/{path}")
    Observable<ResponseData<Integer>> doByPath(@Path("path") String path, @Body Map<String, Object> map);

    /**
     * Though the parameter is named typeName, DataManager fills it with the whole body map of
     * type, name and imgId.
     */
    @POST("cost/saveCategory")
    Observable<ResponseData<Integer>> saveCategory(@Body Map<String, Object> typeName);

    @POST("cost/deleteCategory")
    Observable<ResponseData<String>> deleteCategory(@Body Map<String, Object> map);

    @POST("cost/saveSubCategory")
    Observable<ResponseData<Integer>> saveSubCategory(@Body Map<String, Object> typeName);

    @POST("cost/deleteSubCategory")
    Observable<ResponseData<String>> deleteSubCategory(@Body Map<String, Object> map);

    /**
     * Relations are called objects on the server side: listing, deleting and saving them use the
     * getObjs, deleteObj and saveObj paths.
     */
    @POST("cost/getObjs")
    Observable<ResponseData<List<RelationBean>>> getRelations(@Body Map<String, Object> map);

    @POST("cost/deleteObj")
    Observable<ResponseData<String>> deleteRelation(@Body Map<String, Object> map);

    @POST("cost/delBill")
    Observable<ResponseData<String>> deleteBill(@Body Map<String, Object> map);

    @POST("cost/saveObj")
    Observable<ResponseData<Integer>> saveObj(@Body Map<String, Object> typeName);

    @POST("cost/saveBill")
    Observable<ResponseData<String>> saveBill(@Body CostBillBean pData);

    @POST("cost/exportBill")
    Observable<ResponseData<String>> exportBill(@Body ExportBillBean pData);

    /**
     * The only endpoint outside cost/; it still takes an ExportBillBean as its body and yields a
     * String.
     */
    @POST("userInfo/getUserEmail")
    Observable<ResponseData<String>> getUserEmail(@Body ExportBillBean pData);

    @POST("cost/getBills")
    Observable<ResponseData<MonthBillCostBean>> getBills(@Body Map<String, Object> data);

    @POST("cost/staticBillsMain")
    Observable<ResponseData<StaticBillMainBean>> staticBillsMain(@Body Map<String, Object> data);

    @POST("cost/staticBillsByYear")
    Observable<ResponseData<StaticBillYearBean>> staticBillsByYear(@Body Map<String, Object> data);

    @POST("cost/staticBillsByMonth")
    Observable<ResponseData<StaticBillMonthDetailBean>> staticBillsByMonth(@Body Map<String, Object> data);

    @POST("cost/getBillDetail")
    Observable<ResponseData<CostBillBean>> getBillDetail(@Body Map<String, Object> data);

    @POST("cost/staticBillsByTimes")
    Observable<ResponseData<HomeStatistics>> staticBillsByTimes(@Body Map<String, Object> map);

    @POST("cost/staticRecordsByTimes")
    Observable<ResponseData<HomeBillContent>> staticRecordsByTimes(@Body Map<String, Object> map);
}
