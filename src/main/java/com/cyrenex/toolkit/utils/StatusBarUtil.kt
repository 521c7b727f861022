/*
 * Sets the status bar colour, lays content under a transparent status bar, switches the status bar
 * icons between dark and light, and reads the status bar height from the platform's resources.
 */
package com.cyrenex.toolkit.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * Status bar colour, see-through status bar and dark or light status bar icons.
 */
object StatusBarUtil {

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        // The translucent flag would override statusBarColor, so it is cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Without this flag the window does not paint the status bar background in the given
        // colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /** The content is laid out under a transparent status bar. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setTranslucentStatus(activity: Activity) {
        val decorView = activity.window.decorView
        // ORing keeps any flags that were already set.
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Colour 0 is fully transparent, so the content laid out underneath shows through.
        setStatusBarColor(activity, 0)
    }

    /** dark: dark icons for a light status bar (API 23+). */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean): Boolean {
        // Returns false below API 23, where light status bars do not exist, and true once the flag
        // has been applied.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        // Light mode clears only its own bit and leaves the other flags untouched.
        decorView.systemUiVisibility = if (dark) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        return true
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform's own dimen by name. When it cannot be found the result is 0.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
