/*
 * Shows a bottom dialog for picking one time of day, or a start and an end time, and returns the
 * hours and minutes to an OnDialogListener. The newInstance overloads put titles, long time values
 * and a caller flag in the arguments. onCreate splits each long into an hour and a minute through
 * DateUtils, and onViewCreated preselects the pickers and wires the buttons. An end value of 0
 * switches to single-time mode: the end picker and its title are hidden and no order check is
 * made. The flag is used only to be handed back, so one listener can tell several dialogs apart.
 */
package com.cyrenex.toolkit.pickerview;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cyrenex.toolkit.R;
import com.cyrenex.toolkit.databinding.FragmentTimeDialogBinding;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.StringUtil;
import com.cyrenex.toolkit.utils.ToastUtil;

public class TimeFragmentDialog extends DialogFragment {
  private HourAndMinutePicker.OnTimeSelectedListener mOnTimeSelectedListener;
  private String titleStart;
  private String titleEnd;
  private long startTime;
  private long entTime;
  private int flag = 1;
  private int hourOne;
  private int minuteOne;
  private int hourTwo;
  private int minuteTwo;
  boolean isChoose;
  FragmentTimeDialogBinding binding;

  /**
   * Single-time variant: no "end" key is stored, so onCreate reads 0 for it and the dialog runs in
   * single-time mode.
   */
  public static TimeFragmentDialog newInstance(String title, long time, int flag) {
    TimeFragmentDialog timeChooseDialog = new TimeFragmentDialog();
    Bundle bundle = new Bundle();
    bundle.putString("titleStart", title);
    bundle.putLong("start", time);
    bundle.putInt("flag", flag);
    timeChooseDialog.setArguments(bundle);
    return timeChooseDialog;
  }


  /**
   * A timeEnd of 0 gives the same single-time behaviour as the shorter overload.
   */
  public static TimeFragmentDialog newInstance(String titleStart, String titleEnd, long timeStart, long timeEnd, int flag) {
    TimeFragmentDialog timeChooseDialog = new TimeFragmentDialog();
    Bundle bundle = new Bundle();
    bundle.putString("titleStart", titleStart);
    bundle.putString("titleEnd", titleEnd);
    bundle.putLong("start", timeStart);
    bundle.putLong("end", timeEnd);
    bundle.putInt("flag", flag);
    timeChooseDialog.setArguments(bundle);
    return timeChooseDialog;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments every time value stays 0 and flag keeps its default of 1; with arguments,
    // flag takes the stored value.
    Bundle bundle = getArguments();
    if (bundle != null) {
      titleStart = bundle.getString("titleStart");
      titleEnd = bundle.getString("titleEnd");
      startTime = bundle.getLong("start");
      entTime = bundle.getLong("end");
      flag = bundle.getInt("flag");
      hourOne = DateUtils.getHour(startTime);
      minuteOne = DateUtils.getMinute(startTime);
      hourTwo = DateUtils.getHour(entTime);
      minuteTwo = DateUtils.getMinute(entTime);
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    binding = FragmentTimeDialogBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binding.tvTitleOne.setText(titleStart);
    binding.tvTitleTwo.setText(titleEnd);
    // The check uses the raw long, not the hour and minute, so any nonzero end value counts as
    // given and keeps the end picker shown.
    if (entTime == 0L) {
      binding.timePickerEnd.setVisibility(View.GONE);
      binding.tvTitleTwo.setVisibility(View.GONE);
    }
    // Preselection runs whenever a start time is given, including one whose hour is 0.
    if (startTime != 0L) {
      setSelectedDate();
    }
    binding.btnCancel.setOnClickListener(view1 -> dismiss());
    // Taps do nothing without a listener set, and the dialog then stays open.
    binding.btnDecide.setOnClickListener(view1 -> {
      if (mlistener != null) {
        // In two-time mode both picks are compared through DateUtils.getTimeByHourMin. If the
        // start is greater, a toast joins the start title, a fixed phrase and the end title, and
        // the handler returns with the dialog still open. Equal values pass.
        if(0L != entTime) {
          if (DateUtils.getTimeByHourMin(binding.timePickerStart.getHour(), binding.timePickerStart.getMinute()) >
              DateUtils.getTimeByHourMin(binding.timePickerEnd.getHour(), binding.timePickerEnd.getMinute())) {
            ToastUtil.showToast(StringUtil.joinString(titleStart,"必须小于",titleEnd));
            return;
          }
        }
        // isChoose is always true here; in single-time mode the end values are read from the
        // hidden end picker.
        mlistener.onDialogClick(true, binding.timePickerStart.getHour(), binding.timePickerStart.getMinute(), binding.timePickerEnd.getHour(), binding.timePickerEnd.getMinute(), flag);
        dismiss();
      }
    });
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // setCancelable(false) stops back presses and outside taps from closing the dialog, overriding
    // setCanceledOnTouchOutside(true) from onCreateDialog.
    setCancelable(false);
    // Runs after onCreateDialog and applies bottom gravity, a transparent background and a
    // full-width, wrap-height layout to the same window; getDialog() is used without a null check.
    Window window = getDialog().getWindow();
    window.setGravity(Gravity.BOTTOM);
    window.setBackgroundDrawable(new ColorDrawable(0));
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    //将自定义的style传入
    Dialog dialog = new Dialog(getActivity(), R.style.DatePickerBottomDialog);
    //去掉window的title
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    //点击外部可取消
    dialog.setCanceledOnTouchOutside(true);
    Window window = dialog.getWindow();
    if (window != null) {
      //设置dialog的显示动画
      window.getAttributes().windowAnimations = R.style.DatePickerDialogAnim;
      WindowManager.LayoutParams wlp = window.getAttributes();
      //设置显示位置
      wlp.gravity = Gravity.BOTTOM;
      //设置宽度为全屏
      wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
      //设置window背景色透明度
      wlp.dimAmount = 0.35f;
      window.setAttributes(wlp);
      //设置window背景变暗
      window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    return dialog;
  }

  /**
   * Moves both pickers to the hour and minute derived in onCreate; the end picker is set even when
   * it is hidden.
   */
  private void setSelectedDate() {
    if (binding.timePickerStart != null) {
      binding.timePickerStart.setTime(hourOne, minuteOne);
    }
    if (binding.timePickerEnd != null) {
      binding.timePickerEnd.setTime(hourTwo, minuteTwo);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }


  /**
   * Receives the result and must be set through setOnDialogListener before confirm is tapped, or
   * the tap has no effect.
   */
  OnDialogListener mlistener;

  public void setOnDialogListener(OnDialogListener listener) {
    this.mlistener = listener;
  }

  public interface OnDialogListener {

    void onDialogClick(Boolean isChoose, int hour1, int minute1, int hour2, int minute2, int flag);

  }
}
