/*
 * Applies one of three DIN Pro font assets to one or more TextViews. Every call reloads all three
 * typefaces from the app's assets into the shared fields, then picks one by value: 1 gives light,
 * 2 gives regular, and any other number gives medium.
 */
package com.ixvatia.library.utils

import android.graphics.Typeface
import android.widget.TextView
import com.ixvatia.library.manager.BaseApplication

object KSringUtil {
    /**
     * These hold whatever the latest setTypeface call loaded and are overwritten on each call.
     */
    var tfLight : Typeface? = null
    var tfRegular : Typeface? = null
    var tfMedium : Typeface? = null

    fun  setTypeface(views : TextView,value : Int){
        var mAM = BaseApplication.getContext().assets
        tfLight =
            Typeface.createFromAsset(mAM, "fonts/dinpro-light.otf")
        tfMedium =
            Typeface.createFromAsset(mAM, "fonts/dinpro-medium.otf")
        tfRegular =
            Typeface.createFromAsset(mAM, "fonts/dinpro-regular.otf")

        // Medium is the default, so for example 0 or 3 both end up medium.
        var type = tfMedium
        when(value){
            1 -> {
                type = tfLight
            }
            2 -> {
                type = tfRegular
            }
        }
        views.typeface = type
    }

    /**
     * Same choice as the single-view version; an empty array still loads the fonts but changes no
     * view.
     */
    fun  setTypeface(views : Array<TextView>,value : Int){
        var mAM = BaseApplication.getContext().assets
        tfLight =
            Typeface.createFromAsset(mAM, "fonts/dinpro-light.otf")
        tfMedium =
            Typeface.createFromAsset(mAM, "fonts/dinpro-medium.otf")
        tfRegular =
            Typeface.createFromAsset(mAM, "fonts/dinpro-regular.otf")

        var type = tfMedium
        when(value){
            1 -> {
                type = tfLight
            }
            2 -> {
                type = tfRegular
            }
        }
        for ( v in views){
            v.typeface = type
        }
    }
}
