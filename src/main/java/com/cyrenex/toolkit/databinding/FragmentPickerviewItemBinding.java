/*
 * Gives typed access to the views of the fragment_pickerview_item layout: a title, an input row
 * holding an edit field, two ItemPicker wheels, and cancel and decide buttons. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up seven child ids in a fixed
 * order and creates an instance only when all of them are found. Callers read the public fields
 * after that, and must add getRoot to their own hierarchy when they did not ask inflate to attach
 * it.
 */
package com.cyrenex.toolkit.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.cyrenex.toolkit.R;
import com.cyrenex.toolkit.pickerview.ItemPicker;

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

  /**
   * The constructor is private, so only bind creates instances, and only after every lookup
   * succeeded; that is why each field can be non-null.
   */
  private FragmentPickerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDecide, @NonNull EditText etContent,
      @NonNull LinearLayout layoutInput, @NonNull ItemPicker pickerOne,
      @NonNull ItemPicker pickerTwo, @NonNull TextView tvTitle) {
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
    // Passes no parent, so the layout_ attributes on the layout's root have no container to
    // resolve against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, while a
    // given parent still supplies layout params; attaching is done separately with addView, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_pickerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickerviewItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block sends every failed lookup to the single error path after it with break, so
    // only a complete set of views reaches the return.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_decide;
      Button btnDecide = ViewBindings.findChildViewById(rootView, id);
      if (btnDecide == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.picker_one;
      ItemPicker pickerOne = ViewBindings.findChildViewById(rootView, id);
      if (pickerOne == null) {
        break missingId;
      }

      id = R.id.picker_two;
      ItemPicker pickerTwo = ViewBindings.findChildViewById(rootView, id);
      if (pickerTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other view throws
      // ClassCastException here, even after all children were found.
      return new FragmentPickerviewItemBinding((LinearLayout) rootView, btnCancel, btnDecide,
          etContent, layoutInput, pickerOne, pickerTwo, tvTitle);
    }
    // Converts the numeric id into its resource name so the message names the first view missing
    // in lookup order; for example, with btn_cancel found and btn_decide absent, the message names
    // btn_decide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
