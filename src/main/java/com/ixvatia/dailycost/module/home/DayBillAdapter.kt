/*
 * Binds each CostBillBean to an item_bill row. The row shows one signed money amount, colored as
 * income or cost, beside the sub-category name and an image loaded through GlideUtil. All view
 * lookups go through the CommonViewHolder, and colors and images are resolved from the adapter's
 * mContext.
 */
package com.ixvatia.dailycost.module.home

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyrenex.media.utils.KSringUtil
import com.cyrenex.toolkit.base.CommonAdapter
import com.cyrenex.toolkit.base.CommonViewHolder
import com.cyrenex.toolkit.utils.GlideUtil
import com.cyrenex.toolkit.utils.StringUtil
import com.ixvatia.dailycost.R
import com.ixvatia.dailycost.module.bill.CostBillBean

class DayBillAdapter(private val activity: Activity, data: List<CostBillBean>?)
    : CommonAdapter<CostBillBean>(R.layout.item_bill, data){
    /**
     * Chooses how the name cell is drawn in convert: 0 passes the name to setFirstLetter, and 1
     * shows the name plus an image. The value is fixed at 1.
     */
    private val typeStype = 1
    override fun convert(helper: CommonViewHolder, item: CostBillBean?) {
        if (item != null) {
            var outMoney=item.outMoney
            var inMoney= item.inMoney
            //处理金额
            val money = helper.getView<TextView>(R.id.tv_money)
            // Only one amount is shown per row. Ties, including both zero, show as income. For
            // example, out 500 and in 200 gives "-" joined to 500 formatted, in cost color.
            if(outMoney<=inMoney){
                money.text = StringUtil.joinString("+",StringUtil.formatMoneyByFen(inMoney))
                money.setTextColor(ContextCompat.getColor(mContext, R.color.income_color))

            }else{
                money.text = StringUtil.joinString("-",StringUtil.formatMoneyByFen(outMoney))
                money.setTextColor(ContextCompat.getColor(mContext, R.color.cost_color))
            }

            val tvName = helper.getView<TextView>(R.id.tv_name)
            when(typeStype){
                0->{//处理文字头像
                    com.ixvatia.library.utils.StringUtil.setFirstLetter(mContext,tvName,item.subCategoryName)
                }
                1->{//处理图片
                    tvName.text = item.subCategoryName
                    val imageView = helper.getView<ImageView>(R.id.iv_image)
                    imageView.visibility = View.VISIBLE
                    // mContext is cast to Activity here, so the cast throws if the adapter's
                    // context is not an Activity.
                    GlideUtil.loadImage(mContext as Activity,item.imgUrl,imageView,R.drawable.placeholder,200,0)
                }
            }

            // Applies typeface style 2 to the amount text on each bind, after its text and color
            // are set.
            KSringUtil.setTypeface(helper.getView<TextView>(R.id.tv_money),2)
        }
    }
}
