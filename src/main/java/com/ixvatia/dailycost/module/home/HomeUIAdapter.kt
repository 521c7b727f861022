/*
 * Shows a list of image names in home_ui rows, loading each one as a 3:2 picture and marking the
 * row whose item equals name.
 */
package com.ixvatia.dailycost.module.home

import android.app.Activity
import android.widget.ImageView
import com.cyrenex.toolkit.base.CommonAdapter
import com.cyrenex.toolkit.base.CommonViewHolder
import com.cyrenex.toolkit.utils.GlideUtil
import com.cyrenex.toolkit.utils.ResourcesUtils
import com.ixvatia.dailycost.R
import com.ixvatia.library.ui.RatioImageView

class HomeUIAdapter(activity: Activity, data: MutableList<String>) : CommonAdapter<String>(R.layout.home_ui, data) {
    private val activity: Activity
    /**
     * Each item is compared with this during binding, and rows bound earlier keep their old check
     * state until they are bound again.
     */
    var name: String = "aaa"

    init {
        this.activity = activity
    }

    override fun convert(helper: CommonViewHolder, item: String?) {
        if (item == null) {
            return
        }
        val image = helper.getView(R.id.iv_image) as RatioImageView
        image.setOriginalSize(3, 2)
        val check = helper.getView(R.id.check) as ImageView
        check.isSelected = item == name

        // The item string is resolved to a drawable id through mContext before Glide loads it.
        GlideUtil.loadImage(activity, ResourcesUtils.getDrableId(mContext, item), image)
    }
}
