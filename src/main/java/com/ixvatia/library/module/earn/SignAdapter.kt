/*
 * Binds sign-in day cells: each cell shows its coin value, marks its image selected when the day
 * has been claimed, and labels itself either as claimed or by day number.
 */
package com.ixvatia.library.module.earn

import android.widget.ImageView
import android.widget.TextView
import com.ixvatia.library.R
import com.ixvatia.library.base.CommonAdapter
import com.ixvatia.library.base.CommonViewHolder
import com.ixvatia.library.utils.KSringUtil
import com.ixvatia.library.utils.StringUtil

/**
 * 签到adapter
 */
class SignAdapter(data: List<SignBean>?) : CommonAdapter<SignBean>(R.layout.item_earn_sign, data) {

    override fun convert(helper: CommonViewHolder, item: SignBean?) {
        if (item != null) {
            val iv = helper.getView<ImageView>(R.id.iv_sign)
            val tvDays = helper.getView<TextView>(R.id.tv_days)
            helper.setText(R.id.tv_num, item.goldValue.toString())
            KSringUtil.setTypeface(
                arrayOf(
                    tvDays,
                    helper.getView<TextView>(R.id.tv_num)
                ), 3
            )
            // Unclaimed days are numbered from layoutPosition plus one, so the first row reads 1天;
            // the number follows row order, not any field of SignBean.
            iv.isSelected = item.open
            tvDays.text = if (item.open) "已领" else StringUtil.joinString((helper.layoutPosition+1).toString(), "天")
        }
    }
}
