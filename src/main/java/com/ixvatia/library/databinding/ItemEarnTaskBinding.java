/*
 * Binds the item_earn_task layout, whose LinearLayout root is also exposed as findItemLayout. bind
 * casts the root first, then looks up eight children from iv_img to tv_todo in a fixed order. If
 * one is missing, it throws a NullPointerException naming the first absent ID. Both inflate
 * overloads inflate the tree detached and pass it to bind, so a returned holder has every field
 * set.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;

/**
 * getRoot returns LinearLayout here, so callers get the root's own type without casting.
 */
public final class ItemEarnTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than through findViewById, so it
   * can never be reported missing.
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
    // Returns the root rather than the parent because attaching is deferred to the addView call
    // below.
    View root = inflater.inflate(R.layout.item_earn_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEarnTaskBinding bind(@NonNull View rootView) {
    int id;
    // The root cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException ahead of any missing-ID error.
    missingId: {
      // The root view itself doubles as the find_item_layout view
      LinearLayout findItemLayout = (LinearLayout) rootView;

      // From here on, each lookup sets id first so the error path can name it; findItemLayout
      // needs no such check.
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_task_num;
      LinearLayout layoutTaskNum = (LinearLayout) rootView.findViewById(id);
      if (layoutTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_allnums;
      TextView tvAllnums = (TextView) rootView.findViewById(id);
      if (tvAllnums == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_doneNums;
      TextView tvDoneNums = (TextView) rootView.findViewById(id);
      if (tvDoneNums == null) {
        break missingId;
      }

      id = R.id.tv_goldValue;
      TextView tvGoldValue = (TextView) rootView.findViewById(id);
      if (tvGoldValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_todo;
      TextView tvTodo = (TextView) rootView.findViewById(id);
      if (tvTodo == null) {
        break missingId;
      }

      // rootView and findItemLayout are passed as separate arguments but refer to the same
      // LinearLayout, so changes made through either field affect the same view.
      return new ItemEarnTaskBinding((LinearLayout) rootView, findItemLayout, ivImg, layoutTaskNum,
          tvAllnums, tvDesc, tvDoneNums, tvGoldValue, tvTime, tvTitle, tvTodo);
    }
    // Resolves the ID left by the failing lookup; for example, a layout without tv_todo passes the
    // seven earlier checks and reports a name ending in id/tv_todo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
