/*
 * Presenter for the category sort screen, handling two flows. On start it subscribes to
 * CateGoryBean posts on RxBus and passes each one, on the main thread, to the view's addCategory.
 * deleteSubCategory calls the server delete on an IO thread. On success it tells the view to
 * remove the bean; on error it shows the error message as a toast. Both subscriptions are
 * registered with addDisposable so the base presenter can release them.
 */
package com.ixvatia.dailycost.module.bill.category;

import com.cyrenex.toolkit.exception.AppException;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BasePresenter;
import com.ixvatia.dailycost.db.dbbean.CateGoryBean;
import com.ixvatia.dailycost.manager.net.DataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CategorySortPresenter extends BasePresenter<CategorySortContract.View> implements CategorySortContract.Presenter {

    @Override
    public void start() {
        super.start();
        addDisposable(RxBus.getInstance().toObservable(CateGoryBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CateGoryBean>() {
                    @Override
                    public void accept(CateGoryBean bean) throws Exception {
                        // Events can arrive after the screen detaches, so they are dropped unless
                        // the view is still attached.
                        if (isViewAttached() && bean != null) {
                            getView().addCategory(bean);
                        }

                    }
                })
        );
    }

    @Override
    public void deleteSubCategory(CateGoryBean bean) {
        // The server's response string is ignored; success alone triggers the view callback with
        // the original bean.
        addDisposable(DataManager.getInstance().deleteCategory(bean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (isViewAttached()) {
                            getView().deleteCategory(bean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (isViewAttached()) {
                            ToastUtil.showToast(AppException.getExceptionMessage(e));
                        }

                    }
                }));
    }
}
