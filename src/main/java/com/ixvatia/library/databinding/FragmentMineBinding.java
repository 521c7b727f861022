/*
 * Holds typed references to the views of the fragment_mine layout, so callers can reach them
 * without repeated lookups. Callers either use an inflate method, which builds the view tree and
 * passes its root to bind, or call bind directly on a tree they already have. bind finds each
 * required view by id in a fixed order and passes them all to the private constructor, throwing at
 * the first one that is missing. The adv field wraps a nested view in its own
 * IncludeAdvContainerBinding, so that included layout is bound in the same pass.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.library.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeAdvContainerBinding adv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RelativeLayout layoutGold;

  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final RelativeLayout layoutMoney;

  @NonNull
  public final RelativeLayout layoutStrategy;

  @NonNull
  public final RelativeLayout layoutWithdraw;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewApp;

  @NonNull
  public final TextView tvAdv;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotalGoldcoin;

  @NonNull
  public final TextView tvWithdrawGoldcoin;

  /**
   * The constructor is private and is only called from bind, after every lookup has passed its
   * null check, so each field holds a found view.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeAdvContainerBinding adv, @NonNull ImageView ivBg, @NonNull ImageView ivHeader,
      @NonNull RelativeLayout layoutGold, @NonNull RelativeLayout layoutLogin,
      @NonNull RelativeLayout layoutMoney, @NonNull RelativeLayout layoutStrategy,
      @NonNull RelativeLayout layoutWithdraw, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewApp, @NonNull TextView tvAdv, @NonNull TextView tvApp,
      @NonNull TextView tvDesc, @NonNull TextView tvLogin, @NonNull TextView tvMoney,
      @NonNull TextView tvTip, @NonNull TextView tvTotalGoldcoin,
      @NonNull TextView tvWithdrawGoldcoin) {
    this.rootView = rootView;
    this.adv = adv;
    this.ivBg = ivBg;
    this.ivHeader = ivHeader;
    this.layoutGold = layoutGold;
    this.layoutLogin = layoutLogin;
    this.layoutMoney = layoutMoney;
    this.layoutStrategy = layoutStrategy;
    this.layoutWithdraw = layoutWithdraw;
    this.recyclerView = recyclerView;
    this.recyclerViewApp = recyclerViewApp;
    this.tvAdv = tvAdv;
    this.tvApp = tvApp;
    this.tvDesc = tvDesc;
    this.tvLogin = tvLogin;
    this.tvMoney = tvMoney;
    this.tvTip = tvTip;
    this.tvTotalGoldcoin = tvTotalGoldcoin;
    this.tvWithdrawGoldcoin = tvWithdrawGoldcoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Passing
    // false keeps inflate returning the layout's own root instead of the parent, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both entry points end in bind, so inflated trees and existing trees go through the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If iv_header and tv_tip are both
      // absent, the block breaks at iv_header and tv_tip is never checked.
      id = R.id.adv;
      View adv = ViewBindings.findChildViewById(rootView, id);
      if (adv == null) {
        break missingId;
      }
      // The nested binding is built as soon as adv is found, before the remaining lookups. If adv
      // is not a FrameLayout, the cast inside IncludeAdvContainerBinding.bind throws
      // ClassCastException instead of the missing-view error.
      IncludeAdvContainerBinding binding_adv = IncludeAdvContainerBinding.bind(adv);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_gold;
      RelativeLayout layoutGold = ViewBindings.findChildViewById(rootView, id);
      if (layoutGold == null) {
        break missingId;
      }

      id = R.id.layout_login;
      RelativeLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_money;
      RelativeLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.layout_strategy;
      RelativeLayout layoutStrategy = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrategy == null) {
        break missingId;
      }

      id = R.id.layout_withdraw;
      RelativeLayout layoutWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdraw == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_app;
      RecyclerView recyclerViewApp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewApp == null) {
        break missingId;
      }

      id = R.id.tv_adv;
      TextView tvAdv = ViewBindings.findChildViewById(rootView, id);
      if (tvAdv == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      id = R.id.tv_totalGoldcoin;
      TextView tvTotalGoldcoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGoldcoin == null) {
        break missingId;
      }

      id = R.id.tv_withdrawGoldcoin;
      TextView tvWithdrawGoldcoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawGoldcoin == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups succeed. The root is cast to
      // RelativeLayout here.
      return new FragmentMineBinding((RelativeLayout) rootView, binding_adv, ivBg, ivHeader,
          layoutGold, layoutLogin, layoutMoney, layoutStrategy, layoutWithdraw, recyclerView,
          recyclerViewApp, tvAdv, tvApp, tvDesc, tvLogin, tvMoney, tvTip, tvTotalGoldcoin,
          tvWithdrawGoldcoin);
    }
    // This line is reached only through a break, so id still holds the lookup that failed.
    // getResourceName returns the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tv_tip, the message ends in id/tv_tip.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
