package com.cyrenex.toolkit.pickerview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A wheel of the days of one month.
 */
public class DayPicker extends WheelPicker<Integer> {

    public DayPicker(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setIndicatorText("日");
        setMonth(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    /** Offers the days of month (1-12) in year, keeping the selected day where the month has it. */
    public void setMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (getDataList().size() == days) return;
        List<Integer> list = new ArrayList<>();
        for (int d = 1; d <= days; d++) list.add(d);
        setDataList(list);
    }

    public void setSelectedDay(int day) {
        setCurrentPosition(day - 1, false);
    }

    public int getSelectedDay() {
        return getmCurrentItem();
    }
}
