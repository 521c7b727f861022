/*
 * Presenter with no methods of its own, satisfying EmptyContract.
 */
package com.ixvatia.library.base

import com.ixvatia.library.view.BasePresenter

class EmptyPresenter : BasePresenter<EmptyContract.View>(), EmptyContract.Presenter
