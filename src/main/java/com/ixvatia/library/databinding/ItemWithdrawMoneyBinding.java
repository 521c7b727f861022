/*
 * Binds the item_withdraw_money layout, whose RelativeLayout root also serves as the
 * layoutWithdraw field, alongside TextViews under tv_goldcoin, tv_money and tv_tip. inflate builds
 * the tree and forwards the root to bind. bind casts the root, finds the three text views and
 * builds the holder.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;

public final class ItemWithdrawMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, taken by casting the root rather than by an id lookup, so
   * getRoot() and this field return the same view.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdraw_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and has no null check. A root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view exception below.
      RelativeLayout layoutWithdraw = (RelativeLayout) rootView;

      id = R.id.tv_goldcoin;
      TextView tvGoldcoin = rootView.findViewById(id);
      if (tvGoldcoin == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new ItemWithdrawMoneyBinding((RelativeLayout) rootView, layoutWithdraw, tvGoldcoin,
          tvMoney, tvTip);
    }
    // Only the three text lookups can lead here, so the reported id is one of tv_goldcoin,
    // tv_money or tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
