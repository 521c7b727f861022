/*
 * Shared constants: preference file names, the home time key, MMKV keys with a default value, and
 * seven home statistics update types numbered 1 to 7, running from today to last month.
 */
package com.ixvatia.dailycost.manager

object Config {

    const val SP_COSTACCOUNT = "sp_costaccount"
    const val SP_INCOMEACCOUNT = "sp_incomeaccount"

    const val KEY_HOME_TIME = "key_home_time"

    /**
     * 首页统计更新类型
     */
    const val UPDATE_TYPE_TODAY = 1
    const val UPDATE_TYPE_YESTODAY = 2
    const val UPDATE_TYPE_OTHERDAY = 3
    const val UPDATE_TYPE_WEEK = 4
    const val UPDATE_TYPE_LAST_WEEKT = 5
    const val UPDATE_TYPE_MONTH = 6
    const val UPDATE_TYPE_LAST_MONTH = 7


    //-----------------------------MMKV------------------------------------
    const val MMKV_HOME_HEADER = "key_home_header"
    const val MMKV_HOME_HEADER_STATUS = "key_home_header_status"
    const val MMKV_HOME_HEADER_DEFAULT = "aab"

}
