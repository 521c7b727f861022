/*
 * Maps a timestamp to a home update type; getUpdateType ignores its argument and always returns
 * UPDATE_TYPE_TODAY.
 */
package com.ixvatia.dailycost

import com.ixvatia.dailycost.manager.Config
import kotlin.jvm.JvmStatic

class StringEx {
    companion object {
        /**
         * 根据时间获取修改事件类型
         */
        @JvmStatic
        fun getUpdateType(time: Long): Int {
            return Config.UPDATE_TYPE_TODAY
        }
    }
}
