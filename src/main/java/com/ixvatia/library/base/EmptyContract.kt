/*
 * Contract pairing a bare view interface with a presenter bound to it.
 */
package com.ixvatia.library.base

import com.ixvatia.library.view.BaseView
import com.ixvatia.library.view.IPresenter

interface EmptyContract {
    interface View : BaseView
    interface Presenter : IPresenter<View>
}
