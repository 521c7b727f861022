/*
 * Binds image cells for the picker grid, loading each picture with GlideUtil and showing a check
 * mark on the cell whose position equals index.
 */
package com.ixvatia.dailycost.module.bill.image;

import android.app.Activity;
import android.widget.ImageView;

import com.cyrenex.toolkit.base.CommonAdapter;
import com.cyrenex.toolkit.base.CommonViewHolder;
import com.cyrenex.toolkit.utils.GlideUtil;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.db.dbbean.ImageBean;

import java.util.List;

public class ImageAdapter extends CommonAdapter<ImageBean> {
    private Activity activity;
    /**
     * Position of the selected cell. It starts at 0, the same item ImageActivity preselects, and
     * it changes only through setIndex, which does not redraw on its own.
     */
    private int index = 0;

    public ImageAdapter(Activity activity, List<ImageBean> list) {
        super(R.layout.item_image, list);
        this.activity = activity;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected void convert(CommonViewHolder helper, ImageBean item) {
        if (item != null) {
            ImageView imageView = helper.getView(R.id.iv_image);
            helper.setGone(R.id.iv_checked, index == helper.getLayoutPosition());
            GlideUtil.loadImage(activity, item.getImgUrl(), imageView);
        }
    }
}
