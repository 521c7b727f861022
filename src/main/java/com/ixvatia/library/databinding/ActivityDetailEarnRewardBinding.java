/*
 * Binds the activity_detail_earn_reward layout: a LinearLayout root plus two image views, a
 * RelativeLayout and a text view, all required. Both inflate overloads end in bind, which looks
 * each view up and either builds the binding or throws, naming the first id it could not find.
 */
package com.ixvatia.library.databinding;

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

import com.ixvatia.library.R;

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

  private ActivityDetailEarnRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivRays, @NonNull RelativeLayout layoutUpdate, @NonNull TextView tvHint) {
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

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityDetailEarnRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailEarnRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters from it while false keeps the view
    // detached; it is attached below only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_detail_earn_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailEarnRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order is iv_icon, iv_rays, layout_update, tv_hint; if iv_rays is absent, id is left
      // at R.id.iv_rays and the exception message carries its resource name.
      id = R.id.iv_icon;
      // The lookup result is assigned to the declared type, so a view with this id but of another
      // class fails with ClassCastException rather than the missing-view error.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_rays;
      ImageView ivRays = rootView.findViewById(id);
      if (ivRays == null) {
        break missingId;
      }

      id = R.id.layout_update;
      RelativeLayout layoutUpdate = rootView.findViewById(id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityDetailEarnRewardBinding((LinearLayout) rootView, ivIcon, ivRays,
          layoutUpdate, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
