/*
 * Builds each picker dialog with newInstance, as its callers do, and shows it over a plain
 * AppCompatActivity. Each test registers a listener that writes into an array, turns the wheels in
 * code, presses the decide button and checks the array. The main looper is idled after showing and
 * after deciding, because the fragment transaction and the listener call only run then. Each test
 * covers one rule: days are clamped to the chosen month, a date and a time are combined, a start
 * later than its end is refused, and a missing second column reports null.
 */
package com.cyrenex.toolkit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.cyrenex.toolkit.bean.PickerBean;
import com.cyrenex.toolkit.manager.YSHealth;
import com.cyrenex.toolkit.pickerview.DatePickerFragmentDialog;
import com.cyrenex.toolkit.pickerview.DateTimerFragmentDialog;
import com.cyrenex.toolkit.pickerview.HourAndMinutePicker;
import com.cyrenex.toolkit.pickerview.ItemPicker;
import com.cyrenex.toolkit.pickerview.MonthPicker;
import com.cyrenex.toolkit.pickerview.PickerItemFragmentDialog;
import com.cyrenex.toolkit.pickerview.TimeFragmentDialog;
import com.cyrenex.toolkit.pickerview.YearPicker;
import com.cyrenex.toolkit.utils.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Each picker dialog, shown as its callers show it, hands back what was turned to. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    /**
     * Built fresh for each test as host for the dialogs' fragment manager.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        new YSHealth.Builder(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * show only schedules the transaction, so requireView would fail without the idle.
     */
    private View show(DialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.requireView();
    }

    /**
     * The listener runs only after the click's work has been drained from the main looper.
     */
    private void decide(View view) {
        view.findViewById(R.id.btn_decide).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void datePickerYearOnly() {
        // A final array lets the listener lambdas hand back results.
        int[] chosen = new int[3];
        // With 1 as second argument, only the year wheel is shown.
        DatePickerFragmentDialog dialog = DatePickerFragmentDialog.newInstance("选择年份", 1, 2023, 1, 1);
        dialog.setOnDateChooseListener((year, month, day) -> chosen[0] = year);
        View view = show(dialog);
        assertEquals(View.GONE, view.findViewById(R.id.monthPicker_layout_date).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.dayPicker_layout_date).getVisibility());
        YearPicker years = view.findViewById(R.id.yearPicker_layout_date);
        assertEquals(2023, years.getSelectedYear());
        years.setCurrentPosition(years.getItemPosition(2021), false);
        decide(view);
        assertEquals(2021, chosen[0]);
    }

    @Test
    public void datePickerYearMonthDay_daysFollowTheMonth() {
        int[] chosen = new int[3];
        // Starts on 29 February 2024. After the year changes to 2023, the day must be clamped to
        // 28.
        DatePickerFragmentDialog dialog = DatePickerFragmentDialog.newInstance("选择开始日期", 3, 2024, 2, 29);
        dialog.setOnDateChooseListener((year, month, day) -> {
            chosen[0] = year;
            chosen[1] = month;
            chosen[2] = day;
        });
        View view = show(dialog);
        YearPicker years = view.findViewById(R.id.yearPicker_layout_date);
        years.setCurrentPosition(years.getItemPosition(2023), false); // February 2023 has 28 days
        decide(view);
        assertArrayEquals(new int[]{2023, 2, 28}, chosen);

        // Starting on 31 January, a move to April clamps the day to 30.
        dialog = DatePickerFragmentDialog.newInstance("选择结束日期", 3, 2023, 1, 31);
        dialog.setOnDateChooseListener((year, month, day) -> {
            chosen[0] = year;
            chosen[1] = month;
            chosen[2] = day;
        });
        view = show(dialog);
        ((MonthPicker) view.findViewById(R.id.monthPicker_layout_date)).setSelectedMonth(4);
        decide(view);
        assertArrayEquals(new int[]{2023, 4, 30}, chosen);
    }

    @Test
    public void dateTimePickerHandsBackTheDayAtTheChosenTime() {
        long now = DateUtils.getCurrentTime();
        ArrayList<String> days = new ArrayList<>();
        // Labels for two days ago, yesterday and today, 86400000 ms apart. days.get(2) is today
        // and is passed as the initial selection.
        for (int i = 2; i >= 0; i--) days.add(DateUtils.getTimeAndWeek(now - i * 86400000L));
        long[] chosen = new long[1];
        DateTimerFragmentDialog dialog = DateTimerFragmentDialog.newInstance("选择时间", days, now, days.get(2));
        dialog.setOnDialogListener((ok, date) -> chosen[0] = date);
        View view = show(dialog);
        ((ItemPicker) view.findViewById(R.id.picker_date)).setSelectedItem(days.get(0), false);
        ((HourAndMinutePicker) view.findViewById(R.id.picker_time)).setTime(8, 30);
        decide(view);
        // The result is the chosen day, two days before now, at 08:30.
        assertEquals(DateUtils.getTimeByTimeHourMin(now - 2 * 86400000L, 8, 30), chosen[0]);
    }

    @Test
    public void timePickerHandsBackStartAndEnd_onlyWhenStartIsNotLater() {
        int[] chosen = new int[5];
        // The start at 9:00 is later than the end at 8:00. The last argument is handed back
        // unchanged as flag.
        TimeFragmentDialog dialog = TimeFragmentDialog.newInstance("开始", "结束",
                DateUtils.getTimeByHourMin(9, 0), DateUtils.getTimeByHourMin(8, 0), 2);
        dialog.setOnDialogListener((ok, h1, m1, h2, m2, flag) -> chosen[0] = flag);
        View view = show(dialog);
        decide(view);
        // Still 0, so the listener was never called for the refused choice, and the toast's custom
        // view carries the reason.
        assertEquals(0, chosen[0]);
        assertEquals("开始必须小于结束", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_hint)).getText().toString());

        ((HourAndMinutePicker) view.findViewById(R.id.timePicker_end)).setTime(18, 45);
        dialog.setOnDialogListener((ok, h1, m1, h2, m2, flag) -> {
            chosen[0] = flag;
            chosen[1] = h1;
            chosen[2] = m1;
            chosen[3] = h2;
            chosen[4] = m2;
        });
        decide(view);
        // Start 9:00, end 18:45, and the flag of 2 passed through.
        assertArrayEquals(new int[]{2, 9, 0, 18, 45}, chosen);
    }

    @Test
    public void itemPickerHandsBackBothColumns() {
        String[] chosen = new String[3];
        // A two-column bean: years with 2024 preselected, then weeks 1 to 3 with 2 preselected,
        // and an empty content string.
        PickerBean bean = new PickerBean("选择周", new ArrayList<>(Arrays.asList("2023", "2024")), "2024", "年",
                new ArrayList<>(Arrays.asList("1", "2", "3")), "2", "周", "", false);
        PickerItemFragmentDialog dialog = PickerItemFragmentDialog.newInstance(bean);
        dialog.setOnItemSelectedListener((ok, one, two, content) -> {
            chosen[0] = one;
            chosen[1] = two;
            chosen[2] = content;
        });
        View view = show(dialog);
        ((ItemPicker) view.findViewById(R.id.picker_one)).setSelectedItem("2023", false);
        decide(view);
        // Only the first column was turned, and the empty content comes back as it was given.
        assertArrayEquals(new String[]{"2023", "2", ""}, chosen);

        // one column only: the second reports nothing
        bean = new PickerBean("选择年", new ArrayList<>(Arrays.asList("2023", "2024")), "2024", "年",
                null, "", "", "", false);
        dialog = PickerItemFragmentDialog.newInstance(bean);
        dialog.setOnItemSelectedListener((ok, one, two, content) -> {
            chosen[0] = one;
            chosen[1] = two;
        });
        view = show(dialog);
        assertEquals(View.GONE, view.findViewById(R.id.picker_two).getVisibility());
        decide(view);
        assertEquals("2024", chosen[0]);
        // The untouched first column reports its preselected 2024, and the missing second column
        // reports null.
        assertNull(chosen[1]);
    }
}
