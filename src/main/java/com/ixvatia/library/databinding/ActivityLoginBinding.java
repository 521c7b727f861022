/*
 * Wraps the activity_login layout, exposing fifteen views under a RelativeLayout root: a checkbox,
 * four images, a LinearLayout, a Toolbar and eight text views. inflate builds the view tree and
 * passes it to bind, which looks up every field by ID in a fixed order and builds the binding only
 * when all are found. The constructor is private and is called only from bind, so every instance
 * has all fifteen fields set to views that were actually found.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgOne;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutWeChat;

  /**
   * stateBar is typed as a TextView, so the view at this ID must be a TextView or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView stateBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTitle;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ckBox,
      @NonNull ImageView ivBg, @NonNull ImageView ivBgOne, @NonNull ImageView ivCancel,
      @NonNull ImageView ivLogo, @NonNull LinearLayout layoutWeChat, @NonNull TextView stateBar,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvAgree,
      @NonNull TextView tvApp, @NonNull TextView tvContent, @NonNull TextView tvPrivacy,
      @NonNull TextView tvProtocol, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ckBox = ckBox;
    this.ivBg = ivBg;
    this.ivBgOne = ivBgOne;
    this.ivCancel = ivCancel;
    this.ivLogo = ivLogo;
    this.layoutWeChat = layoutWeChat;
    this.stateBar = stateBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAgree = tvAgree;
    this.tvApp = tvApp;
    this.tvContent = tvContent;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with parent supplied lets the root take layout params from parent;
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a lookup breaks out it still names the view
    // that was missing; for example, if toolbar is absent, the lookups up to state_bar pass, the
    // toolbar lookup breaks, and the message names toolbar.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters, and the first missing view
      // ends the search, so any later missing views are not reported in the same exception.
      id = R.id.ck_box;
      CheckBox ckBox = rootView.findViewById(id);
      if (ckBox == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_one;
      ImageView ivBgOne = rootView.findViewById(id);
      if (ivBgOne == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_weChat;
      LinearLayout layoutWeChat = rootView.findViewById(id);
      if (layoutWeChat == null) {
        break missingId;
      }

      id = R.id.state_bar;
      TextView stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The androidx Toolbar type is used, so a framework android.widget.Toolbar at this ID would
      // fail the cast.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = rootView.findViewById(id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, ckBox, ivBg, ivBgOne, ivCancel,
          ivLogo, layoutWeChat, stateBar, toolbar, toolbarTitle, tvAgree, tvApp, tvContent,
          tvPrivacy, tvProtocol, tvTitle);
    }
    // Reached only through a break; the ID is turned into its resource name for the message, and a
    // NullPointerException is thrown rather than returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
