/*
 * Loads ranking data for IncomeSortFragment. getSorts and getRealTimeSorts each fetch one
 * DayIncomeContentBean through BaseDataManager on the io scheduler and deliver it on the main
 * thread, to setContentTwo and setContentOne respectively. Errors become toasts. Subscriptions are
 * tracked through addDisposable, and callbacks are skipped when no view is attached.
 */
package com.ixvatia.library.module.earn;

import com.ixvatia.library.exception.AppException;
import com.ixvatia.library.net.BaseDataManager;
import com.ixvatia.library.utils.ToastUtil;
import com.ixvatia.library.view.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class IncomeSortPresenter extends BasePresenter<IncomeSortContract.View> implements IncomeSortContract.Presenter {
    @Override
    public void start() {
        // Subscribes to nothing beyond the base class. The fragment triggers loading by calling a
        // get method.
        super.start();
    }

    @Override
    public void getSorts() {
        // Yesterday's ranking. Its result goes to setContentTwo, not setContentOne.
        addDisposable(BaseDataManager.getInstance().getsorts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DayIncomeContentBean>() {
                    @Override
                    public void accept(DayIncomeContentBean dayIncomeBeans) throws Exception {
                        if (isViewAttached()) getView().setContentTwo(dayIncomeBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error becomes a toast only when the view is still attached, and the
                        // list keeps whatever it showed before.
                        if (isViewAttached()) ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                    }
                }));
    }

    @Override
    public void getRealTimeSorts() {
        // The real-time ranking, requested by pages of type 1. Its result goes to setContentOne.
        addDisposable(BaseDataManager.getInstance().getRealTimeSorts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DayIncomeContentBean>() {
                    @Override
                    public void accept(DayIncomeContentBean dayIncomeBeans) throws Exception {
                        if (isViewAttached()){
                            getView().setContentOne(dayIncomeBeans);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                    }
                }));
    }
}
