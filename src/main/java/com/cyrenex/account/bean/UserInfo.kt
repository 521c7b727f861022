package com.cyrenex.account.bean

/**
 * The app user as the server returns it in YSAccountInfo.userInfo, and the body of
 * appLogin/modifyUser. The coin values are strings that callers parse.
 */
class UserInfo {
    var id: Int = 0
    var targetVolume: Int = 0
    var withdrawGoldValue: String? = null
    var totalGoldValue: String? = null
    var myCode: String? = null
}
