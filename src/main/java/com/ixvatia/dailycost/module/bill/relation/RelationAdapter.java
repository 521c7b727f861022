/*
 * Binds related-party rows. Each row shows a name and a status icon that is selected when the
 * row's name equals relationName.
 */
package com.ixvatia.dailycost.module.bill.relation;

import android.app.Activity;
import android.widget.ImageView;

import com.cyrenex.toolkit.base.CommonAdapter;
import com.cyrenex.toolkit.base.CommonViewHolder;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.db.dbbean.RelationBean;

import java.util.List;

public class RelationAdapter extends CommonAdapter<RelationBean> {
    private Activity activity;
    private String relationName;

    /**
     * Redraws every row so the selection follows the new name. Rows are matched by name, not by
     * id.
     */
    public void setName(String relationName) {
        this.relationName = relationName;
        notifyDataSetChanged();
    }

    public RelationAdapter(Activity activity, String relationName, List<RelationBean> list) {
        super(R.layout.item_account, list);
        this.activity = activity;
        this.relationName = relationName;
    }

    @Override
    protected void convert(CommonViewHolder helper, RelationBean item) {
        if (item != null) {
            helper.setText(R.id.tv_name,item.getName());
            ImageView ivStatus = helper.getView(R.id.iv_status);
            ivStatus.setSelected(relationName.equals(item.getName()));
        }
    }
}
