/*
 * Declares the contract between the bill entry page and its presenter: the presenter loads
 * categories, accounts and relations for a record type and saves a CostBillBean, and the view gets
 * each result through a matching callback, with saveBillOk marking a finished save.
 */
package com.ixvatia.dailycost.module.bill;

import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;
import com.ixvatia.dailycost.db.dbbean.AccountBean;
import com.ixvatia.dailycost.db.dbbean.CateGoryBean;
import com.ixvatia.dailycost.db.dbbean.CateGorySubBean;
import com.ixvatia.dailycost.db.dbbean.RelationBean;
import com.ixvatia.dailycost.event.DeleteCategoryEvent;

import java.util.List;

public interface CostFragmentContract {
    interface View extends BaseView {
        void setCategory(List<CateGoryBean> list, int type);

        void chooseChildCategory(CateGorySubBean bean);

        void deleteCategory(DeleteCategoryEvent event);

        void setAccount(List<AccountBean> list);

        void setRelation(List<RelationBean> list);

        void saveBillOk(String message);

    }

    interface Presenter extends IPresenter<View> {
        void loadCategorys(int type);

        void loadAccounts(int dataType, int type);

        void loadRelations(int dataType, int type);

        void saveBill(CostBillBean costBillBean);

    }
}
