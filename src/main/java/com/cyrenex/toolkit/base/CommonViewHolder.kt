/*
 * Holder type shared by both common adapters; it adds nothing to BaseViewHolder.
 */
package com.cyrenex.toolkit.base

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder

class CommonViewHolder (view : View) : BaseViewHolder(view)
