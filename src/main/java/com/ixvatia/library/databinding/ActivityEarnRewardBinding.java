/*
 * Binds the activity_earn_reward layout, whose LinearLayout root carries sixteen required views: a
 * FrameLayout, a CardView, three image views, two LinearLayouts, a RelativeLayout and eight text
 * views. The inflate overloads delegate to bind. bind resolves the views in a fixed order and then
 * builds the binding through the private constructor, so every public field is set once and is
 * non-null on any returned instance. A layout lacking any of these ids cannot be bound at all:
 * bind throws instead of returning a partial binding.
 */
package com.ixvatia.library.databinding;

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

import com.ixvatia.library.R;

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
   * layoutAdv must be an AndroidX CardView; a plain FrameLayout under this id would pass the null
   * check but fail the typed assignment in bind.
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
   * The constructor only stores references. Its parameters follow the same order as the lookups in
   * bind, and because it is private, bind is the only path to an instance.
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

  @NonNull
  public static ActivityEarnRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the freshly inflated root is handed to parent.addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_earn_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run from adv_container through tv_toDouble in the constructor's parameter order
      // and stop at the first absence; views found before it are dropped along with the attempt.
      id = R.id.adv_container;
      FrameLayout advContainer = rootView.findViewById(id);
      if (advContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_rays;
      ImageView ivRays = rootView.findViewById(id);
      if (ivRays == null) {
        break missingId;
      }

      id = R.id.layout_adv;
      CardView layoutAdv = rootView.findViewById(id);
      if (layoutAdv == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = rootView.findViewById(id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_goldCoin;
      LinearLayout layoutGoldCoin = rootView.findViewById(id);
      if (layoutGoldCoin == null) {
        break missingId;
      }

      id = R.id.layout_update;
      RelativeLayout layoutUpdate = rootView.findViewById(id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.tv_allgold;
      TextView tvAllgold = rootView.findViewById(id);
      if (tvAllgold == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // Example: if tv_downTime is missing, the ten earlier lookups succeed, id stays at
      // R.id.tv_downTime, and the thrown message ends with that id's full resource name.
      id = R.id.tv_downTime;
      TextView tvDownTime = rootView.findViewById(id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tv_giveup;
      TextView tvGiveup = rootView.findViewById(id);
      if (tvGiveup == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_toDouble;
      TextView tvToDouble = rootView.findViewById(id);
      if (tvToDouble == null) {
        break missingId;
      }

      // Casting to LinearLayout is the last check: a root of another class throws
      // ClassCastException after all sixteen children were found.
      return new ActivityEarnRewardBinding((LinearLayout) rootView, advContainer, ivClose, ivIcon,
          ivRays, layoutAdv, layoutBtn, layoutGoldCoin, layoutUpdate, tvAllgold, tvDetail,
          tvDownTime, tvGiveup, tvHint, tvMoney, tvTo, tvToDouble);
    }
    // getResourceName returns the package-qualified name in package:type/entry form, which concat
    // appends to the fixed prefix; this point is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
