/*
 * Pairs the bill-detail view, which receives a loaded bill or a delete result, with a presenter
 * that loads and deletes bills by id.
 */
package com.ixvatia.dailycost.module.bill;

import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;

public interface ModifyCostBillContract {
	interface View extends BaseView {

		void setBillContent(CostBillBean bill);

		void delBill(String s);

	}

	interface Presenter extends IPresenter<ModifyCostBillContract.View> {

		void getBillDetail(long id);

		void delBill(long id);

	}
}
