/*
 * Wraps an inflated fragment_home layout so callers reach its fourteen child views through typed
 * fields instead of repeated lookups. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and hand the root to bind, which can also be called on a root
 * inflated elsewhere. bind resolves every ID in a fixed order and builds the binding only when all
 * of them are found; otherwise it throws, naming the first ID it could not find. The fields are
 * final and set once, so an instance always reflects the tree it was bound to.
 */
package com.ixvatia.dailycost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.ui.MyScrollView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the fragment_home layout, returned by getRoot; bind casts the passed view to
   * RelativeLayout, so a root of any other class throws ClassCastException once all lookups have
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View down;

  @NonNull
  public final RelativeLayout layoutData;

  @NonNull
  public final RelativeLayout layoutStrategy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView stateBar;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDowm;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvYear;

  /**
   * Private so that instances come only from bind after every child has been found; nine
   * parameters are TextViews, so their order must match the call in bind exactly or fields would
   * silently point at the wrong views.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull View down,
      @NonNull RelativeLayout layoutData, @NonNull RelativeLayout layoutStrategy,
      @NonNull RecyclerView recyclerView, @NonNull MyScrollView scrollView,
      @NonNull TextView stateBar, @NonNull TextView tvBill, @NonNull TextView tvCost,
      @NonNull TextView tvDowm, @NonNull TextView tvIncome, @NonNull TextView tvMonth,
      @NonNull TextView tvNo, @NonNull TextView tvUp, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.down = down;
    this.layoutData = layoutData;
    this.layoutStrategy = layoutStrategy;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.stateBar = stateBar;
    this.tvBill = tvBill;
    this.tvCost = tvCost;
    this.tvDowm = tvDowm;
    this.tvIncome = tvIncome;
    this.tvMonth = tvMonth;
    this.tvNo = tvNo;
    this.tvUp = tvUp;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached view, and the root's XML layout params are not
    // applied because LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would then return the
    // parent instead of the layout root that bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a parent; the view is added as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // break missingId skips the return and lands on the throw with id still holding the failed
    // lookup, so a binding is constructed only when all fourteen lookups return non-null.
    missingId: {
      // Lookups run in this fixed order, so if both down and tv_year are absent the message names
      // down.
      id = R.id.down;
      View down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.layout_data;
      RelativeLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_strategy;
      RelativeLayout layoutStrategy = ViewBindings.findChildViewById(rootView, id);
      if (layoutStrategy == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.state_bar;
      TextView stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_dowm;
      TextView tvDowm = ViewBindings.findChildViewById(rootView, id);
      if (tvDowm == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, down, layoutData, layoutStrategy,
          recyclerView, scrollView, stateBar, tvBill, tvCost, tvDowm, tvIncome, tvMonth, tvNo, tvUp,
          tvYear);
    }
    // getResourceName turns the int into its full resource name, so a missing tv_cost is reported
    // by a name ending in id/tv_cost rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
