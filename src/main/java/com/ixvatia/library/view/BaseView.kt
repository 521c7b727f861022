/*
 * Contract for a view that supplies its Context, shows short messages, and shows or dismisses a
 * loading dialog.
 */
package com.ixvatia.library.view

import android.content.Context

interface BaseView {
    /**
     * 提供上下文
     */
    fun provideContext(): Context

    /**
     * 显示轻提示
     */
    fun showToast(message: String)

    /**
     * 显示加载动画
     *
     */
    fun showDialog()

    /**
     * 取消加载动画
     *
     */
    fun cancelDialog()

}
