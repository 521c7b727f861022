/*
 * Sends an invite code through the media data manager and routes the outcome back to the view. The
 * request is subscribed on the io scheduler and observed on the main thread, and the subscription
 * is registered with addDisposable. A success string goes to bindOk, and an error is turned into a
 * toast text by AppException.
 */
package com.cyrenex.media.module.share;

import com.cyrenex.media.net.MediaDataManager;
import com.cyrenex.toolkit.exception.AppException;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BindInvitePresenter extends BasePresenter<BindInviteContract.View> implements BindInviteContract.Presenter {
    @Override
    public void start() {
        super.start();
    }

    @Override
    public void bindInvite(String inviteCode) {
        addDisposable(MediaDataManager.getInstance().addInvited(inviteCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String onCompleted) throws Exception {
                        // Both callbacks check isViewAttached first, so a result that arrives
                        // after the view has gone is dropped instead of calling into it.
                        if (isViewAttached()) {
                            getView().bindOk(onCompleted);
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
