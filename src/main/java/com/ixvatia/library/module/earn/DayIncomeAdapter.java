/*
 * Binds a daily gold-income ranking list to two layouts: type 0 is a ranked user row and type 1 an
 * end marker. For a user row, the value set through setType switches the texts between today's
 * running gold and yesterday's total plus a reward, the avatar is loaded, a badge marks layout
 * positions up to 3, and both amount views get one typeface.
 */
package com.ixvatia.library.module.earn;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvatia.library.R;
import com.ixvatia.library.base.CommonMultiItemAdapter;
import com.ixvatia.library.base.CommonViewHolder;
import com.ixvatia.library.utils.GlideUtil;
import com.ixvatia.library.utils.KSringUtil;
import com.ixvatia.library.utils.StringUtil;

import java.util.List;

/**
 * description：每日收益排行适配器
 */
public class DayIncomeAdapter extends CommonMultiItemAdapter<DayIncomeBean> {

    private Activity activity;
    /**
     * Only the value 1 is tested in convert; any other value, including the default 0, gives the
     * yesterday texts.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public DayIncomeAdapter(Activity activity, List<DayIncomeBean> data) {
        super(data);
        // getItemType values select the layout: 0 maps to the user row and 1 to the end marker.
        addItemType(0, R.layout.item_day_earn);
        addItemType(1, R.layout.item_day_earn_end);
        this.activity = activity;
    }

    @Override
    protected void convert(CommonViewHolder helper, DayIncomeBean item) {
        if (item != null) {
            switch (item.getItemType()) {
                case 0:
                    if (type == 1) {
                        helper.setText(R.id.tv_name, item.getUserName())
                                .setText(R.id.tv_goldValue, StringUtil.joinString("今日此时得金币：",String.valueOf(item.getGoldValue())));

                    } else {
                        // Only this branch writes tv_money; the reward shown is getMoney() times
                        // 100, e.g. a money value of 5 appears as 500.
                        helper.setText(R.id.tv_name, item.getUserName())
                                .setText(R.id.tv_goldValue, StringUtil.joinString("昨日得总金币",String.valueOf(item.getGoldValue())))
                                .setText(R.id.tv_money, StringUtil.joinString("排行奖励：",String.valueOf(item.getMoney() * 100)));
                    }
                    // Visibility of the reward view follows whether money is nonzero, in both
                    // branches.
                    helper.setGone(R.id.tv_money, item.getMoney() != 0);
                    //图片处理
                    ImageView img = helper.getView(R.id.iv_img);
                    // For this one user name the item's image URL is replaced by an empty string,
                    // with mine_header passed as the fallback drawable.
                    if ("假***侠".equals(item.getUserName())) {
                        GlideUtil.loadImage(activity, "", img, R.drawable.mine_header);
                    } else {
                        GlideUtil.loadImage(activity, item.getImgUrl(), img, R.drawable.mine_header);
                    }
                    //排名处理
                    ImageView top = helper.getView(R.id.top);
                    // Positions 1 to 3 map to badges top1 to top3; position 0 also reaches the
                    // else branch and keeps the top1 default, and anything above 3 hides the
                    // badge.
                    if (helper.getLayoutPosition() > 3) {
                        top.setVisibility(View.GONE);
                    } else {
                        top.setVisibility(View.VISIBLE);
                        int resId = R.drawable.top1;
                        switch (helper.getLayoutPosition()) {
                            case 1:
                                resId = R.drawable.top1;
                                break;
                            case 2:
                                resId = R.drawable.top2;
                                break;
                            case 3:
                                resId = R.drawable.top3;
                                break;
                        }
                        GlideUtil.loadImage(activity, "", top, resId);
                    }
                    //金额统一设置字体
                    TextView goldValue = helper.getView(R.id.tv_goldValue);
                    TextView money = helper.getView(R.id.tv_money);
                    KSringUtil.INSTANCE.setTypeface(new TextView[]{goldValue,money},3);
                    break;
                case 1:
                    helper.setText(R.id.tv_name, "--end--");
                    break;
            }
        }
    }
}
