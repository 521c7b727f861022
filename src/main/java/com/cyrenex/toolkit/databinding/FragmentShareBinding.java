/*
 * Gives typed access to the fragment_share layout: a friend row, a show row, a divider line and a
 * cancel text, all under a RelativeLayout root. Either inflate overload inflates the layout and
 * passes the root to bind. bind searches four child ids in order and throws with the name of the
 * first one that is missing. layoutRoot is not searched for; it is the root view itself, so
 * layoutRoot and getRoot return the same object.
 */
package com.cyrenex.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.toolkit.R;

public final class FragmentShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutFriend;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutShow;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  /**
   * The constructor is private and only bind calls it, after every lookup succeeded, so no field
   * is ever null.
   */
  private FragmentShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutFriend, @NonNull RelativeLayout layoutRoot,
      @NonNull LinearLayout layoutShow, @NonNull View line, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.layoutFriend = layoutFriend;
    this.layoutRoot = layoutRoot;
    this.layoutShow = layoutShow;
    this.line = line;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind needs;
    // when attachToParent is set, the root is attached afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order layout_friend, layout_show, line, tv_cancel, and the first null one
    // ends the block.
    missingId: {
      id = R.id.layout_friend;
      LinearLayout layoutFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriend == null) {
        break missingId;
      }

      // The root itself serves as layoutRoot, so it is cast instead of looked up and needs no id
      // check; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_show;
      LinearLayout layoutShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutShow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new FragmentShareBinding((RelativeLayout) rootView, layoutFriend, layoutRoot,
          layoutShow, line, tvCancel);
    }
    // Only the id of the lookup that failed reaches this point, and its resource name is put into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
