/*
 * Gives typed access to activity_sub_category's views under a LinearLayout root. The included
 * empty-state view is exposed through its own binding class rather than as a plain view. bind
 * looks up the five children in order and throws NullPointerException with the resource name of
 * the first missing id. A binding is built only when all five are present.
 */
package com.ixvatia.dailycost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.toolkit.databinding.ViewEmptyDefaultBinding;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.ixvatia.dailycost.R;

/**
 * Binds activity_sub_category: the name input, the draggable tags, their hint and the empty view.
 */
public final class ActivitySubCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the view with id emptyx, built by ViewEmptyDefaultBinding.bind; callers reach that
   * view's children through this field.
   */
  @NonNull
  public final ViewEmptyDefaultBinding emptyx;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final DragFlowLayout flowLayout;

  @NonNull
  public final LinearLayout layoutHint;

  @NonNull
  public final TextView tvAdd;

  private ActivitySubCategoryBinding(@NonNull LinearLayout rootView, @NonNull ViewEmptyDefaultBinding emptyx, @NonNull EditText etContent, @NonNull DragFlowLayout flowLayout, @NonNull LinearLayout layoutHint, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.emptyx = emptyx;
    this.etContent = etContent;
    this.flowLayout = flowLayout;
    this.layoutHint = layoutHint;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included layout is first found as a plain View. Its own binding is created right
      // after, before the remaining ids are checked.
      id = R.id.emptyx;
      View emptyx = ViewBindings.findChildViewById(rootView, id);
      if (emptyx == null) {
        break missingId;
      }
      ViewEmptyDefaultBinding binding_emptyx = ViewEmptyDefaultBinding.bind(emptyx);

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      // If the view with this id is of another class, the assignment to DragFlowLayout throws
      // ClassCastException.
      DragFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.layout_hint;
      LinearLayout layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // emptyx is stored as its binding, not as the raw view; the root cast requires a
      // LinearLayout.
      return new ActivitySubCategoryBinding((LinearLayout) rootView, binding_emptyx, etContent, flowLayout, layoutHint, tvAdd);
    }
    // Names the id that broke out of the block, in full resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
