/*
 * Shows a bottom dialog for picking a date from a supplied list of strings, plus an hour and
 * minute. newInstance packs the arguments, onCreate unpacks them, and onViewCreated pushes them
 * into the bound pickers. On confirm, the first space-separated token of the current date item is
 * parsed as yyyy-MM-dd and combined with the picked hour and minute into a time for the listener.
 * setDataList and setSelectedDate use the binding, so they only work after onCreateView.
 */
package com.ixvatia.library.ui.pickerview;

import android.app.Dialog;
import android.graphics.Color;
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

import com.ixvatia.library.R;
import com.ixvatia.library.databinding.FragmentPickerviewDateTimeBinding;
import com.ixvatia.library.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class DateTimerFragmentDialog extends DialogFragment {
    FragmentPickerviewDateTimeBinding binding;

    private String selectItem;
    private List<String> list;
    private String title;
    private long time;
    private int hour;
    private int minute;
    private int flag = 1;

    public static DateTimerFragmentDialog newInstance(String title, List<String> list, long time, String select) {
        DateTimerFragmentDialog fragment = new DateTimerFragmentDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        // The cast requires the caller to pass an ArrayList, because any other List implementation
        // throws ClassCastException here.
        args.putStringArrayList("list", (ArrayList) list);
        args.putLong("time", time);
        args.putString("selectItem", select);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, every field keeps its default: title, list and selection stay null,
        // and time, hour and minute stay 0.
        if (args != null) {
            title = args.getString("title");
            selectItem = args.getString("selectItem");
            list = args.getStringArrayList("list");
            // newInstance always stores time, so the current-time fallback only applies to
            // arguments built elsewhere. The hour and minute derived here preset the time picker.
            time = args.getLong("time", DateUtils.getCurrentTime());
            hour = DateUtils.getHour(time);
            minute = DateUtils.getMinute(time);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPickerviewDateTimeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.pickerTime.setTime(hour,minute);
        binding.tvTitle.setText(title);
        setDataList(list);
        // The list is loaded before the selection so the selected item is applied to the loaded
        // data.
        setSelectedDate(selectItem);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnDecide.setOnClickListener(view1 -> {
            // With no listener set, confirm neither reports a result nor dismisses, so the dialog
            // stays open.
            if (mlistener != null) {
                // An item without a space is used whole, and an empty item yields one empty token.
                String[] currentItems = binding.pickerDate.getmCurrentItem().split(" ");
                long time = DateUtils.getTimeByTimeHourMin("yyyy-MM-dd", currentItems != null && currentItems.length > 0 ? currentItems[0] : "", binding.pickerTime.getHour(), binding.pickerTime.getMinute());
                // This path always reports true, while cancel dismisses without calling the
                // listener.
                mlistener.onDialogClick(true,time);
                dismiss();
            }
        });
    }

    public void setDataList(List<String> wheelItems) {
        binding.pickerDate.setDataList(wheelItems);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateDialog, and it turns off back-press and outside-touch dismissal
        // even though outside touches were enabled there. After this, only the two buttons close
        // the dialog.
        setCancelable(false);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is forced to full screen and height to content size once the dialog's view is
        // attached.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DatePickerBottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.windowAnimations = R.style.DatePickerDialogAnim;
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            //此值可调节透明度，范围0--1，0完全透明，1完全不透明
            lp.dimAmount = 0.35f;
            window.setAttributes(lp);
            //使背景变暗
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Receives a result flag and the time built from the chosen date, hour and minute.
     */
    public interface OnDialogListener {
        void onDialogClick(Boolean result, long time_result);
    }

    public void setSelectedDate(String selected) {
        // Only pickerDate is checked, so calling this before onCreateView throws on the null
        // binding.
        if (binding.pickerDate != null) {
            binding.pickerDate.setSelectedItem(selected, false);
        }
    }

    OnDialogListener mlistener;

    public void setOnDialogListener(OnDialogListener listener) {
        this.mlistener = listener;
    }
}
