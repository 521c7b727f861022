/*
 * Binds the item_income layout: a RelativeLayout root with four required TextViews. The inflate
 * overloads build the tree, optionally add it to a parent, and hand it to bind. bind resolves
 * tv_app, tv_money, tv_name and tv_time in that order. It throws a NullPointerException naming the
 * first one that is absent.
 */
package com.cyrenex.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.media.R;

public final class ItemIncomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All four children are TextView, so the constructor's arguments can be swapped without a
   * compile error; their order must match the call in bind.
   */
  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemIncomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvApp,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvApp = tvApp;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_income, parent, false);
    // A true attachToParent needs a non-null parent, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in this order, so if tv_app and tv_time are both missing, the message names
      // only tv_app.
      id = R.id.tv_app;
      TextView tv_app = ViewBindings.findChildViewById(rootView, id);
      if (tv_app == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tv_money = ViewBindings.findChildViewById(rootView, id);
      if (tv_money == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tv_name = ViewBindings.findChildViewById(rootView, id);
      if (tv_name == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tv_time = ViewBindings.findChildViewById(rootView, id);
      if (tv_time == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the RelativeLayout cast here throws a
      // ClassCastException if the root is of another type.
      return new ItemIncomeBinding((RelativeLayout) rootView, tv_app, tv_money, tv_name, tv_time);
    }
    // id holds the lookup that failed; getResourceName gives its full resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
