/*
 * Binds CostBillBean rows in the statistics list: category name, percentage, signed amount and a
 * progress bar. The type field picks the progress drawable, with 1 for cost and 2 for income. A
 * categoryId of 0 shows each row's image from imgUrl. Any other categoryId uses the sub-category
 * name, with typeStype choosing between a coloured letter icon and an image plus name. GlideUtil
 * casts mContext to Activity, so the adapter must be bound in an Activity context.
 */
package com.ixvatia.dailycost.module.statistics;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.toolkit.base.CommonAdapter;
import com.cyrenex.toolkit.base.CommonViewHolder;
import com.cyrenex.toolkit.utils.GlideUtil;
import com.cyrenex.toolkit.utils.StringUtil;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.module.bill.CostBillBean;

import java.util.List;

public class StatisticsAdapter extends CommonAdapter<CostBillBean> {
    private Activity activity;
    private long categoryId;
    /**
     * 0 and unknown values keep the progress drawable from the layout. setType changes it for rows
     * bound afterwards.
     */
    private int type;
    private int typeStype = 0;

    public StatisticsAdapter(Activity activity, List<CostBillBean> items, long categoryId, int type) {
        super(R.layout.item_statistics, items);
        this.activity = activity;
        this.categoryId = categoryId;
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }



    @Override
    protected void convert(CommonViewHolder helper, CostBillBean item) {

      if (item!=null){
          ProgressBar view = helper.getView(R.id.progress_bar);
          switch (type) {
              case 0:

                  break;
              case 1:
                  // The drawable is set on every bind because recycled rows keep the drawable of
                  // their previous use.
                  view.setProgressDrawable(mContext.getDrawable(R.drawable.progress_cost));
                  break;
              case 2:
                  view.setProgressDrawable(mContext.getDrawable(R.drawable.progress_income));
                  break;
              default:
                  break;
          }
          helper.setText(R.id.tv_name, item.getCategoryName())
                  .setText(R.id.tv_present, StringUtil.joinString(String.valueOf(item.getPresent()),"%"))
                  .setText(R.id.tv_money,item.getOutMoney()>0?StringUtil.joinString("-",StringUtil.formatMoneyByFen(item.getOutMoney())):StringUtil.joinString("+",StringUtil.formatMoneyByFen(item.getInMoney())));

        // The present value is scaled by 100 and truncated, for example 0.356 gives a progress of
        // 35.
        view.setProgress((int) (item.getPresent()*100));


          ImageView tv_icon = helper.getView(R.id.iv_image);
          TextView colourIcon = helper.getView(R.id.tv_colourIcon);
          // With a categoryId of 0 the row always shows the image, and the letter-icon switch
          // below is skipped.
          if (0==categoryId){
              GlideUtil.loadImage((Activity) mContext,item.getImgUrl(),tv_icon, R.drawable.placeholder,200, 0);
          }else{
              switch ( typeStype){
                  case 0:
                      // Case 0 replaces the image with a coloured letter icon built from the
                      // sub-category name. Case 1 shows the image and writes the sub-category name
                      // into tv_name.
                      helper.setGone(R.id.tv_name,false);
                      tv_icon.setVisibility(View.GONE);
                      colourIcon.setVisibility(View.VISIBLE);
                      com.ixvatia.library.utils.StringUtil.setFirstLetter(mContext,colourIcon,item.getSubCategoryName());
                      break;
                  case 1:
                      helper.setGone(R.id.tv_name,true);
                      helper.setText(R.id.tv_name, item.getSubCategoryName());
                      tv_icon.setVisibility(View.VISIBLE);
                      colourIcon.setVisibility(View.GONE);
                      GlideUtil.loadImage((Activity) mContext,item.getImgUrl(),tv_icon, R.drawable.placeholder,200, 0);
                      break;
                  default:

                      break;
              }
          }
          KSringUtil.INSTANCE.setTypeface(new TextView[]{helper.getView(R.id.tv_present),helper.getView(R.id.tv_money)},2);

      }
    }
}
