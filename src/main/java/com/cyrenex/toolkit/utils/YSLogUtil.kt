/*
 * Logging hooks e, d and i take any number of strings and drop them.
 */
package com.cyrenex.toolkit.utils

/**
 * @Description 日志工具类，当前不输出任何日志
 */
class YSLogUtil {

    companion object{
        @JvmStatic
        fun e(vararg logs:String){
        }

        @JvmStatic
        fun d(vararg logs:String){
        }

        @JvmStatic
        fun i(vararg logs:String){
        }
    }
}
