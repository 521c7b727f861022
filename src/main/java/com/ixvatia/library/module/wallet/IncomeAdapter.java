/*
 * Binds the wallet's income list rows, picking one of two layouts by each IncomeBean's item type:
 * 1 is a day header and 0 is a single income record. Dates arrive as "yyyy-MM-dd HH:mm:ss" strings
 * and are reformatted per row type. Every row also gets typeface style 3 on its time text.
 */
package com.ixvatia.library.module.wallet;

import android.widget.TextView;

import com.ixvatia.library.R;
import com.ixvatia.library.base.CommonMultiItemAdapter;
import com.ixvatia.library.base.CommonViewHolder;
import com.ixvatia.library.model.EnumChannelKeyValue;
import com.ixvatia.library.utils.DateUtils;
import com.ixvatia.library.utils.KSringUtil;
import com.ixvatia.library.utils.StringUtil;

import java.text.ParseException;
import java.util.List;

public class IncomeAdapter extends CommonMultiItemAdapter<IncomeBean> {

    public IncomeAdapter(List<IncomeBean> data) {
        super(data);
        // The type numbers must match what IncomeBean.getItemType returns; the presenter builds
        // headers with 1, and records are expected to carry 0.
        addItemType(1, R.layout.item_income_day);
        addItemType(0, R.layout.item_income);
    }

    @Override
    protected void convert(CommonViewHolder helper, IncomeBean item) {
        if (null != item) {
            // If the date cannot be parsed, the stack trace is printed and the rest of that row's
            // text is skipped, but the row is still drawn.
            try {
                switch (item.getItemType()) {
                    case 0:
                        IncomeBean incomeBean = (IncomeBean) item;
                        helper.setText(R.id.tv_name, incomeBean.getTypeDesc())
                                .setText(R.id.tv_time, DateUtils.formarDataByString("HH:mm", "yyyy-MM-dd HH:mm:ss", incomeBean.getCreateTime()))
                                .setText(R.id.tv_money, StringUtil.joinString("+", String.valueOf(incomeBean.getGoldValue())))
                                .setText(R.id.tv_app, StringUtil.joinString("来自：", EnumChannelKeyValue.getValueByKey(incomeBean.getChannel())));

                        KSringUtil.INSTANCE.setTypeface((TextView) helper.getView(R.id.tv_money), 3);
                        break;
                    case 1:
                        IncomeBean incomeBeanD = (IncomeBean) item;
                        // A header dated "2024-03-05 10:00:00" with total "8" shows "2024年3月5日"
                        // and "今天收入 8金币".
                        helper.setText(R.id.tv_name, DateUtils.formarDataByString("yyyy年M月d日", "yyyy-MM-dd HH:mm:ss", incomeBeanD.getCreateTime())).
                                setText(R.id.tv_time, StringUtil.joinString("今天收入 ", incomeBeanD.getTodyGlodValue(), "金币"));
                        KSringUtil.INSTANCE.setTypeface((TextView) helper.getView(R.id.tv_name), 3);
                        break;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Sits outside the try so tv_time is styled even when date parsing fails; both layouts
            // must contain tv_time.
            KSringUtil.INSTANCE.setTypeface((TextView) helper.getView(R.id.tv_time), 3);
        }
    }
}
