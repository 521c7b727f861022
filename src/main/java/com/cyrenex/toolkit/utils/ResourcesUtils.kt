package com.cyrenex.toolkit.utils

import android.content.Context

/**
 * Drawables looked up by name.
 */
object ResourcesUtils {

    /** The drawable called name, or 0 when there is none. */
    @JvmStatic
    fun getDrableId(context: Context, name: String?): Int =
        if (name.isNullOrEmpty()) 0 else context.resources.getIdentifier(name, "drawable", context.packageName)

    /** The drawable called name, or the one called defName when there is none. */
    @JvmStatic
    fun getDrableId(context: Context, name: String?, defName: String): Int {
        val id = getDrableId(context, name)
        return if (id != 0) id else getDrableId(context, defName)
    }
}
