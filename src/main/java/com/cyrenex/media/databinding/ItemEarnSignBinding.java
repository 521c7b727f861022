/*
 * Binds the item_earn_sign layout: a RelativeLayout root with an ImageView, a nested
 * RelativeLayout and two TextViews. The inflate overloads build the tree, optionally add it to a
 * parent, and hand it to bind. bind resolves the four ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.cyrenex.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.media.R;

public final class ItemEarnSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSign;

  /**
   * A separate RelativeLayout inside the root, not the root itself; bind finds it by id, so the
   * root is still reached through getRoot.
   */
  @NonNull
  public final RelativeLayout layoutSign;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvNum;

  private ItemEarnSignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSign,
      @NonNull RelativeLayout layoutSign, @NonNull TextView tvDays, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.layoutSign = layoutSign;
    this.tvDays = tvDays;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarnSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_earn_sign, parent, false);
    // A true attachToParent needs a non-null parent, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnSignBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups run in this order, so with both iv_sign and tv_num missing, only iv_sign is
      // reported.
      id = R.id.iv_sign;
      ImageView iv_sign = ViewBindings.findChildViewById(rootView, id);
      if (iv_sign == null) {
        break missingId;
      }

      id = R.id.layout_sign;
      RelativeLayout layout_sign = ViewBindings.findChildViewById(rootView, id);
      if (layout_sign == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tv_days = ViewBindings.findChildViewById(rootView, id);
      if (tv_days == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tv_num = ViewBindings.findChildViewById(rootView, id);
      if (tv_num == null) {
        break missingId;
      }

      // Only reached when all four views exist; the root's RelativeLayout cast is checked here and
      // throws a ClassCastException for another root type.
      return new ItemEarnSignBinding((RelativeLayout) rootView, iv_sign, layout_sign, tv_days,
          tv_num);
    }
    // id holds the lookup that failed, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
