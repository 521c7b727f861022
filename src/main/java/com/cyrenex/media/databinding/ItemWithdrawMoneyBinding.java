/*
 * Wraps an inflated item_withdraw_money view tree and keeps the gold-coin, money and tip text
 * views plus a layoutWithdraw reference. The inflate overloads create the tree and call bind,
 * which looks up the three text views by id and fails on the first absent one. layoutWithdraw is
 * not looked up: it is the root itself, so it and getRoot return the same RelativeLayout.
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

public final class ItemWithdrawMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutWithdraw;

  @NonNull
  public final TextView tvGoldcoin;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTip;

  private ItemWithdrawMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutWithdraw, @NonNull TextView tvGoldcoin,
      @NonNull TextView tvMoney, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.layoutWithdraw = layoutWithdraw;
    this.tvGoldcoin = tvGoldcoin;
    this.tvMoney = tvMoney;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation takes layout params from parent without attaching; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_withdraw_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawMoneyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The root is cast and used as layoutWithdraw, so a root that is not a RelativeLayout throws
      // ClassCastException here, before any child lookup.
      RelativeLayout layoutWithdraw = (RelativeLayout) rootView;

      id = R.id.tv_goldcoin;
      // From here the checks go gold coin, money, tip, and the first one missing is the one
      // reported.
      TextView tvGoldcoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldcoin == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // layoutWithdraw and the first argument are the same object, so changes made through either
      // field affect one view.
      return new ItemWithdrawMoneyBinding((RelativeLayout) rootView, layoutWithdraw, tvGoldcoin,
          tvMoney, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
