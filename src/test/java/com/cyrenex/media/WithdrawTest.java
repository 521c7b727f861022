/*
 * Opens WithdrawActivity with a coin balance string and waits until the six withdraw amounts are
 * listed. In the first test, user 5601 has earned 5000 coins and the newcomer amount of 3000 coins
 * is preselected. Confirming the Alipay dialog with an account and a name then finishes the
 * screen, posts an AccountWalletEvent, opens the reward result screen and leaves a record on the
 * server. A second attempt on the same day gets a notice instead of the form. The second test
 * covers a user who has already withdrawn and has only 100 coins: both taps are refused by toasts
 * and no withdraw date is stored.
 */
package com.cyrenex.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrenex.media.event.AccountWalletEvent;
import com.cyrenex.media.module.RewardResultActivity;
import com.cyrenex.media.module.wallet.withdraw.WithdrawActivity;
import com.cyrenex.toolkit.utils.MmkvUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Withdraw (from the wallet's or the mine page's withdraw button) with its rules, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /**
     * The amount list is filled from a request, so each caller must wait for all 6 entries before
     * it touches the selection or the button.
     */
    private WithdrawActivity open(String coins) {
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class,
                WithdrawActivity.newIntent(MediaTests.app(), coins)).setup().get();
        RecyclerView amounts = activity.findViewById(R.id.recycler_view);
        MediaTests.waitFor(() -> amounts.getAdapter().getItemCount() == 6);
        return activity;
    }

    /**
     * Idling lets the dialog's fragment transaction commit. The dialog is then taken as the first
     * fragment of the activity.
     */
    private static DialogFragment alipayDialog(WithdrawActivity activity) {
        MediaTests.idle();
        return (DialogFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void newcomerAmount_alipayAccount_applicationRecordedAndBalanceUpdated() {
        MediaTests.server();
        // Set around this one call only, so the user's single reward is 5000 coins.
        System.setProperty("stubserver.coins.clickGold", "5000");
        MediaTests.serverCall("advert/advertGold", 5601, "\"type\":8,\"isDouble\":true");
        System.clearProperty("stubserver.coins.clickGold");
        MediaTests.login(5601);
        List<AccountWalletEvent> wallet = MediaTests.collect(AccountWalletEvent.class);

        WithdrawActivity activity = open("5000");
        assertEquals("3000", MediaTests.text(activity, R.id.tv_goldcoin)); // the newcomer's 0.30 preselected
        // 5000 coins are shown as 0.50 yuan, 10000 coins to the yuan.
        assertEquals("0.50元", MediaTests.text(activity, R.id.tv_mmm));
        activity.findViewById(R.id.tv_withdraw).performClick();
        DialogFragment dialog = alipayDialog(activity);
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();
        // An empty account is refused by a toast, and the dialog stays open for the second try.
        assertEquals("您的账户不能为空", MediaTests.toast());
        ((EditText) dialog.requireView().findViewById(R.id.et_account)).setText("user@example.com");
        ((EditText) dialog.requireView().findViewById(R.id.et_name)).setText("张三");
        dialog.requireView().findViewById(R.id.tv_confirm).performClick();

        // Finishing waits for the server's reply to the application.
        MediaTests.waitFor(activity::isFinishing);
        // 5000 − 3000 = 2000 remain withdrawable.
        assertEquals("2000", MediaTests.text(activity, R.id.tv_withdrawGoldcoin));
        assertEquals(2000, wallet.get(0).getAllGoldCoin());
        // The event carries the change of −3000 and the new total of 2000.
        assertEquals(-3000, wallet.get(0).getGoldCoin());
        assertTrue(MediaTests.openStarted() instanceof RewardResultActivity);
        String records = MediaTests.serverCall("advert/queryWithdrawRecords", 5601, "\"page\":1,\"pageSize\":10");
        // 3000 coins are 0.30 yuan, which the server stores as money 30.
        assertTrue(records, records.contains("\"money\":30"));

        // once a day: a second application today is refused before the dialog
        WithdrawActivity again = open("20000");
        assertEquals("10000", MediaTests.text(again, R.id.tv_goldcoin)); // no longer new: the second amount
        again.findViewById(R.id.tv_withdraw).performClick();
        // Today's earlier application makes the button open the notice dialog, and tv_content
        // holds the once-a-day text.
        DialogFragment notice = alipayDialog(again);
        assertEquals("每天只能提现一次哦，明天在来吧",
                ((TextView) notice.requireView().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void refusals_notEnoughCoins_andTheNewcomerAmountTwice() {
        MediaTests.server();
        System.setProperty("stubserver.coins.clickGold", "5000");
        MediaTests.serverCall("advert/advertGold", 5602, "\"type\":8,\"isDouble\":true");
        System.clearProperty("stubserver.coins.clickGold");
        // Makes user 5602 no longer a newcomer before the screen is opened.
        MediaTests.serverCall("appLogin/withdrawApply", 5602, "\"money\":30,\"alipayAccount\":\"a\",\"userName\":\"b\"");
        MediaTests.login(5602);
        WithdrawActivity activity = open("100");
        RecyclerView amounts = activity.findViewById(R.id.recycler_view);
        // Row 0 is the newcomer amount. The tap is refused and the selection stays on the
        // 10000-coin amount.
        MediaTests.item(amounts, 0).performClick();
        assertEquals("您已经提现过，不是新人了哦，请选择其他金额进行提现", MediaTests.toast());
        assertEquals("10000", MediaTests.text(activity, R.id.tv_goldcoin));
        activity.findViewById(R.id.tv_withdraw).performClick();
        // 100 coins are below the selected 10000, so the application is refused before any dialog.
        assertEquals("您金币不足，赶紧去做任务领金币去哦", MediaTests.toast());
        // Still 0: neither refused tap stored a withdraw date.
        assertEquals(0, MmkvUtil.getLong("withdraw_date"));
    }
}
