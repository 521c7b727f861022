/*
 * Pairs the month-bill view, which receives one month's statistics bean, with a presenter that
 * requests statistics for a given year and month.
 */
package com.ixvatia.dailycost.module.bill;

import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;
import com.ixvatia.dailycost.module.statistics.StaticBillMonthDetailBean;

public interface MonthBillDetailContract {
	interface View extends BaseView {


		void setMonthBill(StaticBillMonthDetailBean staticBillMonthDetailBean);
	}

	interface Presenter extends IPresenter<View> {

		void staticBillsByMonth(int year, int month);
	}
}
