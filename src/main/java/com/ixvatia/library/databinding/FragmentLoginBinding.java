/*
 * Binds the fragment_login layout: a RelativeLayout root with a CheckBox, two ImageViews, a
 * LinearLayout and three TextViews. Both inflate methods end in bind, which looks the seven views
 * up by id in a fixed order. It builds the object only when all seven are found, so every public
 * field of a returned instance is non-null. Otherwise it throws a NullPointerException that names
 * the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.library.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a CheckBox, so the view with id ck_box must be a CheckBox or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * A LinearLayout container found by the id layout_weChat; the lookup is case-sensitive to that
   * exact resource name.
   */
  @NonNull
  public final LinearLayout layoutWeChat;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Called only from bind. The seven views are matched by position, and the three TextViews
   * tvAgree, tvPrivacy and tvProtocol share a type, so reordering them would compile yet swap the
   * bindings.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ckBox,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull LinearLayout layoutWeChat,
      @NonNull TextView tvAgree, @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.ckBox = ckBox;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.layoutWeChat = layoutWeChat;
    this.tvAgree = tvAgree;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what gets bound. Attaching, if
    // asked, happens next.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go ck_box, iv_back, iv_bg, layout_weChat, tv_agree, tv_privacy, tv_protocol. If
    // iv_bg and tv_agree are both absent, only iv_bg is reported.
    missingId: {
      id = R.id.ck_box;
      // Returns null when no view below rootView carries this id, which sends control to the
      // exception after the block.
      CheckBox ckBox = ViewBindings.findChildViewById(rootView, id);
      if (ckBox == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.layout_weChat;
      LinearLayout layoutWeChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeChat == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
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

      // Reached only after all seven lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new FragmentLoginBinding((RelativeLayout) rootView, ckBox, ivBack, ivBg, layoutWeChat,
          tvAgree, tvPrivacy, tvProtocol);
    }
    // Builds the message from the resource name of the failed id. An id unknown to these resources
    // would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
