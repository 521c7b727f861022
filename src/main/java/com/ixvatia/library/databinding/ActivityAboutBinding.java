/*
 * Inflates R.layout.activity_about and looks up three required child views by id, keeping them as
 * final fields next to the root. bind checks the ids in order and stops at the first one not
 * found, then throws NullPointerException naming that id's resource. As a result, a layout that
 * lacks any of them fails at inflation instead of on later use. bind casts the root, so the
 * layout's top view must be a LinearLayout.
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
import androidx.viewbinding.ViewBindings;

import com.ixvatia.library.R;

/**
 * Holds the views of R.layout.activity_about: the version and the protocol and privacy rows.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final RelativeLayout layoutProtocol;

  @NonNull
  public final RelativeLayout layoutPrivacy;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVersion, @NonNull RelativeLayout layoutProtocol, @NonNull RelativeLayout layoutPrivacy) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
    this.layoutProtocol = layoutProtocol;
    this.layoutPrivacy = layoutPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated view itself, which bind needs; it is then
    // added by hand. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was missing.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the shared error path
    // below.
    missingId: {
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.layout_protocol;
      RelativeLayout layoutProtocol = ViewBindings.findChildViewById(rootView, id);
      if (layoutProtocol == null) {
        break missingId;
      }

      id = R.id.layout_privacy;
      RelativeLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacy == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, tvVersion, layoutProtocol, layoutPrivacy);
    }
    // getResourceName turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
