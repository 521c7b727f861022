/*
 * Wraps the activity_toast layout, a CardView root holding one required TextView, tvHint. Both
 * cardview and rootView refer to the root, so no lookup is needed for the card; bind casts the
 * root first and then finds tvHint by ID.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;

public final class ActivityToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView tvHint;

  private ActivityToastBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with parent used only for layout params; a true attachToParent then adds
    // the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToastBinding bind(@NonNull View rootView) {
    // The root view itself is the card.
    CardView cardview = (CardView) rootView;

    // id records the lookup in progress so that, if tvHint is absent, the message below names
    // tv_hint.
    int id;
    missingId: {
      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityToastBinding((CardView) rootView, cardview, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
