/*
 * Binds the item_earn_sign layout: bind finds iv_sign, layout_sign, tv_days and tv_num under a
 * RelativeLayout root, in that order, and stops at the first one missing. The inflate overloads
 * create the tree and route it through bind, so any holder they return has all four children.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;

public final class ItemEarnSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final RelativeLayout layoutSign;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvNum;

  private ItemEarnSignBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSign,
      @NonNull RelativeLayout layoutSign, @NonNull TextView tvDays, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivSign = ivSign;
    this.layoutSign = layoutSign;
    this.tvDays = tvDays;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarnSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the root itself; addView runs only when attachToParent is true
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_earn_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sign;
      ImageView ivSign = (ImageView) rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      // layout_sign must be a RelativeLayout; a view of another class with this ID throws
      // ClassCastException.
      id = R.id.layout_sign;
      RelativeLayout layoutSign = (RelativeLayout) rootView.findViewById(id);
      if (layoutSign == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = (TextView) rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must itself be a RelativeLayout for
      // this cast to pass.
      return new ItemEarnSignBinding((RelativeLayout) rootView, ivSign, layoutSign, tvDays, tvNum);
    }
    // After a break, id holds the first missing ID, so if tv_days is absent the message names
    // tv_days and tv_num is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
