/*
 * Gathers static helpers used across the app: money and phone text formatting, a small sum parser
 * that works in hundredths, view animations and fonts, RecyclerView dividers and layout managers,
 * a notification-settings launcher, JSON pretty-printing and bitmap encoding. Every member sits in
 * the companion object, and most carry @JvmStatic so Java callers reach them as static methods.
 * Money moves as Long hundredths: strToInt and allValue turn typed text into hundredths, and
 * formatMoneyByFen, formatMoneyUnit and formatPrice turn hundredths back into text. The only
 * shared state is the three Typeface fields, which each setTypeface call reloads and overwrites.
 */
package com.cyrenex.toolkit.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyrenex.toolkit.R
import com.cyrenex.toolkit.manager.BaseApplication
import com.cyrenex.toolkit.view.RecyclerViewItemDecoration

import java.io.ByteArrayOutputStream
import java.text.DecimalFormat

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class StringUtil {


    companion object {
        /**
         * These stay null until the first setTypeface call, which reloads all three from assets
         * each time.
         */
        var tfLight: Typeface? = null//轻型
        var tfMedium: Typeface? = null//中等
        var tfRegular: Typeface? = null//规则

        /**
         * getIdentifier returns 0 when no drawable of that name exists in this package.
         */
        @JvmStatic
        val getIdByName: (Context, String) -> Int = { context, name ->
            context.resources.getIdentifier(name, "drawable", context.packageName)
        }

        /**
         * Maps false to GONE rather than INVISIBLE, so a hidden view also gives up its layout
         * space; visibilityStatus below does the same mapping.
         */
        @JvmStatic
        val getVisibilityValue: (status: Boolean) -> Int = { status ->
            if (status) View.VISIBLE else View.GONE
        }

        /**
         * Concatenates with no separator and skips null and empty arguments, e.g. joinString("a",
         * null, "", "b") gives "ab".
         */
        @JvmStatic
        fun joinString(vararg strs: String?): String {
            val buffer = StringBuffer()
            for (str in strs) {
                if (!TextUtils.isEmpty(str)) {
                    buffer.append(str)
                }
            }
            return buffer.toString()
        }


        /**
         * 将一个集合类型转换为以某一分隔符为分割的字符串。
         */
        @JvmStatic
        fun listToString(list: List<*>?, separator: String?): String {
            // A null or empty list gives "" before any separator handling.
            if (list == null || list.size == 0)
                return ""
            val total = StringBuilder()
            val size = list.size
            for (i in 0 until size) {
                // Null elements and a null separator are appended as the text "null"; a null
                // separator still trims correctly because separator.toString() is also "null".
                total.append(list[i]).append(separator)
            }

            // This drops the trailing separator, whatever its length. ["a", "b"] with "," gives "a,b".
            return total.toString().substring(0, total.toString().length - separator.toString().length)
        }

        /**
         * Only numbers of at least 11 characters yield a suffix, e.g. "13812345678" gives "5678";
         * shorter input gives "".
         */
        @JvmStatic
        fun getMobileLast(mobile: String): String {
            var suffix = ""
            if (!TextUtils.isEmpty(mobile) && mobile.length >= 11) {
                suffix = mobile.substring(mobile.length - 4)
            }
            return suffix
        }

        /**
         * 金额格式转换
         */
        @JvmStatic
        fun formatMoney(money: Double, ch: String): String {
            // The "###.00" pattern has no grouping and always two decimals, with half-even
            // rounding, so 0.5 formats as ".50" and -0.5 as "-.50"; the branches below repair the
            // missing leading zero.
            val df = DecimalFormat("###.00")
            var value = df.format(money)
            when {
                // Only magnitudes of 1 or more get the ch prefix, e.g. 12.3 with "¥" gives
                // "¥12.30".
                money >= 1 || money <= -1 -> value = ch + value
                money == 0.0 -> value = "0.00"
                // For -0.5 the text "-.50" is cut at the dot and rebuilt as "-0.50".
                money < 0 -> {
                    val start = value.indexOf(".")
                    value = joinString("-0", value.substring(start, value.length))
                }
                // For 0.5, ".50" becomes "0.50".
                money > 0 -> {
                    //不够1元时显示为0开头
                    value = joinString("0", value)
                }
                else -> value = ch + value
            }
            return value
        }

        /**
         * Divides fen by 100.0 before formatting, e.g. 1234 gives "12.34" and 50 gives "0.50".
         */
        @JvmStatic
        fun formatMoneyByFen(inPutmoney: Long): String {
            return formatMoney(inPutmoney / 100.0)
        }

        /**
         * Same as formatMoneyByFen but hands a one-character prefix to formatMoney, which applies
         * it only to amounts of 1 or more.
         */
        @JvmStatic
        fun formatMoneyByFen_(inPutmoney: Long): String {
            return formatMoney(inPutmoney  / 100.0,"\uFE63")
        }

        /**
         * Same as formatMoneyByFen_ with a different one-character prefix.
         */
        @JvmStatic
        fun formatMoneyByFen__(inPutmoney: Long): String {
            return formatMoney(inPutmoney  / 100.0,"\uFE62")
        }

        /**
         * Same formatting rules as formatMoney(money, ch) with no prefix at any size.
         */
        @JvmStatic
        fun formatMoney(money: Double): String {
            val df = DecimalFormat("###.00")
            var value = df.format(money)
            when {
                money >= 1 || money <= -1 -> value = value
                money == 0.0 -> value = "0.00"
                money < 0 -> {
                    val start = value.indexOf(".")
                    value = joinString("-0", value.substring(start, value.length))
                }
                money > 0 -> {
                    //不够1元时显示为0开头
                    value = joinString("0", value)
                }
            }
            return value
        }


        /**
         * 金额格式转换
         */
        @JvmStatic
        fun formatMoneyUnit(inPutmoney: Double): String {
            // Takes hundredths and adds "¥" in every branch, e.g. 50.0 gives "¥0.50" and -50.0
            // gives "¥-0.50".
            val money = inPutmoney / 100

            val df = DecimalFormat("###.00")
            var value = df.format(money)

            when {
                money >= 1 || money <= -1 -> value = "¥$value"
                money == 0.0 -> value = "¥0.00"
                money < 0 -> {
                    val start = value.indexOf(".")
                    value = joinString("¥-0", value.substring(start, value.length))
                }
                money > 0 -> {
                    //不够1元时显示为0开头
                    value  = joinString("¥0", value)
                }
                else -> value = "¥$value"
            }

            return value
        }


        /**
         * 格式化手机号
         *
         * @param phone
         * @return
         */
        @JvmStatic
        fun formatPhone(phone: String): String = if (!TextUtils.isEmpty(phone)) {
            // Only 11-character numbers are masked, e.g. "13812345678" gives "138****5678"; other
            // lengths come back unchanged.
            if (phone.length == 11) {
                joinString(phone.substring(0, 3), "****", phone.substring(phone.length - 4, phone.length))
            } else phone
        } else ""

        @JvmStatic
        fun setAnimation(value: Float): ScaleAnimation {
            // Scales about the view centre from 1 to value and back, 500 ms each way, repeating
            // forever; this overload only builds the animation and leaves starting it to the
            // caller.
            val scaleAnim = ScaleAnimation(1f, value, 1f, value, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            scaleAnim.duration = 500
            scaleAnim.fillAfter = true;
            scaleAnim.repeatMode = ScaleAnimation.REVERSE;
            scaleAnim.repeatCount = ScaleAnimation.INFINITE;
            return scaleAnim;
        }

        /**
         * Pulses the view between normal size and 110% by delegating with 1.1f.
         */
        @JvmStatic
        fun setAnimation(view: View): ScaleAnimation {
            return setAnimation(view, 1.1f)
        }


        @JvmStatic
        fun setAnimation(view: View, value: Float): ScaleAnimation {
            val scaleAnim = ScaleAnimation(1f, value, 1f, value, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            scaleAnim.duration = 500
            scaleAnim.fillAfter = true;
            scaleAnim.repeatMode = ScaleAnimation.REVERSE;
            scaleAnim.repeatCount = ScaleAnimation.INFINITE;
            view.startAnimation(scaleAnim)
            return scaleAnim;
        }



        /**
         * Reads three font files on every call and stores them in the shared fields; 1 picks
         * light, 2 regular, and any other value medium.
         */
        fun setTypeface(views: TextView,
                        value: Int) {
            val am = BaseApplication.getContext()?.assets
            tfLight = Typeface.createFromAsset(am, "fonts/dinpro-light.otf")
            tfMedium = Typeface.createFromAsset(am, "fonts/dinpro-medium.otf")
            tfRegular = Typeface.createFromAsset(am, "fonts/dinpro-regular.otf")
            var tf = tfMedium
            when (value) {
                1 -> tf = tfLight
                3 -> tf = tfMedium
                2 -> tf = tfRegular
            }
            views.typeface=tf
        }

        /**
         * Same choice as the single-view overload, applied to each TextView in the array.
         */
        fun setTypeface(views: Array<TextView>,
                        value: Int) {
            val am = BaseApplication.getContext()?.assets
            tfLight = Typeface.createFromAsset(am, "fonts/dinpro-light.otf")
            tfMedium = Typeface.createFromAsset(am, "fonts/dinpro-medium.otf")
            tfRegular = Typeface.createFromAsset(am, "fonts/dinpro-regular.otf")
            var tf = tfMedium
            when (value) {
                1 -> tf = tfLight
                3 -> tf = tfMedium
                2 -> tf = tfRegular
            }
            views.forEach { it.typeface=tf }
        }

        @JvmStatic
        fun allValue(content: String, ch: String,textview: TextView): Long {
            var sum = 0L
            if (TextUtils.isEmpty(content)) return 0
            // ch is a regex, so callers pass "\\+" or "\\-"; e.g. "10+2.5-1" with "\\+" splits
            // into "10" and "2.5-1", and the second part is summed again split on "\\-".
            val value = content.split(ch.toRegex()).toTypedArray()
            if (value.isNotEmpty()) {
                val count = value.size
                for (i in value.indices) {
                    if (TextUtils.isEmpty(value[i])) continue
                    if (value[i].contains("-")) {
                        sum += allValue(value[i], "\\-",textview)
                    } else {
                        val temp = strToInt(value[i])
                        // The first part is always added; later parts are added only when ch is
                        // exactly the string "\\+", otherwise subtracted, so "2.5-1" gives 250 -
                        // 100 = 150 and the whole example gives 1150.
                        if ("\\+" == ch || i == 0) {
                            sum += temp
                        } else {
                            sum -= temp
                        }
                        // The text view receives the last operand of the level that reached it,
                        // e.g. "1" for "10+2.5-1"; a last part holding "-" sets it inside the
                        // nested call instead.
                        if (i == count - 1) {
                            textview.text = value[i]
                        }
                    }
                }
            }
            return sum
        }

        /**
         * Converts a decimal string to hundredths: "3" gives 300, "3." gives 300, "3.5" gives 350,
         * "3.25" gives 325. Kotlin's String.split treats "." literally, not as a regex; parts that
         * are not digits make toLong throw NumberFormatException.
         */
        @JvmStatic
        fun strToInt(str: String): Long {
            var result: Long = 0
            if (TextUtils.isEmpty(str)) {
                return result
            }
            if (str.contains(".")) {
                val temp = str.split(".")
                if (!TextUtils.isEmpty(temp[1])) {
                    result = if (temp[1].length == 1) {
                        temp[0].toLong() * 100L + temp[1].toLong() * 10L
                    } else {
                        temp[0].toLong() * 100 + temp[1].toLong()
                    }
                } else {
                    result = temp[0].toLong() * 100
                }
            } else {
                result = str.toLong() * 100
            }
            return result

        }

        /**
         * True only when the part after the first dot has exactly two characters, e.g. "1.25" is
         * true while "1.2" and "1" are false.
         */
        @JvmStatic
        fun strIndex(str: String): Boolean {
            var result =false
            if (TextUtils.isEmpty(str)) {
                return result
            }
            if (str.contains(".")) {
                val temp = str.split(".")
                var cent = temp[1]
                YSLogUtil.i("log------------------$cent")
                if(!TextUtils.isEmpty(cent)){
                    if (cent.length == 1) {
                         // 一位
                    } else if (cent.length == 2) {
                        //两位
                        result =true
                    }
                }
            }
            return result

        }

        /**
         * Takes hundredths and drops the decimals when they are zero, e.g. 1500 gives "15", 1550
         * gives "15.5" and 1505 gives "15.05"; values above 2000000000 return that fixed text.
         */
        @JvmStatic
        fun formatPrice(price: Long): String {
            return if(price>2000000000){
                "2000000000"
            }else if(price%100==0L){
                (price/100).toString()
            }else{
                ((price*1.0)/100).toString()
            }
        }

        /**
         * 打开当前应用的通知设置界面
         *
         * @param context
         */
        @JvmStatic
        fun requestNotificationPermission(context: Context) {
            // API 26 and up passes the package through EXTRA_APP_PACKAGE, API 21 to 25 uses the
            // "app_package" and "app_uid" extras, KitKat opens the app details screen, and older
            // versions start nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)

                //这种方案适用于 API 26, 即8.0（含8.0）以上可以用
                context.startActivity(intent)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val intent = Intent()

                //这种方案适用于 API21——25，即 5.0——7.1 之间的版本可以使用
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
                context.startActivity(intent)
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {

                //下面这种方案是直接跳转到当前应用程序的设置界面。
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + context.packageName)
                context.startActivity(intent)
            }
        }

        /**
         * Returns the current time minus the long stored under key, unless num is not a multiple
         * of count, where count is the number of comma-separated entries in adv or 3 when adv is
         * empty. With adv "a,b", num 4 returns the elapsed time and num 3 returns 100000000.
         */
        @JvmStatic
        fun getAdvSize(key: String, num: Int,adv:String): Long {
            var size = DateUtils.getCurrentTime() - MmkvUtil.getLong(key)
            var count = 3
            if(!TextUtils.isEmpty(adv)){
                var adv = adv.split(",").toTypedArray()
                count = adv.size
            }
            if (num % count != 0) {
                size = 100000000
            }
            return size
        }


        /**
         * 判断版本得到是否需要更新
         * @param context
         * @param code
         * @return
         */
        @JvmStatic
        fun isUpdata(context: Context, code: String): Boolean {
            // Removes the dots from code and parses the digits, e.g. "1.2.3" becomes 123, then
            // compares that with AppUtil.getVersionCode; an empty code counts as 0, and non-digit
            // text throws NumberFormatException.
            var c = 0
            if (!TextUtils.isEmpty(code)) {
                c = code.replace(".", "").toInt()
            }
            val cc = AppUtil.getVersionCode(context)
            return c > cc
        }


        /**
         * Adds a divider in R.color.divider_line, 1 dp thick through ScreenUtil.dip2px, inset left
         * dp from the start, with the first line hidden; each call adds another decoration to the
         * RecyclerView.
         */
        @JvmStatic
        fun addItemDecorationMarginL(context: Context?, recyclerView: RecyclerView, left: Int) {
            recyclerView.addItemDecoration(RecyclerViewItemDecoration.Builder(context)
                    .color(ContextCompat.getColor(context!!, R.color.divider_line))
                    .paddingStart(ScreenUtil.dip2px(context, left.toFloat()))
                    .thickness(ScreenUtil.dip2px(context,1f))
                    .firstLineVisible(false)
                    .create())
        }

        /**
         * Same as above but line is a color resource id and the divider is 0.5 dp thick.
         */
        @JvmStatic
        fun addItemDecorationMarginL(context: Context?, recyclerView: RecyclerView, left: Int,line:Int) {
            recyclerView.addItemDecoration(RecyclerViewItemDecoration.Builder(context)
                    .color(ContextCompat.getColor(context!!, line))
                    .paddingStart(ScreenUtil.dip2px(context, left.toFloat()))
                    .thickness(ScreenUtil.dip2px(context,0.5f))
                    .firstLineVisible(false)
                    .create())
        }

        /**
         * Here isShowLine switches the first and last lines together, with a 0.5 dp divider.
         */
        @JvmStatic
        fun addItemDecorationMarginL(context: Context?, recyclerView: RecyclerView, left: Int,isShowLine:Boolean) {
            recyclerView.addItemDecoration(RecyclerViewItemDecoration.Builder(context)
                    .color(ContextCompat.getColor(context!!, R.color.divider_line))
                    .paddingStart(ScreenUtil.dip2px(context, left.toFloat()))
                    .thickness(ScreenUtil.dip2px(context,0.5f))
                    .firstLineVisible(isShowLine)
                    .lastLineVisible(isShowLine)
                    .create())
        }

        /**
         * Insets the divider 14 dp on both ends, 0.5 dp thick.
         */
        @JvmStatic
        fun addItemDecorationMargin(context: Context?, recyclerView: RecyclerView) {
            recyclerView.addItemDecoration(RecyclerViewItemDecoration.Builder(context)
                    .color(ContextCompat.getColor(context!!, R.color.divider_line))
                    .paddingStart(ScreenUtil.dip2px(context, 14.0f))
                    .paddingEnd(ScreenUtil.dip2px(context, 14.0f))
                    .thickness(ScreenUtil.dip2px(context,0.5f))
                    .create())
        }


        /**
         * The list never scrolls vertically by itself, because canScrollVertically always reports
         * false.
         */
        @JvmStatic
        fun getLinearLayoutManager(activity: Context): LinearLayoutManager = object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean = false
        }

        /**
         * Type 1 starts the view scrollViewHeight above its place and type 2 the same distance
         * below, both sliding back over 1000 ms; any other type only fades from full to 0.9
         * opacity. AnimationSet(true) makes both children share one interpolator.
         */
        @JvmStatic
        fun setMoveAnimation(view: View, type: Int, scrollViewHeight: Int) {

            var scrollUpsetY = 0f

            when (type) {
                1 -> {
                    scrollUpsetY = -scrollViewHeight.toFloat()
                }
                2 -> {
                    scrollUpsetY = scrollViewHeight.toFloat()
                }
            }
            val animationSet = AnimationSet(true)
            val alphaAnim = AlphaAnimation(1f,0.9f)
            val translateAnim = TranslateAnimation(0f,0f,scrollUpsetY,0f)
            animationSet.addAnimation(alphaAnim)
            animationSet.addAnimation(translateAnim)
            animationSet.duration = 1000
            view.startAnimation(animationSet)
            animationSet.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                // Detaching the animation at the end means the 0.9 alpha does not remain on the
                // view.
                override fun onAnimationEnd(animation: Animation?) {
                    view.clearAnimation()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }

        /**
         * Returns true once symbol appears, scanning from the start, before any character at or
         * below a space; e.g. " {" is false and "a{" is true.
         */
        @JvmStatic
        private fun startsWith(json: String, symbol: Char): Boolean {
            for (c in json) {
                if (c == symbol) {
                    return true
                } else if (c <= ' ') {
                    // stop at blank char
                    return false
                }
            }
            return false
        }

        /**
         * The '{' check runs before the '[' check, and both JSON kinds are re-serialised with an
         * indent of 4; malformed content throws JSONException from the org.json constructors.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun jsonToMessage(json: String): String {
            val message: String
            when {
                TextUtils.isEmpty(json) -> message = "Empty/Null json content"
                startsWith(json, '{') -> {
                    val jsonObject = JSONObject(json)
                    message = jsonObject.toString(4)
                }
                startsWith(json, '[') -> {
                    val jsonArray = JSONArray(json)
                    message = jsonArray.toString(4)
                }
                else -> message = "Content is not a json \n$json"
            }
            return message
        }

        /**
         * Encodes as PNG, where the quality value 80 has no effect because PNG is lossless; with
         * needRecycle the bitmap is recycled after encoding, so the caller must not draw it again.
         */
        @JvmStatic
        fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
            val output = ByteArrayOutputStream()
            bmp.compress(Bitmap.CompressFormat.PNG, 80, output)
            if (needRecycle) {
                bmp.recycle()
            }

            val result = output.toByteArray()
            try {
                // Closing a ByteArrayOutputStream has no effect, and the bytes are already copied
                // into result.
                output.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return result
        }

        /**
         * Reads the R.string.weixin_appid resource through the given context.
         */
        @JvmStatic
        fun getWeChatAppid(context:Context): String {
            return context.resources.getString(R.string.weixin_appid)
        }

        /**
         * Reads the R.string.weixin_appsecret resource through the given context.
         */
        @JvmStatic
        fun getWeChatAppsecret(context:Context): String {
            return context.resources.getString(R.string.weixin_appsecret)
        }

        /**
         * 放置
         */
        @JvmStatic
        fun putValue() {
        }

        /**
         * Same mapping as getVisibilityValue, declared as a function rather than a lambda
         * property.
         */
        @JvmStatic
        fun visibilityStatus(status: Boolean): Int = if (status) View.VISIBLE else View.GONE

        /** this followed by strs, empty ones skipped. */
        fun String.joinString(vararg strs: String?): String = StringUtil.joinString(this, *strs)

        /**
         * The extension compiles to a static method taking one boolean, the same JVM signature as
         * visibilityStatus(Boolean), so it needs a distinct JVM name.
         */
        @JvmName("visibilityStatusOf")
        fun Boolean.visibilityStatus(): Int = StringUtil.visibilityStatus(this)


    }
}
