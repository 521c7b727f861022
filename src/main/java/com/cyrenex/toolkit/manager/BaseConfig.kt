/*
 * Holds app-wide constants in a companion object: request codes, storage keys, response-code
 * strings, paging size, timing limits and fixed URLs. All are compile-time constants that are read
 * without an instance.
 */
package com.cyrenex.toolkit.manager

/**
 * 基础参数配置类
 *
 */
class BaseConfig {

    companion object {
        /**
         * 限制每次允许点击的时间间隔(毫秒)
         */
        const val MIN_CLICK_DELAY_TIME = 3000

        /**
         * These request codes are all different, so a result or permission callback can tell which
         * request returned.
         */
        const val REQUEST_IMAGE_CODE = 10000
        const val REQUEST_CAMERA_CODE = 10001 //相机拍照
        const val REQUEST_CA_CODE = 10002 //账号绑定
        const val REQUEST_GPS = 10003 //定位
        const val REQUEST_CALL_CODE = 10111 //直接拨打
        const val SERVIERHOST = "servier_host"
        const val ISFIRSTUSE = "isFirstUse"

        /**
         * 返回数据格式
         */
        const val RESPONSE_CODE = "200"
        const val MMKV_USER_FIRSTLOGIN = "user_firstlogin"
        const val SHOW_POLICY = "show_policy"

        const val LOGIN_DIALOG = "login_dialog"

        const val PAGESIZE = 20
        /**
         * Holds the same "200" string as RESPONSE_CODE. Both are strings, so comparing them with
         * an integer status needs a conversion.
         */
        const val RESPONSECODE_SUCCEED = "200"
        const val DEFAULT_TIME = 1588896488000L
        const val POP_DOWNTOUP = "downtoup"

        /**
         * 1 shl 6 evaluates to 64.
         */
        const val TESTIS = 1 shl 6

        const val WITHDRAW_DATE = "withdraw_date"

        const val TARGET_VOLUME = 1800

        const val KEY_ISFIRST = "key_isFirst"
        const val FIRST_PUSH = "first_push"

        /*微信地址*/
        const val WECHATHOST = "https://api.weixin.qq.com/sns/"
        const val WEATHERURL = "https://apip.weatherdt.com/h5.html?id=YOUR_WEATHER_ID"

        /** 本地用户信息存储*/
        const val K_USER = "ys_userinfo_new"
        const val USER_ID = "user_id"

        /** 本地登录状态存储*/
        const val LOGIN_STATUS = "login_status_new"

        /** 服务协议H5*/
        const val H5_SERVER_URL = "https://www.app-host.example/toDiscoveDetail?num="
    }

}
