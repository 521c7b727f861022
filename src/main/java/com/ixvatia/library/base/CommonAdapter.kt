/*
 * Adapter base that makes every row holder a CommonViewHolder, so subclasses bind rows through
 * that single type.
 */
package com.ixvatia.library.base

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class CommonAdapter<T>(layoutResId: Int, data: List<T>?) :  BaseQuickAdapter<T, CommonViewHolder>(layoutResId, data){

    /**
     * Wraps an already inflated row view.
     */
    override fun createBaseViewHolder(view: View): CommonViewHolder {
        return CommonViewHolder(view)
    }

    /**
     * Inflates the layout via getItemView, then wraps it through the single-view overload.
     */
    override fun createBaseViewHolder(parent: ViewGroup, layoutResId: Int): CommonViewHolder {
        val view: View = getItemView(layoutResId, parent)
        return createBaseViewHolder(view)
    }

}
