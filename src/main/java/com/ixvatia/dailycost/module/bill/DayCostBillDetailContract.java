/*
 * Pairs the bill detail screen with its presenter: the presenter loads or deletes a bill by id and
 * reports back through setBillContent and delBill.
 */
package com.ixvatia.dailycost.module.bill;

import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;

public interface DayCostBillDetailContract {
    interface View extends BaseView {
        void setBillContent(CostBillBean bean);
        void delBill(String msg);
    }
    interface Presenter extends IPresenter<View> {
        void getBillDetail(long id);
        void delBill(long id);
    }
}
