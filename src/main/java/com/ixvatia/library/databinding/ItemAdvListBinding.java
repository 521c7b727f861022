/*
 * Binds item_adv_list, a single FrameLayout that serves as both the root and advContainer. It has
 * the same shape as IncludeAdvContainerBinding but is inflated from its own layout.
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

public final class ItemAdvListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout advContainer;

  private ItemAdvListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout advContainer) {
    this.rootView = rootView;
    this.advContainer = advContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done separately.
    View root = inflater.inflate(R.layout.item_adv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvListBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is what stops bind from returning a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // advContainer and getRoot() are the same object; a view that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout advContainer = (FrameLayout) rootView;

    return new ItemAdvListBinding((FrameLayout) rootView, advContainer);
  }
}
