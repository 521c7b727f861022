/*
 * Binds invite records to list rows: name, creation time, gold amount, claim status and channel
 * label. It then styles the time and gold text bold italic.
 */
package com.ixvatia.library.module.share

import android.graphics.Typeface
import com.ixvatia.library.R
import com.ixvatia.library.base.CommonAdapter
import com.ixvatia.library.base.CommonViewHolder
import com.ixvatia.library.model.EnumChannelKeyValue
import com.ixvatia.library.model.InviteUserBean
import com.ixvatia.library.utils.DateUtils
import com.ixvatia.library.utils.KSringUtil
import com.ixvatia.library.utils.StringUtil

class InviteAdapter(data: MutableList<InviteUserBean>) : CommonAdapter<InviteUserBean>(R.layout.item_invite,data) {
    override fun convert(helper: CommonViewHolder, item: InviteUserBean?) {
        // A null item binds nothing, so a recycled row keeps its earlier text.
        item?.let {
            // A status of 0 selects the first status label and any other value the second; a null
            // gold value reaches joinString as null.
            helper.setText(R.id.tv_content, it.nickName)
                .setText(R.id.tv_time,DateUtils.formarDataByLong("yyyy-MM-dd HH:mm:ss",it.getCreateTime()))
                .setText(R.id.tv_money, StringUtil.joinString("+",it.getGlodValue()?.toString()))
                .setText(R.id.tv_tip,if (it.status == 0) "未领取(需求去任务列表手动领取)" else "已领取" )
                .setText(R.id.tv_app,StringUtil.joinString("来自：",EnumChannelKeyValue.getValueByKey(it.channel)))
            KSringUtil.setTypeface(helper.getView(R.id.tv_time),helper.getView(R.id.tv_money),Typeface.BOLD_ITALIC)
        }

    }
}
