/*
 * Binds the item_earn_task layout, whose root is a LinearLayout that is also exposed as
 * findItemLayout. It also holds eight looked-up children: an ImageView, a nested LinearLayout and
 * six TextViews. The inflate overloads build the tree, optionally add it to a parent, and pass it
 * to bind. bind casts the root first, then resolves the eight ids in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.cyrenex.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.media.R;

/**
 * Unlike the other bindings here, this one has a LinearLayout root, and getRoot returns it with
 * that type.
 */
public final class ItemEarnTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, not a child found by id, so reading this field and calling
   * getRoot give the same view.
   */
  @NonNull
  public final LinearLayout findItemLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout layoutTaskNum;

  @NonNull
  public final TextView tvAllnums;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDoneNums;

  @NonNull
  public final TextView tvGoldValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTodo;

  private ItemEarnTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout findItemLayout, @NonNull ImageView ivImg,
      @NonNull LinearLayout layoutTaskNum, @NonNull TextView tvAllnums, @NonNull TextView tvDesc,
      @NonNull TextView tvDoneNums, @NonNull TextView tvGoldValue, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTodo) {
    this.rootView = rootView;
    this.findItemLayout = findItemLayout;
    this.ivImg = ivImg;
    this.layoutTaskNum = layoutTaskNum;
    this.tvAllnums = tvAllnums;
    this.tvDesc = tvDesc;
    this.tvDoneNums = tvDoneNums;
    this.tvGoldValue = tvGoldValue;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTodo = tvTodo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEarnTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEarnTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root; the parent, if any, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_earn_task, parent, false);
    // A true attachToParent needs a non-null parent; the view is added before bind runs, so a
    // missing id still throws after attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnTaskBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails at once
      // with a ClassCastException instead of any missing-view error; it needs no null check
      // because it is the root itself.
      LinearLayout findItemLayout = (LinearLayout) rootView;

      // Lookups run in this order: if iv_img and tv_todo are both missing, the message names only
      // iv_img.
      id = R.id.iv_img;
      ImageView iv_img = ViewBindings.findChildViewById(rootView, id);
      if (iv_img == null) {
        break missingId;
      }

      id = R.id.layout_task_num;
      LinearLayout layout_task_num = ViewBindings.findChildViewById(rootView, id);
      if (layout_task_num == null) {
        break missingId;
      }

      id = R.id.tv_allnums;
      TextView tv_allnums = ViewBindings.findChildViewById(rootView, id);
      if (tv_allnums == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tv_desc = ViewBindings.findChildViewById(rootView, id);
      if (tv_desc == null) {
        break missingId;
      }

      id = R.id.tv_doneNums;
      TextView tv_doneNums = ViewBindings.findChildViewById(rootView, id);
      if (tv_doneNums == null) {
        break missingId;
      }

      id = R.id.tv_goldValue;
      TextView tv_goldValue = ViewBindings.findChildViewById(rootView, id);
      if (tv_goldValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tv_time = ViewBindings.findChildViewById(rootView, id);
      if (tv_time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tv_title = ViewBindings.findChildViewById(rootView, id);
      if (tv_title == null) {
        break missingId;
      }

      id = R.id.tv_todo;
      TextView tv_todo = ViewBindings.findChildViewById(rootView, id);
      if (tv_todo == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as findItemLayout, so both fields
      // reference one LinearLayout.
      return new ItemEarnTaskBinding((LinearLayout) rootView, findItemLayout, iv_img,
          layout_task_num, tv_allnums, tv_desc, tv_doneNums, tv_goldValue, tv_time, tv_title,
          tv_todo);
    }
    // Reached only through a break; id holds the failing lookup, turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
