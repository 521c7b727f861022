/*
 * Fills the server side through serverCall with reward records and a withdraw application, then
 * logs in and opens WalletActivity with its two coin strings. The first test checks the day's
 * rows: one header row and then one row per record. It also pages down until the list shows its
 * end note, and opens the withdraw records through the toolbar menu. The second test uses a
 * phone-sized screen, where the single day fits without scrolling and the list keeps asking for
 * older days by itself until it ends.
 */
package com.cyrenex.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.media.module.wallet.IncomeBean;
import com.cyrenex.media.module.wallet.WalletActivity;
import com.cyrenex.media.module.wallet.withdraw.WithdrawListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The wallet (coin records by day, paging back) and its withdraw records, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Reads the text of a TextView inside a list row, where the activity-level text helper cannot
     * reach.
     */
    private static String view(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void coinRecordsOfToday_thenTheEnd_andWithdrawRecordsFromTheMenu() {
        MediaTests.server();
        // Twelve type 8 doubled advert rewards for user 5501, each one a record of today.
        for (int i = 0; i < 12; i++) MediaTests.serverCall("advert/advertGold", 5501, "\"type\":8,\"isDouble\":true");
        // The property is set only around the thirteenth call, so just that record is worth 5000.
        // It is cleared at once so later calls and tests get the usual amount.
        System.setProperty("stubserver.coins.clickGold", "5000");
        MediaTests.serverCall("advert/advertGold", 5501, "\"type\":8,\"isDouble\":true");
        System.clearProperty("stubserver.coins.clickGold");
        // An application of money 30, which the withdraw list later shows as "+0.30".
        MediaTests.serverCall("appLogin/withdrawApply", 5501, "\"money\":30,\"alipayAccount\":\"a@b.c\",\"userName\":\"王五\"");
        MediaTests.login(5501);

        // "2120" is the withdrawable balance and "5120" the second coin string. Both are passed in
        // the intent, not read back from the server.
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class,
                WalletActivity.newIntent(MediaTests.app(), "2120", "5120")).setup().get();
        assertEquals("2120", MediaTests.text(wallet, R.id.tv_withdrawGoldcoin));
        RecyclerView list = wallet.findViewById(R.id.recycler_view);
        // The adapter is set only once the server's reply arrives, so the test polls for it.
        MediaTests.waitFor(() -> list.getAdapter() != null);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(14, rows.size()); // the day's header row and its 13 records
        // Item type 1 marks the day's header row, which carries the day's total.
        assertEquals(1, ((IncomeBean) rows.get(0)).getItemType());
        assertEquals("5120", ((IncomeBean) rows.get(0)).getTodyGlodValue());
        MediaTests.waitFor(() -> MediaTests.text(wallet, R.id.tv_todaygoldcoin).equals("5120"));
        // The row at position 2 must be the single 5000-coin record.
        View record = MediaTests.item(list, 2);
        assertEquals("+5000", view(record, R.id.tv_money));
        assertEquals("广告奖励", view(record, R.id.tv_name));

        // paging back: there is no older day within the last 7, so the next pull ends the list with its note
        list.scrollBy(0, 100000);
        // The first pull at the bottom is processed before the wall-clock wait of 1500 ms.
        MediaTests.idle();
        long until = System.currentTimeMillis() + 1500;
        MediaTests.waitFor(() -> System.currentTimeMillis() > until);
        // Scrolling up a little and back to the bottom reaches the end again, which asks for the
        // next page a second time.
        list.scrollBy(0, -10);
        list.scrollBy(0, 100000);
        MediaTests.waitFor(() -> MediaTests.text(wallet, R.id.end_view).equals("只显示最近7天的收入明细"));

        Toolbar toolbar = wallet.findViewById(R.id.toolbar);
        // The withdraw records item has id Menu.FIRST. performIdentifierAction returns true only
        // when the menu handled it.
        assertTrue(toolbar.getMenu().performIdentifierAction(Menu.FIRST, 0));
        WithdrawListActivity records = MediaTests.openStarted();
        RecyclerView withdraws = records.findViewById(R.id.recycler_view);
        MediaTests.waitFor(() -> withdraws.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) withdraws.getAdapter()).getData().size() == 1);
        View row = MediaTests.item(withdraws, 0);
        assertEquals("提现到支付宝", view(row, R.id.tv_content));
        assertEquals("+0.30", view(row, R.id.tv_money));
        assertEquals("待审核", view(row, R.id.tv_status));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp") // a phone's screen
    public void aDayThatFitsOnTheScreen_asksForOlderDaysUntilTheEnd() {
        MediaTests.serverCall("advert/advertGold", 5502, "\"type\":8,\"isDouble\":true");
        MediaTests.login(5502);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class,
                WalletActivity.newIntent(MediaTests.app(), "0", "0")).setup().get();
        RecyclerView list = wallet.findViewById(R.id.recycler_view);
        // end_view is checked for null first because it may not exist until the list has ended.
        MediaTests.waitFor(() -> wallet.findViewById(R.id.end_view) != null && MediaTests.text(wallet, R.id.end_view).equals("只显示最近7天的收入明细"));
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size()); // the day's header row and its record
    }
}
