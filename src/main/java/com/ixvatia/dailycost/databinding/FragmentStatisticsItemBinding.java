/*
 * Gives typed access to the six id-bearing views of one statistics page under its LinearLayout
 * root: two lists and four text views. bind looks them up in a fixed order and throws
 * NullPointerException with the resource name of the first one it cannot find, so a returned
 * binding has every field filled. inflate builds the tree unattached and attaches it only when
 * asked.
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
 * Binds fragment_statistics_item: the period's totals, its bar strip and its ranking.
 */
public final class FragmentStatisticsItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id recycler_view, while recyclerViewItem comes from the separate id
   * recycler_view_item.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final TextView tvAvgMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTip;

  @NonNull
  public final TextView tvOrder;

  private FragmentStatisticsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewItem,
      @NonNull TextView tvAvgMoney, @NonNull TextView tvMoney, @NonNull TextView tvMoneyTip,
      @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerViewItem = recyclerViewItem;
    this.tvAvgMoney = tvAvgMoney;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_statistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the error path with id still holding the missing id.
    missingId: {
      // Order only affects the message: when several views are missing, recycler_view is checked
      // first and would be the one named.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_item;
      RecyclerView recyclerViewItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.tv_avg_money;
      TextView tvAvgMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgMoney == null) {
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

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // Reached only with all six children non-null; the root must be a LinearLayout or the cast
      // throws.
      return new FragmentStatisticsItemBinding((LinearLayout) rootView, recyclerView,
          recyclerViewItem, tvAvgMoney, tvMoney, tvMoneyTip, tvOrder);
    }
    // Turns the id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
