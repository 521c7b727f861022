/*
 * Draws bar-chart columns for StatisticsItemBean entries. A positive amount gets a bar between
 * 20dp and 100dp tall, scaled linearly against the largest amount, plus a pulsing flag and a money
 * label. setTotalMoney must run on the current items before binding, because it sets the maxMoney
 * and stepValue that convert reads. The type field picks the flag image. statisticsType picks the
 * label under each bar: the item's time, a day number or a month number taken from the row
 * position.
 */
package com.ixvatia.dailycost.module.statistics;

import android.app.Activity;
import android.text.TextUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.toolkit.base.CommonAdapter;
import com.cyrenex.toolkit.base.CommonViewHolder;
import com.cyrenex.toolkit.utils.GlideUtil;
import com.cyrenex.toolkit.utils.ScreenUtil;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.module.home.StatisticsItemBean;

import java.util.List;

public class StatisticsItemAdapter extends CommonAdapter<StatisticsItemBean> {
    private Activity activity;
    ScaleAnimation scaleAnimation;

    int maxHeight = 0 ;
    int minHeight = 0;
    float stepValue = 0;//步长值 = (最大高度 - 最小高度) / 最大金额
    private float maxMoney;
    /**
     * 1 shows the cost flag and 2 the income flag; 0 and other values leave the image view
     * untouched.
     */
    private int type = 1;


    /**
     * 1 labels bars with the item's time, 2 with day numbers and 3 with month numbers; other
     * values leave the label unset.
     */
    int statisticsType;

    public StatisticsItemAdapter(Activity activity, List<StatisticsItemBean> items, int statisticsType) {
        super(R.layout.item_statistics_top_month, items);
        this.activity = activity;
        this.statisticsType = statisticsType;
        maxHeight = ScreenUtil.dip2px(activity, 100);
        minHeight = ScreenUtil.dip2px(activity,20);
    }

    /**
     * Call this before binding so stepValue is set. maxMoney is reset on each call, so it holds
     * the largest amount of the given items.
     */
    public void setTotalMoney(BaseActivity activity,final List<StatisticsItemBean> items){
        // A zero start means only positive amounts can become the maximum.
        maxMoney = 0;
        if (items != null && items.size()>0){
            int statisticsItemWidth = ScreenUtil.getScreenWidth(activity)/ items.size();
            //一直遍历 拿出最大金额的值
            for (StatisticsItemBean money :items ) {
                if (money!=null){
                    if (money.getMoney() > maxMoney){
                        maxMoney = money.getMoney();
                    }
                }
            }
        }

        maxMoney  = maxMoney * 1f;
        // For example, at 3 pixels per dp the range is 300 - 60 = 240px. With a maxMoney of 1200,
        // stepValue is 0.2, so an amount of 600 gets 600 * 0.2 + 60 = 180px and 1200 gets the full
        // 300px. If no item is positive, maxMoney stays 0 and stepValue is not finite, but convert
        // uses it only for positive amounts.
        stepValue = (maxHeight - minHeight) / (maxMoney);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(CommonViewHolder helper, StatisticsItemBean  item) {
      if (item!=null){
          int totalmoney = item.getMoney();
          switch (type) {
              case 0:
                  break;
              case 1:
                  GlideUtil.loadImage((Activity) mContext, R.drawable.statis_item_top_cost, (ImageView) helper.getView(R.id.iv_flag));
                  break;
              case 2:
                  GlideUtil.loadImage((Activity) mContext, R.drawable.statis_item_top_income, (ImageView) helper.getView(R.id.iv_flag));
                  break;
              default:
                  break;
          }

          TextView lineTextView = helper.getView(R.id.tv_line);
          TextView tvMoney = helper.getView(R.id.tv_money);
          ImageView imageView = helper.getView(R.id.iv_flag);

          // The flag and the money label are visible only for positive amounts.
          helper.setGone(R.id.iv_flag,totalmoney>0);
          helper.setGone(R.id.tv_money,totalmoney>0);

          TextView data = helper.getView(R.id.tv_data);

          String unit = StringUtil.formatMoneyUnit(totalmoney);
          // Labels longer than 8 characters are cut at the first decimal point.
          if (!TextUtils.isEmpty(unit) && unit.length() > 8) {
              unit = unit.substring(0, unit.indexOf("."));
          }
          tvMoney.setText(unit);
          // A new animation is built on each bind and kept in the shared field, and the flag of a
          // positive bar starts it below.
          scaleAnimation = StringUtil.setAnimation(1.3f);
          switch (statisticsType) {
              case 0:
                  break;
              case 1:
                  if (!TextUtils.isEmpty(item.getTime())){
                      // Each "-" becomes "月", so "03-15" shows as "03月15".
                      data.setText(item.getTime().replace("-","月"));
                  }
                  break;
              case 2://按照月份
                  // Labels count from the row position, so the first row reads "1日". The list is
                  // therefore expected to start at day 1 with no gaps.
                  data.setText(StringUtil.joinString(String.valueOf(helper.getLayoutPosition() + 1), "日"));
                  break;
              case 3:
                  data.setText(StringUtil.joinString(String.valueOf(helper.getLayoutPosition() + 1), "月"));
                  break;
              default:
                  break;
          }
          KSringUtil.INSTANCE.setTypeface(new TextView[]{tvMoney,data},2);

          RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lineTextView.getLayoutParams();
          if (totalmoney > 0) {
              // The height formula is minHeight plus the amount times stepValue. Zero or negative
              // amounts get a height of 0 and any running animation is cleared, since recycled
              // rows may still carry one.
              layoutParams.height = (int) (totalmoney * stepValue + minHeight);
              imageView.startAnimation(scaleAnimation);
          } else {
              layoutParams.height = 0;
              imageView.clearAnimation();
          }
          lineTextView.setLayoutParams(layoutParams);
          // Flag clicks reach the adapter's child-click listener, keyed by R.id.iv_flag.
          helper.addOnClickListener(R.id.iv_flag);
      }
    }
}
