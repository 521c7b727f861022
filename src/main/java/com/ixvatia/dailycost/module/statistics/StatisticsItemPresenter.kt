/*
 * Forwards app-wide RxBus events to the statistics item view and loads the statistics summary from
 * DataManager. start() opens five bus subscriptions, one each for bills, type switches,
 * conditions, years and account info. Each handler calls the matching view method only while a
 * view is attached. staticBillsMain fetches on the io scheduler and returns to the main thread,
 * handing the bean to setContent or an error message to a toast. All subscriptions are registered
 * through addDisposable.
 */
package com.ixvatia.dailycost.module.statistics

import com.cyrenex.account.bean.YSAccountInfo
import com.cyrenex.toolkit.exception.AppException
import com.cyrenex.toolkit.manager.RxBus
import com.cyrenex.toolkit.utils.ToastUtil
import com.cyrenex.toolkit.view.BasePresenter
import com.ixvatia.dailycost.event.StatisticsConditionEvent
import com.ixvatia.dailycost.event.SwitchTypeEvent
import com.ixvatia.dailycost.event.YearEvent
import com.ixvatia.dailycost.manager.net.DataManager
import com.ixvatia.dailycost.module.bill.CostBillBean
import com.ixvatia.dailycost.module.home.StaticBillMainBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class StatisticsItemPresenter : BasePresenter<StatisticsItemContract.View>(), StatisticsItemContract.Presenter {
    override fun start() {
        super.start()

        // The bean is handed to the view exactly as posted; no filtering by type happens here.
        addDisposable(RxBus.getInstance().toObservable(CostBillBean::class.java)
                .subscribe { bean ->
                    if (isViewAttached()) {
                        view?.deleteUpdate(bean)
                    }
                })

        addDisposable(RxBus.getInstance().toObservable(SwitchTypeEvent::class.java).observeOn((AndroidSchedulers.mainThread()))
                .subscribe { event ->
                    if (isViewAttached()) {
                        view!!.switchType(event)
                    }
                })
        addDisposable(RxBus.getInstance().toObservable(StatisticsConditionEvent::class.java).observeOn((AndroidSchedulers.mainThread()))
                .subscribe { event ->
                    if (isViewAttached()) {
                        view?.condition(event)
                    }
                })

        addDisposable(RxBus.getInstance().toObservable(YearEvent::class.java).observeOn((AndroidSchedulers.mainThread()))
                .subscribe { event ->
                    if (isViewAttached()) {
                        view?.yearChannge(event)
                    }
                })

        // Any posted account info triggers login() whatever its content, unlike
        // StatisticsPresenter, which checks the platform value first.
        addDisposable(RxBus.getInstance().toObservable(YSAccountInfo::class.java).observeOn((AndroidSchedulers.mainThread()))
                .subscribe {
                    if (isViewAttached()) {
                        view?.login()
                    }
                })


    }

    /**
     * params goes to DataManager unchanged; if the view detaches before the reply arrives, both
     * the result and any error are dropped.
     */
    override fun staticBillsMain(params: Map<String, Any>) {
        addDisposable(DataManager.getInstance().staticBillsMain(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bean: StaticBillMainBean ->
                    if (isViewAttached()) {
                        view!!.setContent(bean)
                    }

                }, { e ->
                    if (isViewAttached()) {
                        // The view gets no error callback, so it keeps whatever content it showed
                        // before the failed request.
                        ToastUtil.showToast(AppException.getExceptionMessage(e))
                    }
                }))
    }
}
