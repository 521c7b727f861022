/*
 * Inflates R.layout.activity_feedback and binds two required child views, the EdittextRight
 * content field and the contact EditText, next to the LinearLayout root. bind looks them up in
 * order and throws NullPointerException naming the first id it cannot find, so a layout missing
 * either fails as soon as it is bound.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.library.R;
import com.ixvatia.library.ui.EdittextRight;

/**
 * Holds the views of R.layout.activity_feedback: the content with its counter and the contact field.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EdittextRight tvContent;

  @NonNull
  public final EditText tvContactway;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EdittextRight tvContent, @NonNull EditText tvContactway) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvContactway = tvContactway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the inflated root; passing
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // After a break out of the block, id still holds the id whose lookup failed, which the error
    // message then uses.
    int id;
    missingId: {
      id = R.id.tv_content;
      // The view with this id must be an EdittextRight, because the lookup result is assigned to
      // that type.
      EdittextRight tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_contactway;
      EditText tvContactway = ViewBindings.findChildViewById(rootView, id);
      if (tvContactway == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, tvContent, tvContactway);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
