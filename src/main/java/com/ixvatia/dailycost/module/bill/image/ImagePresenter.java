/*
 * Presenter for the image picker: loadImages fetches the image list and doByPath sends a request
 * to the given path. Each takes its observable from the DataManager singleton, runs on the io
 * scheduler and delivers on the main thread. Results reach setContent or doByPathOk only while a
 * view is attached, and errors become a toast from AppException.getExceptionMessage. Subscriptions
 * are kept through addDisposable.
 */
package com.ixvatia.dailycost.module.bill.image;

import com.cyrenex.toolkit.exception.AppException;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BasePresenter;
import com.ixvatia.dailycost.manager.net.DataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ImagePresenter extends BasePresenter<ImageContract.View>
        implements ImageContract.Presenter{

    public ImagePresenter(){

    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void loadImages() {
        addDisposable(DataManager.getInstance().loadImages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if(isViewAttached()){
                        getView().setContent(list);
                    }
                },throwable -> {
                    if(isViewAttached()){
                        ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                    }
                }));
    }

    @Override
    public void doByPath(String url, Map<String, Object> params) {
        addDisposable(DataManager.getInstance().doByPath(url,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if(isViewAttached()){
                        getView().doByPathOk(integer);
                    }
                },throwable -> {
                    if(isViewAttached()){
                        ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                    }
                }));
    }
}
