/*
 * Inflates or wraps the fragment_earn layout and exposes its RelativeLayout root, the layout_soft
 * RelativeLayout and the recycler_view RecyclerView. bind looks up the two children in that order
 * and throws NullPointerException naming the first one missing, so the constructor receives only
 * views that were found.
 */
package com.cyrenex.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.media.R;

public final class FragmentEarnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutSoft;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentEarnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutSoft, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutSoft = layoutSoft;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the inflated root, not parent, because attaching is left to the addView
    // call; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarnBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    // For example, when layout_soft is found but recycler_view is not, id ends as recycler_view
    // and the error message names it.
    missingId: {
      id = R.id.layout_soft;
      RelativeLayout layoutSoft = ViewBindings.findChildViewById(rootView, id);
      if (layoutSoft == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout throws ClassCastException at this cast.
      return new FragmentEarnBinding((RelativeLayout) rootView, layoutSoft, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
