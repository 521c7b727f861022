/*
 * Converts between dp and physical pixels with the Context's display density, and reports screen
 * size in both units. The dp size getters pass the pixel size through px2dip, so they inherit its
 * rounding and the 1080 by 1920 fallback.
 */
package com.cyrenex.toolkit.utils

import android.content.Context

/**
 * 尺寸相关的工具类
 */
class ScreenUtil {
    companion object {
        @JvmStatic
        fun dip2px(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncation rounds to nearest: 3dp at density 1.5 is 4.5, plus 0.5
            // gives 5 px; negative values round toward zero instead.
            return (dpValue * scale + 0.5f).toInt()
        }


        @JvmStatic
        fun px2dip(context: Context, pxValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (pxValue / scale + 0.5f).toInt()
        }


        @JvmStatic
        fun getScreenWidthDP(context: Context): Int {
            return px2dip(context, getScreenWidth(context).toFloat())
        }


        @JvmStatic
        fun getScreenHeightDP(context: Context): Int {
            return px2dip(context, getScreenHeight(context).toFloat())
        }


        @JvmStatic
        fun getScreenWidth(context: Context): Int {
            return if (context.resources != null && context.resources.displayMetrics != null) {
                context.resources.displayMetrics.widthPixels
            } else 1080
        }

        @JvmStatic
        fun getScreenHeight(context: Context): Int {
            return if (context.resources != null && context.resources.displayMetrics != null) {
                context.resources.displayMetrics.heightPixels
            } else 1920
        }


    }
}
