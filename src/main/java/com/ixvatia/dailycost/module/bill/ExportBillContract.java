/*
 * Pairs the export screen with its presenter: the presenter sends an export request or fetches the
 * saved e-mail, and answers through the three view callbacks.
 */
package com.ixvatia.dailycost.module.bill;

import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;

public interface ExportBillContract {
    interface View extends BaseView {
        void exportBillDesc(String code);
        void exportErr(String msg);
        void getEmailSuccess(String email);
    }
    interface Presenter extends IPresenter<View> {
        void exportBill(ExportBillBean bean);
        void getUserEmail(ExportBillBean bean);
    }
}
