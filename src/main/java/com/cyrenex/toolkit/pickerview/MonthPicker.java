/*
 * A wheel of the months whose values run from 1 to 12, while the wheel positions run from 0 to 11.
 */
package com.cyrenex.toolkit.pickerview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of the months 1-12.
 */
public class MonthPicker extends WheelPicker<Integer> {

    public MonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        List<Integer> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) months.add(m);
        setDataList(months);
        setIndicatorText("月");
    }

    public void setSelectedMonth(int month) {
        // Converts a 1-based month to a position: 3 selects position 2, which holds March.
        setCurrentPosition(month - 1, false);
    }

    public int getSelectedMonth() {
        // Returns the item, not the position, so the result is already 1-based.
        return getmCurrentItem();
    }
}
