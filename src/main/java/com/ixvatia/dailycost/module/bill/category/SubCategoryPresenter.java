/*
 * Runs sub-category requests for a SubCategoryContract view: deleting one, loading the children of
 * a parent, and sending a generic request by path. Each method takes an observable from the
 * DataManager singleton, runs it on the RxJava io scheduler, delivers the result on the Android
 * main thread and keeps the subscription through addDisposable. Success goes to the matching view
 * callback, and any error is shown as a toast built by AppException.getExceptionMessage.
 */
package com.ixvatia.dailycost.module.bill.category;

import com.cyrenex.toolkit.exception.AppException;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BasePresenter;
import com.ixvatia.dailycost.db.dbbean.CateGorySubBean;
import com.ixvatia.dailycost.manager.net.DataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SubCategoryPresenter extends BasePresenter<SubCategoryContract.View>
        implements SubCategoryContract.Presenter{

    public SubCategoryPresenter(){

    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void deleteSubCategory(CateGorySubBean bean) {
        // Only the id goes into the request, but the whole bean is handed back to deleteOk so the
        // view can remove that exact entry.
        addDisposable(DataManager.getInstance().deleteSubCategory(bean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A result can arrive after the view has detached, so each callback checks
                    // isViewAttached before it touches the view.
                    if(isViewAttached()){
                        getView().deleteOk(bean);
                    }
                },throwable ->{
                    if(isViewAttached()){
                        ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                    }
                }));
    }

    @Override
    public void getSubCategorys(long parentId) {
        addDisposable(DataManager.getInstance().getSubCategorys(parentId,false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    if(isViewAttached()){
                        getView().setSubList(list);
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
