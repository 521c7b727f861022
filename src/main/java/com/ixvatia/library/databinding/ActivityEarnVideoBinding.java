/*
 * Wraps the activity_earn_video layout, whose root FrameLayout also serves as advContainer, so
 * both fields point at the same view. inflate builds the view tree and hands it to bind, which
 * checks only that the root is non-null and casts it to FrameLayout.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;

import java.util.Objects;

public final class ActivityEarnVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout advContainer;

  private ActivityEarnVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout advContainer) {
    this.rootView = rootView;
    this.advContainer = advContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarnVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarnVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from parent
    // without adding the view; the view is added next only when asked, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_earn_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnVideoBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The root view itself is the ad container.
    FrameLayout advContainer = (FrameLayout) rootView;

    return new ActivityEarnVideoBinding((FrameLayout) rootView, advContainer);
  }
}
