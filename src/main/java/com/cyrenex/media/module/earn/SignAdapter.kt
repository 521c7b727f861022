/*
 * Binds each SignBean to a sign-in day cell that shows its gold value. Open entries get the
 * selected image state and a fixed label. Other entries are labelled with a day number taken from
 * the row position.
 */
package com.cyrenex.media.module.earn

import android.widget.ImageView
import android.widget.TextView
import com.cyrenex.media.R
import com.cyrenex.media.bean.SignBean
import com.cyrenex.media.utils.KSringUtil
import com.cyrenex.toolkit.base.CommonAdapter
import com.cyrenex.toolkit.base.CommonViewHolder
import com.cyrenex.toolkit.utils.StringUtil

class SignAdapter(data: List<SignBean?>?) :
    CommonAdapter<SignBean>(R.layout.item_earn_sign, data) {
    override fun convert(helper: CommonViewHolder, item: SignBean?) {
        if (item != null) {
            val imageView = helper.getView<ImageView>(R.id.iv_sign)
            val tvDays = helper.getView<TextView>(R.id.tv_days)
            helper.setText(R.id.tv_num, item.goldValue.toString())
            KSringUtil.setTypeface(
                arrayOf(
                    tvDays,
                    helper.getView<TextView>(R.id.tv_num)
                ),
                3
            )
            // Selection follows open in both directions, so a recycled cell never keeps a stale
            // state.
            imageView.isSelected = item.open
            // The day number is layoutPosition + 1; position 0 shows 1 followed by the day suffix.
            tvDays.text =
                if (item.open) "已领" else StringUtil.joinString(
                    (helper.layoutPosition + 1).toString(),
                    "天"
                )
        }
    }

}
