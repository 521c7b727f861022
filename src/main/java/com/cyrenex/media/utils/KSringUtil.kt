/*
 * Applies one of three DIN Pro weights, loaded from the app's assets, to one TextView or an array
 * of them. Each call loads all three typefaces again into the shared fields tfLight, tfMedium and
 * tfRegular, then picks one by a numeric code. The fields keep whatever faces were loaded last.
 */
package com.cyrenex.media.utils

import android.graphics.Typeface
import android.widget.TextView
import com.cyrenex.toolkit.manager.BaseApplication

object KSringUtil {
    var tfLight //300
            : Typeface? = null
    var tfMedium //500
            : Typeface? = null
    var tfRegular //400
            : Typeface? = null;

    /**
     * Values 1, 2 and 3 give light, regular and medium. Any other value, such as 0 or 7, falls
     * back to medium, because vt starts as tfMedium.
     */
    fun setTypeface(views: TextView, value: Int) {
        tfLight = Typeface.createFromAsset(BaseApplication.getContext()?.assets, "fonts/dinpro-light.otf")
        tfMedium = Typeface.createFromAsset(BaseApplication.getContext()?.assets, "fonts/dinpro-medium.otf")
        tfRegular = Typeface.createFromAsset(BaseApplication.getContext()?.assets, "fonts/dinpro-regular.otf")

        var vt: Typeface? = tfMedium
        when (value) {
            1 -> vt = tfLight
            2 -> vt = tfRegular
            3 -> vt = tfMedium
        }
        views.setTypeface(vt)
    }

    /**
     * Makes the same choice as the single-view form and applies it to each view in order. An empty
     * array still loads the fonts but sets nothing.
     */
    fun setTypeface(views: Array<TextView>, value: Int) {
        tfLight = Typeface.createFromAsset(BaseApplication.getContext()?.assets, "fonts/dinpro-light.otf")
        tfMedium = Typeface.createFromAsset(BaseApplication.getContext()?.assets, "fonts/dinpro-medium.otf")
        tfRegular = Typeface.createFromAsset(BaseApplication.getContext()?.assets, "fonts/dinpro-regular.otf")

        var vt: Typeface? = tfMedium
        when (value) {
            1 -> vt = tfLight
            2 -> vt = tfRegular
            3 -> vt = tfMedium
        }
        for (i in views.indices) {
            views[i].setTypeface(vt)
        }
    }
}
