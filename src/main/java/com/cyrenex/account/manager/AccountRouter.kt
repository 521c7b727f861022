/*
 * Opens the login screen from any Context, passing a type value to LoginActivity.newIntent.
 */
package com.cyrenex.account.manager

import android.content.Context
import com.cyrenex.account.login.LoginActivity

/**
 *
 * Desc:
 * 1、实现从不同页面跳转到指定登录页面
 */
class AccountRouter {
    companion object {
        /**
         * 跳转登录页
         */
        @JvmStatic
        fun toLoginActivity(context: Context) {
            // The one-argument form always passes type 0.
            context.startActivity(LoginActivity.newIntent(context,0))
        }
        @JvmStatic
        fun toLoginActivity(context: Context,type:Int) {
            context.startActivity(LoginActivity.newIntent(context, type))
        }
    }
}
