/*
 * Binds the activity_gold_strategy layout, which exposes no child views, so the binding only wraps
 * the LinearLayout root returned by getRoot.
 */
package com.cyrenex.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrenex.media.R;

public final class ActivityGoldStrategyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityGoldStrategyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach, so bind receives the layout root. When attachToParent is true,
   * parent must be non-null for addView.
   */
  @NonNull
  public static ActivityGoldStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gold_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldStrategyBinding bind(@NonNull View rootView) {
    // The only checks are this null test and the cast below; a root of another type throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityGoldStrategyBinding((LinearLayout) rootView);
  }
}
