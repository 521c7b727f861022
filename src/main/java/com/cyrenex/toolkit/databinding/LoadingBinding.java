/*
 * Gives typed access to the loading layout: a LinearLayout root, a ProgressBar and a TextView.
 * Either inflate overload inflates the layout and passes its root to bind. bind treats the root
 * itself as dialogLoadingView, then looks up the two child ids and throws with the name of the
 * first missing one. dialogLoadingView and getRoot therefore return the same view.
 */
package com.cyrenex.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.toolkit.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogLoadingView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView text;

  /**
   * Private; bind passes the root twice, once as rootView and once as dialogLoadingView.
   */
  private LoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogLoadingView,
      @NonNull ProgressBar progressBar1, @NonNull TextView text) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.progressBar1 = progressBar1;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the loading root rather than parent, and the addView below
    // attaches it only on request.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root serves as dialogLoadingView, so it is cast instead of looked up. This cast comes
      // before any break, so a root that is not a LinearLayout throws ClassCastException before
      // either lookup. The error path below therefore always has id set to progressBar1 or text.
      LinearLayout dialogLoadingView = (LinearLayout) rootView;

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Both child lookups succeeded here, so each field is non-null.
      return new LoadingBinding((LinearLayout) rootView, dialogLoadingView, progressBar1, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
