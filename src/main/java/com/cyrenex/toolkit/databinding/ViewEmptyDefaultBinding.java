/*
 * Typed access to the empty-state layout: inflate builds the layout and hands it to bind, which
 * looks up the one required child, a TextView, and fails fast when it is absent.
 */
package com.cyrenex.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.toolkit.R;

/**
 * Typed references to the views of view_empty_default. layoutEmpty and getRoot() are the same
 * object.
 */
public final class ViewEmptyDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final TextView tvData;

  private ViewEmptyDefaultBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutEmpty,
      @NonNull TextView tvData) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand afterwards; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.view_empty_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyDefaultBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path below, which
    // keeps the id that was missing.
    missingId: {
      // The root itself is the layoutEmpty view, so the cast fails if the layout's root is not a
      // RelativeLayout.
      RelativeLayout layoutEmpty = (RelativeLayout) rootView;

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      return new ViewEmptyDefaultBinding((RelativeLayout) rootView, layoutEmpty, tvData);
    }
    // Turns the id into its resource name, so the message reads like "Missing required view with
    // ID: <package>:id/tv_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
