/*
 * Binds the activity_earn_reward layout, which has sixteen required child views under a
 * LinearLayout root. They include an ad FrameLayout and CardView, close, icon and rays images,
 * button and gold-coin rows, an update RelativeLayout, and text views for totals, detail,
 * countdown, give-up, hint, money and two action labels. inflate creates the tree and passes its
 * root to bind. bind finds each view by ID in field order and builds the binding only after all
 * sixteen are found. Otherwise a NullPointerException names the first missing ID, so removing or
 * renaming any of these views in the layout fails at bind time.
 */
package com.cyrenex.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.media.R;

public final class ActivityEarnRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout advContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRays;

  /**
   * Typed as the AndroidX CardView, so a different widget type at layout_adv would fail with
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final CardView layoutAdv;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutGoldCoin;

  @NonNull
  public final RelativeLayout layoutUpdate;

  @NonNull
  public final TextView tvAllgold;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvGiveup;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToDouble;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityEarnRewardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout advContainer, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRays, @NonNull CardView layoutAdv, @NonNull LinearLayout layoutBtn,
      @NonNull LinearLayout layoutGoldCoin, @NonNull RelativeLayout layoutUpdate,
      @NonNull TextView tvAllgold, @NonNull TextView tvDetail, @NonNull TextView tvDownTime,
      @NonNull TextView tvGiveup, @NonNull TextView tvHint, @NonNull TextView tvMoney,
      @NonNull TextView tvTo, @NonNull TextView tvToDouble) {
    this.rootView = rootView;
    this.advContainer = advContainer;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivRays = ivRays;
    this.layoutAdv = layoutAdv;
    this.layoutBtn = layoutBtn;
    this.layoutGoldCoin = layoutGoldCoin;
    this.layoutUpdate = layoutUpdate;
    this.tvAllgold = tvAllgold;
    this.tvDetail = tvDetail;
    this.tvDownTime = tvDownTime;
    this.tvGiveup = tvGiveup;
    this.tvHint = tvHint;
    this.tvMoney = tvMoney;
    this.tvTo = tvTo;
    this.tvToDouble = tvToDouble;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarnRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's own attach flag is false, so it returns the layout root that bind needs. When
   * attachToParent is true the root is then added with addView, so parent must not be null in that
   * case.
   */
  @NonNull
  public static ActivityEarnRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_earn_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnRewardBinding bind(@NonNull View rootView) {
    int id;
    // The sixteen lookups run in the same order as the fields, and id is overwritten before each
    // one, so a break leaves it holding the failing ID. For example, if adv_container and iv_close
    // exist but iv_icon does not, the block exits on the third lookup and the message names
    // iv_icon, even if later views are also missing.
    missingId: {
      id = R.id.adv_container;
      FrameLayout advContainer = ViewBindings.findChildViewById(rootView, id);
      if (advContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_rays;
      ImageView ivRays = ViewBindings.findChildViewById(rootView, id);
      if (ivRays == null) {
        break missingId;
      }

      id = R.id.layout_adv;
      CardView layoutAdv = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdv == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      // These R.id names (layout_goldCoin, tv_downTime, tv_toDouble) must match the layout IDs
      // exactly, including case.
      id = R.id.layout_goldCoin;
      LinearLayout layoutGoldCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoldCoin == null) {
        break missingId;
      }

      id = R.id.layout_update;
      RelativeLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.tv_allgold;
      TextView tvAllgold = ViewBindings.findChildViewById(rootView, id);
      if (tvAllgold == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_downTime;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tv_giveup;
      TextView tvGiveup = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveup == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_toDouble;
      TextView tvToDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvToDouble == null) {
        break missingId;
      }

      return new ActivityEarnRewardBinding((LinearLayout) rootView, advContainer, ivClose, ivIcon,
          ivRays, layoutAdv, layoutBtn, layoutGoldCoin, layoutUpdate, tvAllgold, tvDetail,
          tvDownTime, tvGiveup, tvHint, tvMoney, tvTo, tvToDouble);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. This line
    // is reached only after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
