/*
 * Binds the item_day_earn layout, whose RelativeLayout root holds two ImageViews (iv_img and top)
 * and three TextViews. The inflate overloads build the view tree, optionally add it to a parent,
 * and hand it to bind. bind looks up the five ids in a fixed order and builds the binding only
 * when all five exist. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemDayEarnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Typed as ImageView, so the view with id top must be an ImageView or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView top;

  @NonNull
  public final TextView tvGoldValue;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private ItemDayEarnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView top, @NonNull TextView tvGoldValue, @NonNull TextView tvMoney,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.top = top;
    this.tvGoldValue = tvGoldValue;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root; the parent, if any, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_day_earn, parent, false);
    // A true attachToParent needs a non-null parent; the view is added before bind runs, so a
    // missing id still throws after attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayEarnBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView iv_img = ViewBindings.findChildViewById(rootView, id);
      if (iv_img == null) {
        break missingId;
      }

      // Lookups run in this order, so if both top and tv_name are missing, the message names only
      // top.
      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_goldValue;
      TextView tv_goldValue = ViewBindings.findChildViewById(rootView, id);
      if (tv_goldValue == null) {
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

      // Reached only after all five lookups succeed; only here is the root cast to RelativeLayout,
      // which throws a ClassCastException for another root type.
      return new ItemDayEarnBinding((RelativeLayout) rootView, iv_img, top, tv_goldValue, tv_money,
          tv_name);
    }
    // id still holds the failing lookup, which getResourceName turns into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
