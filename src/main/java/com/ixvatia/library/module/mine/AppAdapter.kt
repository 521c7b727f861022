/*
 * Binds each AppInfoBean to an item_app row: the app name goes into tv_name, and GlideUtil loads
 * the icon into iv_image using the activity passed in.
 */
package com.ixvatia.library.module.mine

import android.app.Activity
import android.widget.ImageView

import com.cyrenex.toolkit.base.CommonAdapter
import com.cyrenex.toolkit.base.CommonViewHolder
import com.cyrenex.toolkit.utils.GlideUtil
import com.ixvatia.library.R
import com.ixvatia.library.model.AppInfoBean

/**
 * App 应用
 */
class AppAdapter(var activity: Activity?, data: List<AppInfoBean>?) : CommonAdapter<AppInfoBean>(R.layout.item_app, data) {

    override fun convert(helper: CommonViewHolder, item: AppInfoBean?) {
        // A null item leaves the recycled row showing its previous content.
        if (item != null) {
            helper.setText(R.id.tv_name, item.appName)
            val ivImage = helper.getView<ImageView>(R.id.iv_image)
            GlideUtil.loadImage(activity, item.appIcon, ivImage)
        }
    }

}
