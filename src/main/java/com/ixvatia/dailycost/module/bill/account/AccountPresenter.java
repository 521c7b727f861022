/*
 * Runs each account request from DataManager on an IO thread and delivers the result on the main
 * thread. The result goes to the view only if a view is still attached. Every subscription is
 * registered with addDisposable. A failure shows a toast with the message from AppException
 * instead of calling back, so the view only ever hears of successes.
 */
package com.ixvatia.dailycost.module.bill.account;

import com.cyrenex.toolkit.exception.AppException;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BasePresenter;
import com.ixvatia.dailycost.db.dbbean.AccountBean;
import com.ixvatia.dailycost.manager.net.DataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class AccountPresenter extends BasePresenter<AccountContract.View> implements AccountContract.Presenter {
    @Override
    public void start() {
        super.start();
    }

    @Override
    public void delete(AccountBean bean) {
        // The bean is captured so deleteOk receives the same object; the string the service
        // returns is ignored.
        addDisposable(DataManager.getInstance().deleteSubCategory(bean.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        if (isViewAttached()) {
                            getView().deleteOk(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                        }
                    }
                }
        ));
    }

    @Override
    public void loadAccounts(int fatherId) {
        // The fixed 2 is sent as the second argument whatever the caller passes, and the list is
        // handed to setAccount unchanged.
        addDisposable(DataManager.getInstance().loadAccounts(fatherId, 2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<List<AccountBean>>() {
                    @Override
                    public void accept(List<AccountBean> list) throws Exception {
                        if (isViewAttached()) {
                            getView().setAccount(list);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                        }
                    }
                }
        ));
    }


    @Override
    public void doByPath(String path, Map<String, Object> params) {
        // The success toast shows before doByPathOk gets the long response, which the activity
        // uses as the id of the saved label.
        addDisposable(DataManager.getInstance().doByPath(path, params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                response -> {
                    if (isViewAttached()) {
                        ToastUtil.showToast("操作成功");
                        getView().doByPathOk(response);
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                    }
                }
        ));
    }

}
