/*
 * Binds a list of HomeTimeBean items to time_ui rows, showing each title and marking the check
 * image selected when the item's status is true.
 */
package com.ixvatia.dailycost.module.home

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.cyrenex.toolkit.base.CommonAdapter
import com.cyrenex.toolkit.base.CommonViewHolder
import com.ixvatia.dailycost.R

class HomeTimeAdapter(activity: Activity, data: MutableList<HomeTimeBean>) : CommonAdapter<HomeTimeBean>(R.layout.time_ui, data) {
    private val activity: Activity

    init {
        this.activity = activity
    }

    /**
     * A null item returns early and leaves the row's views as they were.
     */
    override fun convert(helper: CommonViewHolder, item: HomeTimeBean?) {
        if (item == null) {
            return
        }
        (helper.getView(R.id.tv_name) as TextView?)?.setText(item.title)
        val check = helper.getView(R.id.check) as ImageView
        check.isSelected = item.status
    }
}
