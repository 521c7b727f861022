/*
 * Binds the activity_earn layout, whose RelativeLayout root holds a FrameLayout container, a
 * toolbar with its title, and two further text views, all required. Callers either inflate the
 * layout, optionally attaching it to a parent, or pass an already inflated view to bind. Either
 * path returns only once every view has been found.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;

public final class ActivityEarnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView stateBar;

  /**
   * Typed as the AndroidX Toolbar, so the view under this id must be that class or a subclass of
   * it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvStrategy;

  private ActivityEarnBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull TextView stateBar, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvStrategy) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.stateBar = stateBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvStrategy = tvStrategy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws a NullPointerException at addView; inflation
   * itself never attaches, so the view is added at most once.
   */
  @NonNull
  public static ActivityEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so when a view such as toolbar_title is missing
      // the break leaves id at R.id.toolbar_title, and getResourceName turns it into the message.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.state_bar;
      TextView stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_strategy;
      TextView tvStrategy = rootView.findViewById(id);
      if (tvStrategy == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of any other class fails here after all five
      // children were found.
      return new ActivityEarnBinding((RelativeLayout) rootView, flContainer, stateBar, toolbar,
          toolbarTitle, tvStrategy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
