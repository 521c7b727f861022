/*
 * Gives typed access to the merge_load_more layout: a RelativeLayout root, which also serves as
 * footer, holding an end text, an error text and a loading row. Either inflate overload inflates
 * the layout with attachToRoot false, attaches it only on request, and passes the root to bind.
 * bind looks up end_view, error_view and loading_view in that order, throwing with the name of the
 * first missing one. footer and getRoot return the same RelativeLayout.
 */
package com.cyrenex.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.toolkit.R;

public final class MergeLoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endView;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final LinearLayout loadingView;

  /**
   * Private; bind passes the same root both as rootView and as footer.
   */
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
    // attachToRoot false returns the layout root itself rather than parent, so bind can cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.merge_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeLoadMoreBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.end_view;
      TextView endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // The root serves as footer, so it is taken by cast rather than searched for; it sits
      // between lookups, so if the root is not a RelativeLayout, ClassCastException comes only
      // after end_view and error_view were found.
      RelativeLayout footer = (RelativeLayout) rootView;

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every field is non-null.
      return new MergeLoadMoreBinding((RelativeLayout) rootView, endView, errorView, footer,
          loadingView);
    }
    // id names the lookup that failed, which is end_view, error_view or loading_view, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
