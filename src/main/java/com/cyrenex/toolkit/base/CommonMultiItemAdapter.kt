/*
 * Base for multi-type lists of MultiItemEntity rows with CommonViewHolder: the parent-and-layout
 * overload inflates the chosen layout with getItemView and passes the view to the single-view
 * overload, which wraps it.
 */
package com.cyrenex.toolkit.base

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class CommonMultiItemAdapter<T : MultiItemEntity?>(data: List<T>?) : BaseMultiItemQuickAdapter<T, CommonViewHolder?>(data) {

    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): CommonViewHolder? {
        return createBaseViewHolder(getItemView(layoutResId, parent))
    }

    override fun createBaseViewHolder(view: View): CommonViewHolder? {
        return CommonViewHolder(view)
    }

}
