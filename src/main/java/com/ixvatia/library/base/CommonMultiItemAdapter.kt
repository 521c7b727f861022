/*
 * Multi-item adapter base where each layout is inflated and wrapped as a CommonViewHolder,
 * whichever item type it serves.
 */
package com.ixvatia.library.base

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class CommonMultiItemAdapter<T: MultiItemEntity>(data: List<T>?) : BaseMultiItemQuickAdapter<T, CommonViewHolder>(data)  {
    /**
     * Inflates the layout for the item type, then routes through the view overload below so both
     * paths build the same holder.
     */
    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): CommonViewHolder {
        val view: View = getItemView(layoutResId, parent)
        return createBaseViewHolder(view)
    }

    override fun createBaseViewHolder(view: View): CommonViewHolder {
        return CommonViewHolder(view)
    }

}
