/*
 * Sends the account logout request for the settings screen and reports the result back to the
 * view.
 */
package com.ixvatia.library.module.setting;

import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BasePresenter;
import com.ixvatia.library.net.BaseDataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    @Override
    public void start() {
        super.start();
    }


    @Override
    public void loginOut() {
        // The loading dialog is shown before the request starts; on success, closing it is left to
        // the view, which finishes the screen.
        getView().showDialog();
        // The request runs on an IO thread and its results arrive on the main thread; the
        // subscription is handed to addDisposable.
        addDisposable(BaseDataManager.getInstance().loginOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The view may have detached while the request ran, so each callback
                        // checks for it first.
                        if (isViewAttached()) {
                            // Type -1 marks an account deletion, as opposed to the 0 used for a
                            // local log out.
                            getView().loginOutOK(-1);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            // A failure closes the loading dialog and shows a toast; the screen
                            // stays open and the user stays logged in.
                            getView().cancelDialog();
                            ToastUtil.showToast(throwable.getMessage());
                        }
                    }
                })
        );
    }
}
