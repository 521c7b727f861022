/*
 * Gives typed access to the views of the activity_stattistics_year layout under its LinearLayout
 * root. Both inflate overloads go through bind, which checks the six children in a fixed order. If
 * one is absent, bind throws NullPointerException naming the first id it cannot find, so a
 * returned binding has every field set.
 */
package com.ixvatia.dailycost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.dailycost.R;

/**
 * Binds activity_stattistics_year: the year picker row, the year's totals and the month list.
 */
public final class ActivityStattisticsYearBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvYear;

  private ActivityStattisticsYearBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutData, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvBalance, @NonNull TextView tvCost, @NonNull TextView tvIncome,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.layoutData = layoutData;
    this.recyclerView = recyclerView;
    this.tvBalance = tvBalance;
    this.tvCost = tvCost;
    this.tvIncome = tvIncome;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStattisticsYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStattisticsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. Attaching is left to
    // attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stattistics_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStattisticsYearBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and id then holds the id that was not found,
    // which the message below reports.
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one in this
      // order is reported.
      id = R.id.layout_data;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityStattisticsYearBinding((LinearLayout) rootView, layoutData, recyclerView,
          tvBalance, tvCost, tvIncome, tvYear);
    }
    // getResourceName turns the missing id into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
