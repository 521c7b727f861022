/*
 * A bottom-sheet date picker driven by fragment arguments. newInstance stores the title, mode and
 * starting date; onViewCreated fills the year, month and day wheels, hides the wheels the mode
 * does not use, and keeps the day list in step with the chosen year and month. The confirm button
 * reports all three wheel values to the listener and then dismisses. onCreateDialog supplies the
 * full-width window anchored to the bottom.
 */
package com.cyrenex.toolkit.pickerview;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cyrenex.toolkit.R;
import com.cyrenex.toolkit.databinding.LayoutDateBinding;
import com.cyrenex.toolkit.utils.DateUtils;

/**
 * A bottom dialog with year / month / day wheels (layout_date). Mode 1 shows the year only,
 * 2 year and month, 3 year, month and day. The chosen date goes to OnDateChooseListener with a
 * 1-based month.
 */
public class DatePickerFragmentDialog extends DialogFragment {
    /**
     * Modes are compared with >=, so each higher mode also shows the wheels of the lower ones.
     */
    public static final int MODE_YEAR = 1;
    public static final int MODE_YEAR_MONTH = 2;
    public static final int MODE_YEAR_MONTH_DAY = 3;
    /**
     * The earliest year offered, unless the starting year is earlier still.
     */
    private static final int FIRST_YEAR = 2000;

    private LayoutDateBinding dateBinding;
    private OnDateChooseListener listener;

    /**
     * month is 1-based, matching MonthPicker.setSelectedMonth, which subtracts 1.
     */
    public static DatePickerFragmentDialog newInstance(String title, int mode, int year, int month, int day) {
        DatePickerFragmentDialog dialog = new DatePickerFragmentDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("mode", mode);
        args.putInt("year", year);
        args.putInt("month", month);
        args.putInt("day", day);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This layout holds the title, the two buttons and the date_picker view that holds the
        // three wheels.
        return inflater.inflate(R.layout.fragment_pickerview_date, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        int mode = args.getInt("mode");
        int year = args.getInt("year");
        ((TextView) view.findViewById(R.id.tv_title)).setText(args.getString("title"));
        dateBinding = LayoutDateBinding.bind(view.findViewById(R.id.date_picker));
        // The range always covers the given year: year 1998 gives 1998 to the current year, and
        // year 2010 gives 2000 to the current year.
        dateBinding.yearPickerLayoutDate.setYear(Math.min(FIRST_YEAR, year), Math.max(DateUtils.getCurrentYear(), year), year);
        dateBinding.monthPickerLayoutDate.setSelectedMonth(args.getInt("month"));
        // The days are filled for the starting month before the day is selected, so the selected
        // position refers to the right list.
        dateBinding.dayPickerLayoutDate.setMonth(year, args.getInt("month"));
        dateBinding.dayPickerLayoutDate.setSelectedDay(args.getInt("day"));
        // Hidden wheels still hold their values, and the confirm button reads them anyway.
        dateBinding.monthPickerLayoutDate.setVisibility(mode >= MODE_YEAR_MONTH ? View.VISIBLE : View.GONE);
        dateBinding.dayPickerLayoutDate.setVisibility(mode >= MODE_YEAR_MONTH_DAY ? View.VISIBLE : View.GONE);
        // the days follow the chosen year and month
        WheelPicker.OnWheelChangeListener<Integer> monthChanged = (item, position) -> dateBinding.dayPickerLayoutDate.setMonth(
                dateBinding.yearPickerLayoutDate.getSelectedYear(), dateBinding.monthPickerLayoutDate.getSelectedMonth());
        // The year wheel uses the same listener because February's length depends on the year: 29
        // days in a leap year, 28 otherwise.
        dateBinding.yearPickerLayoutDate.setOnWheelChangeListener(monthChanged);
        dateBinding.monthPickerLayoutDate.setOnWheelChangeListener(monthChanged);

        // Cancel closes the dialog without telling the listener.
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_decide).setOnClickListener(v -> {
            if (listener != null) {
                // Reports the values even from wheels hidden by the mode, so in year mode the
                // month and day are still the starting ones.
                listener.onDateChoose(dateBinding.yearPickerLayoutDate.getSelectedYear(),
                        dateBinding.monthPickerLayoutDate.getSelectedMonth(), dateBinding.dayPickerLayoutDate.getSelectedDay());
            }
            dismiss();
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain Dialog with its own style rather than the default one, so the window animation,
        // gravity and width below take effect.
        Dialog dialog = new Dialog(requireActivity(), R.style.DatePickerBottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.DatePickerDialogAnim;
            window.setGravity(Gravity.BOTTOM);
            // Full screen width and only as tall as the wheels.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    /**
     * Held only on this instance, not in the arguments.
     */
    public void setOnDateChooseListener(OnDateChooseListener listener) {
        this.listener = listener;
    }

    public interface OnDateChooseListener {
        void onDateChoose(int year, int month, int day);
    }
}
