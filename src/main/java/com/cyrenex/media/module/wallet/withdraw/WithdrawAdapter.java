/*
 * Binds one withdrawal history row: a channel label chosen by type, the withdrawal date, the
 * amount as a plus-signed yuan figure converted from fen, and a status label taken from the audit
 * status.
 */
package com.cyrenex.media.module.wallet.withdraw;

import android.graphics.Typeface;
import android.widget.TextView;

import com.cyrenex.media.R;
import com.cyrenex.media.bean.WithdrawBean;
import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.toolkit.base.CommonAdapter;
import com.cyrenex.toolkit.base.CommonViewHolder;
import com.cyrenex.toolkit.utils.StringUtil;

import java.util.List;

public class WithdrawAdapter extends CommonAdapter<WithdrawBean> {
	public WithdrawAdapter(List<WithdrawBean> data) {
		super(R.layout.item_withdraw, data);
	}

	@Override
	protected void convert(CommonViewHolder helper, WithdrawBean item) {
		if (item != null) {
			// Type 0 selects the first label; any other type value shows the second.
			helper.setText(R.id.tv_content, item.getType() == 0 ? "提现到微信" : "提现到支付宝")
					.setText(R.id.tv_time, item.getWidthdrawDate())
					//单位都转换为元
					.setText(R.id.tv_money, StringUtil.joinString("+",StringUtil.formatMoneyByFen(item.getMoney())));
			// Typefaces are set on every bind, so recycled rows keep the bold italic style.
			KSringUtil.INSTANCE.setTypeface((TextView) helper.getView(R.id.tv_time), Typeface.BOLD_ITALIC);
			KSringUtil.INSTANCE.setTypeface((TextView) helper.getView(R.id.tv_money), Typeface.BOLD_ITALIC);
			// Status values other than 1 to 3 clear the status text.
			switch (item.getAuditStatus()) {
				case 1:
					helper.setText(R.id.tv_status, "待审核");
					break;
				case 2:
					helper.setText(R.id.tv_status, "提现成功");
					break;
				case 3:
					helper.setText(R.id.tv_status, "提现失败");
					break;
				default:
					helper.setText(R.id.tv_status, "");
					break;
			}

		}
	}

}
