/*
 * Pairs the account screen with its presenter. The presenter loads, saves and deletes, then
 * reports back through the view callbacks, and doByPathOk receives the id returned by a save.
 */
package com.ixvatia.dailycost.module.bill.account;

import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;
import com.ixvatia.dailycost.db.dbbean.AccountBean;

import java.util.List;
import java.util.Map;

public interface AccountContract {
    interface View extends BaseView {
        void setAccount(List<AccountBean> list);
        void doByPathOk(long subCategoryBean);
        void deleteOk(AccountBean bean);
    }
    interface Presenter extends IPresenter<AccountContract.View>{
        void loadAccounts(int type);
        void doByPath(String path, Map<String, Object> params);
        void delete(AccountBean bean);
    }
}
