/*
 * Tests one week page of the statistics pager and the drill-down from it. Three expenses totalling
 * 5000 fen are saved, StatisticsActivity is opened for the current year, and the week page
 * fragment, tagged f0, is read once its ranking has loaded. A ranking row opens
 * StatisticsSubCategoryActivity, a bill row there opens DayCostBillDetailActivity, and deleting
 * that bill is expected to update both the category page and the week page.
 */
package com.ixvatia.dailycost.statistics;

import static com.ixvatia.dailycost.statistics.StatsSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.StringUtil;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.manager.AppRouter;
import com.ixvatia.dailycost.module.bill.DayCostBillDetailActivity;
import com.ixvatia.dailycost.module.bill.StatisticsSubCategoryActivity;
import com.ixvatia.dailycost.module.statistics.StatisticsActivity;
import com.ixvatia.dailycost.module.statistics.StatisticsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One period's page (StatisticsItemFragment): totals, average, bar strip, ranking, drilling into a category. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsPageTest {

    /**
     * Returns -1 while the list has no adapter yet, so waitFor can poll a count before the page
     * has loaded.
     */
    private static int count(View page, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) page.findViewById(list)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    @Test
    public void weekPageShowsTotalsStripAndRankingAndDrillsIntoACategoryDownToOneBill() throws Exception {
        signIn("stats-page");
        long now = System.currentTimeMillis();
        // Two food bills of 3000 and 1000 fen and one transport bill of 1000 fen, all seconds
        // before now, give a week total of 5000 fen, shown as ¥50.00.
        bill(1, 3000, now - 3000, 11, "餐饮", "早餐");
        bill(1, 1000, now - 2000, 11, "餐饮", "午餐");
        bill(1, 1000, now - 1000, 12, "交通", "地铁");
        Activity host = host();
        AppRouter.toStatisticsActivity(host, DateUtils.getCurrentYear());
        StatisticsActivity stats = next(host, StatisticsActivity.class);
        StatisticsFragment tab = (StatisticsFragment) stats.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> tab.getChildFragmentManager().findFragmentByTag("f0") != null);
        View week = tab.getChildFragmentManager().findFragmentByTag("f0").requireView();
        RecyclerView ranking = week.findViewById(R.id.recycler_view);
        waitFor(() -> count(week, R.id.recycler_view) == 2);
        assertEquals("¥50.00", text(week, R.id.tv_money));
        // The average divides the total by getWeekDay() + 1 using integer division. If
        // getWeekDay() returns 2, that is 5000 / 3 = 1666 fen.
        assertEquals(StringUtil.formatMoneyUnit(5000 / (DateUtils.getWeekDay() + 1)), text(week, R.id.tv_avg_money));
        assertEquals("总支出：", text(week, R.id.tv_money_tip));
        assertEquals("支出排行榜", text(week, R.id.tv_order));
        // seven bars, today's holding the day's spending
        assertEquals(7, count(week, R.id.recycler_view_item));
        // getWeekDay() is also the index of today's bar in the seven-bar strip, and that bar
        // carries all three bills.
        View today = row(week.findViewById(R.id.recycler_view_item), DateUtils.getWeekDay());
        assertEquals("¥50.00", text(today, R.id.tv_money));
        assertEquals(DateUtils.formarDataByLong("M月d", now), text(today, R.id.tv_data));
        // the ranking by category, largest first, with its share
        View first = row(ranking, 0);
        assertEquals("餐饮", text(first, R.id.tv_name));
        // Food's share is 4000 / 5000 = 80.0%. The progress bar holds the share on a scale of
        // 10000, so 8000. Transport has the remaining 1000 / 5000 = 20.0%.
        assertEquals("80.0%", text(first, R.id.tv_present));
        assertEquals("-40.00", text(first, R.id.tv_money));
        assertEquals(8000, ((ProgressBar) first.findViewById(R.id.progress_bar)).getProgress());
        assertEquals("20.0%", text(row(ranking, 1), R.id.tv_present));

        // a category row drills into that category: one row per bill
        first.performClick();
        StatisticsSubCategoryActivity sub = next(stats, StatisticsSubCategoryActivity.class);
        assertEquals("第" + DateUtils.getCurrentWeek() + "周餐饮类支出明细", text(sub.getWindow().getDecorView(), R.id.toolbar_title));
        Fragment subPage = sub.getSupportFragmentManager().findFragmentById(R.id.container);
        View bills = subPage.requireView();
        waitFor(() -> count(bills, R.id.recycler_view) == 2);
        assertEquals("¥40.00", text(bills, R.id.tv_money));
        // Inside the food category the total is 4000 fen, and the first row, the 3000-fen bill,
        // holds 3000 / 4000 = 75.0%.
        assertEquals("75.0%", text(row(bills.findViewById(R.id.recycler_view), 0), R.id.tv_present));

        // a bill row opens its detail; deleting the bill there reloads the pages that opened it
        row(bills.findViewById(R.id.recycler_view), 0).performClick();
        DayCostBillDetailActivity detail = next(sub, DayCostBillDetailActivity.class);
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_category).length() > 0);
        // delete() shows a confirmation dialog. Confirming removes the 3000-fen bill, which leaves
        // 1000 fen in the category (¥10.00, 100.0%) and 2000 fen in the week (¥20.00).
        detail.delete();
        dialog(detail.getSupportFragmentManager()).getDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> text(bills, R.id.tv_money).equals("¥10.00"));
        assertEquals(1, count(bills, R.id.recycler_view));
        assertEquals("100.0%", text(row(bills.findViewById(R.id.recycler_view), 0), R.id.tv_present));
        waitFor(() -> text(week, R.id.tv_money).equals("¥20.00"));
    }
}
