package com.cyrenex.toolkit.utils

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import android.graphics.drawable.Drawable

/**
 * Loads images into views with Glide; nothing is loaded for a missing or finishing activity.
 */
object GlideUtil {

    private fun usable(activity: Activity?): Boolean = activity != null && !activity.isFinishing && !activity.isDestroyed

    @JvmStatic
    fun loadImage(activity: Activity?, url: String?, imageView: ImageView) {
        if (usable(activity)) Glide.with(activity!!).load(url).into(imageView)
    }

    @JvmStatic
    fun loadImage(activity: Activity?, resId: Int, imageView: ImageView) {
        if (usable(activity)) Glide.with(activity!!).load(resId).into(imageView)
    }

    /** placeholder also stands for a missing or failed image. */
    @JvmStatic
    fun loadImage(activity: Activity?, url: String?, imageView: ImageView, placeholder: Int) {
        if (usable(activity)) Glide.with(activity!!).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    /** With a cross-fade of duration ms and corners rounded by radius dp (0: none). */
    @JvmStatic
    fun loadImage(activity: Activity?, url: String?, imageView: ImageView, placeholder: Int, duration: Int, radius: Int) {
        if (!usable(activity)) return
        var request: RequestBuilder<Drawable> = Glide.with(activity!!).load(url).placeholder(placeholder).error(placeholder)
        if (duration > 0) request = request.transition(DrawableTransitionOptions.withCrossFade(duration))
        if (radius > 0) request = request.transform(RoundedCorners(ScreenUtil.dip2px(activity, radius.toFloat())))
        request.into(imageView)
    }

    /** Sized width x height px when both are set, corners rounded by radius dp, or cut to a circle. */
    @JvmStatic
    fun loadImage(activity: Activity?, url: String?, imageView: ImageView, placeholder: Int, width: Int, height: Int,
                  radius: Float, isCircle: Boolean) {
        if (!usable(activity)) return
        var request: RequestBuilder<Drawable> = Glide.with(activity!!).load(url).placeholder(placeholder).error(placeholder)
        if (width > 0 && height > 0) request = request.override(width, height)
        if (isCircle) {
            request = request.transform(CircleCrop())
        } else if (radius > 0) {
            request = request.transform(RoundedCorners(ScreenUtil.dip2px(activity, radius)))
        }
        request.into(imageView)
    }
}
