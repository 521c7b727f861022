/*
 * Keeps the home screen's local GreenDao data in step with DataManager, and hands monthly bill
 * totals to the view. Categories, sub-categories, images, accounts and relations each follow the
 * same two-call chain. A load method reads a list and takes the time of its first item, or a fixed
 * fallback, as a cursor. It passes that cursor to the matching get method, which writes the reply
 * through GreenDaoUtil: only non-empty replies, except accounts, which are passed on unchecked.
 * Every subscription is tracked with addDisposable, and every callback checks isViewAttached
 * before acting; start listens for reload events on RxBus, clears the local data and asks the view
 * to load again.
 */
package com.ixvatia.dailycost.module.home;

import com.ixvatia.dailycost.db.GreenDaoUtil;
import com.ixvatia.dailycost.db.dbbean.AccountBean;
import com.ixvatia.dailycost.db.dbbean.CateGoryBean;
import com.ixvatia.dailycost.db.dbbean.CateGorySubBean;
import com.ixvatia.dailycost.db.dbbean.ImageBean;
import com.ixvatia.dailycost.db.dbbean.RelationBean;
import com.ixvatia.dailycost.manager.net.DataManager;
import com.ixvatia.library.event.ReLoadDataEvent;
import com.ixvatia.library.exception.AppException;
import com.ixvatia.library.manager.RxBus;
import com.ixvatia.library.utils.DateUtils;
import com.ixvatia.library.utils.ToastUtil;
import com.ixvatia.library.utils.YSLogUtil;
import com.ixvatia.library.view.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

/**
 * Attachment checks, getView and addDisposable come from BasePresenter; each method here starts
 * its own independent request.
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {


    @Override
    public void start() {
        super.start();
        // Subscribed after super.start(); observing on the main thread lets the handler touch the
        // view, and the subscription stays registered through addDisposable.
        addDisposable(RxBus.getInstance().toObservable(ReLoadDataEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reLoadDataEvent -> {
                    if (isViewAttached()) {
                        // Deletion runs first and on the main thread, so deleteAllData has
                        // returned before the view is asked to load again.
                        GreenDaoUtil.deleteAllData();
                        getView().loadData();
                    }
                }));
    }

    @Override
    public void loadCategorys() {
        // No observeOn follows subscribeOn(Schedulers.io()), so the consumer and its nested
        // getCategorys call are not moved to the main thread.
        addDisposable(DataManager.getInstance().loadCategorys(-1)
                .subscribeOn(Schedulers.io())
                .subscribe(cateGoryBeans -> {
                    if (isViewAttached()) {
                        // default sync time when nothing is stored locally
                        long time = 1588896488000L;
                        if (null != cateGoryBeans && cateGoryBeans.size() > 0) {
                            for (CateGoryBean cateGoryBean : cateGoryBeans) {
                                YSLogUtil.i(cateGoryBean.toString());
                            }
                            // The cursor comes from the first element only, so the list's order
                            // decides it: a first bean with time T leads to getCategorys(T), while
                            // a null or empty list or a null first element keeps the constant
                            // above.
                            CateGoryBean cateGoryBean = cateGoryBeans.get(0);
                            if (null != cateGoryBean) {
                                time = cateGoryBean.getTime();
                            }
                        }
                        // Called for every successful load while attached, empty results included;
                        // a failed load only re-checks attachment and never reaches this call.
                        getCategorys(time);
                    }
                }, throwable -> isViewAttached()));

    }

    @Override
    public void getCategorys(long time) {
        // The time and the true flag go to DataManager unchanged; only a non-empty result is
        // written with updataCategory, so an empty reply leaves the stored categories untouched by
        // this call.
        addDisposable(DataManager.getInstance().getCategorys(time, true)
                .subscribeOn(Schedulers.io())
                .subscribe(cateGoryBeans -> {
                    if (isViewAttached()) {
                        if (null != cateGoryBeans && cateGoryBeans.size() > 0) {
                            GreenDaoUtil.updataCategory(cateGoryBeans);
                        }
                    }
                }, throwable -> isViewAttached()));

    }

    @Override
    public void loadSubCategorys() {
        // Mirrors loadCategorys for sub-categories, starting from -1L and without the logging
        // loop.
        addDisposable(DataManager.getInstance().loadSubCategorys(-1L)
                .subscribeOn(Schedulers.io())
                .subscribe(cateGorySubBeans -> {
                    if (isViewAttached()) {
                        long time = 1588896488000L;
                        if (null != cateGorySubBeans && cateGorySubBeans.size() > 0) {
                            CateGorySubBean cateGorySubBean = cateGorySubBeans.get(0);
                            if (null != cateGorySubBean) {
                                time = cateGorySubBean.getTime();
                            }
                        }
                        getSubCategorys(time);
                    }
                }, throwable -> isViewAttached()));

    }

    @Override
    public void getSubCategorys(long time) {
        // A non-empty reply goes to updataSubCategory; null or empty replies write nothing.
        addDisposable(DataManager.getInstance().getSubCategorys(time, true)
                .subscribeOn(Schedulers.io())
                .subscribe(cateGorySubBeans -> {
                    if (isViewAttached()) {
                        if (null != cateGorySubBeans && cateGorySubBeans.size() > 0) {
                            GreenDaoUtil.updataSubCategory(cateGorySubBeans);
                        }
                    }
                }, throwable -> isViewAttached()));

    }

    @Override
    public void loadImages() {
        // Same cursor rule for images, though the first request takes no argument.
        addDisposable(DataManager.getInstance().loadImages()
                .subscribeOn(Schedulers.io())
                .subscribe(imageBeans -> {
                    if (isViewAttached()) {
                        long time = 1588896488000L;
                        if (null != imageBeans && imageBeans.size() > 0) {
                            ImageBean imageBean = imageBeans.get(0);
                            if (null != imageBean) {
                                time = imageBean.getTime();
                            }
                        }
                        getImages(time);
                    }
                }, throwable -> isViewAttached()));

    }

    @Override
    public void getImages(long time) {
        addDisposable(DataManager.getInstance().getImages(time, true)
                .subscribeOn(Schedulers.io())
                .subscribe(imageBeans -> {
                    if (isViewAttached()) {
                        if (null != imageBeans && imageBeans.size() > 0) {
                            GreenDaoUtil.updataImage(imageBeans);
                        }
                    }
                }, throwable -> isViewAttached()));

    }

    @Override
    public void loadAccounts(int state) {
        // This chain observes on the main thread, so getAccounts is started from there; its own
        // subscribeOn moves the next request back to io.
        addDisposable(DataManager.getInstance().loadAccounts(state)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accountBeans -> {
                    if (isViewAttached()) {
                        long time = 1588896488000L;
                        if (null != accountBeans && accountBeans.size() > 0) {
                            AccountBean accountBean = accountBeans.get(0);
                            if (null != accountBean) {
                                time = accountBean.getTime();
                            }
                        }
                        getAccounts(time);
                    }
                }, throwable -> isViewAttached()));

    }

    @Override
    public void getAccounts(long timeOrId) {
        addDisposable(DataManager.getInstance().getAccounts(timeOrId,true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(accountBeans -> {
                    if (isViewAttached()) {
                        // Unlike the other get methods, the reply goes to updataAccount with no
                        // null or empty check.
                        GreenDaoUtil.updataAccount(accountBeans);
                    }
                }, throwable -> isViewAttached()));
    }

    @Override
    public void loadRelations(int state) {
        // The state argument is forwarded to DataManager; the cursor rule is the same as for
        // categories.
        addDisposable(DataManager.getInstance().loadRelations(state)
                .subscribeOn(Schedulers.io())
                .subscribe(relationBeans -> {
                    if (isViewAttached()) {
                        long time = 1588896488000L;
                        if (null != relationBeans && relationBeans.size() > 0) {
                            RelationBean relationBean = relationBeans.get(0);
                            if (null != relationBean) {
                                time = relationBean.getTime();
                            }
                        }
                        getRelations(time);
                    }
                }, throwable -> isViewAttached()));
    }

    @Override
    public void getRelations(long time) {
        addDisposable(DataManager.getInstance().getRelations(time, true)
                .subscribeOn(Schedulers.io())
                .subscribe(relationBeans -> {
                    if (isViewAttached()) {
                        if (null != relationBeans && relationBeans.size() > 0) {
                            // The current time is read when the reply arrives, not when the
                            // request was sent, and is passed to updataReleations alongside the
                            // relations.
                            GreenDaoUtil.updataReleations(relationBeans, DateUtils.getCurrentTime());
                        }
                    }
                }, throwable -> isViewAttached()));
    }

    @Override
    public void getBills(String date) {
        // The only method here whose failure reaches the user: the error becomes a message through
        // AppException.getExceptionMessage and is shown as a toast while the view is attached.
        // Success goes to setMonthCost on the main thread.
        addDisposable(DataManager.getInstance().getBills(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(costBean -> {
                    if (isViewAttached()) {
                        getView().setMonthCost(costBean);
                    }
                }, throwable -> {
                    if (isViewAttached()) {
                        ToastUtil.showToast(AppException.getExceptionMessage(throwable));
                    }
                }));
    }

}
