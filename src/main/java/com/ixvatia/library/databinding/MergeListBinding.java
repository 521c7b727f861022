/*
 * Binds the merge_list layout, whose merge root places its children directly inside a parent
 * supplied by the caller. The children are a SwipeRefreshLayout under content_view, a
 * LoadErrorView and a RecyclerView. inflate needs that parent, attaches the children to it and
 * binds with the parent as root. bind accepts any view under which the three ids can be found.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;
import com.ixvatia.library.ui.LoadErrorView;

/**
 * 绑定 merge_list 布局中的视图。
 *
 * <p>The root merge layout is eliminated in the inflated hierarchy. The root of this layout is
 * instead the parent view.
 */
public final class MergeListBinding implements ViewBinding {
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

  /**
   * 将布局填充到给定的父视图中，并以父视图为根进行绑定。
   * @param parent 将此布局填充进去的父视图。
   */
  @NonNull
  public static MergeListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit test rejects a null
    // parent before inflating. A merge layout cannot be inflated without a parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the children to parent. The merge root has no view of its
    // own, so parent is what gets bound next.
    inflater.inflate(R.layout.merge_list, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_view;
      SwipeRefreshLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.load_error_view;
      LoadErrorView loadErrorView = rootView.findViewById(id);
      if (loadErrorView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No cast is applied to rootView, so the root may be of any View type.
      return new MergeListBinding(rootView, contentView, loadErrorView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
