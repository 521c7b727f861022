/*
 * Returns the device maker, the app's own version name, version code and package name, and whether
 * the active network is connected. Each call asks the system again.
 */
package com.cyrenex.toolkit.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

/**
 * Device and package facts.
 */
object AppUtil {

    /** The device maker, e.g. "Xiaomi". */
    @JvmStatic
    fun getManuracturer(): String = Build.MANUFACTURER ?: ""

    /**
     * Reads the package info of this app's own package. A missing version name comes back as an
     * empty string.
     */
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    @JvmStatic
    fun getPackageName(context: Context): String = context.packageName

    @JvmStatic
    @Suppress("DEPRECATION")
    fun networkConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the value is null, and the result is false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
