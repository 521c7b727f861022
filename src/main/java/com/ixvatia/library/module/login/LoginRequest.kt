/*
 * Carries the WeChat user info for a login request, with platform defaulting to 0.
 */
package com.ixvatia.library.module.login

class LoginRequest {
    var wechat: WeChatUserInfo? = null
    var platform = 0

    constructor(wechat: WeChatUserInfo?) {
        this.wechat = wechat
    }

}
