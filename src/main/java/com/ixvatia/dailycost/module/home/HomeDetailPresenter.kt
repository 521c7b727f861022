/*
 * Feeds the detail view. start listens on RxBus for CostBillBean objects and passes each one to
 * deleteData. staticRecordsByTimes runs the DataManager range query on an IO thread and hands the
 * HomeBillContent to setContent on the main thread. Both subscriptions are registered through
 * addDisposable, and results are dropped while no view is attached.
 */
package com.ixvatia.dailycost.module.home

import com.cyrenex.toolkit.manager.RxBus
import com.cyrenex.toolkit.view.BasePresenter
import com.ixvatia.dailycost.manager.net.DataManager
import com.ixvatia.dailycost.module.bill.CostBillBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeDetailPresenter : BasePresenter<HomeDetailContract.View>(), HomeDetailContract.Presenter {

    override fun start() {
        super.start()
        addDisposable(RxBus.getInstance().toObservable<CostBillBean>(CostBillBean::class.java)
            .subscribe({ t ->
            if(isViewAttached){
                view?.deleteData(t)
            }
        }))
    }

    override fun staticRecordsByTimes(startTime: Long, endTime: Long, index: Int) {
        addDisposable(DataManager.getInstance().staticRecordsByTimes(startTime,endTime).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                content->
                if(isViewAttached){
                    view?.setContent(content)
                }
            },{
                t: Throwable? ->
                if(isViewAttached){
                }
            }))
    }
}
