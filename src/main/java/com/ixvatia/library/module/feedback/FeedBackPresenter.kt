/*
 * Sends feedback through the shared data manager on an IO thread and delivers the result on the
 * main thread. On success the view gets the returned message; on error it closes the dialog and
 * shows a toast with the error text. Both callbacks do nothing once the view is detached.
 */
package com.ixvatia.library.module.feedback

import com.cyrenex.toolkit.utils.ToastUtil
import com.cyrenex.toolkit.view.BasePresenter
import com.ixvatia.library.net.BaseDataManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FeedBackPresenter : BasePresenter<FeedBackContract.View>(), FeedBackContract.Presenter {

    override fun start() {
        super.start()
    }

    override fun submitFeedback(content: String, contactWay: String) {
        // A view must be attached when this is called, or the !! throws.
        view!!.showDialog()
        addDisposable(
            BaseDataManager.getInstance().submitFeedback(content, contactWay).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({
                if (isViewAttached) {
                    view!!.feedbackOk(it)
                }
            }, {
                if (isViewAttached) {
                    view!!.cancelDialog()
                    ToastUtil.showToast(it.message)
                }
            })
        )
    }
}
