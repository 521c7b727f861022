/*
 * Holds one account as a platform code plus an optional user id, WeChat profile and user info.
 * UserManager saves it as JSON and parses it back with Gson. Each of the three constructors sets
 * the platform and one other field.
 */
package com.cyrenex.account.bean

class YSAccountInfo {
    companion object {
        /**
         * 未登录
         */
        const val UNLOGIN: Int = 0

        /**
         * 微信登录
         */
        const val WECHAT: Int = 2

        /**
         * 登录详情
         */
        const val DETAIL: Int = 5
        const val RELOAD_DETAIL: Int = 10

        /**
         * 退出登录
         */
        const val LOGOUT: Int = -1

        const val NEW_USER: Int = -8
    }


    var userId: String? = null
    /**
     * Takes one of the codes above. UserManager.logout sets it to LOGOUT just before saving.
     */
    var platform = 0
    var wxInfo: WeChatUserInfo? = null
    var userInfo: UserInfo? = null

    constructor(platform: Int) : super() {
        this.platform = platform
    }

    constructor(platform: Int, userId: String) : super() {
        this.platform = platform
        this.userId = userId
    }

    constructor(userInfo: UserInfo, platform: Int) : super() {
        this.userInfo = userInfo
        this.platform = platform
    }

}
