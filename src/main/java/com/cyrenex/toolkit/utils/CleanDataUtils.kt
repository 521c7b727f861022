/*
 * Measures and empties the app's internal cache folder and, when it exists, the external one, and
 * formats the total as text.
 */
package com.cyrenex.toolkit.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal

/**
 * The app's cache folders: their size as text and clearing them.
 */
object CleanDataUtils {

    @JvmStatic
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String {
        // The external cache is counted only when the system returns one.
        var size = folderSize(context.cacheDir)
        context.externalCacheDir?.let { size += folderSize(it) }
        return formatSize(size.toDouble())
    }

    @JvmStatic
    fun clearAllCache(context: Context) {
        deleteContents(context.cacheDir)
        context.externalCacheDir?.let { deleteContents(it) }
    }

    /**
     * Counts sizes recursively. A folder whose listing fails (null) counts as 0.
     */
    private fun folderSize(file: File): Long =
        if (file.isDirectory) (file.listFiles() ?: emptyArray()).sumOf { folderSize(it) } else file.length()

    private fun deleteContents(dir: File) {
        // Empties subfolders before deleting them, because a folder only deletes when it is empty.
        // The cache folders themselves are kept.
        dir.listFiles()?.forEach {
            if (it.isDirectory) deleteContents(it)
            it.delete()
        }
    }

    /** e.g. "0K", "12.5KB", "3.2MB". */
    private fun formatSize(size: Double): String {
        val kb = size / 1024
        // Anything under 1024 bytes is shown as "0K".
        if (kb < 1) return "0K"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = kb
        var unit = 0
        // Divides until the value is below 1024 or the unit reaches TB. For example, 3,355,443
        // bytes is 3276.8 KB, which becomes 3.2 MB.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        // Rounds half up to two decimals, then stripTrailingZeros turns 12.50 into 12.5.
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[unit]
    }
}
