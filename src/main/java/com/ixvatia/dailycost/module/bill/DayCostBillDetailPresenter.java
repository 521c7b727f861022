/*
 * Loads and deletes a bill for the detail screen through DataManager. Each request runs on the IO
 * scheduler, delivers on the main thread and is registered with addDisposable. Results go back to
 * the view only while it is attached; errors become a toast and the view is not told.
 */
package com.ixvatia.dailycost.module.bill;

import com.cyrenex.toolkit.exception.AppException;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BasePresenter;
import com.ixvatia.dailycost.manager.net.DataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DayCostBillDetailPresenter extends BasePresenter<DayCostBillDetailContract.View> implements DayCostBillDetailContract.Presenter {
    @Override
    public void start() {
        super.start();
    }

    @Override
    public void getBillDetail(long id) {
        // On success the loaded bean is handed to setBillContent; registering the subscription
        // lets the base presenter dispose it.
        addDisposable(DataManager.getInstance().getBillDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CostBillBean>() {
                    @Override
                    public void accept(CostBillBean costBillBean) throws Exception {
                        if (isViewAttached()) getView().setBillContent(costBillBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed load only shows a toast, so the screen keeps its layout
                        // defaults and a null bean.
                        if (isViewAttached()) ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                    }
                }));
    }

    @Override
    public void delBill(long id) {
        // The server reply string is passed to the view's delBill, which does not use it.
        addDisposable(DataManager.getInstance().deleteBill(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (isViewAttached()) getView().delBill(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed delete shows the error but leaves the screen open.
                        if (isViewAttached()) ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                    }
                }));
    }

}
