/*
 * Binds the activity_main layout: a RelativeLayout root and eleven descendants, including a
 * BottomNavigationView, two CardViews, two FrameLayout containers and a plain View. Both inflate
 * overloads end in bind, and bind can also wrap an already-built tree. bind looks up each ID in a
 * fixed order, builds the binding only if all are present, and otherwise throws naming the first
 * absent ID.
 */
package com.ixvatia.dailycost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvatia.dailycost.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Unlike the other bindings shown, this root is a RelativeLayout, which bind's cast requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout advContainer;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cardviewHint;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView homeCost;

  /**
   * Typed as TextView, so the element under iv_addrecord must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivAddrecord;

  @NonNull
  public final RelativeLayout layoutNavigation;

  /**
   * Declared as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final TextView skipView;

  @NonNull
  public final TextView tvAdvClick;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout advContainer,
      @NonNull CardView cardview, @NonNull CardView cardviewHint, @NonNull FrameLayout container,
      @NonNull ImageView homeCost, @NonNull TextView ivAddrecord,
      @NonNull RelativeLayout layoutNavigation, @NonNull View line,
      @NonNull BottomNavigationView navigation, @NonNull TextView skipView,
      @NonNull TextView tvAdvClick) {
    this.rootView = rootView;
    this.advContainer = advContainer;
    this.cardview = cardview;
    this.cardviewHint = cardviewHint;
    this.container = container;
    this.homeCost = homeCost;
    this.ivAddrecord = ivAddrecord;
    this.layoutNavigation = layoutNavigation;
    this.line = line;
    this.navigation = navigation;
    this.skipView = skipView;
    this.tvAdvClick = tvAdvClick;
  }

  /**
   * The return type matches the RelativeLayout root, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the RelativeLayout root itself is returned. A non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree rooted at a RelativeLayout that contains all eleven IDs.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it still holds the missing view's ID.
      // For example, if adv_container, cardview and cardview_hint resolve but container does not,
      // the exception names container.
      id = R.id.adv_container;
      FrameLayout advContainer = ViewBindings.findChildViewById(rootView, id);
      if (advContainer == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cardview_hint;
      CardView cardviewHint = ViewBindings.findChildViewById(rootView, id);
      if (cardviewHint == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.home_cost;
      ImageView homeCost = ViewBindings.findChildViewById(rootView, id);
      if (homeCost == null) {
        break missingId;
      }

      id = R.id.iv_addrecord;
      TextView ivAddrecord = ViewBindings.findChildViewById(rootView, id);
      if (ivAddrecord == null) {
        break missingId;
      }

      id = R.id.layout_navigation;
      RelativeLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.navigation;
      // The generic lookup result is cast to BottomNavigationView on assignment, so a view of
      // another type here throws ClassCastException.
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.tv_adv_click;
      TextView tvAdvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvClick == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The RelativeLayout cast comes after the
      // searches.
      return new ActivityMainBinding((RelativeLayout) rootView, advContainer, cardview,
          cardviewHint, container, homeCost, ivAddrecord, layoutNavigation, line, navigation,
          skipView, tvAdvClick);
    }
    // Converts the ID to its package:id/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, and no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
