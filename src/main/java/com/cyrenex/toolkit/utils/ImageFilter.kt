/*
 * Blurs a bitmap in software by running a box blur across rows and then columns, twice, on an int
 * array of its pixels. The result is written into a new ARGB_8888 bitmap.
 */
package com.cyrenex.toolkit.utils

import android.content.Context
import android.graphics.Bitmap

/**
 * Image effects.
 */
object ImageFilter {

    /** A blurred copy of bitmap (a box blur over radius px, run twice). */
    @JvmStatic
    fun blurBitmap(context: Context, bitmap: Bitmap, radius: Float): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // Radii below 1 are raised to 1, so there is always some blur.
        val r = Math.max(1, radius.toInt())
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // Running the box blur twice smooths the blocky look a single pass leaves.
        repeat(2) {
            boxBlur(pixels, width, height, r, true)
            boxBlur(pixels, width, height, r, false)
        }
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        return result
    }

    /** Averages each pixel with r neighbours on each side, along rows or columns. */
    private fun boxBlur(pixels: IntArray, width: Int, height: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        // Each row or column is copied first, so every average reads the values from before this
        // pass, not the ones already written in it.
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[if (horizontal) l * width + i else i * width + l]
            for (i in 0 until length) {
                var a = 0; var red = 0; var g = 0; var b = 0
                var count = 0
                // The window is cut short at the edges, and count follows. With r = 2 at i = 0,
                // only 3 pixels are averaged.
                for (k in Math.max(0, i - r)..Math.min(length - 1, i + r)) {
                    val c = line[k]
                    // ushr is used for alpha, so the sign bit is not carried into the sum.
                    a += c ushr 24; red += c shr 16 and 0xff; g += c shr 8 and 0xff; b += c and 0xff
                    count++
                }
                // Integer division rounds each channel down before the channels are packed back
                // together.
                pixels[if (horizontal) l * width + i else i * width + l] =
                    (a / count shl 24) or (red / count shl 16) or (g / count shl 8) or (b / count)
            }
        }
    }
}
