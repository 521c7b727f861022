package com.cyrenex.media.bean

/**
 * One invited user (common/queryInvertUserList): status 0 means its reward is not yet claimed;
 * channel is the key of the app the user came from.
 */
class InviteUserBean {
    var nickName: String? = null
    var createTime: Long = 0
    var glodValue: Int? = null
    var status: Int = 0
    var channel: String? = null
}
