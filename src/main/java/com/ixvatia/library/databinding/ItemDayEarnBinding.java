/*
 * Binds the item_day_earn layout: bind looks up five children (iv_img, top, tv_goldValue,
 * tv_money, tv_name) in that order under a RelativeLayout root and builds an immutable holder only
 * when all are present. Both inflate overloads feed their freshly inflated root into bind, so a
 * layout missing any of these IDs fails at inflate time with a NullPointerException.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;

public final class ItemDayEarnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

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
    // Inflated unattached so the root is what comes back; parent only shapes the layout params
    // unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_day_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayEarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first null lookup ends the block, so later IDs are never checked, and id always holds
      // the one that failed.
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = (ImageView) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_goldValue;
      TextView tvGoldValue = (TextView) rootView.findViewById(id);
      if (tvGoldValue == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout means a root of any other class throws
      // ClassCastException here.
      return new ItemDayEarnBinding((RelativeLayout) rootView, ivImg, top, tvGoldValue, tvMoney,
          tvName);
    }
    // Turns the failing ID into its resource name for the message; for example, a missing tv_money
    // gives a name ending in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
