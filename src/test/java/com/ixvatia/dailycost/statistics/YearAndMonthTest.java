/*
 * Tests the year overview and the month detail it opens, each reached through AppRouter from a
 * bare activity after a fresh sign-in. The first test checks the year's income, expense and
 * balance, its twelve month rows, the year picker, and an empty month of last year. The second
 * saves bills this month and last month, then checks the detail's balances, bar widths, daily
 * strip, rankings and the route into a category.
 */
package com.ixvatia.dailycost.statistics;

import static com.ixvatia.dailycost.statistics.StatsSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.ScreenUtil;
import com.cyrenex.toolkit.utils.StringUtil;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.manager.AppRouter;
import com.ixvatia.dailycost.module.bill.MonthBillDetailActivity;
import com.ixvatia.dailycost.module.bill.StatisticsSubCategoryActivity;
import com.ixvatia.dailycost.module.statistics.StattisticsYearActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The year overview (StattisticsYearActivity) and the month detail (MonthBillDetailActivity) it opens. */
@RunWith(RobolectricTestRunner.class)
public class YearAndMonthTest {
    /**
     * JUnit builds a new instance for each test, so both values are read then, and bills saved
     * seconds before now fall in this year and month.
     */
    private final int year = DateUtils.getCurrentYear(), month = DateUtils.getCurrentMonth();

    /**
     * Unlike the page test's helper, this one assumes the adapter is already set, so it is called
     * only after waitFor has seen the data.
     */
    private static int count(View root, int list) {
        return ((RecyclerView) root.findViewById(list)).getAdapter().getItemCount();
    }

    private StattisticsYearActivity openYear() {
        Activity host = host();
        AppRouter.toStattisticsYearActivity(host);
        return next(host, StattisticsYearActivity.class);
    }

    @Test
    public void yearOverviewTotalsMonthsPickerAndAnEmptyMonth() throws Exception {
        signIn("stats-year");
        long now = System.currentTimeMillis();
        // A 1250-fen expense and a 50000-fen income give a balance of 50000 - 1250 = 48750 fen,
        // ¥487.50.
        bill(1, 1250, now - 1000, 11, "餐饮", "早餐");
        bill(2, 50000, now - 1000, 21, "收入", "工资");
        StattisticsYearActivity overview = openYear();
        View root = overview.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.tv_income).equals("¥500.00"));
        assertEquals("¥12.50", text(root, R.id.tv_cost));
        assertEquals("¥487.50", text(root, R.id.tv_balance));
        assertEquals(String.valueOf(year), text(root, R.id.tv_year));
        assertEquals(12, count(root, R.id.recycler_view));
        // Rows start at January as 0, so this month is at month - 1. The row amounts carry no
        // currency sign.
        View row = row(root.findViewById(R.id.recycler_view), month - 1);
        assertEquals(month + "月", text(row, R.id.tv_month));
        assertEquals("500.00", text(row, R.id.tv_income));
        assertEquals("12.50", text(row, R.id.tv_cost));
        assertEquals("487.50", text(row, R.id.tv_balance));

        // the year picker: last year has no bills; its month opens an empty month detail
        root.findViewById(R.id.layout_data).performClick();
        DialogFragment picker = dialog(overview.getSupportFragmentManager());
        pick(picker, R.id.yearPicker_layout_date, year - 1);
        decide(picker);
        waitFor(() -> text(root, R.id.tv_income).equals("¥0.00"));
        assertEquals(String.valueOf(year - 1), text(root, R.id.tv_year));
        // peekNextStartedActivity reads the intent's year and month extras but leaves the intent
        // queued, so next() can still build the activity from it.
        row(root.findViewById(R.id.recycler_view), month - 1).performClick();
        Intent opened = shadowOf(overview).peekNextStartedActivity();
        assertEquals(year - 1, opened.getIntExtra("year", 0));
        assertEquals(month, opened.getIntExtra("month", 0));
        MonthBillDetailActivity empty = next(overview, MonthBillDetailActivity.class);
        // With no bills in that month, the empty view emptyxx is shown once loading ends.
        waitFor(() -> empty.findViewById(R.id.emptyxx).getVisibility() == View.VISIBLE);
    }

    @Test
    public void monthDetailShowsBalancesBarsDaysAndRankingsAndOpensACategory() throws Exception {
        signIn("stats-month");
        long now = System.currentTimeMillis();
        bill(1, 3000, now - 2000, 11, "餐饮", "早餐");
        bill(1, 1000, now - 1000, 12, "交通", "地铁");
        bill(2, 50000, now - 1000, 21, "收入", "工资");
        // The last bill sits on the first day of last month plus 12 hours (43200000 ms), so it
        // counts only for last month.
        bill(1, 2000, DateUtils.getMonthFirst(-1) + 43_200_000L, 11, "餐饮", "晚餐");
        Activity host = host();
        AppRouter.toMonthBillDetailActivity(host, year, month, 2);
        MonthBillDetailActivity detail = next(host, MonthBillDetailActivity.class);
        View root = detail.getWindow().getDecorView();
        waitFor(() -> text(root, R.id.tv_currentMonthBalance).length() > 0);
        assertEquals(View.GONE, root.findViewById(R.id.emptyxx).getVisibility());
        // This month's income of 50000 minus expenses of 3000 + 1000 gives +46000 fen, +¥460.00.
        // Last month has only the 2000-fen expense, -¥20.00.
        assertEquals("+¥460.00", text(root, R.id.tv_currentMonthBalance));
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_lastMonthBalance).getVisibility());
        assertEquals("-¥20.00", text(root, R.id.tv_lastMonthBalance));
        assertEquals("¥40.00", text(root, R.id.tv_cost_money));
        assertEquals("¥500.00", text(root, R.id.tv_income_money));
        // The larger of income and expense gets the full 150 dp bar and the other scales to it:
        // 4000 / 50000 × 150 = 12 dp.
        assertEquals(ScreenUtil.dip2px(detail, 150), root.findViewById(R.id.pro_income).getLayoutParams().width);
        assertEquals(ScreenUtil.dip2px(detail, 12), root.findViewById(R.id.pro_cost).getLayoutParams().width);
        // Both of this month's expenses fall today, so the largest day is 4000 fen. The daily
        // average divides by getMonthDay(); on the 10th that is 4000 / 10 = 400 fen.
        assertEquals("¥40.00", text(root, R.id.tv_daycostMax));
        assertEquals("¥40.00", text(root, R.id.tv_currentMonthCoast));
        assertEquals(StringUtil.formatMoneyUnit(4000 / DateUtils.getMonthDay()), text(root, R.id.tv_dayAvgCost));
        // the daily strip runs to today
        assertEquals(DateUtils.getMonthDay(), count(root, R.id.recycler_view_cost));
        // expense and income rankings
        RecyclerView costs = root.findViewById(R.id.recycler_view_category);
        assertEquals(2, count(root, R.id.recycler_view_category));
        // Food holds 3000 of the 4000 fen of expenses, 75.0%. The income ranking's first row is
        // the income category.
        assertEquals("75.0%", text(row(costs, 0), R.id.tv_present));
        assertEquals("收入", text(row(root.findViewById(R.id.recycler_view_category_income), 0), R.id.tv_name));

        // a category opens its statistics for the month
        row(costs, 0).performClick();
        Intent opened = shadowOf(detail).peekNextStartedActivity();
        // The food row passes category id 11, and the opened page shows only this month's 3000 fen
        // of food, not last month's 2000.
        assertEquals(11, opened.getLongExtra("categoryId", 0));
        StatisticsSubCategoryActivity sub = next(detail, StatisticsSubCategoryActivity.class);
        View bills = sub.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        waitFor(() -> text(bills, R.id.tv_money).equals("¥30.00"));
    }
}
