/*
 * Turns bitmaps into PNG bytes and turns drawables and views into bitmaps. Sizes of 0 or below
 * become 1 px.
 */
package com.cyrenex.toolkit.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import java.io.ByteArrayOutputStream

/**
 * Bitmap conversions for sharing.
 */
object ImageUtil {

    /** PNG bytes of bmp; the bitmap is recycled afterwards when asked. */
    @JvmStatic
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        // The bitmap is recycled only after compressing, because recycled pixels cannot be read.
        if (needRecycle) bmp.recycle()
        return output.toByteArray()
    }

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        // Returns the drawable's own bitmap, not a new one, so recycling the result also affects
        // the drawable.
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        // A drawable with no intrinsic size, such as a plain colour, is drawn into a 1 px bitmap.
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // This changes the bounds of the drawable that was passed in.
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /** What view shows now, drawn into a bitmap of its size. */
    @JvmStatic
    fun loadBitmapFromView(view: View): Bitmap {
        // A view that has not been laid out yet gives a blank 1 x 1 bitmap.
        val width = if (view.width > 0) view.width else 1
        val height = if (view.height > 0) view.height else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
