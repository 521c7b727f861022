/*
 * Each test launches the app's SplashActivity with the package's launch intent. Together they
 * cover the policy popup and its two links, declining, the stored remote config, the storage
 * permission request, the countdown, skipping, and the daily reset of four ad channel keys. The
 * "show_policy" key decides whether the popup appears, and tests that set it to true start past
 * it. Time moves through idleFor. The served videoValue comes from a system property that is
 * cleared in finally, so later tests get the server's usual value.
 */
package com.ixvatia.library;

import static com.ixvatia.library.LibraryTests.idle;
import static com.ixvatia.library.LibraryTests.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.utils.MediaUtil;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.MmkvUtil;
import com.ixvatia.dailycost.module.main.MainActivity;
import com.ixvatia.dailycost.module.main.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash (the app's SplashActivity on the library's ISplashActivity): policy, config, permission, countdown. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Builds the splash with the real launch intent and idles after setup, so queued main-looper
     * work runs before a test looks for the popup.
     */
    private static SplashActivity start() {
        Application app = LibraryTests.app();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        idle();
        return splash;
    }

    /**
     * Returns the latest popup only while it is showing, so a popup that was dismissed and one
     * that was never shown both give null.
     */
    private static PopupWindow policy(Application app) {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    @Test
    public void declineClosesTheApp() {
        SplashActivity splash = start();
        PopupWindow popup = policy(splash.getApplication());
        // Declining must show the toast, finish the splash and leave "show_policy" false.
        popup.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertEquals("不同意《隐私政策》和《用户协议》，不能使用该APP", LibraryTests.lastToast());
        assertTrue(splash.isFinishing());
        assertFalse(MmkvUtil.getBoolean("show_policy"));
    }

    @Test
    public void policyLinksOpenTheirPagesAndTheConfigIsStoredWithDefaults() {
        // The server is told to send videoValue 0, yet 88 is expected once the config is stored,
        // so a zero is replaced by a default; dialogValue is expected to be 50.
        System.setProperty("stubserver.commonData.videoValue", "0");
        try {
            SplashActivity splash = start();
            TextView text = policy(splash.getApplication()).getContentView().findViewById(R.id.tv_content);
            ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
            assertEquals(2, links.length);
            // Each span opens the web screen on the host's toDiscoveDetail page, the first with
            // num=1 and the second with num=2.
            links[0].onClick(text);
            assertEquals("https://www.host.example/toDiscoveDetail?num=1", LibraryTests.nextWebUrl());
            links[1].onClick(text);
            assertEquals("https://www.host.example/toDiscoveDetail?num=2", LibraryTests.nextWebUrl());

            // The config comes from a request, so the test polls until the stored ad channel reads
            // "txttxm" before checking the other fields.
            LibraryTests.waitFor(() -> "txttxm".equals(MediaUtil.getCommonData(splash).getAdvChannel()));
            CommonDataBean config = MediaUtil.getCommonData(splash);
            assertTrue(config.getOpenEarn());
            assertEquals(88, config.getVideoValue());
            assertEquals(50, config.getDialogValue());
        } finally {
            System.clearProperty("stubserver.commonData.videoValue");
        }
    }

    @Test
    public void agreedBeforeWaitsForThePermissionAndTheCountdown() {
        MmkvUtil.putBoolean("show_policy", true);
        SplashActivity splash = start();
        assertNull(policy(splash.getApplication()));
        // The storage permission is the first one asked for. The request also shows up as the next
        // started activity, with ACTION_REQUEST_PERMISSIONS.
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash.getApplication()).getNextStartedActivity().getAction());

        // After 1000 ms the skip view reads "等待1s". A further 1500 ms, 2.5 s in all, still starts
        // nothing, because leaving also waits for the permission answer.
        idleFor(1000);
        assertEquals("等待1s", ((TextView) splash.findViewById(R.id.skip_view)).getText().toString());
        idleFor(1500);
        assertNull(LibraryTests.nextStarted());
        // Even a denied answer leads on to MainActivity and finishes the splash.
        splash.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_DENIED});
        LibraryTests.next(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipLeavesAtOnce() {
        MmkvUtil.putBoolean("show_policy", true);
        SplashActivity splash = start();
        // Skipping starts MainActivity without any permission answer and without the countdown
        // ending.
        splash.findViewById(R.id.skip_view).performClick();
        LibraryTests.next(MainActivity.class);
    }

    @Test
    public void adChannelsAreResetOnceADay() {
        LibraryTests.app();
        for (String channel : new String[]{"adv_banner", "adv_image", "adv_splash", "adv_video"}) MmkvUtil.putString(channel, "tx");
        MmkvUtil.putBoolean("show_policy", true);
        start();
        // adv_time must hold the start of today, from DateUtils with hour 0 and minute 0.
        long today = DateUtils.getTimeByTimeHourMin(DateUtils.getCurrentTime(), 0, 0);
        assertEquals(today, MmkvUtil.getLong("adv_time"));
        for (String channel : new String[]{"adv_banner", "adv_image", "adv_splash", "adv_video"}) {
            // The "?" default tells an empty stored value apart from a missing key; each channel
            // must be reset to "".
            assertEquals("", MmkvUtil.getString(channel, "?"));
            MmkvUtil.putString(channel, "xm");
        }
        // A second start on the same day keeps "xm", because adv_time already equals today.
        start();
        for (String channel : new String[]{"adv_banner", "adv_image", "adv_splash", "adv_video"}) {
            assertEquals("xm", MmkvUtil.getString(channel, "?"));
        }
    }
}
