/*
 * Holds typed references to the views of the activity_set_home layout: a RelativeLayout root with
 * a header area, a switch, two lists and a toolbar. The inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by id in a fixed order. It either returns a
 * binding with every field set or throws, naming the first id it could not find.
 */
package com.ixvatia.dailycost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.dailycost.R;

public final class ActivitySetHomeBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts it to RelativeLayout, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch barSwitch;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RecyclerView recyclerTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySetHomeBinding(@NonNull RelativeLayout rootView, @NonNull Switch barSwitch, @NonNull ImageView ivHeader, @NonNull ImageView ivHeaderBg, @NonNull RelativeLayout layoutHeader, @NonNull RecyclerView recyclerTime, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.barSwitch = barSwitch;
    this.ivHeader = ivHeader;
    this.ivHeaderBg = ivHeaderBg;
    this.layoutHeader = layoutHeader;
    this.recyclerTime = recyclerTime;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the inflater only uses parent for layout params and
    // attaching is done by hand below. If attachToParent is true, parent must not be null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_set_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to one error path, and id still holds
    // the id that was just missed.
    missingId: {
      id = R.id.bar_switch;
      // findChildViewById looks among the views below rootView, not at rootView itself.
      Switch barSwitch = ViewBindings.findChildViewById(rootView, id);
      if (barSwitch == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.recycler_time;
      RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTime == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven children were found.
      return new ActivitySetHomeBinding((RelativeLayout) rootView, barSwitch, ivHeader, ivHeaderBg, layoutHeader, recyclerTime, recyclerView, toolbar);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
