/*
 * Binds red packet items to list rows, marking each row's image as selected when its packet is
 * open.
 */
package com.ixvatia.library.module.redpacket

import android.widget.ImageView
import com.ixvatia.library.R
import com.ixvatia.library.base.CommonAdapter
import com.ixvatia.library.base.CommonViewHolder

class RedPacketAdapter(data: MutableList<RedPacketBean>?) : CommonAdapter<RedPacketBean>(R.layout.item_redpacket,data) {
    override fun convert(helper: CommonViewHolder, item: RedPacketBean?) {
        val redIv = helper.getView<ImageView>(R.id.iv_redpacket)
        // A null item leaves the image's selected state as it was.
        item?.let {
            redIv.isSelected = it.open
        }
    }
}
