/*
 * Static navigation helpers that turn a Context plus screen arguments into a started activity.
 * Most helpers ask the target activity's own newIntent factory for the Intent and hand it to
 * startActivity, so argument packing lives in the target classes. The statistics screen instead
 * launches itself through its action method. toCMD maps a command carried by a BannerBean to a
 * screen, which lets banner data drive navigation.
 */
package com.ixvatia.dailycost.manager;

import android.content.Context;

import com.cyrenex.toolkit.bean.WebViewBean;
import com.ixvatia.dailycost.db.dbbean.CateGoryBean;
import com.ixvatia.dailycost.db.dbbean.CateGorySubBean;
import com.ixvatia.dailycost.db.dbbean.RelationBean;
import com.ixvatia.dailycost.module.bill.CostBillBean;
import com.ixvatia.dailycost.module.bill.CostRecordActivity;
import com.ixvatia.dailycost.module.bill.DayCostBillDetailActivity;
import com.ixvatia.dailycost.module.bill.ExportBillActivity;
import com.ixvatia.dailycost.module.bill.ModifyCostBillActivity;
import com.ixvatia.dailycost.module.bill.MonthBillDetailActivity;
import com.ixvatia.dailycost.module.bill.StatisticsSubCategoryActivity;
import com.ixvatia.dailycost.module.bill.category.CategorySortActivity;
import com.ixvatia.dailycost.module.bill.category.SubCategoryActivity;
import com.ixvatia.dailycost.module.bill.image.ImageActivity;
import com.ixvatia.dailycost.module.bill.relation.RelationSortActivity;
import com.ixvatia.dailycost.module.statistics.StatisticsActivity;
import com.ixvatia.dailycost.module.statistics.StattisticsYearActivity;
import com.ixvatia.library.manager.CommonRouter;
import com.ixvatia.library.model.BannerBean;
import com.ixvatia.library.model.ParamBean;
import com.ixvatia.library.module.setting.SettingActivity;

import java.util.List;

public class AppRouter {

    public static void toSettingActivity(Context pContext){
        pContext.startActivity(SettingActivity.newIntent(pContext));
    }

    public static void toExportPage(Context pContext){
        pContext.startActivity(ExportBillActivity.newIntent(pContext));
    }

    public static void toCostRecordActivity(Context pContext){
        pContext.startActivity(CostRecordActivity.newIntent(pContext));
    }

    public static void toImageActivity(Context pContext, int pFatherId) {
        pContext.startActivity(ImageActivity.newIntent(pContext, pFatherId));
    }

    /**
     * The list is handed to the target's factory as is; how it travels inside the Intent is
     * decided there.
     */
    public static void toCategorySortActivity(Context pContext, int pId, List<CateGoryBean> pData) {
        pContext.startActivity(CategorySortActivity.newIntent(pContext, pId, pData));
    }

    public static void toRelationSortActivity(Context pContext, String pTitle, List<RelationBean> pRelations, int pType) {
        pContext.startActivity(RelationSortActivity.newIntent(pContext, pTitle, pRelations, pType));
    }

    /**
     * All seven screen arguments are forwarded in the same order to the factory, so any change to
     * its parameter list must be mirrored here; note the start and end times are ints here, while
     * the day detail helper takes its time as a long.
     */
    public static void toStatisticsSubCategoryActivity(Context pContext, int pType, int pStartTime, int pEndTime, String pTitle, long pFatherId, double pAllCost, int pAllNumber) {
        pContext.startActivity(StatisticsSubCategoryActivity.newIntent(pContext, pType, pStartTime, pEndTime, pTitle, pFatherId, pAllCost, pAllNumber));
    }

    public static void toSubCategoryActivity(Context pContext, CateGoryBean pBean, int pType, List<CateGorySubBean> pData) {
        pContext.startActivity(SubCategoryActivity.newIntent(pContext, pBean, pType, pData));
    }

    public static void toStattisticsYearActivity(Context pContext) {
        pContext.startActivity(StattisticsYearActivity.newIntent(pContext));
    }

    /**
     * Unlike its neighbours this helper builds no Intent itself; StatisticsActivity.action starts
     * the screen from the given context and type.
     */
    public static void toStatisticsActivity(Context networkContext, int type) {
        StatisticsActivity.action(networkContext, type);
    }

    public static void toMonthBillDetailActivity(Context pContext, int startTime, int endTime, int type) {
        pContext.startActivity(MonthBillDetailActivity.newIntent(pContext, startTime, endTime, type));
    }



    public static void toDayCostBillDetailActivity(Context pContext, long pTime, double pNumber) {
        pContext.startActivity(DayCostBillDetailActivity.newIntent(pContext, pTime, pNumber));
    }

    public static void toModifyCostBillActivity(Context pContext, CostBillBean pBillBean) {
        pContext.startActivity(ModifyCostBillActivity.newIntent(pContext, pBillBean));
    }

    /**
     * 收到了一个cmd回调。
     *
     * @param pBannerBean
     */
    public static void toCMD(Context pContext, BannerBean pBannerBean) {
        // A null banner is ignored, so callers may pass along whatever the banner source gives
        // them.
        if (pBannerBean == null) {
            return;
        }
        String cmd = pBannerBean.getCmd();
        // getCmd() must not return null here, because a switch on a null String throws
        // NullPointerException before any case is tested.
        switch (cmd) {
            // Only the webView command leads anywhere: it opens the toolkit web view with the URL
            // from the banner's parameters, and every other command falls to the default branch
            // and does nothing.
            case "webView":
                ParamBean pParamBean = pBannerBean.getParam();
                // Without parameters there is no URL to load, so the command is dropped silently.
                if (pParamBean != null) {
                    CommonRouter.toYSWebviewActivity(pContext, new WebViewBean(pParamBean.getUrl()));
                }
                break;
            default:
                break;
        }
    }

    public static void toPoiActivity(Context pContext ,double longitude, double latitude, int customerId) {
    }

}
