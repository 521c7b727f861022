/*
 * Wraps the activity_share layout, exposing eleven child views under a RelativeLayout root: four
 * images, two LinearLayouts, a nested RelativeLayout and four text views. inflate builds the tree,
 * optionally attaches it, then calls bind, which resolves every field by ID and constructs the
 * binding only after all eleven are found.
 */
package com.ixvatia.library.databinding;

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

import com.ixvatia.library.R;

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

  /**
   * layoutShare is a RelativeLayout found by ID inside the root and is distinct from rootView,
   * which getRoot returns.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attachment happens next when attachToParent
    // is true, so a null parent is allowed only when the flag is false.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // id always names the most recent lookup, so the error path can report which view was missing;
    // for example, a layout without tv_next gets through ten lookups and then fails naming
    // tv_next.
    int id;
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_r;
      ImageView ivR = rootView.findViewById(id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_share;
      // A view at this ID whose type is not a RelativeLayout throws ClassCastException here rather
      // than the missing-view error.
      RelativeLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = rootView.findViewById(id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_mycode_tip;
      TextView tvMycodeTip = rootView.findViewById(id);
      if (tvMycodeTip == null) {
        break missingId;
      }

      id = R.id.tv_mycode_value;
      TextView tvMycodeValue = rootView.findViewById(id);
      if (tvMycodeValue == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root must itself be a RelativeLayout
      // or this cast throws.
      return new ActivityShareBinding((RelativeLayout) rootView, ivCode, ivIcon, ivLeft, ivR,
          layoutCode, layoutShare, layoutText, tvContent, tvMycodeTip, tvMycodeValue, tvNext);
    }
    // The numeric ID becomes its resource name so the NullPointerException message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
