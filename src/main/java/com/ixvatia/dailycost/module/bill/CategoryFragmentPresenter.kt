/*
 * Feeds CategoryFragment's view: it relays SubCategoryEvents from RxBus and loads subcategories
 * from DataManager, forwarding results only while the view is attached.
 */
package com.ixvatia.dailycost.module.bill

import com.cyrenex.toolkit.manager.RxBus
import com.cyrenex.toolkit.view.BasePresenter
import com.ixvatia.dailycost.manager.net.DataManager
import com.ixvatia.dailycost.module.bill.category.SubCategoryEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CategoryFragmentPresenter:BasePresenter<CategoryFragmentContract.View>(),CategoryFragmentContract.Presenter {


    override fun start() {
        super.start()
        // Events are handled on the main thread and dropped while no view is attached.
        val disposable = RxBus.getInstance().toObservable(SubCategoryEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (isViewAttached && it is SubCategoryEvent) {
                    view!!.setContent(it)
                }
            }

        addDisposable(disposable)
    }

    override fun loadSubCategorys(fatherId: Long) {
        // Queries on the io scheduler and delivers on the main thread; a failure sends null to
        // setSubList so the view still updates.
        val disposal = DataManager.getInstance().getSubCategorys(fatherId,false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                           if (isViewAttached){
                               view!!.setSubList(it)
                           }
            },{
                if (isViewAttached){
                    view!!.setSubList(null)
                }
            })

        addDisposable(disposal)
    }

}
