/*
 * Binds income records in two row types: type 1 is a day header showing the date and that day's
 * total, and type 0 is one income entry showing its description, time, amount and source channel.
 * Each bean's getItemType selects the layout registered in the constructor.
 */
package com.cyrenex.media.module.wallet;

import android.widget.TextView;

import com.cyrenex.media.R;
import com.cyrenex.media.bean.EnumChannelKeyValue;
import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.toolkit.base.CommonMultiItemAdapter;
import com.cyrenex.toolkit.base.CommonViewHolder;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.StringUtil;

import java.text.ParseException;
import java.util.List;

public class IncomeAdapter extends CommonMultiItemAdapter<IncomeBean> {
    /**
     * @param mData 集合数据
     */
    public IncomeAdapter(List<IncomeBean> mData) {
        super(mData);
        addItemType(1, R.layout.item_income_day);
        addItemType(0, R.layout.item_income);
    }


    @Override
    protected void convert(CommonViewHolder helper, IncomeBean item) {
        // Null items are left unbound.
        if (item != null) {

            try {

                switch (item.getItemType()) {
                    case 0:
                        // createTime must match "yyyy-MM-dd HH:mm:ss". A record whose time part is
                        // 09:30:00 shows as "09:30", and a goldValue of 20 shows as "+20". The
                        // channel key is mapped to a display name by EnumChannelKeyValue.
                        helper.setText(R.id.tv_name, item.getTypeDesc())
                                .setText(R.id.tv_time, DateUtils.formarDataByString("HH:mm", "yyyy-MM-dd HH:mm:ss", item.getCreateTime()))
                                .setText(R.id.tv_money, StringUtil.joinString("+", String.valueOf(item.getGoldValue())))
                                .setText(R.id.tv_app, StringUtil.joinString("来自：", EnumChannelKeyValue.getValueByKey(item.getChannel())));
                        KSringUtil.INSTANCE.setTypeface((TextView) helper.getView(R.id.tv_money), 3);

                        break;

                    case 1:
                        // The header date has no zero padding, so month 3, day 5 prints as 3月5日.
                        // The day total is appended as a string between the fixed labels.
                        helper.setText(R.id.tv_name, DateUtils.formarDataByString("yyyy年M月d日", "yyyy-MM-dd HH:mm:ss", item.getCreateTime()))
                                .setText(R.id.tv_time, StringUtil.joinString("今天收入 ", item.getTodyGlodValue(), "金币"));

                        KSringUtil.INSTANCE.setTypeface((TextView) helper.getView(R.id.tv_name), 3);


                        break;


                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // tv_time exists in both layouts, so it gets the typeface for every row type, even
            // after a parse failure.
            KSringUtil.INSTANCE.setTypeface((TextView) helper.getView(R.id.tv_time), 3);
        }
    }

}
