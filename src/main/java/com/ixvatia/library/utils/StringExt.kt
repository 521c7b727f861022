/*
 * Static helpers for price strings, view visibility, the notification settings screen and ad
 * values. The price helpers share one unit: strToInt turns a decimal string into hundredths,
 * allValue adds and subtracts such values across a delimited expression, and formatPrice turns
 * hundredths back into text.
 */
package com.ixvatia.library.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.TextView

class StringExt {
    companion object {
        /**
         * Splits content on the regex ch and totals the parts in hundredths: with "\\+" every part
         * is added, otherwise the first is added and later ones subtracted. A part holding "-" is
         * totalled by a recursive call with "\\-". Example: "10+2.5-1" with "\\+" gives 1000 plus
         * (250 − 100) = 1150. The textview gets "1", the last part of the inner call. Empty parts
         * are skipped but still count as positions.
         */
        @JvmStatic
        fun allValue(content: String, ch: String, textview: TextView): Int {
            var priceValue = 0
            if (!TextUtils.isEmpty(content)) {
                // \\,的分隔符需要加双反斜杠
                val contentArray = content.split(ch.toRegex()).toTypedArray()
                if (contentArray.size > 0) {
                    val strLen = contentArray.size
                    if (strLen > 0) {
                        var indexs = 0
                        // indexs is incremented in the condition, so inside the loop indexs - 1 is
                        // the zero-based position.
                        while (indexs++ < strLen) {
                            val itemStr = contentArray[indexs - 1]
                            if (!TextUtils.isEmpty(itemStr)) {
                                if (itemStr.contains("-")) {
                                    priceValue += allValue(itemStr, "\\-", textview)
                                } else {
                                    val value = strToInt(itemStr)
                                    if ("\\+" == ch) {
                                        priceValue += value
                                    } else {
                                        if (indexs - 1 != 0) {
                                            priceValue -= value
                                        } else {
                                            priceValue += value
                                        }
                                    }
                                    if (indexs - 1 == strLen - 1) {
                                        textview.text = itemStr
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return priceValue
        }

        /**
         * Turns a decimal string into hundredths, truncating after two decimals: "10" gives 1000,
         * "10.5" gives 1050, "10.567" gives 1056, ".5" gives 50 and "10." gives 1000; a
         * non-numeric part throws NumberFormatException.
         */
        @JvmStatic
        fun strToInt(str: String): Int {
            return if (!TextUtils.isEmpty(str)) {
                if (str.contains(".")) { //10.00
                    val value = str.split(".").toTypedArray()
                    val whole = if (TextUtils.isEmpty(value[0])) 0 else value[0].toInt() * 100
                    if (!TextUtils.isEmpty(value[1])) {
                        if (value[1].length == 1) whole + value[1].toInt() * 10 else whole + value[1].take(2).toInt()
                    } else {
                        whole
                    }
                } else {
                    str.toInt() * 100
                }
            } else {
                0
            }
        }

        /**
         * True only when the text after the first dot has exactly two characters: "10.00" is true,
         * while "10.5", "10.123" and "10" are false.
         */
        @JvmStatic
        fun strIndex(str: String): Boolean {
            if (!TextUtils.isEmpty(str)) {
                if (str.contains(".")) { //10.00
                    val value = str.split(".").toTypedArray()
                    YSLogUtil.i("log------------------" + value[1])
                    if (!TextUtils.isEmpty(value[1])) {
                        if (value[1].length == 1) return false
                        return value[1].length == 2
                    }
                }
            }
            return false
        }

        /**
         * Turns hundredths back into text: 1000 gives "10" and 1050 gives "10.5". Anything above
         * 999999999 returns the fixed "9999999".
         */
        @JvmStatic
        fun formatPrice(price: Int): String {
            if (price > 999999999) {
                return "9999999"
            }
            return if (price % 100 == 0) {
                "" + price / 100
            } else {
                "" + price / 100.0
            }
        }

        @JvmStatic
        fun visibilityStatus(status: Boolean) : Int{
            return if(status) {
                View.VISIBLE
            }else{
                View.GONE
            }
        }
        @JvmStatic
        fun putValue() {
        }

        @JvmStatic
        val getIdByName: (e: Context, name: String) -> Int = { e, name ->
            ResourcesUtils.getDrableId(e, name)
        }

        /**
         * 跳转到当前应用的通知设置界面
         */
        @JvmStatic
        fun requestNotificationPermission(context: Context) {
            // The intent depends on the API level: 26 and up passes the package in the platform
            // extra, 21 to 25 pass "app_package" and "app_uid", and 19 opens the app details
            // screen; on 20 no branch matches and nothing starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 这种方案适用于 API 26, 即8.0（含8.0）以上可以用
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                context.startActivity(intent)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 这种方案适用于 API21——25，即 5.0——7.1 之间的版本可以使用
                val intent = Intent()
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
                context.startActivity(intent)
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) { // 这种方案适用于 API 19, 即4.4
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.addCategory("android.intent.category.DEFAULT")
                intent.data = Uri.parse("package:" + context.packageName)
                context.startActivity(intent)
            }
        }
        /**
         * Same mapping as visibilityStatus, exposed as a function value.
         */
        @JvmStatic
        val getVisibilityValue: ((Boolean) -> Int) = {
            if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        /**
         * Returns "" when all is empty. It returns channel when all contains it as a substring,
         * and otherwise the first two characters of all. For all "hw,xm", "xm" gives "xm" and "op"
         * gives "hw". Those branches throw if all is shorter than two characters.
         */
        @JvmStatic
        fun getAdvChannel(all: String?, channel: String?): String? {
        YSLogUtil.i("adv-------------------$all-----$channel")
        var mChannel = channel
        return if (TextUtils.isEmpty(all)) {
            ""
        } else {
            if (TextUtils.isEmpty(mChannel)) {
                all?.substring(0, 2)
            } else {
                if (all!!.contains(mChannel.toString())) mChannel else all.substring(0, 2)
            }
        }
    }

        /**
         * Gives the time elapsed since the value stored under key only when num is a multiple of
         * the number of comma-separated entries in adv, three if adv is empty, and 100000000
         * otherwise. With the default list, num 3 or 0 gives the elapsed time and num 4 gives
         * 100000000.
         */
        @JvmStatic
        fun getAdvSize(key: String, num: Int, adv: String): Long {
            val preTimes = MmkvUtil.getLong(key)
            val curTimes = DateUtils.getCurrentTime() - preTimes
            val advs: Array<String?>
            advs = if (!TextUtils.isEmpty(adv)) {
                adv.split(",").toTypedArray()
            } else {
                arrayOf("0", "24", "168")
            }
            return if (num % advs.size != 0) 100000000L else curTimes
        }
    }
}
