/*
 * Binds the item_redpacket layout, a LinearLayout root with one ImageView under iv_redpacket.
 * inflate creates the tree and passes its root to bind, which looks up the image and wraps both in
 * the holder.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;

public final class ItemRedpacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedpacket;

  private ItemRedpacketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRedpacket) {
    this.rootView = rootView;
    this.ivRedpacket = ivRedpacket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedpacketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_redpacket;
      ImageView ivRedpacket = rootView.findViewById(id);
      if (ivRedpacket == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. Any other root type fails here with
      // ClassCastException, even after the image was found.
      return new ItemRedpacketBinding((LinearLayout) rootView, ivRedpacket);
    }
    // Reached only through the break, with id still set to iv_redpacket, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
