/*
 * Fetches the yearly bill summary for one year from DataManager and hands it to the attached
 * view's setContent. On failure it shows the error message as a toast.
 */
package com.ixvatia.dailycost.module.statistics;

import com.cyrenex.toolkit.exception.AppException;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BasePresenter;
import com.ixvatia.dailycost.manager.net.DataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class StatisticsYearPresenter extends BasePresenter<StatisticsYearContract.View> implements StatisticsYearContract.Presenter {

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void staticBillsByYear(int year) {
        // The request runs on the io scheduler and is observed on the main thread. Both callbacks
        // check isViewAttached, so a detached view gets neither the result nor the toast. The
        // subscription is registered with addDisposable.
        addDisposable(DataManager.getInstance().staticBillsByYear(year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StaticBillYearBean>() {
                    @Override
                    public void accept(StaticBillYearBean data) throws Exception {
                        if (isViewAttached())
                            getView().setContent(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached())
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                    }
                }));
    }


}
