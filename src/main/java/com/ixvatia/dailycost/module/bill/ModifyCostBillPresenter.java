/*
 * Presenter that fetches one bill and deletes one bill through DataManager, each as an RxJava
 * stream run on the io scheduler and observed on the Android main thread. Each subscription is
 * registered with addDisposable. Both the result and the error toast reach the screen only while a
 * view is attached.
 */
package com.ixvatia.dailycost.module.bill;

import com.cyrenex.toolkit.exception.AppException;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BasePresenter;
import com.ixvatia.dailycost.manager.net.DataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ModifyCostBillPresenter extends BasePresenter<DayCostBillDetailContract.View> implements DayCostBillDetailContract.Presenter {
	@Override
	public void start() {
		super.start();
	}


	@Override
	public void getBillDetail(long id) {
		addDisposable(DataManager
				.getInstance()
				.getBillDetail(id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<CostBillBean>() {
					@Override
					public void accept(CostBillBean bill) throws Exception {
						if (isViewAttached()) {
							getView().setBillContent(bill);
						}

					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						if (isViewAttached()) {
							// Errors turn into a toast with AppException's message; nothing is
							// shown if the view has been detached.
							ToastUtil.showToast(AppException.getExceptionMessage(throwable));
						}

					}
				}));
	}

	@Override
	public void delBill(long id) {
		addDisposable(DataManager
				.getInstance()
				.deleteBill(id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<String>() {
					@Override
					public void accept(String success) throws Exception {
						if (isViewAttached()) {
							// The String emitted by deleteBill goes to the view as is; the
							// emission itself signals that the delete succeeded.
							getView().delBill(success);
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
