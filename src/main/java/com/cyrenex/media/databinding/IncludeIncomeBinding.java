/*
 * Binds the include_income layout, whose RelativeLayout root has one required child, tv_content:
 * the inflate overloads build the tree and pass it to bind, which throws a NullPointerException
 * naming tv_content if it is absent.
 */
package com.cyrenex.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.media.R;

public final class IncludeIncomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  private IncludeIncomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root; the parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.include_income, parent, false);
    // A true attachToParent needs a non-null parent, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tv_content = ViewBindings.findChildViewById(rootView, id);
      if (tv_content == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, after tv_content was found, so a wrong root
      // type gives a ClassCastException, not the missing-view error.
      return new IncludeIncomeBinding((RelativeLayout) rootView, tv_content);
    }
    // Only a failed lookup reaches this line; the int id becomes its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
