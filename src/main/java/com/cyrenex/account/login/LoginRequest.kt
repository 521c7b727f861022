/*
 * Carries optional WeChat profile data and a platform code that starts at 0.
 */
package com.cyrenex.account.login

import com.cyrenex.account.bean.WeChatUserInfo

class LoginRequest(var wechat: WeChatUserInfo?) {
    /**
     * 登录平台
     */
    var platform: Int = 0

}
