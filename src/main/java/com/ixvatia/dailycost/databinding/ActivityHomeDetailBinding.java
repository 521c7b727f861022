/*
 * Binds the activity_home_detail layout, whose LinearLayout root holds a RecyclerView, an androidx
 * Toolbar, an inner LinearLayout and several TextViews. inflate produces the tree and hands it to
 * bind. bind resolves nine children by ID in order and throws, naming the ID, as soon as one is
 * missing.
 */
package com.ixvatia.dailycost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.dailycost.R;

public final class ActivityHomeDetailBinding implements ViewBinding {
  /**
   * Private root, available through getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  /**
   * This nested LinearLayout is bound separately from the root and is reached by its own ID.
   */
  @NonNull
  public final LinearLayout layoutIncome;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stateBar;

  /**
   * Typed as the androidx Toolbar, so the layout element under this ID must be that class or a
   * subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvIncome;

  private ActivityHomeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader,
      @NonNull LinearLayout layoutIncome, @NonNull RecyclerView recyclerView,
      @NonNull TextView stateBar, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvBalance, @NonNull TextView tvCost, @NonNull TextView tvIncome) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.layoutIncome = layoutIncome;
    this.recyclerView = recyclerView;
    this.stateBar = stateBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBalance = tvBalance;
    this.tvCost = tvCost;
    this.tvIncome = tvIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's root, not the parent, is returned and later
    // cast.
    View root = inflater.inflate(R.layout.activity_home_detail, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on an existing tree. It fails with NullPointerException when a required ID is absent.
   */
  @NonNull
  public static ActivityHomeDetailBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one leaves the block.
    int id;
    missingId: {
      // id is set before each search so that a break leaves it naming the view that was not found.
      // For example, if recycler_view is absent, the exception names recycler_view and stops
      // there.
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_income;
      LinearLayout layoutIncome = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncome == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_bar;
      TextView stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // A view of another class under this ID makes the assignment throw ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast runs last.
      return new ActivityHomeDetailBinding((LinearLayout) rootView, ivHeader, layoutIncome,
          recyclerView, stateBar, toolbar, toolbarTitle, tvBalance, tvCost, tvIncome);
    }
    // The resource name, not the integer ID, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
