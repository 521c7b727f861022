/*
 * Binds include_find_header, a RelativeLayout root with one required TextView stored as stateBar.
 * Both inflate paths end in bind. bind looks up the TextView by id and returns the binding, or
 * throws with the id's resource name.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.library.R;

public final class IncludeFindHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView stateBar;

  private IncludeFindHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView stateBar) {
    this.rootView = rootView;
    this.stateBar = stateBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFindHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches the root when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.include_find_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.state_bar;
      // A view with this id that is not a TextView fails with ClassCastException at this
      // assignment.
      TextView stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new IncludeFindHeaderBinding((RelativeLayout) rootView, stateBar);
    }
    // Only state_bar is looked up, so it is the id reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
