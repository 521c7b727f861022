/*
 * Binds the activity_share layout: it inflates the layout or takes an inflated tree, then resolves
 * eleven child views into public final fields on an object whose root is a RelativeLayout. The
 * children are four ImageViews, two LinearLayouts, a RelativeLayout and four TextViews. Both
 * inflate overloads hand the new tree to bind. bind checks the children one at a time in a fixed
 * order and stops at the first absent id, so callers either get every field set or an exception
 * naming that id.
 */
package com.cyrenex.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.media.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMycodeTip;

  @NonNull
  public final TextView tvMycodeValue;

  @NonNull
  public final TextView tvNext;

  /**
   * The constructor is private, so instances come only from bind after each view has been found.
   * The fields are final and never reassigned.
   */
  private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCode,
      @NonNull ImageView ivIcon, @NonNull ImageView ivLeft, @NonNull ImageView ivR,
      @NonNull LinearLayout layoutCode, @NonNull RelativeLayout layoutShare,
      @NonNull LinearLayout layoutText, @NonNull TextView tvContent, @NonNull TextView tvMycodeTip,
      @NonNull TextView tvMycodeValue, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivIcon = ivIcon;
    this.ivLeft = ivLeft;
    this.ivR = ivR;
    this.layoutCode = layoutCode;
    this.layoutShare = layoutShare;
    this.layoutText = layoutText;
    this.tvContent = tvContent;
    this.tvMycodeTip = tvMycodeTip;
    this.tvMycodeValue = tvMycodeValue;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes get no LayoutParams until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false, so the layout root comes back rather than
    // parent. The manual addView below does the attaching and would throw NullPointerException if
    // parent were null.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and report it.
    int id;
    // id is set before each lookup, so on a break it holds the first id that was not found. For
    // example, if iv_code and iv_icon exist but iv_left does not, the message names iv_left and
    // the later ids are never checked.
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_r;
      ImageView ivR = ViewBindings.findChildViewById(rootView, id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_share;
      RelativeLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_mycode_tip;
      TextView tvMycodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMycodeTip == null) {
        break missingId;
      }

      id = R.id.tv_mycode_value;
      TextView tvMycodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMycodeValue == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of any other class throws
      // ClassCastException here.
      return new ActivityShareBinding((RelativeLayout) rootView, ivCode, ivIcon, ivLeft, ivR,
          layoutCode, layoutShare, layoutText, tvContent, tvMycodeTip, tvMycodeValue, tvNext);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which is appended
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
