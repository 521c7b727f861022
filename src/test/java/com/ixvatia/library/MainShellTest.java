/*
 * Exercises the main screen reached after the splash: the update dialog, optional and forced; the
 * notice popup with its once-a-day and count limits; the double back press; and coin rewards
 * posted on RxBus. Each test sets stubserver.* system properties to shape the server's replies
 * before openMain(). The @After hook clears those properties and destroys the screens that were
 * opened. Dialogs, popups, toasts and started intents are read from Robolectric shadows once
 * waitFor has run the looper until the reply arrives.
 */
package com.ixvatia.library;

import static com.ixvatia.library.LibraryTests.idle;
import static com.ixvatia.library.LibraryTests.login;
import static com.ixvatia.library.LibraryTests.openMain;
import static com.ixvatia.library.LibraryTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.media.event.AccountWalletEvent;
import com.cyrenex.media.module.RewardResultActivity;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.MmkvUtil;
import com.ixvatia.dailycost.module.main.MainActivity;
import com.ixvatia.library.ui.AppUpdateDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The main shell (the app's MainActivity on CommonMainActiviy): update dialog, notice popup, double back, rewards. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    /**
     * Only these four keys are cleared, so any new property a test sets must be added here or it
     * carries into later tests in the same JVM.
     */
    @After
    public void serverDefaults() {
        LibraryTests.destroyScreens();
        for (String key : new String[]{"version.code", "version.status", "notice.type", "commonData.openEarn"}) {
            System.clearProperty("stubserver." + key);
        }
    }

    private static AppUpdateDialog updateDialog() {
        // The version reply arrives asynchronously, so this polls until the latest dialog is an
        // AppUpdateDialog that is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AppUpdateDialog) ShadowDialog.getLatestDialog();
    }

    private static PopupWindow notice() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Returns null both when no popup was ever shown and when the latest one has been
        // dismissed, so assertNull(notice()) means nothing is showing now.
        return popup != null && popup.isShowing() ? popup : null;
    }

    @Test
    public void optionalUpdateOffersTheDownloadThenTheNoticeFollows() {
        // With only the version code set, the dialog is the optional kind: both confirm and cancel
        // are visible.
        System.setProperty("stubserver.version.code", "1.2.8");
        MainActivity main = openMain();
        Dialog dialog = updateDialog();
        assertEquals("1. 记账更快捷\n2. 统计页面优化\n3. 修复已知问题", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Confirm opens the download address through an ACTION_VIEW intent, not the in-app web
        // page.
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://www.ledger-service.example/page/download", download.getDataString());
        // The notice waits behind the update dialog and appears only after cancel closes it.
        assertNull(notice());

        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        waitFor(() -> notice() != null);
        View image = notice().getContentView().findViewById(R.id.iv_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        // An image notice opens its page in the in-app web view and dismisses the popup.
        image.performClick();
        assertEquals("https://www.ledger-service.example/page/notice", LibraryTests.nextWebUrl());
        assertNull(notice());
    }

    @Test
    public void refusingAForcedUpdateClosesTheApp() {
        System.setProperty("stubserver.version.code", "1.2.8");
        // Status "1" makes the update forced: the cancel text is hidden, only the close icon
        // remains, and using it finishes the activity.
        System.setProperty("stubserver.version.status", "1");
        MainActivity main = openMain();
        Dialog dialog = updateDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.iv_cancel).performClick();
        assertEquals("本次拒绝更新，强制退出APP", LibraryTests.lastToast());
        assertTrue(main.isFinishing());
    }

    @Test
    public void noticeShowsOnceADayAndAtMostNumTimes() {
        System.setProperty("stubserver.notice.type", "1");
        openMain();
        waitFor(() -> notice() != null);
        View popup = notice().getContentView();
        assertEquals("记账小贴士", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("每天记一笔，月底不迷糊。", ((TextView) popup.findViewById(R.id.tv_content)).getText().toString());
        // Notice type "1" gives a text-only popup with the image hidden.
        assertEquals(View.GONE, popup.findViewById(R.id.iv_image).getVisibility());
        popup.findViewById(R.id.tv_cancel_adv).performClick();
        // Closing the popup records the count "num" as 1 and "time" as the value
        // DateUtils.getTimeByHourMin(1, 1) returns during the test; the later opens are judged by
        // these two values.
        assertEquals(1, MmkvUtil.getInt("num"));
        assertEquals(DateUtils.getTimeByHourMin(1, 1), MmkvUtil.getLong("time"));

        // the same day: not again
        openMain();
        // A check that something did not appear needs the replies to have had time to arrive,
        // hence the 1.5 s settle instead of waitFor.
        LibraryTests.settle();
        assertNull(notice());
        // another day, but already shown num (3) times
        MmkvUtil.putLong("time", 0);
        MmkvUtil.putInt("num", 3);
        openMain();
        LibraryTests.settle();
        assertNull(notice());
    }

    private static void back(MainActivity main) {
        // Down and then up are sent as one press; the two calls to back() run with no looper time
        // between them, well inside the three-second window.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void backTwiceWithinThreeSecondsExits() {
        MainActivity main = openMain();
        back(main);
        assertEquals("再按一次退出程序", LibraryTests.lastToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    /** Lets the signed-in user's info arrive (the splash, not yet destroyed here, asks for main again) and forgets what was started. */
    private static void drain(MainActivity main) {
        // Settling first keeps the splash's late start of main out of the started-activity checks
        // that follow.
        LibraryTests.settle();
        shadowOf(main.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void aRewardOnTheBusIsCreditedByTheServerThenShown() {
        login(4001, "小明", "0", "0");
        List<AccountWalletEvent> wallet = new ArrayList<>();
        // The subscription is made before the screen opens, so the first wallet event cannot be
        // missed; it stays on RxBus after the test ends.
        RxBus.getInstance().toObservable(AccountWalletEvent.class).subscribe(wallet::add);
        MainActivity main = openMain();
        drain(main);
        // a red packet (100 coins)
        RxBus.getInstance().post(new EarnGoldCoinBean(1, false, "恭喜您获得#枚金币", ""));
        waitFor(() -> !wallet.isEmpty());
        // Type 1 is credited by the server as 100 coins, and the same amount reaches the result
        // screen.
        assertEquals(100, wallet.get(0).getGoldCoin());
        Intent[] started = new Intent[1];
        // getNextStartedActivity pops each intent it returns, so the one found inside the lambda
        // is kept in a one-slot array.
        waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        Intent result = started[0];
        assertEquals(RewardResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(100, ((EarnGoldCoinBean) result.getParcelableExtra("earnBean")).getGoldValue());

        // an ad-click bonus: a toast with the coins ("rts"), no result screen
        RxBus.getInstance().post(new EarnGoldCoinBean(8, false, "恭喜您获得#枚金币", ""));
        // Type 8 is credited too, making a second wallet event.
        waitFor(() -> wallet.size() == 2);
        idle();
        // (main screens left open by earlier test classes hear the bus too, so their toasts may come last)
        assertTrue(shadowOf(main.getApplication()).getShownToasts().stream()
                .anyMatch(t -> t.getView() != null && "恭喜您获得10枚金币".equals(LibraryTests.text(t.getView()))));
        // Type 8 shows only a toast, so no result screen is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withEarningOffARewardIsOnlyConfirmed() {
        // With openEarn false the reward is only confirmed by a toast; no wallet screen or result
        // screen starts.
        System.setProperty("stubserver.commonData.openEarn", "false");
        login(4002, "小红", "0", "0");
        MainActivity main = openMain();
        drain(main);
        RxBus.getInstance().post(new EarnGoldCoinBean(1, false, "恭喜您获得#枚金币", ""));
        waitFor(() -> "成功".equals(LibraryTests.lastToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
