/*
 * Checks the home tab against bills saved on the server through saveBill. Covered are the today
 * and yesterday cards, the month header, refresh on BillUpdateEvent, the signed-out state, the ad
 * banner, and the screens the cards start. Amounts are saved in fen and shown with two decimals,
 * so a bill of 1250 reads 12.50. openHome stores the home fragment's view in a field that text
 * reads, so each test calls openHome before checking any view.
 */
package com.ixvatia.dailycost.home;

import static com.ixvatia.dailycost.home.HomeTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrenex.account.login.LoginActivity;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.media.event.AdvEventStatus;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.DateUtils;
import com.google.android.material.tabs.TabLayout;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.event.BillUpdateEvent;
import com.ixvatia.dailycost.module.bill.CostBillBean;
import com.ixvatia.dailycost.module.bill.DayCostBillDetailActivity;
import com.ixvatia.dailycost.module.home.DayBillAdapter;
import com.ixvatia.dailycost.module.home.HomeDetailActivity;
import com.ixvatia.dailycost.module.home.WeekActivity;
import com.ixvatia.dailycost.module.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab (NewHomeFragment): period cards, month header, refresh, and the screens its cards open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private View home;

    @Before
    public void setUp() {
        startServer();
        signIn("home-" + System.nanoTime());
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private MainActivity openHome() throws Exception {
        MainActivity main = openMain();
        home = home(main).requireView();
        return main;
    }

    @Test
    public void cardsAndHeaderFromServerAndOnlyCardsHoldingASavedBillRefresh() throws Exception {
        // yesterday is today's midnight minus half a day, which is noon of the previous day. It
        // falls in the yesterday card at any hour.
        long now = System.currentTimeMillis(), yesterday = todayStart() - DAY / 2;
        saveBill(1, 1250, now - 1000);
        saveBill(2, 3000, yesterday);
        openHome();
        // the cards and the month header come from separate requests
        waitFor(() -> text(R.id.tv_today_cost).endsWith("12.50") && text(R.id.tv_yesterday_income).endsWith("30.00")
                && text(R.id.tv_all_cost).equals("12.50"));
        assertEquals("0.00", text(R.id.tv_today_income));
        assertEquals("0.00", text(R.id.tv_yesterday_cost));
        // On the first of a month yesterday lies in the previous month, and the header then counts
        // only today's expense. In the same month, income is 30.00 and the balance is 30.00 -
        // 12.50 = 17.50; otherwise income is 0.00 and the balance -12.50.
        boolean sameMonth = yesterday >= DateUtils.getMonthFirst(0);
        assertEquals("12.50", text(R.id.tv_all_cost));
        assertTrue(text(R.id.tv_all_income).endsWith(sameMonth ? "30.00" : "0.00"));
        assertEquals(sameMonth ? "17.50" : "-12.50", text(R.id.tv_balance));

        // a bill saved elsewhere posts its time: only the cards whose range holds that time are asked again
        saveBill(1, 700, yesterday);
        saveBill(1, 100, now - 500);
        RxBus.getInstance().post(new BillUpdateEvent(now - 500, 1));
        waitFor(() -> text(R.id.tv_today_cost).endsWith("13.50"));
        assertEquals("0.00", text(R.id.tv_yesterday_cost));
        RxBus.getInstance().post(new BillUpdateEvent(yesterday, 1));
        waitFor(() -> text(R.id.tv_yesterday_cost).endsWith("7.00"));
    }

    @Test
    public void signedOutCardsAskForSignIn() throws Exception {
        // Logged out before the screen opens, so the cards read 0.00 and a card click starts
        // LoginActivity instead of its own screen.
        UserManager.logout();
        MainActivity main = openHome();
        assertEquals("0.00", text(R.id.tv_today_cost));
        home.findViewById(R.id.layout_today).performClick();
        // started takes the next started intent, so each card's click is checked on its own.
        assertEquals(LoginActivity.class.getName(), started(main));
        home.findViewById(R.id.layout_week).performClick();
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    @Test
    public void bannerWhenTheAdStatusAllowsIt() throws Exception {
        openHome();
        View banner = home.findViewById(R.id.adv_container);
        // Starts GONE and is expected to show only after AdvEventStatus(true) is posted; waitFor
        // idles the looper until it does.
        assertEquals(View.GONE, banner.getVisibility());
        RxBus.getInstance().post(new AdvEventStatus(true));
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
    }

    @Test
    public void dayCardOpensItsBillsAndADeletedBillLeavesListAndTotals() throws Exception {
        long now = System.currentTimeMillis();
        // Today holds a 12.50 expense and a 5.00 income, so the detail screen shows a balance of
        // 5.00 - 12.50 = -7.50.
        saveBill(1, 1250, now - 1000);
        saveBill(2, 500, now - 2000);
        MainActivity main = openHome();
        waitFor(() -> text(R.id.tv_today_cost).endsWith("12.50"));
        home.findViewById(R.id.layout_today).performClick();
        HomeDetailActivity detail = next(main, HomeDetailActivity.class);
        RecyclerView rows = detail.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("12.50", ((TextView) detail.findViewById(R.id.tv_cost)).getText().toString());
        assertEquals("5.00", ((TextView) detail.findViewById(R.id.tv_income)).getText().toString());
        assertEquals("-7.50", ((TextView) detail.findViewById(R.id.tv_balance)).getText().toString());

        // Taken before the click; which of the two bills is row 0 is not assumed.
        CostBillBean first = ((DayBillAdapter) rows.getAdapter()).getData().get(0);
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(DayCostBillDetailActivity.class.getName(), started(detail));

        // the detail screen deletes the bill and posts it
        RxBus.getInstance().post(first);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The totals left are worked out from the removed row. If it was the expense, 0.00 cost
        // and 5.00 income remain; if it was the income, 12.50 cost and 0.00 income remain.
        long in = first.getInMoney() == 0 ? 500 : 0, out = first.getOutMoney() == 0 ? 1250 : 0;
        // %d.%02d turns fen into the shown text: 1250 gives 12.50 and 0 gives 0.00.
        assertEquals(String.format("%d.%02d", out / 100, out % 100), ((TextView) detail.findViewById(R.id.tv_cost)).getText().toString());
        assertEquals(String.format("%d.%02d", in / 100, in % 100), ((TextView) detail.findViewById(R.id.tv_income)).getText().toString());
    }

    @Test
    public void weekAndLastWeekCardsOpenTheirStatistics() throws Exception {
        MainActivity main = openHome();
        home.findViewById(R.id.layout_week).performClick();
        // Every card here opens WeekActivity, so only the toolbar title prefix tells the periods
        // apart.
        WeekActivity week = next(main, WeekActivity.class);
        assertTrue(((TextView) week.findViewById(R.id.toolbar_title)).getText().toString().startsWith("本周/"));
        TabLayout tabs = week.findViewById(R.id.tab_layout);
        assertEquals("支出", tabs.getTabAt(0).getText().toString());
        assertEquals("收入", tabs.getTabAt(1).getText().toString());
        // The screen has exactly two tabs and two pager pages, one page per tab.
        assertEquals(2, ((ViewPager2) week.findViewById(R.id.view_pager)).getAdapter().getItemCount());

        home.findViewById(R.id.layout_lastWeek).performClick();
        WeekActivity lastWeek = next(main, WeekActivity.class);
        assertTrue(((TextView) lastWeek.findViewById(R.id.toolbar_title)).getText().toString().startsWith("上周/"));
        home.findViewById(R.id.layout_lastMonth).performClick();
        WeekActivity lastMonth = next(main, WeekActivity.class);
        assertTrue(((TextView) lastMonth.findViewById(R.id.toolbar_title)).getText().toString().startsWith("上月/"));
    }
}
