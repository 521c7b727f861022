/*
 * Presenter that requests a month's bill statistics from DataManager on the io scheduler and
 * delivers them on the Android main thread to the view's setMonthBill.
 */
package com.ixvatia.dailycost.module.bill;

import com.cyrenex.toolkit.exception.AppException;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BasePresenter;
import com.ixvatia.dailycost.manager.net.DataManager;
import com.ixvatia.dailycost.module.statistics.StaticBillMonthDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MonthBillDetailPresenter extends BasePresenter<MonthBillDetailContract.View> implements MonthBillDetailContract.Presenter {
	@Override
	public void start() {
		super.start();
	}


	@Override
	public void staticBillsByMonth(int year, int month) {
		// The subscription goes to addDisposable. Both the result and the error toast reach the
		// screen only while a view is attached, so a closed screen receives nothing.
		addDisposable(DataManager
				.getInstance()
				.staticBillsByMonth(year, month)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<StaticBillMonthDetailBean>() {
					@Override
					public void accept(StaticBillMonthDetailBean staticBillMonthDetailBean) throws Exception {
						if (isViewAttached()) {
							getView().setMonthBill(staticBillMonthDetailBean);
						}


					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						if (isViewAttached()) {
							ToastUtil.showToast(AppException.getExceptionMessage(throwable));
						}

					}
				}));
	}
}
