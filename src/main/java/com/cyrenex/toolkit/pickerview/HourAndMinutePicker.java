/*
 * A horizontal pair of two-digit number wheels for the time of day. The constructor builds an hour
 * wheel and a minute wheel and gives both one listener, which reports the current hour and minute
 * together whenever either wheel changes. setTime and the getters work on wheel positions, and
 * these equal the values because both lists start at 0.
 */
package com.cyrenex.toolkit.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Two wheels side by side: hour (00-23) and minute (00-59).
 */
public class HourAndMinutePicker extends LinearLayout {
    private final WheelPicker<Integer> hourPicker;
    private final WheelPicker<Integer> minutePicker;
    private OnTimeSelectedListener onTimeSelectedListener;

    public HourAndMinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Holds 0 to 23; until is exclusive.
        hourPicker = new TwoDigitWheel(context, attrs, 0, 24);
        minutePicker = new TwoDigitWheel(context, attrs, 0, 60);
        // Zero width with weight 1, so the two wheels split the width equally; the second gets a
        // copy of these params rather than the same object.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        addView(hourPicker, params);
        addView(minutePicker, new LayoutParams(params));
        WheelPicker.OnWheelChangeListener<Integer> listener = (item, position) -> {
            if (onTimeSelectedListener != null) {
                // Reports both values, so the listener always gets the full time whatever wheel
                // moved.
                onTimeSelectedListener.onTimeSelected(getHour(), getMinute());
            }
        };
        hourPicker.setOnWheelChangeListener(listener);
        minutePicker.setOnWheelChangeListener(listener);
    }

    public void setTime(int hour, int minute) {
        // Position equals value because the lists start at 0: hour 7 selects position 7, shown as
        // "07".
        hourPicker.setCurrentPosition(hour, false);
        minutePicker.setCurrentPosition(minute, false);
    }

    public int getHour() {
        // Returns the wheel's current item, which is the hour itself.
        return hourPicker.getmCurrentItem();
    }

    public int getMinute() {
        return minutePicker.getmCurrentItem();
    }

    public void setOnTimeSelectedListener(OnTimeSelectedListener listener) {
        this.onTimeSelectedListener = listener;
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(int hour, int minute);
    }

    /** A wheel of the numbers from..until-1 shown with two digits. */
    static class TwoDigitWheel extends WheelPicker<Integer> {
        TwoDigitWheel(Context context, AttributeSet attrs, int from, int until) {
            // Attributes are read through readAttrs rather than passed to the super constructor.
            super(context, null, 0);
            readAttrs(context, attrs);
            List<Integer> numbers = new ArrayList<>();
            for (int i = from; i < until; i++) numbers.add(i);
            setDataList(numbers);
        }

        @Override
        protected String format(Integer item) {
            // Pads to two digits: 5 is shown as "05", and 23 stays "23".
            return String.format(Locale.US, "%02d", item);
        }
    }
}
