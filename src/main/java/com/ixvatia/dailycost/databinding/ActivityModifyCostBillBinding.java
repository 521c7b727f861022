/*
 * Binds the bill editing screen's layout to typed fields: one icon and seventeen labels under a
 * LinearLayout root. Callers get an instance only through the inflate overloads or bind. Both
 * inflate overloads end in bind, which looks up every required child by id and throws if any is
 * absent. So once an instance exists, every public field holds a real view. The fields are final
 * and are set once in the private constructor.
 */
package com.ixvatia.dailycost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.dailycost.R;

public final class ActivityModifyCostBillBinding implements ViewBinding {
    /**
     * Private and typed as LinearLayout; bind casts the view it receives to this type, and getRoot
     * hands back the same object every time.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only ImageView here; all seventeen other bound children are TextViews.
     */
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final TextView tvAccountTip;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressTip;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCategoryTip;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDescTip;

    /**
     * Unlike the other labels, tvEdit has no matching Tip field.
     */
    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyTip;

    @NonNull
    public final TextView tvRecordtime;

    @NonNull
    public final TextView tvRecordtimeTip;

    @NonNull
    public final TextView tvRelation;

    @NonNull
    public final TextView tvRelationTip;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeTip;

    /**
     * Private, so instances come only from bind; it stores the references as given and checks
     * nothing, relying on bind to have rejected any missing view first.
     */
    private ActivityModifyCostBillBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvAccount, @NonNull TextView tvAccountTip, @NonNull TextView tvAddress,
            @NonNull TextView tvAddressTip, @NonNull TextView tvCategory, @NonNull TextView tvCategoryTip,
            @NonNull TextView tvDesc, @NonNull TextView tvDescTip, @NonNull TextView tvEdit,
            @NonNull TextView tvMoney, @NonNull TextView tvMoneyTip, @NonNull TextView tvRecordtime,
            @NonNull TextView tvRecordtimeTip, @NonNull TextView tvRelation, @NonNull TextView tvRelationTip,
            @NonNull TextView tvTime, @NonNull TextView tvTimeTip) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvAccount = tvAccount;
        this.tvAccountTip = tvAccountTip;
        this.tvAddress = tvAddress;
        this.tvAddressTip = tvAddressTip;
        this.tvCategory = tvCategory;
        this.tvCategoryTip = tvCategoryTip;
        this.tvDesc = tvDesc;
        this.tvDescTip = tvDescTip;
        this.tvEdit = tvEdit;
        this.tvMoney = tvMoney;
        this.tvMoneyTip = tvMoneyTip;
        this.tvRecordtime = tvRecordtime;
        this.tvRecordtimeTip = tvRecordtimeTip;
        this.tvRelation = tvRelation;
        this.tvRelationTip = tvRelationTip;
        this.tvTime = tvTime;
        this.tvTimeTip = tvTimeTip;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use the root's own API
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no parent to build layout params from, and the root
     * stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityModifyCostBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityModifyCostBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params, and
        // attachToRoot is always false. With true, inflate would return the parent instead of the
        // layout root, and bind would then be searching the wrong view.
        View root = inflater.inflate(R.layout.activity_modify_cost_bill_, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up all eighteen required children by id within rootView and builds the binding from
     * them. rootView must be this layout's LinearLayout root, otherwise the cast at the end throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityModifyCostBillBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error path at the first missing view.
        int id;
        // id is declared outside the labeled block, so after a break it still holds the id of the
        // lookup that failed.
        missingId: {
            // Lookups follow the constructor's parameter order. If both tv_account and tv_time
            // were absent, only tv_account would be reported, because the first failure ends the
            // block.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_account_tip;
            TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountTip == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_tip;
            TextView tvAddressTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTip == null) {
                break missingId;
            }

            id = R.id.tv_category;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tv_category_tip;
            TextView tvCategoryTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryTip == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_desc_tip;
            TextView tvDescTip = ViewBindings.findChildViewById(rootView, id);
            if (tvDescTip == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_money_tip;
            TextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTip == null) {
                break missingId;
            }

            id = R.id.tv_recordtime;
            TextView tvRecordtime = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordtime == null) {
                break missingId;
            }

            id = R.id.tv_recordtime_tip;
            TextView tvRecordtimeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordtimeTip == null) {
                break missingId;
            }

            id = R.id.tv_relation;
            TextView tvRelation = ViewBindings.findChildViewById(rootView, id);
            if (tvRelation == null) {
                break missingId;
            }

            id = R.id.tv_relation_tip;
            TextView tvRelationTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationTip == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_tip;
            TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTip == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view, so no constructor argument is
            // null.
            return new ActivityModifyCostBillBinding((LinearLayout) rootView, ivIcon, tvAccount,
                    tvAccountTip, tvAddress, tvAddressTip, tvCategory, tvCategoryTip, tvDesc, tvDescTip,
                    tvEdit, tvMoney, tvMoneyTip, tvRecordtime, tvRecordtimeTip, tvRelation, tvRelationTip,
                    tvTime, tvTimeTip);
        }
        // getResourceName turns the numeric id into its full resource name in package:type/entry
        // form. For a missing tv_money, the text ends in id/tv_money.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, inside bind, means a broken layout crashes as soon as the binding is
        // created, rather than later through a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
