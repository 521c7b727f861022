package com.cyrenex.toolkit.utils

import android.content.Context

/**
 * Reads a text file shipped in assets.
 */
class FromAssetsReadDataUtil {

    fun getJson(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
