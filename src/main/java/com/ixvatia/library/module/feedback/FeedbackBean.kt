package com.ixvatia.library.module.feedback

/**
 * 意见反馈
 */
class FeedbackBean {
}
