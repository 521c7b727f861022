/*
 * Binds discovery list rows by view type. Types 0 and 2 show title, time and image in a small or a
 * big layout. Type 1 fills an ad container through AdvInsertManager, using slot ids read from four
 * string resources. The presenter in this package marks rows with these numbers: it sets type 2 on
 * one item and inserts new FindBean(1) rows for ads.
 */
package com.ixvatia.library.module.find;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cyrenex.media.bean.AdvParamBean;
import com.cyrenex.media.manager.AdvInsertManager;
import com.cyrenex.media.utils.KSringUtil;
import com.cyrenex.toolkit.base.CommonMultiItemAdapter;
import com.cyrenex.toolkit.base.CommonViewHolder;
import com.cyrenex.toolkit.utils.GlideUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.ixvatia.library.R;
import com.ixvatia.library.model.FindBean;

import java.util.List;

public class FindAdapter extends CommonMultiItemAdapter<FindBean> {
    /**
     * The activity is used for resources and image loading, while the ad branch uses the base
     * class's mContext and casts it to BaseActivity.
     */
    private Activity activity;

    public FindAdapter(Activity activity, List<FindBean> data) {
        super(data);
        this.activity = activity;
        // Each view type number maps to one layout, and the switch in convert uses the same
        // numbers 0, 1 and 2.
        addItemType(0, R.layout.find_item_view);
        addItemType(1, R.layout.item_adv_list);
        addItemType(2, R.layout.find_item_view_big);
    }

    @Override
    protected void convert(CommonViewHolder holder, FindBean item) {
        // A null item binds nothing, so the row keeps whatever its views last showed.
        if (item != null) {
            switch (holder.getItemViewType()) {
                case 0:
                    holder.setText(R.id.tv_title, item.getTitle())
                            .setText(R.id.tv_time, item.getCreateTime());
                    ImageView iv = (ImageView) holder.getView(R.id.iv_img);
                    KSringUtil.INSTANCE.setTypeface((TextView) holder.getView(R.id.tv_time), 3);
                    // Apart from the layout, the only difference from type 2 is this 300 argument,
                    // where type 2 passes 0.
                    GlideUtil.loadImage(activity, item.getImg(), iv, 0, 300, 10);

                    break;
                case 1:
                    // Each bind builds fresh parameters from the four slot-id strings and the
                    // fixed values 360, 0, 0 and 1, then starts a new load into this row's
                    // container. A recycled ad row therefore loads again every time it is bound.
                    AdvParamBean bean = new AdvParamBean(activity.getResources().getString(R.string.tt_find), activity.getResources().getString(R.string.tx_find), activity.getResources().getString(R.string.bd_find), activity.getResources().getString(R.string.xm_find),
                            360, 0.0F, 0.0F, 1);

                    // The destroy callback is empty, so nothing here reacts when the manager
                    // releases an ad.
                    AdvInsertManager.INSTANCE.load((BaseActivity) mContext, (FrameLayout) holder.getView(R.id.adv_container), bean, new AdvInsertManager.OnAdvListener() {
                        @Override
                        public void onAdvDestroy(TTNativeExpressAd ttNativeExpressAd, NativeExpressADView nativeExpressADView) {

                        }
                    });
                    break;
                case 2:
                    holder.setText(R.id.tv_title, item.getTitle())
                            .setText(R.id.tv_time, item.getCreateTime());
                    ImageView iv2 = (ImageView) holder.getView(R.id.iv_img);
                    KSringUtil.INSTANCE.setTypeface((TextView) holder.getView(R.id.tv_time), 3);
                    GlideUtil.loadImage(activity, item.getImg(), iv2, 0, 0, 10);

                    break;
            }


        }
    }
}
