/*
 * Binds one withdrawal history record per row for the list presenter: payout channel label, date,
 * signed amount and review status.
 */
package com.ixvatia.library.module.wallet.withdraw;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvatia.library.R;
import com.ixvatia.library.base.CommonAdapter;
import com.ixvatia.library.base.CommonViewHolder;
import com.ixvatia.library.utils.KSringUtil;
import com.ixvatia.library.utils.StringUtil;

import java.util.List;

public class WithdrawAdapter extends CommonAdapter<WithdrawBean> {
    public WithdrawAdapter(@Nullable List<WithdrawBean> data) {
        super(R.layout.item_withdraw,data);
    }

    @Override
    protected void convert(CommonViewHolder helper, WithdrawBean item) {
        if(item != null){
            // Type 0 picks the first channel label and every other type picks the second; the
            // amount is formatted by formatMoneyByFen and prefixed with a plus sign.
            helper.setText(R.id.tv_content, 0==item.getType()?"提现到微信":"提现到支付宝")
                    .setText(R.id.tv_time,item.getWidthdrawDate())
                    .setText(R.id.tv_money,StringUtil.joinString("+",StringUtil.formatMoneyByFen(item.getMoney())));
            KSringUtil.INSTANCE.setTypeface((TextView)helper.getView(R.id.tv_time),3);
            KSringUtil.INSTANCE.setTypeface((TextView)helper.getView(R.id.tv_money),3);
            // Statuses 1, 2 and 3 map to pending, succeeded and failed labels; any other value
            // leaves tv_status unchanged.
            switch (item.getAuditStatus()){
                case 1:
                    helper.setText(R.id.tv_status,"待审核");
                    break;
                case 2:
                    helper.setText(R.id.tv_status,"提现成功");
                    break;
                case 3:
                    helper.setText(R.id.tv_status,"提现失败");
                    break;
            }
        }
    }

}
