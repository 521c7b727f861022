/*
 * Pairs a statistics view, which must accept a login-state callback, with its presenter type.
 */
package com.ixvatia.dailycost.module.statistics

import com.cyrenex.toolkit.view.BaseView
import com.cyrenex.toolkit.view.IPresenter

interface StatisticsContract {
    interface View : BaseView {
        fun login(isLogin: Boolean)
    }

    interface Presenter : IPresenter<View>
}
