/*
 * Covers the share screen's invite code and share sheet, then binding an inviter across two users
 * on the server. Calling login again replaces the stored user, so one test can act first as the
 * invitee and then as the inviter.
 */
package com.cyrenex.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.media.manager.MediaRouter;
import com.cyrenex.media.module.share.BindInviteActivity;
import com.cyrenex.media.module.share.InviteListActivity;
import com.cyrenex.media.module.share.ShareActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sharing my invite code, binding an inviter and the inviter's list of invitees. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @Test
    public void shareMyCode_offersWeChat_whichIsNotInstalledHere() {
        MediaTests.login(5401);
        MediaRouter.toShareActivity(MediaTests.host());
        ShareActivity activity = MediaTests.openStarted();
        assertEquals("我的邀请码：", MediaTests.text(activity, R.id.tv_mycode_tip));
        // The shown code is the one login stored: "C" followed by the user id.
        assertEquals("C5401", MediaTests.text(activity, R.id.tv_mycode_value));

        activity.findViewById(R.id.tv_next).performClick();
        PopupWindow sheet = shadowOf(MediaTests.app()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        // With the sharing app absent, the friend option only shows a toast and leaves the sheet
        // open; cancel is what closes it.
        sheet.getContentView().findViewById(R.id.layout_friend).performClick();
        assertEquals("请先安装微信", MediaTests.toast());
        assertTrue(sheet.isShowing());
        sheet.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void bindAnInviter_fromMyInvitees_thenTheInviterListsMe() {
        // The code to bind is the one the server holds for user 5402, read from its queryUserInfo
        // reply rather than from login.
        String reply = MediaTests.serverCall("common/queryUserInfo", 5402, "");
        String code = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("userInfo").get("myCode").getAsString();

        MediaTests.login(5403);
        InviteListActivity mine = Robolectric.buildActivity(InviteListActivity.class,
                InviteListActivity.newIntent(MediaTests.app())).setup().get();
        Toolbar toolbar = mine.findViewById(R.id.toolbar);
        // Menu.FIRST is the toolbar item that opens the bind screen.
        assertTrue(toolbar.getMenu().performIdentifierAction(Menu.FIRST, 0));
        BindInviteActivity bind = MediaTests.openStarted();
        ((EditText) bind.findViewById(R.id.tv_contactway)).setText(" " + code + " ");
        bind.findViewById(R.id.tv_submit).performClick();
        // The bind screen finishes once the server replies, and polling isFinishing covers that
        // io-thread round trip.
        MediaTests.waitFor(bind::isFinishing);
        assertEquals("绑定成功", MediaTests.toast());

        // Signed in as the inviter, a fresh list must hold exactly one invitee row, with its
        // reward still unclaimed.
        MediaTests.login(5402);
        InviteListActivity theirs = Robolectric.buildActivity(InviteListActivity.class,
                InviteListActivity.newIntent(MediaTests.app())).setup().get();
        RecyclerView list = theirs.findViewById(R.id.recycler_view);
        MediaTests.waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        View row = MediaTests.item(list, 0);
        assertEquals("+1000", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("未领取(需求去任务列表手动领取)", ((TextView) row.findViewById(R.id.tv_tip)).getText().toString());
        assertEquals("来自：每日记账", ((TextView) row.findViewById(R.id.tv_app)).getText().toString());
    }
}
