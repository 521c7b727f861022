/*
 * Pairs a feedback screen, which is told of success with a message, with a presenter that submits
 * content and contact details.
 */
package com.ixvatia.library.module.feedback

import com.cyrenex.toolkit.view.BaseView
import com.cyrenex.toolkit.view.IPresenter

interface FeedBackContract {
    interface View : BaseView {
        fun feedbackOk(msg: String?)
    }

    interface Presenter : IPresenter<View> {
        fun submitFeedback(content: String, contactWay: String)
    }
}
