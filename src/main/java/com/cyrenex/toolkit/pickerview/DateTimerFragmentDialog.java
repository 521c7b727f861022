/*
 * Shows a bottom-anchored dialog where the user picks a date string from a list and an hour and
 * minute, then reports one combined timestamp. newInstance packs the title, list, initial time and
 * selected item into the arguments; onCreate reads them back into fields, and onViewCreated pushes
 * them into the pickers and wires the buttons. On confirm, the first space-separated token of the
 * chosen date string is parsed with "yyyy-MM-dd", combined with the time picker's hour and minute,
 * and passed to the listener.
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
import com.cyrenex.toolkit.databinding.FragmentPickerviewDateTimeBinding;
import com.cyrenex.toolkit.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class DateTimerFragmentDialog extends DialogFragment {
    private List<String> list;
    private long time;
    private String selectItem;
    private String title;
    private int hour, minute;
    private int flag = 1;
    /**
     * Set through setOnDialogListener; it is not stored in the arguments, and while it is null the
     * confirm button neither reports nor dismisses.
     */
    OnDialogListener mlistener;
    FragmentPickerviewDateTimeBinding binding;

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or null, or the cast throws
     * ClassCastException.
     */
    public static DateTimerFragmentDialog newInstance(String title, List<String> list, long selectTime, String selectItem) {
        DateTimerFragmentDialog fragment = new DateTimerFragmentDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putStringArrayList("list", (ArrayList<String>) list);
        args.putLong("time", selectTime);
        args.putString("selectItem", selectItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle buldle = getArguments();
        // Without arguments, every field keeps its default: null title, list and item, and hour
        // and minute 0.
        if (buldle != null) {
            title = buldle.getString("title");
            selectItem = buldle.getString("selectItem");
            list = buldle.getStringArrayList("list");
            // The current-time fallback only applies when the arguments were built without
            // newInstance, which always stores "time".
            time = buldle.getLong("time", DateUtils.getCurrentTime());
            hour = DateUtils.getHour(time);
            minute = DateUtils.getMinute(time);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because setDataList and setSelectedDate reach the pickers
        // through it, so they only work once this has run.
        binding = FragmentPickerviewDateTimeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.pickerTime.setTime(hour, minute);
        binding.tvTitle.setText(title);
        // The list is loaded before the selection is applied, so the selected string has items to
        // be matched against.
        setDataList(list);
        setSelectedDate(selectItem);
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
        });

        binding.btnDecide.setOnClickListener(v -> {
            if (mlistener != null) {
                String date = binding.pickerDate.getmCurrentItem();
                // For an item of the form "yyyy-MM-dd extra", only the part before the first space
                // goes to the parser; a string without spaces is used whole.
                String[] split = date.split(" ");
                long result = DateUtils.getTimeByTimeHourMin("yyyy-MM-dd", split != null && split.length > 0 ? split[0] : "", binding.pickerTime.getHour(), binding.pickerTime.getMinute());
                // The first argument is always true here.
                mlistener.onDialogClick(true, result);
                dismiss();
            }
        });
    }

    public void setDataList(List<String> list) {
        binding.pickerDate.setDataList(list);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Running after onCreateDialog, this makes the dialog non-cancelable, so back presses and
        // the outside touches enabled there no longer dismiss it; only the two buttons close it.
        setCancelable(false);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // A fully transparent background, so only the inflated layout is drawn inside the window.
        ColorDrawable drawable = new ColorDrawable(0x00000000);
        window.setBackgroundDrawable(drawable);
        // Width fills the screen and height wraps the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DatePickerBottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // Sets the enter and exit animation on the live attributes; setAttributes below
            // applies it together with the layout changes.
            window.getAttributes().windowAnimations = R.style.DatePickerDialogAnim;
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The dim amount only has an effect because FLAG_DIM_BEHIND is added below.
            lp.dimAmount = 0.35f;
            window.setAttributes(lp);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void setSelectedDate(String date) {
        // Only the picker is checked; the binding itself must already exist.
        if (binding.pickerDate != null) {
            binding.pickerDate.setSelectedItem(date, false);
        }
    }

    public interface OnDialogListener {
        void onDialogClick(Boolean falg, long date);
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.mlistener = listener;
    }
}
