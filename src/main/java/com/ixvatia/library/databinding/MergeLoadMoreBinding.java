/*
 * Binds the merge_load_more layout, a RelativeLayout root that is also exposed as footer. It holds
 * the TextViews end_view and error_view and a LinearLayout under loading_view. The inflate
 * overloads inflate the layout, optionally add it to the parent and pass the root to bind, which
 * resolves the views and builds the holder.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;

public final class MergeLoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endView;

  @NonNull
  public final TextView errorView;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final LinearLayout loadingView;

  private MergeLoadMoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView endView,
      @NonNull TextView errorView, @NonNull RelativeLayout footer,
      @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
    this.endView = endView;
    this.errorView = errorView;
    this.footer = footer;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merge_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.end_view;
      TextView endView = rootView.findViewById(id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.error_view;
      TextView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException only after end_view and error_view were found, before loading_view is
      // checked.
      RelativeLayout footer = (RelativeLayout) rootView;

      id = R.id.loading_view;
      LinearLayout loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts see the same object, so footer and
      // getRoot() return the same view.
      return new MergeLoadMoreBinding((RelativeLayout) rootView, endView, errorView, footer,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
