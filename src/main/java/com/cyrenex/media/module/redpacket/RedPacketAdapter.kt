/*
 * Binds each RedPacketBean to an item_redpacket row, showing its open flag as the selected state
 * of the row's image.
 */
package com.cyrenex.media.module.redpacket

import android.widget.ImageView
import com.cyrenex.media.R
import com.cyrenex.toolkit.base.CommonAdapter
import com.cyrenex.toolkit.base.CommonViewHolder

class RedPacketAdapter : CommonAdapter<RedPacketBean> {


    /**
     * 红包翻牌子
     *
     * @param data     集合数据
     */
    constructor(data: MutableList<RedPacketBean>?) : super(R.layout.item_redpacket, data) {

    }


    override fun convert(helper: CommonViewHolder, item: RedPacketBean?) {
        val ivRedpacket = helper.getView(R.id.iv_redpacket) as ImageView
        // A null item leaves the image's selected state as it was.
        item?.let {
            ivRedpacket.setSelected(it.open)
        }
    }
}
