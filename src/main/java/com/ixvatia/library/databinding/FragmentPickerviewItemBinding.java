/*
 * Binds the views of the fragment_pickerview_item layout to typed final fields: the cancel and
 * decide buttons, the text input and its container, two ItemPicker views and a title. The
 * three-argument inflate creates the layout and passes its root to bind, which can also be called
 * directly on a view inflated elsewhere. bind either returns a binding with every field set or
 * throws, and the object holds only view references.
 */
package com.ixvatia.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvatia.library.R;
import com.ixvatia.library.ui.pickerview.ItemPicker;

public final class FragmentPickerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDecide;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final ItemPicker pickerOne;

  @NonNull
  public final ItemPicker pickerTwo;

  @NonNull
  public final TextView tvTitle;

  private FragmentPickerviewItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDecide, @NonNull EditText etContent, @NonNull LinearLayout layoutInput,
      @NonNull ItemPicker pickerOne, @NonNull ItemPicker pickerTwo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDecide = btnDecide;
    this.etContent = etContent;
    this.layoutInput = layoutInput;
    this.pickerOne = pickerOne;
    this.pickerTwo = pickerTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from that parent
    // without attaching it. Attaching is done separately by the addView below, and only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_pickerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickerviewItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order. If btn_decide and tv_title are both absent, the error
      // names only btn_decide, the first one reached.
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_decide;
      Button btnDecide = rootView.findViewById(id);
      if (btnDecide == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.picker_one;
      ItemPicker pickerOne = rootView.findViewById(id);
      if (pickerOne == null) {
        break missingId;
      }

      id = R.id.picker_two;
      ItemPicker pickerTwo = rootView.findViewById(id);
      if (pickerTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout. Any other root type throws ClassCastException
      // here, even when every child was found.
      return new FragmentPickerviewItemBinding((LinearLayout) rootView, btnCancel, btnDecide,
          etContent, layoutInput, pickerOne, pickerTwo, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the message gives the full
    // resource name of exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
