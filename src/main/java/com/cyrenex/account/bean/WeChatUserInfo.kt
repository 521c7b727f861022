package com.cyrenex.account.bean

/**
 * The WeChat profile from sns/userinfo. It is sent back as LoginRequest.wechat and kept in
 * YSAccountInfo.wxInfo.
 */
class WeChatUserInfo {
    var nickname: String? = null
    var headimgurl: String? = null
    var unionid: String? = null
}
