/*
 * Binds the fragment_input_dialog layout: a RelativeLayout root with an EdittextRight from this
 * project's ui package, an ImageView and two TextViews. Both inflate methods end in bind, which
 * finds the four views in order (edit, tv_cancel, tv_finish, tv_title). It stops at the first
 * missing one and throws with its resource name, so an instance exists only when all four are
 * present.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvatia.library.R;
import com.ixvatia.library.ui.EdittextRight;

public final class FragmentInputDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's EdittextRight, so the view with id edit must be that class or a
   * subclass.
   */
  @NonNull
  public final EdittextRight edit;

  /**
   * An ImageView even though its name starts with tv, so it has no text methods.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvTitle;

  private FragmentInputDialogBinding(@NonNull RelativeLayout rootView, @NonNull EdittextRight edit,
      @NonNull ImageView tvCancel, @NonNull TextView tvFinish, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edit = edit;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_input_dialog, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the last id tried, so on break it is the id of the first view that was not
    // found.
    missingId: {
      id = R.id.edit;
      EdittextRight edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so passing a root of any other type throws
      // ClassCastException.
      return new FragmentInputDialogBinding((RelativeLayout) rootView, edit, tvCancel, tvFinish,
          tvTitle);
    }
    // The numeric id becomes its full resource name, such as one ending in id/tv_title, to make
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
