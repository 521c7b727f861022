package com.cyrenex.toolkit.pickerview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of years, not turning round.
 */
public class YearPicker extends WheelPicker<Integer> {

    public YearPicker(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setCyclic(false);
        setIndicatorText("年");
    }

    /** Offers the years from..until (both included) and selects year. */
    public void setYear(int from, int until, int year) {
        List<Integer> years = new ArrayList<>();
        for (int y = from; y <= until; y++) years.add(y);
        setDataList(years);
        setCurrentPosition(getItemPosition(year), false);
    }

    public int getSelectedYear() {
        return getmCurrentItem();
    }
}
