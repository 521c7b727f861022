/*
 * Binds view_custom_edittext_right to an EditText and two length TextViews under a LinearLayout
 * root. inflate creates the tree and calls bind. bind looks up et_content, tv_length and
 * tv_maxLength in turn and builds the binding only if none is missing. Otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.ixvatia.library.databinding;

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

import com.ixvatia.library.R;

public final class ViewCustomEdittextRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvLength;

  /**
   * This field is looked up by the mixed-case resource ID tv_maxLength, so renaming that ID in the
   * layout means changing the lookup in bind.
   */
  @NonNull
  public final TextView tvMaxLength;

  private ViewCustomEdittextRightBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull TextView tvLength, @NonNull TextView tvMaxLength) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvLength = tvLength;
    this.tvMaxLength = tvMaxLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomEdittextRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomEdittextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned root equal to the layout
    // root. A null parent cannot be combined with attachToParent true.
    View root = inflater.inflate(R.layout.view_custom_edittext_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomEdittextRightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup order decides which missing view is named when more than one is absent.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_maxLength;
      TextView tvMaxLength = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLength == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found. A non-LinearLayout root
      // therefore fails here with ClassCastException rather than with the missing-view exception.
      return new ViewCustomEdittextRightBinding((LinearLayout) rootView, etContent, tvLength,
          tvMaxLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
