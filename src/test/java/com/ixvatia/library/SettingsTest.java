/*
 * Each test opens SettingActivity through the "setting" row of the mine screen and clicks one row.
 * Login state comes from LibraryTests.login. Events are caught by subscribing to RxBus before the
 * click. Confirmations go either to the YSDialog fragment, through confirm, or to a platform
 * AlertDialog's positive button. Where the outcome depends on a server request,
 * LibraryTests.waitFor polls instead of asserting straight after the click.
 */
package com.ixvatia.library;

import static com.ixvatia.library.LibraryTests.idle;
import static com.ixvatia.library.LibraryTests.login;
import static com.ixvatia.library.LibraryTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.utils.CleanDataUtils;
import com.ixvatia.library.event.CommonEvent;
import com.ixvatia.library.module.setting.AboutActivity;
import com.ixvatia.library.module.setting.SettingActivity;
import com.ixvatia.library.net.BaseDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Settings: the cache size and clearing it, signing out (local), deleting the account (server), about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Opens settings the way a user does, by tapping the "setting" row of the screen from
     * LibraryTests.mine(null), and returns the SettingActivity that was started.
     */
    private SettingActivity open() {
        LibraryTests.tapRow(LibraryTests.mine(null), "setting");
        return LibraryTests.next(SettingActivity.class);
    }

    /** Confirms the YSDialog the screen shows. */
    private static void confirm(SettingActivity activity) {
        // Idling first lets the dialog fragment be added, so getFragments lists it. The idle after
        // the click lets whatever the confirm handler queued run before the caller asserts.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Every DialogFragment present is confirmed; requireView throws if one has no view
            // yet.
            if (f instanceof DialogFragment) f.requireView().findViewById(R.id.tv_confirm).performClick();
        }
        idle();
    }

    @Test
    public void clearCacheShowsTheSizeBeforeAndAfter() throws Exception {
        File cacheDir = LibraryTests.app().getCacheDir();
        // Emptying the cache first means the size is made up of this test's 4096-byte file plus
        // whatever the screens cache when opened.
        CleanDataUtils.clearAllCache(LibraryTests.app());
        File cached = new File(cacheDir, "glide/img.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingActivity activity = open();
        // The opening text must read at least 4 KB, as in "4.0KB" or "12KB" but not "3.9KB",
        // because the written file alone holds 4096 bytes.
        TextView tvCache = activity.findViewById(R.id.tv_cache);
        // the file and what the screens before cached (Glide)
        assertTrue(tvCache.getText().toString().matches("([4-9]|\\d\\d+)(\\.\\d+)?KB"));

        activity.findViewById(R.id.layout_cache).performClick();
        // Clearing the cache is confirmed through a platform AlertDialog, unlike sign-out and
        // deletion, which use the fragment dialog handled by confirm.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After clearing, the label uses a different format, "0.00k", from the "KB" text shown on
        // opening.
        assertEquals("0.00k", tvCache.getText().toString());
        assertFalse(cached.exists());
    }

    @Test
    public void signOutIsLocalAndTellsTheOtherScreens() {
        login(2001, "小明", "0", "0");
        List<YSAccountInfo> posted = new ArrayList<>();
        // Subscribed before the click, so the account posted on sign-out is collected in posted.
        RxBus.getInstance().toObservable(YSAccountInfo.class).subscribe(posted::add);
        SettingActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_account).getVisibility());

        activity.findViewById(R.id.tv_logout).performClick();
        confirm(activity);
        assertFalse(UserManager.isLogin());
        assertTrue(activity.isFinishing());
        // The posted account has platform 0 and the user id as a string: "2001", from login's
        // first argument.
        assertEquals(0, posted.get(0).getPlatform());
        assertEquals("2001", posted.get(0).getUserId());
    }

    @Test
    public void deleteAccountRemovesTheUserOnTheServer() {
        login(2002, "小红", "0", "0");
        SettingActivity activity = open();
        activity.findViewById(R.id.tv_exit).performClick();
        confirm(activity);
        // Deletion waits on a server request, so the test polls until the screen finishes instead
        // of checking right after confirm.
        waitFor(activity::isFinishing);
        assertFalse(UserManager.isLogin());

        // the same account again: the server refuses it
        login(2002, "小红", "0", "0");
        // Logging in as 2002 again must make loginOut fail with the server's message for a removed
        // account. The AssertionError is not a RuntimeException, so it escapes the catch and fails
        // the test.
        try {
            BaseDataManager.getInstance().loginOut().blockingFirst();
            throw new AssertionError("the deleted user was still served");
        } catch (RuntimeException refused) {
            assertEquals("账号已注销，请重新登录", refused.getMessage());
        }
    }

    @Test
    public void deleteAccountThatFailsClosesTheLoadingDialog() throws Exception {
        login(2003, "小刚", "0", "0");
        SettingActivity activity = open();
        // Inside withBodiesUnreadable the deletion request cannot be decrypted. The test waits for
        // that toast, then checks that the loading dialog closed, the screen stayed open and the
        // user is still signed in.
        LibraryTests.withBodiesUnreadable(() -> {
            activity.findViewById(R.id.tv_exit).performClick();
            confirm(activity);
            waitFor(() -> "请求无法解密".equals(LibraryTests.lastToast()));
        });
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        assertTrue(UserManager.isLogin());
    }

    @Test
    public void updateRowAsksTheMainScreenForAnUpdateCheck() {
        List<CommonEvent> posted = new ArrayList<>();
        RxBus.getInstance().toObservable(CommonEvent.class).subscribe(posted::add);
        open().findViewById(R.id.layout_update).performClick();
        // The click must post exactly one CommonEvent, and its type must be CHECKUPATE.
        assertEquals(1, posted.size());
        assertEquals(CommonEvent.CHECKUPATE, posted.get(0).getType());
    }

    @Test
    public void signedOutHidesTheAccountRowsAndAboutOpens() {
        SettingActivity activity = open();
        // No login is done in this test, so the account rows are GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_account).getVisibility());
        activity.findViewById(R.id.layout_about).performClick();
        LibraryTests.next(AboutActivity.class);
    }
}
