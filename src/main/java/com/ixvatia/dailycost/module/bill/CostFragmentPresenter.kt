/*
 * Connects the cost-entry view to the event bus and to DataManager. start subscribes to four RxBus
 * event types and forwards each non-null event to the matching view method on the main thread. The
 * load and save methods run a DataManager call on the io scheduler and hand the result to the view
 * on the main thread, or show a toast built by AppException on failure. Every subscription is
 * passed to addDisposable, and every callback checks isViewAttached before touching the view, so a
 * result that arrives after the view detaches is dropped. Bus events reach the view only after
 * start has run.
 */
package com.ixvatia.dailycost.module.bill

import com.cyrenex.toolkit.exception.AppException
import com.cyrenex.toolkit.manager.RxBus
import com.cyrenex.toolkit.utils.ToastUtil
import com.cyrenex.toolkit.view.BasePresenter
import com.ixvatia.dailycost.db.dbbean.CateGorySubBean
import com.ixvatia.dailycost.event.DeleteCategoryEvent
import com.ixvatia.dailycost.manager.net.DataManager
import com.ixvatia.dailycost.module.bill.category.CategoryEvent
import com.ixvatia.dailycost.module.bill.relation.RelationEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CostFragmentPresenter : BasePresenter<CostFragmentContract.View?>(), CostFragmentContract.Presenter {
    override fun start() {
        super.start()
        // A category chosen elsewhere arrives as a CateGorySubBean and is sent straight to
        // chooseChildCategory.
        addDisposable(RxBus.getInstance().toObservable(CateGorySubBean::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { bean: CateGorySubBean? ->
            if (isViewAttached && bean != null) {
                view?.chooseChildCategory(bean)
            }
        })
        // CategoryEvent feeds the same setCategory method as loadCategorys, so the view gets
        // category lists both from the bus and from DataManager.
        addDisposable(RxBus.getInstance().toObservable(CategoryEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { event: CategoryEvent? ->
            if (isViewAttached && event != null) {
                view!!.setCategory(event.list, event.type)
            }
        })
        addDisposable(RxBus.getInstance().toObservable(RelationEvent::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { event: RelationEvent? ->
            if (isViewAttached && event != null) {
                view!!.setRelation(event.list)
            }
        })
        addDisposable(RxBus.getInstance().toObservable(DeleteCategoryEvent::class.java).observeOn(
                AndroidSchedulers.mainThread()).subscribe { event: DeleteCategoryEvent? -> if (isViewAttached && event != null) {
            view!!.deleteCategory(event)
        } })
    }

    /**
     * The requested type is passed back with the list, so the view can tell which list it got even
     * if the replies for type 1 and type 2 arrive out of order.
     */
    override fun loadCategorys(type: Int) {
        addDisposable(DataManager.getInstance().loadCategorys(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ cateGoryBeans ->
                    if (isViewAttached) {
                        view!!.setCategory(cateGoryBeans, type)
                    }
                }, { throwable: Throwable? ->
                    if (isViewAttached) {
                        ToastUtil.showToast(AppException.getExceptionMessage(throwable))
                    }
                }))
    }

    /**
     * status and type go to DataManager unchanged, and the resulting list is only forwarded to
     * setRelation.
     */
    override fun loadRelations(status: Int, type: Int) {
        addDisposable(DataManager.getInstance().loadRelations(status, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ relationBeans ->
                    if (isViewAttached) {
                        view!!.setRelation(relationBeans)
                    }
                }, { throwable: Throwable? ->
                    if (isViewAttached) {
                        ToastUtil.showToast(AppException.getExceptionMessage(throwable))
                    }
                }))
    }

    /**
     * Follows the same pattern as loadRelations, with the accounts sent to setAccount.
     */
    override fun loadAccounts(status: Int, type: Int) {
        addDisposable(DataManager.getInstance().loadAccounts(status, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ accountBeans ->
                    if (isViewAttached) {
                        view!!.setAccount(accountBeans)
                    }
                }, { throwable: Throwable? ->
                    if (isViewAttached) {
                        ToastUtil.showToast(AppException.getExceptionMessage(throwable))
                    }
                }))
    }

    /**
     * On success the String from DataManager goes to saveBillOk unchanged. On failure only a toast
     * is shown and the view gets no callback.
     */
    override fun saveBill(costBillBean: CostBillBean) {
        addDisposable(DataManager.getInstance().saveBill(costBillBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result: String? ->
                    if (isViewAttached) {
                        view!!.saveBillOk(result)
                    }
                }, { throwable: Throwable? ->
                    if (isViewAttached) {
                        ToastUtil.showToast(AppException.getExceptionMessage(throwable))
                    }
                }))
    }
}
