/*
 * Binds include_search, a RelativeLayout root holding a LinearLayout (layoutSearch), an ImageView
 * (searchIcon) and a TextView (tvSearch). The inflate methods build the tree and feed it to bind.
 * bind finds the three views in a fixed order and creates the binding through the private
 * constructor, throwing at the first view that is missing.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.library.R;

public final class IncludeSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView tvSearch;

  private IncludeSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutSearch, @NonNull ImageView searchIcon,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.searchIcon = searchIcon;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in the order layout_search, search_icon, tv_search. If layout_search and
      // tv_search are both absent, the error names layout_search.
      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // This line is reached only after all three views are found. The root must be a
      // RelativeLayout, or this cast throws.
      return new IncludeSearchBinding((RelativeLayout) rootView, layoutSearch, searchIcon,
          tvSearch);
    }
    // id holds whichever lookup failed, and getResourceName turns it into the readable name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
