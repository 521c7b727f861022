/*
 * Binds each MineParamBean to an item_mine row by putting its name into tv_name and loading its
 * image into iv_image.
 */
package com.ixvatia.library.module.mine

import android.app.Activity
import android.widget.ImageView

import com.cyrenex.toolkit.base.CommonAdapter
import com.cyrenex.toolkit.base.CommonViewHolder
import com.cyrenex.toolkit.utils.GlideUtil
import com.cyrenex.toolkit.utils.ResourcesUtils
import com.ixvatia.library.R
import com.ixvatia.library.model.MineParamBean

/**
 * 我的
 */
class MineAdapter(var activity: Activity?, data: List<MineParamBean>?) : CommonAdapter<MineParamBean>(R.layout.item_mine, data) {

    override fun convert(helper: CommonViewHolder, item: MineParamBean?) {
        if (item != null) {
            helper.setText(R.id.tv_name, item.name)
            val ivImage = helper.getView<ImageView>(R.id.iv_image)
            // The image is looked up through ResourcesUtils.getDrableId with mContext, and the
            // result is loaded with the activity field as the Glide context.
            GlideUtil.loadImage(activity, ResourcesUtils.getDrableId(mContext, item.image), ivImage)
        }
    }

}
