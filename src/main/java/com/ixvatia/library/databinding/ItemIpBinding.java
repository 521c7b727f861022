/*
 * Binds item_ip, a RelativeLayout root holding a CheckBox (ck) and five TextViews (tvH5, tvIm,
 * tvName, tvPush, tvServer). Both inflate paths pass the new tree to bind. bind looks up all six
 * views by id in a fixed order and builds the binding through the private constructor, throwing at
 * the first view that is missing.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.library.R;

public final class ItemIpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ck;

  @NonNull
  public final TextView tvH5;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvServer;

  private ItemIpBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ck,
      @NonNull TextView tvH5, @NonNull TextView tvIm, @NonNull TextView tvName,
      @NonNull TextView tvPush, @NonNull TextView tvServer) {
    this.rootView = rootView;
    this.ck = ck;
    this.tvH5 = tvH5;
    this.tvIm = tvIm;
    this.tvName = tvName;
    this.tvPush = tvPush;
    this.tvServer = tvServer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in the order ck, tv_h5, tv_im, tv_name, tv_push, tv_server. If tv_im and
      // tv_server are both missing, the error names tv_im and the later ids are never checked.
      id = R.id.ck;
      // A view with this id that is not a CheckBox fails with ClassCastException at this
      // assignment, not with the missing-view error.
      CheckBox ck = ViewBindings.findChildViewById(rootView, id);
      if (ck == null) {
        break missingId;
      }

      id = R.id.tv_h5;
      TextView tvH5 = ViewBindings.findChildViewById(rootView, id);
      if (tvH5 == null) {
        break missingId;
      }

      id = R.id.tv_im;
      TextView tvIm = ViewBindings.findChildViewById(rootView, id);
      if (tvIm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The root must be a RelativeLayout,
      // or this cast throws.
      return new ItemIpBinding((RelativeLayout) rootView, ck, tvH5, tvIm, tvName, tvPush, tvServer);
    }
    // This line is reached only through a break, so id still holds the failed lookup, and
    // getResourceName gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
