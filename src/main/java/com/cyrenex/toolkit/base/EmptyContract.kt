/*
 * Presenter and view contract for screens that need no presenter logic.
 */
package com.cyrenex.toolkit.base

import com.cyrenex.toolkit.view.BaseView
import com.cyrenex.toolkit.view.IPresenter

interface EmptyContract {
    interface Presenter : IPresenter<View>
    interface View : BaseView
}
