/*
 * Listens for account info on RxBus and, on the main thread, passes the statistics view a login
 * flag derived from it.
 */
package com.ixvatia.dailycost.module.statistics

import com.cyrenex.account.bean.YSAccountInfo
import com.cyrenex.toolkit.manager.RxBus
import com.cyrenex.toolkit.view.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers

class StatisticsPresenter : BasePresenter<StatisticsContract.View>(), StatisticsContract.Presenter {
    override fun start() {
        super.start()
        addDisposable(RxBus.getInstance().toObservable(YSAccountInfo::class.java).observeOn(AndroidSchedulers.mainThread())
                .subscribe { info: YSAccountInfo? ->
                    if (isViewAttached() && info != null) {
                        // A platform above zero gives true, zero or less gives false; null info or
                        // a detached view is ignored.
                        view?.login(info.platform > 0)
                    }
                })
    }

}
