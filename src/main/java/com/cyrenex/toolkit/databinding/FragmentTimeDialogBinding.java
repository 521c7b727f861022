/*
 * Gives typed access to the fragment_time_dialog layout: two title texts, two HourAndMinutePicker
 * views for start and end, and cancel and decide buttons, all under a LinearLayout root. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up six child ids one
 * after another and stops at the first one it cannot find, throwing with that id's resource name.
 * The instance is created only after every lookup succeeds, so callers can use the public fields
 * without null checks.
 */
package com.cyrenex.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrenex.toolkit.R;
import com.cyrenex.toolkit.pickerview.HourAndMinutePicker;

public final class FragmentTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDecide;

  @NonNull
  public final HourAndMinutePicker timePickerEnd;

  @NonNull
  public final HourAndMinutePicker timePickerStart;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * The end picker comes before the start picker in the parameter list, matching the order of the
   * lookups in bind, which is the only caller.
   */
  private FragmentTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDecide, @NonNull HourAndMinutePicker timePickerEnd,
      @NonNull HourAndMinutePicker timePickerStart, @NonNull TextView tvTitleOne,
      @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDecide = btnDecide;
    this.timePickerEnd = timePickerEnd;
    this.timePickerStart = timePickerStart;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; parent, if
    // given, only supplies layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The ids are checked in the order btn_cancel, btn_decide, timePicker_end, timePicker_start,
    // tv_title_one, tv_title_two; a layout missing both pickers reports timePicker_end, because
    // that lookup runs first.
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

      id = R.id.timePicker_end;
      HourAndMinutePicker timePickerEnd = ViewBindings.findChildViewById(rootView, id);
      if (timePickerEnd == null) {
        break missingId;
      }

      id = R.id.timePicker_start;
      HourAndMinutePicker timePickerStart = ViewBindings.findChildViewById(rootView, id);
      if (timePickerStart == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a LinearLayout; any other root throws
      // ClassCastException after all six lookups have passed.
      return new FragmentTimeDialogBinding((LinearLayout) rootView, btnCancel, btnDecide,
          timePickerEnd, timePickerStart, tvTitleOne, tvTitleTwo);
    }
    // The name of the failed id turns the failure into a readable message; a numeric id alone
    // would not say which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
