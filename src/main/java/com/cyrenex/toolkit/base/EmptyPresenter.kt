/*
 * Presenter with no behaviour of its own that fulfils the empty contract.
 */
package com.cyrenex.toolkit.base

import com.cyrenex.toolkit.view.BasePresenter

class EmptyPresenter : BasePresenter<EmptyContract.View>(), EmptyContract.Presenter
