/*
 * Grid adapter for the allowed withdrawal amounts, where each Integer is an amount and its coin
 * cost is that amount times 100. The field index marks the highlighted row and is read only while
 * binding, so changing it needs a rebind such as notifyDataSetChanged or setNewData.
 */
package com.ixvatia.library.module.wallet.withdraw;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvatia.library.R;
import com.ixvatia.library.base.CommonAdapter;
import com.ixvatia.library.base.CommonViewHolder;
import com.ixvatia.library.utils.KSringUtil;
import com.ixvatia.library.utils.StringUtil;

import java.util.List;

public class WithdrawLimitAdapter extends CommonAdapter<Integer> {
    private int index = 0;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    private int isNew;
    /**
     * Only a value of 1 forces the highlight to row 1; a value of 0 leaves the current index as it
     * is.
     */
    public void setIsNew(int isNew){
        this.isNew = isNew;
        if(isNew == 1){
            index = 1;
        }
    }

    public WithdrawLimitAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_withdraw_money,data);
    }

    @Override
    protected void convert(CommonViewHolder helper, Integer item) {
        if(item != null){
            KSringUtil.INSTANCE.setTypeface((TextView)helper.getView(R.id.tv_money),3);
            KSringUtil.INSTANCE.setTypeface((TextView)helper.getView(R.id.tv_goldcoin),3);
            helper.setText(R.id.tv_money, StringUtil.joinString(StringUtil.formatMoneyByFen(item),"元"))
                    .setText(R.id.tv_goldcoin,StringUtil.joinString("金币:",String.valueOf(item*100)));
            RelativeLayout view = (RelativeLayout) helper.getView(R.id.layout_withdraw);
            // The visibility of tv_tip depends only on whether the row sits at position 0.
            helper.setGone(R.id.tv_tip,helper.getLayoutPosition() == 0);
            // The row at index gets selected set to false and every other row gets true; the item
            // background decides how each state is drawn.
            if(index == helper.getLayoutPosition()){
                view.setSelected(false);
            }else{
                view.setSelected(true);
            }
        }
    }

}
