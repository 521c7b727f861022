/*
 * Grid adapter for withdrawal amounts in fen. Each cell shows the yuan value and a gold cost of
 * item times 100, so an item of 30 costs 3000. index marks the chosen position; WithdrawActivity
 * rebinds cells through notifyDataSetChanged after changing it.
 */
package com.cyrenex.media.module.wallet.withdraw;

import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrenex.media.R;
import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.toolkit.base.CommonAdapter;
import com.cyrenex.toolkit.base.CommonViewHolder;
import com.cyrenex.toolkit.utils.StringUtil;

import java.util.List;

public class WithdrawLimitAdapter extends CommonAdapter<Integer> {

    /**
     * Chosen position, 0 by default; WithdrawActivity reads it after a withdrawal and moves it off
     * 0.
     */
    private int index;
    private int isNew;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Only isNew 1 moves the selection, to position 1; other values leave index as it is.
     */
    public void setIsNew(int isNew) {
        this.isNew = isNew;
        if (isNew == 1) {
            this.index = 1;
        }
    }

    public WithdrawLimitAdapter(List<Integer> data) {
        super(R.layout.item_withdraw_money, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, Integer item) {
        if (item != null) {
            KSringUtil.INSTANCE.setTypeface((TextView) helper.getView(R.id.tv_money), Typeface.BOLD_ITALIC);
            KSringUtil.INSTANCE.setTypeface((TextView) helper.getView(R.id.tv_goldcoin), Typeface.BOLD_ITALIC);
            helper.setText(R.id.tv_money, StringUtil.joinString(StringUtil.formatMoneyByFen(item), "元"))
                    .setText(R.id.tv_goldcoin, StringUtil.joinString("金币:",String.valueOf(item * 100)));

            RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.layout_withdraw);
            //新手才有提示
            helper.setGone(R.id.tv_tip, helper.getLayoutPosition() == 0);
            // The chosen cell is set not selected and every other cell selected, so the layout's
            // drawable states are read inversely.
            if (index == helper.getLayoutPosition()) {
                relativeLayout.setSelected(false);
            } else {
                relativeLayout.setSelected(true);
            }
        }
    }

}
