/*
 * List adapter for a daily income ranking with two row layouts: type 0 rows show a user, an avatar
 * and coin figures, and type 1 is an "--end--" footer row. The adapter-level type set through
 * setType chooses the wording. A value of 1 gives today's coins so far; any other value gives
 * yesterday's total plus a rank reward. Rank badges are drawn for the lowest layout positions.
 */
package com.cyrenex.media.module.earn;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrenex.media.R;
import com.cyrenex.media.bean.DayIncomeBean;
import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.toolkit.base.CommonMultiItemAdapter;
import com.cyrenex.toolkit.base.CommonViewHolder;
import com.cyrenex.toolkit.utils.GlideUtil;
import com.cyrenex.toolkit.utils.StringUtil;

import java.util.List;

public class DayIncomeAdapter extends CommonMultiItemAdapter<DayIncomeBean> {
    /**
     * Defaults to 0, which takes the yesterday branch until setType is called.
     */
    private int type;
    private Activity activity;

    public void setType(int type) {
        this.type = type;
    }

    public DayIncomeAdapter(Activity activity, List<DayIncomeBean> data) {
        super(data);
        // These keys must match what DayIncomeBean.getItemType returns; any other value binds
        // nothing in convert.
        addItemType(0, R.layout.item_day_earn);
        addItemType(1, R.layout.item_day_earn_end);
        this.activity = activity;
    }

    @Override
    protected void convert(CommonViewHolder holder, DayIncomeBean bean) {
        if (bean == null) {
            return;
        }
        switch (bean.getItemType()) {
            case 0:
                if (type == 1) {
                    holder.setText(R.id.tv_name, bean.getUserName())
                            .setText(R.id.tv_goldValue, StringUtil.joinString("今日此时得金币：", String.valueOf(bean.getGoldValue())));
                } else {
                    // The reward text shows the bean's money multiplied by 100.
                    holder.setText(R.id.tv_name, bean.getUserName())
                            .setText(R.id.tv_goldValue, StringUtil.joinString("昨日得总金币", String.valueOf(bean.getGoldValue())))
                            .setText(R.id.tv_money, StringUtil.joinString("排行奖励：", String.valueOf(bean.getMoney() * 100)));
                }
                // Applied after both branches, so the money view's visibility follows whether
                // money is nonzero, even with the today wording.
                holder.setGone(R.id.tv_money, bean.getMoney() != 0);
                ImageView view = (ImageView) holder.getView(R.id.iv_img);
                // This exact masked name gets an empty URL, with mine_header as the fallback
                // drawable, instead of the bean's image.
                if ("假***侠".equals(bean.getUserName())) {
                    GlideUtil.loadImage(activity, "", view, R.drawable.mine_header);
                } else {
                    GlideUtil.loadImage(activity, bean.getImgUrl(), view, R.drawable.mine_header);
                }

                // Rank badge for the first three positions
                ImageView top = (ImageView) holder.getView(R.id.top);
                // Position 0 also passes this test; it matches no case below, so it keeps the top1
                // default.
                if (holder.getLayoutPosition() <= 3) {
                    top.setVisibility(View.VISIBLE);
                    int id = R.drawable.top1;
                    switch (holder.getLayoutPosition()) {
                        case 1:
                            id = R.drawable.top1;
                            break;
                        case 2:
                            id = R.drawable.top2;
                            break;
                        case 3:
                            id = R.drawable.top3;
                            break;
                    }
                    GlideUtil.loadImage(activity, "", top, id);
                } else {
                    top.setVisibility(View.GONE);
                }
                KSringUtil.INSTANCE.setTypeface(new TextView[]{(TextView) holder.getView(R.id.tv_goldValue), (TextView) holder.getView(R.id.tv_money)}, 3);
                break;
            case 1:
                // The footer row sets only its name text.
                holder.setText(R.id.tv_name, "--end--");
                break;
            default:
                break;
        }
    }
}
