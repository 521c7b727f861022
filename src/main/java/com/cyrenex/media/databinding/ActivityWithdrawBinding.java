/*
 * Binds the activity_withdraw layout, whose LinearLayout root holds one RecyclerView and eight
 * TextViews, to public final fields. inflate builds the tree and defers to bind, which resolves
 * the children in declaration order. bind throws NullPointerException naming the first id it
 * cannot find, so it never returns a partly filled binding. The fields are set once in the private
 * constructor, and the root is reachable only through getRoot.
 */
package com.cyrenex.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.media.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGoldcoin;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMmm;

  @NonNull
  public final TextView tvScoreTip;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawGoldcoin;

  @NonNull
  public final TextView tvWithdrawHint;

  @NonNull
  public final TextView tvWithdrawTitle;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvGoldcoin, @NonNull TextView tvHint,
      @NonNull TextView tvMmm, @NonNull TextView tvScoreTip, @NonNull TextView tvWithdraw,
      @NonNull TextView tvWithdrawGoldcoin, @NonNull TextView tvWithdrawHint,
      @NonNull TextView tvWithdrawTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvGoldcoin = tvGoldcoin;
    this.tvHint = tvHint;
    this.tvMmm = tvMmm;
    this.tvScoreTip = tvScoreTip;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawGoldcoin = tvWithdrawGoldcoin;
    this.tvWithdrawHint = tvWithdrawHint;
    this.tvWithdrawTitle = tvWithdrawTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means the returned value is
    // always the layout root, which bind then casts. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    // Each step stores the id before searching, so a break leaves id on the view that was missing.
    // If recycler_view is present but tv_goldcoin is not, only those two lookups run and the
    // message names tv_goldcoin.
    missingId: {
      id = R.id.recycler_view;
      // The lookup's result is checked against the declared type on assignment. A view with this
      // id but of a different class fails with ClassCastException rather than the missing-view
      // message.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_goldcoin;
      TextView tvGoldcoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldcoin == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_mmm;
      TextView tvMmm = ViewBindings.findChildViewById(rootView, id);
      if (tvMmm == null) {
        break missingId;
      }

      id = R.id.tv_score_tip;
      TextView tvScoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTip == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdrawGoldcoin;
      TextView tvWithdrawGoldcoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawGoldcoin == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_hint;
      TextView tvWithdrawHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHint == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_title;
      TextView tvWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityWithdrawBinding((LinearLayout) rootView, recyclerView, tvGoldcoin, tvHint,
          tvMmm, tvScoreTip, tvWithdraw, tvWithdrawGoldcoin, tvWithdrawHint, tvWithdrawTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
