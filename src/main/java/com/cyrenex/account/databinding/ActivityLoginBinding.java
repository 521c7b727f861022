/*
 * Binds the activity_login layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by ID and either returns
 * a binding holding all of them or throws, naming the first one it could not find. LoginActivity
 * inflates this binding and uses its checkbox, WeChat row and protocol and privacy text views.
 */
package com.cyrenex.account.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.cyrenex.account.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, typed as the layout's RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and is set once by the constructor from the lookups in bind.
   */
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
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached until the caller sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so this call returns the layout's own root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A caller asking to attach must supply a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path after it; only the
    // return inside the block skips that path.
    missingId: {
      id = R.id.ck_box;
      // findChildViewById searches the root's children for the ID and returns null when none
      // matches, which triggers the break.
      CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_one;
      ImageView ivBgOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBgOne == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_weChat;
      LinearLayout layoutWeChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeChat == null) {
        break missingId;
      }

      id = R.id.state_bar;
      TextView stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; a root of any other type
      // fails here with ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, ckBox, ivBg, ivBgOne, ivCancel,
          ivLogo, layoutWeChat, stateBar, toolbar, toolbarTitle, tvAgree, tvApp, tvContent,
          tvPrivacy, tvProtocol, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name, for example a name of the form
    // package:id/tv_title for a missing title, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // All fields are @NonNull, so a missing view fails at bind time instead of leaving a null
    // field to break later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
