/*
 * Binds the fragment_share layout, a RelativeLayout root with friend and show containers, a line
 * and a cancel text, to typed final fields. inflate builds the layout and passes its root to bind,
 * which finds each required child by id and throws on the first one that is absent.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;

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
    // The parent only supplies layout params here. The root is attached by addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout_friend;
      LinearLayout layoutFriend = rootView.findViewById(id);
      if (layoutFriend == null) {
        break missingId;
      }

      // layoutRoot is the root view itself, not a child lookup, so it needs no null check. It is
      // the same object that getRoot returns.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_show;
      LinearLayout layoutShow = rootView.findViewById(id);
      if (layoutShow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise the earlier cast for layoutRoot has already
      // thrown ClassCastException.
      return new FragmentShareBinding((RelativeLayout) rootView, layoutFriend, layoutRoot,
          layoutShow, line, tvCancel);
    }
    // id names whichever lookup failed first, checked in the order layout_friend, layout_show,
    // line, tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
