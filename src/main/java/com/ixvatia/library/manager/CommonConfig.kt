/*
 * Shared constants: two numbers and several string keys.
 */
package com.ixvatia.library.manager

class CommonConfig {
    companion object {
        const val TIME_INTERVAL_STEP = 90
        /**
         * 60 * 1000 is one minute in milliseconds.
         */
        const val TIME_MINUNIT = 60 * 1000
        const val TIME_INTERVAL = "time_interval"
        const val COMMONDATA = "commondata"
        const val SP_NAME = "sp_name"
        const val INITDATA = "initdata"
        const val CLEAR_OLD_DATE = "clear_remind"
        const val POP_UPTODOWN = "uptodown"
    }
}
