/*
 * View binding for activity_category_sort, following the inflate-then-bind path: bind looks up the
 * DragFlowLayout of category tiles, the content LinearLayout and the add button, and builds the
 * binding only when all three exist. A missing one leaves the labelled block early and becomes a
 * NullPointerException naming that id, so callers get either a full binding or an exception.
 */
package com.ixvatia.dailycost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.ixvatia.dailycost.R;

/**
 * Binds activity_category_sort: the draggable category tiles and the add button.
 */
public final class ActivityCategorySortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view type from the dragflowlayout library, found by id like the platform views.
   */
  @NonNull
  public final DragFlowLayout flowLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvAdd;

  private ActivityCategorySortBinding(@NonNull LinearLayout rootView, @NonNull DragFlowLayout flowLayout, @NonNull LinearLayout layoutContent, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.layoutContent = layoutContent;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorySortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching is done by hand just below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_category_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorySortBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that after a break it holds the id that was not found.
    missingId: {
      id = R.id.flow_layout;
      DragFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // A nested LinearLayout, looked up separately from the root, which is a LinearLayout too.
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCategorySortBinding((LinearLayout) rootView, flowLayout, layoutContent, tvAdd);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
