/*
 * Sends log text to Logger at info, error or debug level, only while YSHealth.openLog is true.
 * Each helper joins its arguments in order with no separator, so i("a", "b") logs "ab".
 */
package com.ixvatia.library.utils

import com.orhanobut.logger.Logger
import com.ixvatia.library.manager.YSHealth

class YSLogUtil {

    companion object {
        @JvmStatic
        fun i(vararg logs: String) {
            // The flag is read on every call, so turning it off stops output at once and also
            // skips the joining work.
            if (YSHealth.openLog) {
                val stringBuffer = StringBuffer()
                logs.forEach {
                    stringBuffer.append(it)
                }
                Logger.i(stringBuffer.toString())
            }
        }

        @JvmStatic
        fun e(vararg logs: String) {
            if (YSHealth.openLog) {
                val stringBuffer = StringBuffer()
                logs.forEach {
                    stringBuffer.append(it)
                }
                Logger.e(stringBuffer.toString())
            }
        }

        @JvmStatic
        fun d(vararg logs: String) {
            if (YSHealth.openLog) {
                val stringBuffer = StringBuffer()
                logs.forEach {
                    stringBuffer.append(it)
                }
                Logger.d(stringBuffer.toString())
            }
        }

    }


}
