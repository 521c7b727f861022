/*
 * Plain holder subclass with no members of its own, shared by both adapters.
 */
package com.ixvatia.library.base

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

class CommonViewHolder(view: View) : BaseViewHolder(view)
