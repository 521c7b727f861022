/*
 * Tests the statistics tab as reached from MainActivity's second tab; openFromMain follows the
 * started StatisticsActivity and keeps its StatisticsFragment in the tab field that total, strip
 * and firstText read. The fragment holds a ViewPager2 of week, month and year pages plus an
 * expense/income switch, and tapping an already selected period tab opens a picker that changes
 * the shown period. Bills of both types in this year and last year make each reload show a
 * different total. A second test checks the signed-out prompt, and that the bill and export
 * buttons lead to LoginActivity until an account is posted on RxBus.
 */
package com.ixvatia.dailycost.statistics;

import static com.ixvatia.dailycost.statistics.StatsSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.login.LoginActivity;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.DateUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.module.bill.ExportBillActivity;
import com.ixvatia.dailycost.module.main.MainActivity;
import com.ixvatia.dailycost.module.statistics.StatisticsActivity;
import com.ixvatia.dailycost.module.statistics.StatisticsFragment;
import com.ixvatia.dailycost.module.statistics.StattisticsYearActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** The statistics tab (StatisticsActivity from the main tab): type switch, week/month/year tabs and pickers, routes. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTabTest {
    /**
     * Set by openFromMain, so each helper below needs that call first.
     */
    private StatisticsFragment tab;

    /** The total shown by the pager's page at a position ("" before it exists). */
    private String total(int position) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
        // default equals the position.
        Fragment page = tab.getChildFragmentManager().findFragmentByTag("f" + position);
        return page == null || page.getView() == null ? "" : text(page.getView(), R.id.tv_money);
    }

    private StatisticsActivity openFromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_two);
        StatisticsActivity stats = next(main, StatisticsActivity.class);
        tab = (StatisticsFragment) stats.getSupportFragmentManager().findFragmentById(R.id.container);
        return stats;
    }

    @Test
    public void typeSwitchPeriodTabsAndPickersReloadTheShownPage() throws Exception {
        signIn("stats-tab");
        long now = System.currentTimeMillis();
        int year = DateUtils.getCurrentYear();
        Calendar lastYear = Calendar.getInstance();
        int month = DateUtils.getCurrentMonth();
        // Calendar months count from zero while getCurrentMonth counts from one (the month-picker
        // title below uses it directly), hence month - 1. Day 10 at noon keeps the bill well
        // inside this month of last year.
        lastYear.set(year - 1, month - 1, 10, 12, 0);
        // This year gets a 1250-fen expense and a 50000-fen income, both made just now; last year
        // gets a 3000-fen expense. Expense is the type shown first, so the week page reads ¥12.50.
        bill(1, 1250, now - 1000, 11, "餐饮", "早餐");
        bill(2, 50000, now - 1000, 21, "收入", "工资");
        bill(1, 3000, lastYear.getTimeInMillis(), 12, "交通", "地铁");
        openFromMain();
        View root = tab.requireView();
        ViewPager2 pager = root.findViewById(R.id.viewPager);
        assertEquals("week, month and year pages", 3, pager.getAdapter().getItemCount());
        waitFor(() -> total(0).equals("¥12.50"));
        assertEquals(year + "年第" + DateUtils.getCurrentWeek() + "周", firstText(R.id.layout_week));
        assertEquals("支出", text(root, R.id.tv_status));

        // month tab, then the month picker (tapping the selected tab again): this month of last year
        click(root, R.id.layout_month);
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> total(1).equals("¥12.50"));
        // Tapping the month tab while it is selected opens the picker instead of switching tabs.
        // Choosing last year and this month leaves only last year's 3000-fen bill, ¥30.00.
        click(root, R.id.layout_month);
        DialogFragment picker = dialog(tab.getParentFragmentManager());
        pick(picker, R.id.picker_one, String.valueOf(year - 1));
        pick(picker, R.id.picker_two, String.valueOf(month));
        decide(picker);
        waitFor(() -> total(1).equals("¥30.00"));
        assertEquals((year - 1) + "年" + month + "月", firstText(R.id.layout_month));
        // a past year's month shows a bar for each of its days, not only up to today's date
        assertEquals(lastYear.getActualMaximum(Calendar.DAY_OF_MONTH), strip(1));

        // year tab (the third page), then income from the switch popup
        click(root, R.id.layout_year);
        assertEquals(2, pager.getCurrentItem());
        waitFor(() -> total(2).equals("¥12.50"));
        click(root, R.id.layout_switch);
        // The switch opens a popup window. tv_income in its content turns the pages to income, so
        // the year page shows the 50000-fen income, ¥500.00.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_income).performClick();
        idle();
        assertEquals("收入", text(root, R.id.tv_status));
        waitFor(() -> total(2).equals("¥500.00"));

        // the year picker shows the year of its second wheel
        click(root, R.id.layout_year);
        picker = dialog(tab.getParentFragmentManager());
        // Only the second wheel is turned, and the title then shows that wheel's year. Last year
        // has no income, so the total is ¥0.00, with a bar for each of the 12 months.
        pick(picker, R.id.picker_two, String.valueOf(year - 1));
        decide(picker);
        assertEquals((year - 1) + "年", firstText(R.id.layout_year));
        waitFor(() -> total(2).equals("¥0.00"));
        assertEquals("a past year shows all its months", 12, strip(2));

        // after a swipe back to the week page a type switch reloads that page
        pager.setCurrentItem(0, false);
        waitFor(() -> total(0).equals("¥500.00"));
        click(root, R.id.layout_switch);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_cost).performClick();
        waitFor(() -> total(0).equals("¥12.50"));
    }

    /**
     * Counts the bars in a page's strip; it fails if the page fragment under that tag has not been
     * created yet.
     */
    private int strip(int position) {
        return ((RecyclerView) tab.getChildFragmentManager().findFragmentByTag("f" + position).requireView()
                .findViewById(R.id.recycler_view_item)).getAdapter().getItemCount();
    }

    private String firstText(int tabId) {
        idle();
        // Idles first so a title changed by a picker is in place, then reads the first child of
        // the tab's layout as its title text.
        return ((TextView) ((ViewGroup) tab.requireView().findViewById(tabId)).getChildAt(0)).getText().toString();
    }

    @Test
    public void signedOutShowsTheLoginPromptAndBillAndExportNeedSignIn() throws Exception {
        YSAccountInfo info = signIn("stats-routes");
        // Signing in and then logging out keeps an account object that can be restored later
        // without a new login call.
        UserManager.logout();
        StatisticsActivity stats = openFromMain();
        View root = tab.requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_login).getVisibility());
        click(root, R.id.tv_bill);
        next(stats, LoginActivity.class);
        click(root, R.id.tv_export);
        next(stats, LoginActivity.class);

        // Saving the user and posting it on RxBus is expected to hide the login prompt, after
        // which the same buttons open StattisticsYearActivity and ExportBillActivity.
        UserManager.saveUser(info);
        RxBus.getInstance().post(info);
        idle();
        assertEquals(View.GONE, root.findViewById(R.id.layout_login).getVisibility());
        click(root, R.id.tv_bill);
        next(stats, StattisticsYearActivity.class);
        click(root, R.id.tv_export);
        assertTrue(next(stats, ExportBillActivity.class) != null);
    }
}
