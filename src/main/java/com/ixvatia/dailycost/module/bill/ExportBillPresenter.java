/*
 * Sends export requests and fetches the user's saved e-mail through DataManager. Each call
 * subscribes on the IO scheduler, delivers on the main thread and is registered with
 * addDisposable. Callbacks reach the view only while it is attached. An export failure is both
 * toasted and passed to exportErr so the view can dismiss its progress dialog, while an e-mail
 * lookup failure changes nothing on screen.
 */
package com.ixvatia.dailycost.module.bill;

import com.cyrenex.toolkit.exception.AppException;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BasePresenter;
import com.ixvatia.dailycost.manager.net.DataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ExportBillPresenter extends BasePresenter<ExportBillContract.View> implements ExportBillContract.Presenter {
    @Override
    public void start() {
        super.start();
    }

    @Override
    public void exportBill(ExportBillBean bean) {
        // On success the server's reply string goes to exportBillDesc, which closes the screen.
        addDisposable(DataManager.getInstance().exportBill(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (isViewAttached()) getView().exportBillDesc(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both steps run only while the view is attached, so a detached view never
                        // has exportErr called.
                        if (isViewAttached()) {
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                            getView().exportErr(AppException.getExceptionMessage(throwable));
                        }
                    }
                }));
    }

    @Override
    public void getUserEmail(ExportBillBean bean) {
        // The bean built with 1 by the activity is passed through unchanged to DataManager.
        addDisposable(DataManager.getInstance().getUserEmail(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The activity ignores an empty reply, so only a non-empty address
                        // replaces the field.
                        if (isViewAttached()) getView().getEmailSuccess(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // errors while loading the saved e-mail are ignored
                        if (isViewAttached())
                        {
                        }
                    }
                }));
    }
}
