/*
 * Binds include_adv_container, a layout made of a single FrameLayout that serves as both the root
 * and advContainer. Because there are no child lookups, bind only checks for null, casts and wraps
 * the view. FragmentMineBinding uses it to bind the view found under its adv id.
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

public final class IncludeAdvContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout advContainer;

  private IncludeAdvContainerBinding(@NonNull FrameLayout rootView,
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
  public static IncludeAdvContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdvContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_adv_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdvContainerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // advContainer and getRoot() are the same object. A view that is not a FrameLayout fails here
    // with ClassCastException.
    FrameLayout advContainer = (FrameLayout) rootView;

    return new IncludeAdvContainerBinding((FrameLayout) rootView, advContainer);
  }
}
