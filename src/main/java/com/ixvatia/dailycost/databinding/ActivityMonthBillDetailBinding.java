/*
 * Binds the monthly bill detail layout, whose root is a RelativeLayout. The layout holds totals,
 * balances, two progress bars and three lists, plus a nested empty-state layout. inflate inflates
 * the layout and passes its root to bind. bind finds fifteen required children by id, wraps the
 * empty-state view in its own binding, and then calls the private constructor. Any missing child
 * aborts the whole bind with a NullPointerException that names it. So a constructed instance never
 * has a null field.
 */
package com.ixvatia.dailycost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.toolkit.databinding.ViewEmptyDefaultBinding;
import com.ixvatia.dailycost.R;

public final class ActivityMonthBillDetailBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout to match the cast in bind; exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a nested ViewEmptyDefaultBinding rather than a plain View, so the empty-state children
     * are reached through that binding's own fields.
     */
    @NonNull
    public final ViewEmptyDefaultBinding emptyxx;

    /**
     * A separate RelativeLayout from the emptyxx view; each has its own id and field.
     */
    @NonNull
    public final RelativeLayout layoutEmpty;

    @NonNull
    public final LinearLayout layoutLastMonthBalance;

    /**
     * proCost and proIncome are the only ProgressBars bound; their values are set by whoever holds
     * this binding.
     */
    @NonNull
    public final ProgressBar proCost;

    @NonNull
    public final ProgressBar proIncome;

    @NonNull
    public final RecyclerView recyclerViewCategory;

    @NonNull
    public final RecyclerView recyclerViewCategoryIncome;

    @NonNull
    public final RecyclerView recyclerViewCost;

    @NonNull
    public final TextView tvCostMoney;

    @NonNull
    public final TextView tvCurrentMonthBalance;

    @NonNull
    public final TextView tvCurrentMonthCoast;

    @NonNull
    public final TextView tvDayAvgCost;

    @NonNull
    public final TextView tvDaycostMax;

    @NonNull
    public final TextView tvIncomeMoney;

    @NonNull
    public final TextView tvLastMonthBalance;

    /**
     * Only bind calls this, after all fifteen lookups and the nested bind have succeeded; the
     * constructor itself does no checks.
     */
    private ActivityMonthBillDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewEmptyDefaultBinding emptyxx, @NonNull RelativeLayout layoutEmpty,
            @NonNull LinearLayout layoutLastMonthBalance, @NonNull ProgressBar proCost,
            @NonNull ProgressBar proIncome, @NonNull RecyclerView recyclerViewCategory,
            @NonNull RecyclerView recyclerViewCategoryIncome, @NonNull RecyclerView recyclerViewCost,
            @NonNull TextView tvCostMoney, @NonNull TextView tvCurrentMonthBalance,
            @NonNull TextView tvCurrentMonthCoast, @NonNull TextView tvDayAvgCost,
            @NonNull TextView tvDaycostMax, @NonNull TextView tvIncomeMoney,
            @NonNull TextView tvLastMonthBalance) {
        this.rootView = rootView;
        this.emptyxx = emptyxx;
        this.layoutEmpty = layoutEmpty;
        this.layoutLastMonthBalance = layoutLastMonthBalance;
        this.proCost = proCost;
        this.proIncome = proIncome;
        this.recyclerViewCategory = recyclerViewCategory;
        this.recyclerViewCategoryIncome = recyclerViewCategoryIncome;
        this.recyclerViewCost = recyclerViewCost;
        this.tvCostMoney = tvCostMoney;
        this.tvCurrentMonthBalance = tvCurrentMonthBalance;
        this.tvCurrentMonthCoast = tvCurrentMonthCoast;
        this.tvDayAvgCost = tvDayAvgCost;
        this.tvDaycostMax = tvDaycostMax;
        this.tvIncomeMoney = tvIncomeMoney;
        this.tvLastMonthBalance = tvLastMonthBalance;
    }

    /**
     * The covariant RelativeLayout return type lets callers skip a cast on the root.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent for layout params; the caller decides where the root goes.
     */
    @NonNull
    public static ActivityMonthBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMonthBillDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root and not the
        // parent, which is what bind expects. Attaching, when asked for, is done just after.
        View root = inflater.inflate(R.layout.activity_month_bill_detail, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks each required child in a fixed order and stops at the first absent one. rootView has
     * to be this layout's RelativeLayout root, or the final cast throws ClassCastException.
     */
    @NonNull
    public static ActivityMonthBillDetailBinding bind(@NonNull View rootView) {
        // Each lookup breaks out to the error path at the first missing view.
        int id;
        // id stays in scope past the block, so the error path knows which lookup broke out.
        missingId: {
            id = R.id.emptyxx;
            // Found as a plain View, because it is only passed on to the nested binding's bind.
            View emptyxx = ViewBindings.findChildViewById(rootView, id);
            if (emptyxx == null) {
                break missingId;
            }
            // The nested bind runs right after its lookup, before the remaining views are checked,
            // so it takes its place in the order of checks.
            ViewEmptyDefaultBinding binding_emptyxx = ViewEmptyDefaultBinding.bind(emptyxx);

            id = R.id.layout_empty;
            RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.layout_lastMonthBalance;
            LinearLayout layoutLastMonthBalance = ViewBindings.findChildViewById(rootView, id);
            if (layoutLastMonthBalance == null) {
                break missingId;
            }

            id = R.id.pro_cost;
            ProgressBar proCost = ViewBindings.findChildViewById(rootView, id);
            if (proCost == null) {
                break missingId;
            }

            id = R.id.pro_income;
            ProgressBar proIncome = ViewBindings.findChildViewById(rootView, id);
            if (proIncome == null) {
                break missingId;
            }

            id = R.id.recycler_view_category;
            RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCategory == null) {
                break missingId;
            }

            id = R.id.recycler_view_category_income;
            RecyclerView recyclerViewCategoryIncome = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCategoryIncome == null) {
                break missingId;
            }

            id = R.id.recycler_view_cost;
            RecyclerView recyclerViewCost = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCost == null) {
                break missingId;
            }

            id = R.id.tv_cost_money;
            TextView tvCostMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvCostMoney == null) {
                break missingId;
            }

            id = R.id.tv_currentMonthBalance;
            TextView tvCurrentMonthBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentMonthBalance == null) {
                break missingId;
            }

            id = R.id.tv_currentMonthCoast;
            TextView tvCurrentMonthCoast = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentMonthCoast == null) {
                break missingId;
            }

            id = R.id.tv_dayAvgCost;
            TextView tvDayAvgCost = ViewBindings.findChildViewById(rootView, id);
            if (tvDayAvgCost == null) {
                break missingId;
            }

            id = R.id.tv_daycostMax;
            TextView tvDaycostMax = ViewBindings.findChildViewById(rootView, id);
            if (tvDaycostMax == null) {
                break missingId;
            }

            id = R.id.tv_income_money;
            TextView tvIncomeMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeMoney == null) {
                break missingId;
            }

            id = R.id.tv_lastMonthBalance;
            TextView tvLastMonthBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvLastMonthBalance == null) {
                break missingId;
            }

            // Reached only if none of the fifteen checks broke out; binding_emptyxx goes in place
            // of the raw view.
            return new ActivityMonthBillDetailBinding((RelativeLayout) rootView, binding_emptyxx,
                    layoutEmpty, layoutLastMonthBalance, proCost, proIncome, recyclerViewCategory,
                    recyclerViewCategoryIncome, recyclerViewCost, tvCostMoney, tvCurrentMonthBalance,
                    tvCurrentMonthCoast, tvDayAvgCost, tvDaycostMax, tvIncomeMoney, tvLastMonthBalance);
        }
        // Resolves the failing numeric id to its package:type/entry resource name. If
        // tv_dayAvgCost were absent, the message would end in id/tv_dayAvgCost.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException at bind time, so a layout missing a required view fails
        // immediately on creation.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
