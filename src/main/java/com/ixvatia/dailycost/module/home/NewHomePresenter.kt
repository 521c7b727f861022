/*
 * Home-screen presenter that forwards event-bus events to the attached view, fetches bill
 * statistics for a time range, and syncs reference data (categories, sub-categories, images,
 * accounts, relations) into GreenDaoUtil. Each sync runs in two steps: a load* call reads the time
 * of the first item it returns, and that time is handed to the matching get* call, whose result is
 * written to the database. Every subscription goes through addDisposable, so BasePresenter holds
 * and releases them. Every callback checks isViewAttached first, so results that arrive after
 * detach are dropped. start() must run before any bus events reach the view.
 */
package com.ixvatia.dailycost.module.home

import com.cyrenex.account.bean.ReLoadDataEvent
import com.cyrenex.account.bean.YSAccountInfo
import com.cyrenex.media.event.AdvEventStatus
import com.cyrenex.toolkit.manager.RxBus
import com.cyrenex.toolkit.utils.DateUtils
import com.cyrenex.toolkit.utils.YSLogUtil
import com.cyrenex.toolkit.view.BasePresenter
import com.ixvatia.dailycost.db.GreenDaoUtil
import com.ixvatia.dailycost.event.BillUpdateEvent
import com.ixvatia.dailycost.manager.net.DataManager
import com.ixvatia.dailycost.ui.event.HomeUIEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewHomePresenter : BasePresenter<NewHomeContract.View>(),NewHomeContract.Presenter{
    override fun start() {
        super.start()
        // No observeOn here, so view.loadData runs on whatever thread posted the BillUpdateEvent.
        addDisposable(RxBus.getInstance().toObservable(BillUpdateEvent::class.java).subscribe{
            if (isViewAttached){
                view?.loadData(it)
            }
        })
        addDisposable(RxBus.getInstance().toObservable(HomeUIEvent::class.java).subscribe{
            if (isViewAttached){
                view?.timeUI(it)
            }
        })
        // Order matters: the view is first told loadData(1), then all local data is deleted, and
        // only then is the no-argument loadData() called, so that reload sees the emptied
        // database.
        addDisposable(RxBus.getInstance().toObservable(ReLoadDataEvent::class.java).subscribe {
            if (isViewAttached){
                view?.loadData(1)
                GreenDaoUtil.deleteAllData()
                view!!.loadData()
            }
        })

        // A YSAccountInfo event only triggers loadData(1) and does not touch the database, unlike
        // ReLoadDataEvent.
        addDisposable(RxBus.getInstance().toObservable(YSAccountInfo::class.java).subscribe {
            if (isViewAttached){
                view?.loadData(1)
            }
        })

        // This is the only bus subscription moved to the main thread, so setAdvStatus always runs
        // on the UI thread.
        addDisposable(RxBus.getInstance().toObservable(AdvEventStatus::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (isViewAttached && it!=null){
                view!!.setAdvStatus(it.status!!)
            }
        })
    }

    /**
     * The result is stamped with the requested range and a " - " separator before display, and
     * index is passed back so the view knows which slot the figures belong to. Errors are
     * swallowed.
     */
    override fun staticBillsByTimes(startTime: Long, endTime: Long, index: Int) {
        addDisposable(DataManager.getInstance().staticBillsByTimes(startTime, endTime, index).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe({
            if (isViewAttached && it!=null){
                it.startData = startTime
                it.endData = endTime
                it.ch = " - "
                view?.setContent(it,index)
            }
        },{
            if (isViewAttached){

            }
        }))
    }

    override fun staticRecordsByTimes(startTime: Long, endTime: Long, index: Int) {
        addDisposable(DataManager.getInstance().staticRecordsByTimes(startTime, endTime).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe({
            if (isViewAttached){

            }
        },{
            if (isViewAttached){

            }
        }))
    }

    /**
     * The list comes from loadCategorys(-1); each item is logged and the first item's time becomes
     * the sync point. For example, an empty list leaves time at 1588896488000, so
     * getCategorys(1588896488000) is called. There is no observeOn, so getCategorys is started
     * from the io thread.
     */
    override fun loadCategorys() {
        addDisposable(DataManager.getInstance().loadCategorys(-1)!!.subscribeOn(Schedulers.io()).subscribe({
            if (isViewAttached){
                // Fallback sync timestamp when there is no local record
                var time : Long = 1588896488000
                if (it!=null && it.size>0){
                    for(categoryBean in it){
                        YSLogUtil.i(categoryBean.toString())
                    }
                    // A null first element keeps the fallback time even when the list is
                    // non-empty.
                    if(it[0]!=null){
                        time = it[0].time
                    }
                }
                getCategorys(time)
            }
        },{
            if (isViewAttached){
            }
        }))
    }

    override fun getCategorys(time: Long) {
        addDisposable(DataManager.getInstance().getCategorys(time,true)!!.subscribeOn(Schedulers.io()).subscribe({
            // Only a non-empty result is written, so an empty or null response leaves stored
            // categories unchanged.
            if (isViewAttached && it!=null && it.size>0){
                GreenDaoUtil.updataCategory(it)
            }
        },{
            if (isViewAttached){
            }
        }))
    }

    override fun loadSubCategorys() {
        addDisposable(DataManager.getInstance().loadSubCategorys(-1L)!!.subscribeOn(Schedulers.io()).subscribe({
            if (isViewAttached){
                var time : Long = 1588896488000
                // The same fallback rule as for categories: a null, empty or null-first list syncs
                // from 1588896488000.
                if (it!=null && it.size>0 && it[0]!=null){
                    time = it[0].time
                }
                getSubCategorys(time)
            }
        },{
            if (isViewAttached){
            }
        }))
    }

    override fun getSubCategorys(time:Long) {
        addDisposable(DataManager.getInstance().getSubCategorys(time,true)!!.subscribeOn(Schedulers.io()).subscribe({
            if (isViewAttached && it!=null && it.size>0){
                GreenDaoUtil.updataSubCategory(it)
            }
        },{
            if (isViewAttached){

            }
        }))
    }

    override fun loadImages() {
        // Images follow the same load-then-get chain; loadImages takes no argument, unlike the
        // other load calls.
        addDisposable(DataManager.getInstance().loadImages()!!.subscribeOn(Schedulers.io()).subscribe({
            if (isViewAttached){
                var time : Long = 1588896488000
                if (it!=null && it.size>0 && it[0]!=null){
                    time = it[0].time
                }
                getImages(time)

            }
        },{
            if (isViewAttached){

            }
        }))
    }

    override fun getImages(time:Long) {
        addDisposable(DataManager.getInstance().getImages(time,true)!!.subscribeOn(Schedulers.io()).subscribe({
            if (isViewAttached && it!=null && it.size>0){
                GreenDaoUtil.updataImage(it)
            }
        },{
            if (isViewAttached){

            }
        }))
    }

    override fun loadAccounts(status: Int) {
        // Unlike the category, sub-category, image and relation chains, accounts are observed on
        // the main thread, so getAccounts is started from the UI thread.
        addDisposable(DataManager.getInstance().loadAccounts(status)!!.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe({
            if (isViewAttached){
                var time : Long = 1588896488000
                if (it!=null && it.size>0 && it[0]!=null){
                    time = it[0].time
                }
                getAccounts(time)

            }
        },{
            if (isViewAttached){

            }
        }))
    }

    override fun getAccounts(timeOrId:Long) {
        addDisposable(DataManager.getInstance().getAccounts(timeOrId,true)!!.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).subscribe({
            if (isViewAttached){
                // No null or empty check guards this call, so updataAccount receives whatever
                // getAccounts emits and runs on the main thread.
                GreenDaoUtil.updataAccount(it)
            }
        },{
            if (isViewAttached){

            }
        }))
    }

    override fun loadRelations(status: Int) {
        // status is passed to loadRelations, and its result only supplies the sync time for
        // getRelations.
        addDisposable(DataManager.getInstance().loadRelations(status)!!.subscribeOn(Schedulers.io()).subscribe({
            if (isViewAttached){
                var time : Long = 1588896488000
                if (it!=null && it.size>0 && it[0]!=null){
                    time = it[0].time
                }

                getRelations(time)

            }
        },{
            if (isViewAttached){

            }
        }))
    }

    override fun getRelations(time:Long) {
        addDisposable(DataManager.getInstance().getRelations(time,true)!!.subscribeOn(Schedulers.io()).subscribe({
            if (isViewAttached && it!=null && it.size>0){
                // Relations are written together with the current time from
                // DateUtils.getCurrentTime(), taken at the moment the result arrives.
                GreenDaoUtil.updataReleations(it, DateUtils.getCurrentTime())
            }
        },{
            if (isViewAttached){

            }
        }))
    }

}
