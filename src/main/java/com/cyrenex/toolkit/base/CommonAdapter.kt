/*
 * Base for single-layout BaseQuickAdapter lists that use CommonViewHolder: getItemView inflates
 * the layout, and the view-only overload wraps the result.
 */
package com.cyrenex.toolkit.base

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter

abstract class CommonAdapter<T>(layoutResId: Int, data: List<T?>?) : BaseQuickAdapter<T, CommonViewHolder>(layoutResId, data) {

    override fun createBaseViewHolder(view: View): CommonViewHolder {
        return CommonViewHolder(view)
    }

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): CommonViewHolder {
        return createBaseViewHolder(getItemView(layoutResId, parent))
    }
}
