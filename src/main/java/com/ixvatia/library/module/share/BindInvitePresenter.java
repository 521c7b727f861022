/*
 * Sends an invite code to the server through addInvited on the io scheduler and reports back on
 * the main thread. Success calls the view's bindOk with the returned message. Failure shows a
 * toast built by AppException from the throwable. Both callbacks check isViewAttached first.
 */
package com.ixvatia.library.module.share;

import com.ixvatia.library.exception.AppException;
import com.ixvatia.library.net.BaseDataManager;
import com.ixvatia.library.utils.ToastUtil;
import com.ixvatia.library.view.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BindInvitePresenter extends BasePresenter<BindInviteContract.View> implements BindInviteContract.Presenter {
    @Override
    public void start() {
        super.start();
    }
    @Override
    public void bindInvite(String code) {
        addDisposable(BaseDataManager.getInstance().addInvited(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) throws Exception {
                        if(isViewAttached()){
                            getView().bindOk(msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(isViewAttached()){
                            // On failure the screen is left open, so the user can correct the code
                            // and submit again.
                            ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                        }
                    }
                }));
    }
}
