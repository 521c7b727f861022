package com.ixvatia.library.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixvatia.library.model.MineParamBean
import java.util.regex.Pattern

/**
 * String helpers of the library: the letter icons, the e-mail check and the Mine list parser.
 */
class StringUtil {
    companion object {
        /**
         * The 23 pinyin initials (a to z without i, u and v).
         */
        @JvmField
        val firstLetter = charArrayOf('a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n',
            'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z')

        private val letterColors = intArrayOf(0xFFF28C38.toInt(), 0xFF4A90E2.toInt(), 0xFF50B86C.toInt(),
            0xFFE05A5A.toInt(), 0xFF9B6ADE.toInt(), 0xFF2BB3B3.toInt(), 0xFFD4A017.toInt())

        /**
         * Shows the first character of name on a round background whose colour follows that
         * character.
         */
        @JvmStatic
        fun setFirstLetter(context: Context?, textView: TextView, name: String?) {
            val letter = if (TextUtils.isEmpty(name)) "" else name!!.substring(0, 1)
            textView.text = letter
            val background = GradientDrawable()
            background.shape = GradientDrawable.OVAL
            val code = if (letter.isEmpty()) 0 else letter[0].code
            background.setColor(letterColors[code % letterColors.size])
            textView.background = background
        }

        @JvmStatic
        fun checkEmail(email: String?): Boolean {
            if (TextUtils.isEmpty(email)) {
                return false
            }
            return Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", email!!.trim())
        }

        /**
         * Parses the JSON array of the Mine list (name, image, cmd).
         */
        @JvmStatic
        fun parseData(json: String): List<MineParamBean> {
            return Gson().fromJson(json, object : TypeToken<List<MineParamBean>>() {}.type)
        }
    }
}
