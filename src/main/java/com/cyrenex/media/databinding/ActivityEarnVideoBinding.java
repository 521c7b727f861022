/*
 * Binds the activity_earn_video layout, whose root is itself the ad FrameLayout. bind therefore
 * does no child lookups and can fail only on a null root or a root that is not a FrameLayout.
 */
package com.cyrenex.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrenex.media.R;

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
    View root = inflater.inflate(R.layout.activity_earn_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnVideoBinding bind(@NonNull View rootView) {
    // With no child lookups, this check and the casts below are all the validation; a null root
    // fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // advContainer and rootView are the same object, because the layout's root is the container.
    FrameLayout advContainer = (FrameLayout) rootView;

    return new ActivityEarnVideoBinding((FrameLayout) rootView, advContainer);
  }
}
