/*
 * Binds one month row of the yearly bill list. It shows the month number with a 月 suffix, then
 * income, cost and balance, each formatted by formatMoneyByFen, and finally applies typeface style
 * 3 to those four text views.
 */
package com.ixvatia.dailycost.module.statistics;

import android.widget.TextView;

import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.toolkit.base.CommonAdapter;
import com.cyrenex.toolkit.base.CommonViewHolder;
import com.cyrenex.toolkit.utils.StringUtil;
import com.ixvatia.dailycost.R;

import java.util.List;

public class StatisticsYearAdapter extends CommonAdapter<StaticBillMonthBean> {

    /**
     * Uses the month row layout for every item; data may be null.
     */
    public StatisticsYearAdapter(List<StaticBillMonthBean> data) {
        super(R.layout.item_statistics_month, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, StaticBillMonthBean data) {
        // A null item skips binding, so the row keeps whatever the inflated or recycled view
        // already shows.
        if (null != data) {
            helper.setText(R.id.tv_month, StringUtil.joinString(String.valueOf(data.getMonth()), "月"))
                    .setText(R.id.tv_income, StringUtil.formatMoneyByFen(data.getInMoney()))
                    .setText(R.id.tv_cost, StringUtil.formatMoneyByFen(data.getOutMoney()))
                    .setText(R.id.tv_balance, StringUtil.formatMoneyByFen(data.getBalance()));
            KSringUtil.INSTANCE.setTypeface(new TextView[]{(TextView) helper.getView(R.id.tv_month),
                            (TextView) helper.getView(R.id.tv_income),
                    (TextView) helper.getView(R.id.tv_cost),
                    (TextView) helper.getView(R.id.tv_balance)},
                    3);
        }
    }

}
