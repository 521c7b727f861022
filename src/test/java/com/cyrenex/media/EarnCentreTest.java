/*
 * Opens the earn centre through MediaRouter and checks sign-in, red packets, tasks and the two
 * links against the server that MediaTests.server starts. The screen does not credit rewards
 * itself: it posts EarnGoldCoinBean or VideoEvent on RxBus, which the tests collect, and it
 * re-reads the server after an EarnGoldCoinSuccessEvent. Network replies arrive on io threads, so
 * assertions on loaded views poll with waitFor instead of relying on a single idle.
 */
package com.cyrenex.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.media.bean.VideoEvent;
import com.cyrenex.media.event.EarnGoldCoinSuccessEvent;
import com.cyrenex.media.manager.MediaRouter;
import com.cyrenex.media.module.earn.EarnActivity;
import com.cyrenex.media.module.earn.GoldStrategyActivity;
import com.cyrenex.media.module.earn.IncomeRankingActivity;
import com.cyrenex.media.module.redpacket.RedPacketBean;
import com.cyrenex.toolkit.manager.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The earn centre from its route (the "mine" tab calls MediaRouter.toEarnActivity). */
@RunWith(RobolectricTestRunner.class)
public class EarnCentreTest {

    private EarnActivity open(CommonDataBean data) {
        // The router only records the request; openStarted then builds the activity from that
        // intent, so each route call needs one openStarted after it.
        MediaRouter.toEarnActivity(MediaTests.host(), data);
        return MediaTests.openStarted();
    }

    @Test
    public void signInRedPacketAndTasks_handTheirRewardsOnForCrediting() {
        MediaTests.server();
        MediaTests.login(5001);
        // "rps" in advStatus turns the red-packet panel on; the last test passes "" and finds the
        // panel gone.
        CommonDataBean data = MediaTests.commonData("tttxxm", "rps");
        List<EarnGoldCoinBean> rewards = MediaTests.collect(EarnGoldCoinBean.class);
        List<VideoEvent> videos = MediaTests.collect(VideoEvent.class);
        EarnActivity activity = open(data);

        RecyclerView tasks = activity.findViewById(R.id.recycler_view);
        MediaTests.waitFor(() -> ((BaseQuickAdapter<?, ?>) tasks.getAdapter()).getData().size() == 3);
        MediaTests.waitFor(() -> MediaTests.text(activity, R.id.tv_sign).equals("立即签到获取奖励"));
        assertEquals("0", MediaTests.text(activity, R.id.tv_goldValue));
        RecyclerView days = activity.findViewById(R.id.recycler_view_sign);
        assertEquals(7, days.getAdapter().getItemCount());
        assertEquals("20", MediaTests.text(activity, R.id.tv_tomorrow_gold)); // day 1 (10) doubled

        // sign in: one tap asks for the type-3 reward and disables the button
        View sign = activity.findViewById(R.id.tv_sign);
        sign.performClick();
        // The sign-in reward is the first bean posted, type 3, and the button is disabled at once
        // so a second tap cannot ask again.
        assertEquals(3, rewards.get(0).getType());
        assertFalse(sign.isEnabled());

        // a red packet: its interstitial clicked, kept open 5 s and closed pays it and shows it opened
        RecyclerView packets = activity.findViewById(R.id.recycler_view_redpacket);
        MediaTests.waitFor(() -> packets.getAdapter().getItemCount() == 5
                && activity.findViewById(R.id.layout_hide).getVisibility() == View.VISIBLE);
        MediaTests.idleFor(1); // the panel opens half a second after the page
        MediaTests.item(packets, 0).performClick();
        MediaTests.idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        MediaTests.findAd(ad.getWindow().getDecorView()).performClick();
        // The interstitial is clicked and then kept open six seconds, past the five it needs,
        // before it closes; only then is the type-1 reward posted and packet 0 drawn as opened.
        MediaTests.idleFor(6);
        ad.dismiss();
        MediaTests.idle();
        assertEquals(1, rewards.get(1).getType());
        assertTrue(MediaTests.item(packets, 0).findViewById(R.id.iv_redpacket).isSelected());

        // the video task asks the main screen to play a rewarded video (type 4, sub-type 7)
        MediaTests.item(tasks, 1).findViewById(R.id.tv_todo).performClick();
        assertEquals(1, videos.size());
        assertEquals(4, videos.get(0).getBean().getType());
        assertEquals(7, videos.get(0).getBean().getSubType());
        assertEquals(1, videos.get(0).getBean().getTaskId());
    }

    @Test
    public void aRedPacketCreditedAfterTheScreensReload_showsTheServersPacketsAfterTheCredit() {
        MediaTests.server();
        MediaTests.login(5003);
        EarnActivity activity = open(MediaTests.commonData("tttxxm", "rps"));
        RecyclerView packets = activity.findViewById(R.id.recycler_view_redpacket);
        MediaTests.waitFor(() -> packets.getAdapter().getItemCount() == 5);
        // an xm reward is credited after onResume's reload; the main screen then reports the credit
        MediaTests.serverCall("advert/advertGold", 5003, "\"type\":1,\"isDouble\":false");
        RxBus.getInstance().post(new EarnGoldCoinSuccessEvent(1));
        MediaTests.waitFor(() -> ((RedPacketBean) ((BaseQuickAdapter<?, ?>) packets.getAdapter()).getData().get(0)).getOpen());
    }

    @Test
    public void strategyLink_opensTheGoldStrategyPage_andTheRankingLink_theRanking() {
        MediaTests.server();
        EarnActivity activity = open(MediaTests.commonData("tt", ""));
        // Each click starts one activity, so the following openStarted returns the page that click
        // asked for.
        activity.findViewById(R.id.tv_strategy).performClick();
        GoldStrategyActivity strategy = MediaTests.openStarted();
        assertEquals("赚金币攻略", MediaTests.text(strategy, R.id.toolbar_title));

        activity.findViewById(R.id.layout_soft).performClick();
        assertTrue(MediaTests.openStarted() instanceof IncomeRankingActivity);
    }

    @Test
    public void signedInToday_showsTheDayClaimed_noSecondSignIn_andNoRedPacketsWithoutTheirFlag() {
        // Crediting user 5002's type-3 sign-in on the server before the screen opens makes today
        // already claimed; serverCall also starts the server.
        MediaTests.serverCall("advert/advertGold", 5002, "\"type\":3,\"isDouble\":false");
        MediaTests.login(5002);
        EarnActivity activity = open(MediaTests.commonData("tt", ""));
        MediaTests.waitFor(() -> MediaTests.text(activity, R.id.tv_sign).equals("今日签到完成"));
        assertFalse(activity.findViewById(R.id.tv_sign).isEnabled());
        assertEquals("1", MediaTests.text(activity, R.id.tv_signDays));
        assertEquals("明日", MediaTests.text(activity, R.id.tv_signTime));
        assertEquals("40", MediaTests.text(activity, R.id.tv_tomorrow_gold)); // day 2 (20) doubled
        RecyclerView days = activity.findViewById(R.id.recycler_view_sign);
        // Only the first of the seven days is marked, matching one signed day.
        assertTrue(MediaTests.item(days, 0).findViewById(R.id.iv_sign).isSelected());
        assertFalse(MediaTests.item(days, 1).findViewById(R.id.iv_sign).isSelected());
        // advStatus is empty here, so the red-packet section stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_redpacket).getVisibility());
    }
}
