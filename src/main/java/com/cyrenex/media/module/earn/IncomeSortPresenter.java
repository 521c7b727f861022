/*
 * Loads either ranking board for IncomeSortFragment. Each method runs its MediaDataManager request
 * on the io scheduler and observes on the main thread. It routes success to the view's matching
 * setter and failure to a toast. A result arriving after the view detaches is dropped.
 */
package com.cyrenex.media.module.earn;

import com.cyrenex.media.net.MediaDataManager;
import com.cyrenex.toolkit.exception.AppException;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class IncomeSortPresenter extends BasePresenter<IncomeSortContract.View> implements IncomeSortContract.Presenter{
    @Override
    public void start() {
        super.start();
    }

    @Override
    public void getSorts() {
        // Yesterday's board goes to setContentTwo. The subscription is added with addDisposable
        // like every other request here.
        addDisposable(MediaDataManager.getInstance().getsorts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DayIncomeContentBean>() {
            @Override
            public void accept(DayIncomeContentBean dayIncomeContentBean) throws Exception {
                if(isViewAttached()){
                    getView().setContentTwo(dayIncomeContentBean);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(isViewAttached()){
                    ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }
            }
        }));
    }

    @Override
    public void getRealTimeSorts() {
        // The real-time board goes to setContentOne, mirroring getSorts.
        addDisposable(MediaDataManager.getInstance().getRealTimeSorts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DayIncomeContentBean>() {
            @Override
            public void accept(DayIncomeContentBean dayIncomeContentBean) throws Exception {
                if(isViewAttached()){
                    getView().setContentOne(dayIncomeContentBean);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if(isViewAttached()){
                    ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                }
            }
        }));
    }
}
