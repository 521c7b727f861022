/*
 * Binds each InviteUserBean to an item_invite row with the nickname, creation time, gold amount,
 * claim status and source channel. It then sets the time and amount views to the medium DIN Pro
 * face.
 */
package com.cyrenex.media.module.share

import android.widget.TextView
import com.cyrenex.media.R
import com.cyrenex.media.bean.EnumChannelKeyValue
import com.cyrenex.media.bean.InviteUserBean
import com.cyrenex.media.utils.KSringUtil
import com.cyrenex.toolkit.base.CommonAdapter
import com.cyrenex.toolkit.base.CommonViewHolder
import com.cyrenex.toolkit.utils.DateUtils
import com.cyrenex.toolkit.utils.StringUtil

class InviteAdapter : CommonAdapter<InviteUserBean> {
    /**
     * 邀请用户列表
     *
     * @param data     集合数据
     */
    constructor(data: MutableList<InviteUserBean>) : super(R.layout.item_invite, data) {

    }


    override fun convert(helper: CommonViewHolder, item: InviteUserBean?) {
        // A null item skips every setText, so the row's views keep their previous text.
        item?.let {
            // Status 0 shows the unclaimed message and any other value shows claimed. The gold
            // amount gets a leading plus, and the channel key is mapped to its display value.
            helper.setText(R.id.tv_content, it.nickName)
                .setText(R.id.tv_time, DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss", it.createTime))
                .setText(R.id.tv_money, StringUtil.joinString("+", it.glodValue?.toString()))
                .setText(R.id.tv_tip, if (it.status == 0) "未领取(需求去任务列表手动领取)" else "已领取")
                .setText(R.id.tv_app, StringUtil.joinString("来自：", EnumChannelKeyValue.getValueByKey(it.channel)))
            // Value 3 picks the medium face, and each bind reloads all three fonts from assets
            // through KSringUtil.
            KSringUtil.setTypeface(arrayOf(helper.getView<TextView>(R.id.tv_time), helper.getView<TextView>(R.id.tv_money)), 3)
        }
    }
}
