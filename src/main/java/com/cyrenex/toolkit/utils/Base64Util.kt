package com.cyrenex.toolkit.utils

import android.util.Base64

/**
 * Base64 for the RSA helpers; decoding skips line breaks.
 */
object Base64Util {

    @JvmStatic
    fun encode(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)

    @JvmStatic
    fun decode(data: String?): ByteArray = Base64.decode(data ?: "", Base64.DEFAULT)
}
