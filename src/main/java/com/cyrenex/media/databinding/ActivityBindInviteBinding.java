/*
 * Binds the activity_bind_invite layout. inflate builds the view tree and hands its root to bind,
 * which finds the contact-way EditText and the submit TextView and wraps them with the
 * LinearLayout root. If a view is absent, bind throws NullPointerException naming the first one it
 * cannot find.
 */
package com.cyrenex.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.media.R;

public final class ActivityBindInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvContactway;

  @NonNull
  public final TextView tvSubmit;

  private ActivityBindInviteBinding(@NonNull LinearLayout rootView, @NonNull EditText tvContactway,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tvContactway = tvContactway;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the layout root rather than parent.
   * Attaching happens afterwards through addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityBindInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindInviteBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so after a break it names the missing view; for example, it
    // names tv_submit when tv_contactway was found but tv_submit was not.
    missingId: {
      id = R.id.tv_contactway;
      EditText tvContactway = ViewBindings.findChildViewById(rootView, id);
      if (tvContactway == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityBindInviteBinding((LinearLayout) rootView, tvContactway, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
