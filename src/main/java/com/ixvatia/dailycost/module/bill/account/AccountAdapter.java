/*
 * Binds account beans into rows that show the name and a status icon. The icon is selected only
 * for the row whose name equals accountName. setAccountName changes that current name and redraws
 * every row.
 */
package com.ixvatia.dailycost.module.bill.account;

import android.app.Activity;
import android.widget.ImageView;

import com.cyrenex.toolkit.base.CommonAdapter;
import com.cyrenex.toolkit.base.CommonViewHolder;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.db.dbbean.AccountBean;

import java.util.List;

public class AccountAdapter extends CommonAdapter<AccountBean> {
    private String accountName;
    private Activity activity;

    public void setAccountName(String accountName) {
        this.accountName = accountName;
        notifyDataSetChanged();
    }

    public AccountAdapter(Activity activity, String accountName, List<AccountBean> list) {
        super(R.layout.item_account, list);
        this.activity = activity;
        this.accountName = accountName;
    }

    @Override
    protected void convert(CommonViewHolder holder, AccountBean item) {
        if (item != null) {
            holder.setText(R.id.tv_name, item.getName());
            ImageView ivStatus = (ImageView) holder.getView(R.id.iv_status);
            // accountName must not be null, since equals is called on it, and names are compared
            // exactly.
            ivStatus.setSelected(accountName.equals(item.getName()));
        }
    }


}
