/*
 * Lists subcategories with two item types. Type 1 uses the edit layout and gets no data binding.
 * Type 0 shows the name and is marked selected when its id matches the bean given to setIndex. If
 * no bean is set, no row is selected.
 */
package com.ixvatia.dailycost.module.bill.category;

import android.widget.TextView;

import com.cyrenex.toolkit.base.CommonMultiItemAdapter;
import com.cyrenex.toolkit.base.CommonViewHolder;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.db.dbbean.CateGorySubBean;

import java.util.List;

public class CategorySubAdapter extends CommonMultiItemAdapter<CateGorySubBean> {

    private CateGorySubBean bean;

    public void setIndex(CateGorySubBean bean) {
        this.bean = bean;
    }

    public CategorySubAdapter(List<CateGorySubBean> data) {
        super(data);
        // Item types map to layouts: 1 is the edit entry and 0 is a plain subcategory name.
        addItemType(1, R.layout.item_subcategory_edit);

        addItemType(0, R.layout.item_subcategory);
    }

    @Override
    protected void convert(CommonViewHolder viewHolder, CateGorySubBean item) {
        if (item != null) {
            // only plain items need binding; the edit item has nothing to fill
            switch (item.getItemType()) {
                case 0:
                    TextView tv_name = (TextView) viewHolder.getView(R.id.tv_name);
                    tv_name.setText(item.getName());
                    if (bean != null) {
                        // Matching uses the id only; rows of type 1 are never marked.
                        tv_name.setSelected(item.getId() == bean.getId());
                    }
                    break;
            }
        }

    }
}
