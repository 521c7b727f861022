/*
 * Binds the activity_detail_earn_reward layout, exposing two image views, a RelativeLayout and a
 * hint TextView under a LinearLayout root. inflate creates the tree and delegates to bind. bind
 * checks the four views in a fixed order, stops at the first one that is absent, and puts that
 * view's resource name in the exception message.
 */
package com.cyrenex.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.media.R;

public final class ActivityDetailEarnRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRays;

  @NonNull
  public final RelativeLayout layoutUpdate;

  @NonNull
  public final TextView tvHint;

  private ActivityDetailEarnRewardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRays,
      @NonNull RelativeLayout layoutUpdate, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRays = ivRays;
    this.layoutUpdate = layoutUpdate;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailEarnRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the inflated root itself. When attachToParent is
   * true the root is added to parent afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ActivityDetailEarnRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_earn_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailEarnRewardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order icon, rays, layout_update, hint. If both iv_rays and tv_hint were
    // absent, only iv_rays would be reported, because the block is left at the first failure.
    missingId: {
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

      id = R.id.layout_update;
      RelativeLayout layoutUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout whose top element is another
      // type fails here with ClassCastException.
      return new ActivityDetailEarnRewardBinding((LinearLayout) rootView, ivIcon, ivRays,
          layoutUpdate, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
