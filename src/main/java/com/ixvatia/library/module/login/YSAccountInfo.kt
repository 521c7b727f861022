/*
 * Holds a user's account state: optional user and WeChat info, an optional user id, and a platform
 * code taken from the companion constants. Each constructor sets the platform; the other fields
 * stay null unless they are passed in or assigned later.
 */
package com.ixvatia.library.module.login

/**
 * 保存于应用中
 */
class YSAccountInfo {
    companion object{
        const val UNLOGIN=0
        const val WECHAT=2
        const val NEW_USER=-8
        const val LOGOUT=-1
        const val DETAIL=5
        const val RELOAD_DETAIL=10
    }

    var userInfo: UserInfo? = null
    var wxInfo: WeChatUserInfo? = null
    var platform: Int = UNLOGIN
    var userId:String?=null
    constructor(platform: Int) {
        this.platform = platform
    }
    constructor(platform: Int,userId:String) {
        this.platform = platform
        this.userId=userId
    }

    constructor(userInfo: UserInfo, platform: Int) {
        this.userInfo = userInfo
        this.platform = platform
    }

}
