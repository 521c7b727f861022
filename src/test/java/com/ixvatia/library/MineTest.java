/*
 * Checks the Mine tab built by LibraryTests.mine(), given either a config from earning() or null.
 * When signed out, the login, gold and invite entries all lead to LoginActivity. When signed in,
 * the tab shows the nickname and coin figures and reaches the wallet, withdraw, earn and invite
 * screens. Each list command starts its screen or shows a toast, and with advStatus "cma" the
 * server's app list shows and opens a download page. nextStarted() pops the latest started intent,
 * so each tap is checked before the next one.
 */
package com.ixvatia.library;

import static com.ixvatia.library.LibraryTests.idle;
import static com.ixvatia.library.LibraryTests.login;
import static com.ixvatia.library.LibraryTests.nextStarted;
import static com.ixvatia.library.LibraryTests.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrenex.account.login.LoginActivity;
import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.module.earn.EarnActivity;
import com.cyrenex.media.module.share.InviteListActivity;
import com.cyrenex.media.module.share.ShareActivity;
import com.cyrenex.media.module.wallet.WalletActivity;
import com.cyrenex.media.module.wallet.withdraw.WithdrawActivity;
import com.ixvatia.library.module.feedback.FeedbackActivity;
import com.ixvatia.library.module.mine.MineFragment;
import com.ixvatia.library.module.setting.AboutActivity;
import com.ixvatia.library.module.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab: the user or the sign-in entry, coins and money, each command of its list, the app list. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    private static String text(MineFragment mine, int id) {
        return ((TextView) mine.requireView().findViewById(id)).getText().toString();
    }

    /**
     * Earning is switched on here; passing null to mine() instead gives the earning-off layout
     * checked in eachCommandOfTheList.
     */
    private static CommonDataBean earning(String advStatus) {
        CommonDataBean bean = new CommonDataBean();
        bean.setOpenEarn(true);
        bean.setAdvStatus(advStatus);
        return bean;
    }

    @Test
    public void signedOutOffersTheSignInAndAsksForItBeforeTheWallet() {
        // Even with earning on, a signed-out user is sent to sign in before any coin or invite
        // screen.
        MineFragment mine = LibraryTests.mine(earning("cma,cme"));
        assertEquals("立即登录", text(mine, R.id.tv_login));
        mine.requireView().findViewById(R.id.layout_login).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());
        mine.requireView().findViewById(R.id.layout_gold).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());
        tapRow(mine, "invite");
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void signedInShowsTheUserAndOpensWalletWithdrawEarnAndInvite() {
        login(3001, "小明", "12000", "35000");
        MineFragment mine = LibraryTests.mine(earning("cma,cme"));
        assertEquals("小明", text(mine, R.id.tv_login));
        assertEquals("12000", text(mine, R.id.tv_withdrawGoldcoin));
        // The 12000 withdrawable coins appear as "1.20": 12000 / 10000 = 1.2, shown with two
        // decimals.
        assertEquals("1.20", text(mine, R.id.tv_money));
        assertEquals("35000", text(mine, R.id.tv_totalGoldcoin));

        mine.requireView().findViewById(R.id.layout_gold).performClick();
        assertEquals(WalletActivity.class.getName(), nextStarted());
        mine.requireView().findViewById(R.id.layout_withdraw).performClick();
        assertEquals(WithdrawActivity.class.getName(), nextStarted());
        mine.requireView().findViewById(R.id.layout_strategy).performClick();
        assertEquals(EarnActivity.class.getName(), nextStarted());
        tapRow(mine, "invite");
        assertEquals(InviteListActivity.class.getName(), nextStarted());
    }

    @Test
    public void eachCommandOfTheList() {
        // A null config leaves earning off, which hides the coin area, the earn entry and the app
        // list.
        MineFragment mine = LibraryTests.mine(null);
        tapRow(mine, "share");
        assertEquals(ShareActivity.class.getName(), nextStarted());
        tapRow(mine, "feedback");
        assertEquals(FeedbackActivity.class.getName(), nextStarted());
        tapRow(mine, "about");
        assertEquals(AboutActivity.class.getName(), nextStarted());
        tapRow(mine, "setting");
        assertEquals(SettingActivity.class.getName(), nextStarted());
        tapRow(mine, "contact");
        // The contact command starts an intent with a URI and no component, so nextStarted()
        // returns its data string; only the fixed prefix is compared.
        assertTrue(nextStarted().startsWith("mqqopensdkapi://bizAgent/qm/qr?url="));
        // no app market on this device
        tapRow(mine, "comment");
        // The comment row falls back to this toast when no app market can handle the request.
        assertEquals("您的系统中没有安装应用市场", LibraryTests.lastToast());
        // earning off: no coins, no earn entry, no app list
        assertEquals(View.GONE, mine.requireView().findViewById(R.id.layout_money).getVisibility());
        assertEquals(View.GONE, mine.requireView().findViewById(R.id.layout_strategy).getVisibility());
        assertEquals(View.GONE, mine.requireView().findViewById(R.id.recycler_view_app).getVisibility());
    }

    @Test
    public void appListFromTheServerOpensAnApp() {
        MineFragment mine = LibraryTests.mine(earning("cma"));
        RecyclerView apps = mine.requireView().findViewById(R.id.recycler_view_app);
        // The app list fills only after the server's reply; three entries are expected.
        LibraryTests.waitFor(() -> apps.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, apps.getVisibility());
        // Measuring and laying out give the list a size so its view holders exist; without this,
        // findViewHolderForAdapterPosition returns null.
        apps.measure(0, 0);
        apps.layout(0, 0, 1080, 1000);
        assertEquals("喝水提醒", ((TextView) apps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // this device's maker is in no app's stores: the download page
        assertEquals("https://www.ledger-service.example/page/app-water", nextStarted());
    }
}
