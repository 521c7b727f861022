/*
 * Binds the merge_list layout into a container supplied by the caller, giving typed access to a
 * SwipeRefreshLayout, a LoadErrorView and a RecyclerView. There is only a two-argument inflate: it
 * inflates the layout into parent and then binds parent itself. The caller's container therefore
 * becomes the binding's root. bind looks up the three ids in order and throws with the name of the
 * first one it cannot find.
 */
package com.cyrenex.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.toolkit.R;
import com.cyrenex.toolkit.view.LoadErrorView;

public final class MergeListBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container was passed in, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SwipeRefreshLayout contentView;

  @NonNull
  public final LoadErrorView loadErrorView;

  @NonNull
  public final RecyclerView recyclerView;

  private MergeListBinding(@NonNull View rootView, @NonNull SwipeRefreshLayout contentView,
      @NonNull LoadErrorView loadErrorView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.loadErrorView = loadErrorView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null argument at run time, so the null check fails
    // fast with the message "parent" before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent because parent is non-null, and
    // the views are searched for through parent.
    inflater.inflate(R.layout.merge_list, parent);
    // Binds parent rather than the inflater's return value, so getRoot hands back the caller's
    // container.
    return bind(parent);
  }

  @NonNull
  public static MergeListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.content_view;
      SwipeRefreshLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.load_error_view;
      LoadErrorView loadErrorView = ViewBindings.findChildViewById(rootView, id);
      if (loadErrorView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so bind accepts any view whose tree contains the three
      // ids.
      return new MergeListBinding(rootView, contentView, loadErrorView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
