/*
 * Presenter for the relation sorting screen. Loading, deleting and the generic request each run a
 * DataManager observable on the io scheduler and deliver on the main thread. They call the view
 * only while it is attached and show errors as a toast from AppException.getExceptionMessage.
 * start also listens on RxBus for RelationBean events and passes each non-null one to the view's
 * add, which is how a newly created tag reaches the screen.
 */
package com.ixvatia.dailycost.module.bill.relation;

import com.cyrenex.toolkit.exception.AppException;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BasePresenter;
import com.ixvatia.dailycost.db.dbbean.RelationBean;
import com.ixvatia.dailycost.manager.net.DataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RelationSortPresenter extends BasePresenter<RelationSortContract.View>
        implements RelationSortContract.Presenter{

    public RelationSortPresenter(){

    }

    @Override
    public void start() {
        super.start();
        // There is no subscribeOn here: events are only moved to the main thread before add runs.
        addDisposable(RxBus.getInstance().toObservable(RelationBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if(isViewAttached() && bean != null){
                        getView().add(bean);
                    }
                }));
    }

    @Override
    public void deleteRelation(final RelationBean bean) {
        // Only the id is sent. The captured bean goes to the view's delete once the request
        // succeeds.
        addDisposable(DataManager.getInstance().deleteRelation(bean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if(isViewAttached()){
                        getView().delete(bean);
                    }
                }, throwable -> {
                    if(isViewAttached()){
                        ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                    }
                }));
    }

    @Override
    public void load(int type) {
        addDisposable(DataManager.getInstance().loadRelations(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if(isViewAttached()){
                        getView().setRelations(list);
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
                .subscribe(id -> {
                    if(isViewAttached()){
                        getView().doByPathOk(id);
                    }
                },throwable -> {
                    if(isViewAttached()){
                        ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                    }
                }));
    }
}
