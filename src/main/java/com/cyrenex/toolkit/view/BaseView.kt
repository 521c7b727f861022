/*
 * Callbacks a view offers presenters: showing or cancelling a dialog, toasting a message and
 * supplying a Context.
 */
package com.cyrenex.toolkit.view

import android.content.Context

interface BaseView {

    /**
     * 显示对话框
     */
    fun showDialog()

    /**
     * 取消对话框
     */
    fun cancelDialog()

    /**
     * toast消息提醒
     */
    fun showToast(message: String?)

    /**
     * 获取应用上下文
     */
    fun provideContext(): Context?
}
