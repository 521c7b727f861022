/*
 * Wraps the activity_gold_strategy layout, exposing only its root LinearLayout, with no child
 * views looked up. Either inflate method ends in bind, which only checks for null and casts the
 * root.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;

import java.util.Objects;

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

  @NonNull
  public static ActivityGoldStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params; when attachToParent
    // is true it is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_gold_strategy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldStrategyBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ActivityGoldStrategyBinding((LinearLayout) rootView);
  }
}
