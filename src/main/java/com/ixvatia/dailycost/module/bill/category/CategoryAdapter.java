/*
 * Shows category rows, each with a name and an icon loaded through Glide, and highlights exactly
 * one row with its tab mark and selected state. The highlighted row is the one whose id matches
 * the bean given to setIndex. If no bean has been set, the row at layout position 0 is highlighted
 * instead.
 */
package com.ixvatia.dailycost.module.bill.category;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrenex.toolkit.base.CommonAdapter;
import com.cyrenex.toolkit.base.CommonViewHolder;
import com.cyrenex.toolkit.utils.GlideUtil;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.db.dbbean.CateGoryBean;

import java.util.List;

public class CategoryAdapter extends CommonAdapter<CateGoryBean> {
    /**
     * The category to highlight. While it is null, the first row is highlighted instead.
     */
    private CateGoryBean bean;
    private Activity activity;

    public void setIndex(CateGoryBean bean) {
        this.bean = bean;
    }

    public CategoryAdapter(Activity activity, List<CateGoryBean> data) {
        super(R.layout.item_category, data);
        this.activity = activity;
    }

    @Override
    protected void convert(CommonViewHolder viewHolder, CateGoryBean item) {
        if (item != null) {
            TextView tv_name = (TextView) viewHolder.getView(R.id.tv_name);
            TextView tv_tab = (TextView) viewHolder.getView(R.id.tv_tab);
            RelativeLayout layout_category_father = (RelativeLayout) viewHolder.getView(R.id.layout_category_father);
            tv_name.setText(item.getName());
            if (bean != null) {
                // Matching uses the id only, so a different bean instance with the same id still
                // counts as selected.
                tv_tab.setVisibility(item.getId() == bean.getId() ? View.VISIBLE : View.INVISIBLE);
                layout_category_father.setSelected(item.getId() == bean.getId());

            } else {
                // With no selection set, this falls back to the position in the layout rather than
                // to any data field.
                tv_tab.setVisibility(viewHolder.getLayoutPosition() == 0 ? View.VISIBLE : View.INVISIBLE);
                layout_category_father.setSelected(viewHolder.getLayoutPosition() == 0);
            }
            ImageView imageView = (ImageView) viewHolder.getView(R.id.iv_image);
            // The hosting activity is the Glide context, so image loads are tied to that screen's
            // lifecycle.
            GlideUtil.loadImage(activity, item.getImgUrl(), imageView);
        }
    }
}
