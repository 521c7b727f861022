/*
 * Holds constant string keys, one integer constant and no logic; nothing here reads or writes
 * them.
 */
package com.ixvatia.library.base

class BaseConfig {

    companion object {
        const val WITHDRAW_DATE = "withdraw_date"

        //user info
        const val K_USER = "ys_userinfo"

        //首次弹框
        const val SHOW_POLICY = "show_policy"

        //首次弹框
        const val LOGIN_DIALOG = "login_dialog"

        // 首次启动
        const val KEY_ISFIRST = "key_isFirst"

        // 首次登录状态
        const val LOGIN_STATUS = "login_status"
        const val MMKV_USER_FIRSTLOGIN = "user_firstlogin"

        //第一次推送
        const val FIRST_PUSH="first_push"

        /**
         * The only non-string constant; nothing here uses it.
         */
        const val TARGET_VOLUME = 1800

    }
}
