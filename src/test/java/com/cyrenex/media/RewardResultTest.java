/*
 * Opens the reward result screen the way the app does, with an EarnGoldCoinBean built by credited,
 * and checks what it shows and what its button does. In the first test the screen fills in the
 * hint, total and money texts and keeps its doubling button disabled until a countdown has run.
 * Once enabled, a click posts a VideoEvent asking for the doubled reward and finishes the screen.
 * Types 6 and 4 with subtype 7 get a finish button and no video, and a type 0 bean with no coins
 * leads to LoginActivity.
 */
package com.cyrenex.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyrenex.account.login.LoginActivity;
import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.media.bean.VideoEvent;
import com.cyrenex.media.manager.MediaRouter;
import com.cyrenex.media.module.RewardResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

/** The reward result screen, opened by the route the main screen uses once a reward is credited. */
@RunWith(RobolectricTestRunner.class)
public class RewardResultTest {

    private RewardResultActivity open(EarnGoldCoinBean bean) {
        // the rays turn forever; frames must not move the clock on by themselves here
        ShadowChoreographer.setPaused(true);
        // The screen is started through MediaRouter from a host, and openStarted then takes the
        // activity that was started.
        MediaRouter.toRewardResultActivity(MediaTests.host(), bean);
        RewardResultActivity activity = MediaTests.openStarted();
        activity.findViewById(R.id.iv_rays).clearAnimation(); // only the drawing of frames would slow the test
        return activity;
    }

    /**
     * The "#" marker in the template is replaced by the gold value, so credited(3, 10, 25000)
     * gives the hint "签到成功，恭喜您获得10枚金币". The bean is built with isDouble false, so a later true
     * value must come from the screen.
     */
    private static EarnGoldCoinBean credited(int type, int gold, int all) {
        EarnGoldCoinBean bean = new EarnGoldCoinBean(type, false, "签到成功，恭喜您获得#枚金币", "#");
        bean.setGoldValue(gold);
        bean.setAllGoldValue(all);
        return bean;
    }

    @Test
    public void showsTheCreditedCoins_andAfterTheCountdownOffersDoublingByVideo() {
        // collect starts recording VideoEvents here, so only events posted by this screen land in
        // the list.
        MediaTests.login(5201);
        MediaTests.commonData("tt", "");
        List<VideoEvent> videos = MediaTests.collect(VideoEvent.class);
        RewardResultActivity activity = open(credited(3, 10, 25000));
        assertEquals("签到成功，恭喜您获得10枚金币", MediaTests.text(activity, R.id.tv_hint));
        assertEquals("25000", MediaTests.text(activity, R.id.tv_allgold));
        // 25000 coins are shown as about 2.50 yuan, which is 10000 coins to the yuan.
        assertEquals("约2.50元", MediaTests.text(activity, R.id.tv_money));
        assertEquals("再获得88金币", MediaTests.text(activity, R.id.tv_toDouble));
        View toDouble = activity.findViewById(R.id.tv_toDouble);
        assertFalse(toDouble.isEnabled());

        // Idling for 4 lets the countdown run out. After it the button is enabled and the close
        // and give-up controls are visible.
        MediaTests.idleFor(4);
        assertTrue(toDouble.isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_close).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_giveup).getVisibility());
        // The click must post exactly one event whose bean keeps type 3 but now asks for doubling,
        // and it must close the screen.
        toDouble.performClick();
        assertEquals(1, videos.size());
        assertTrue(videos.get(0).getBean().isDouble());
        assertEquals(3, videos.get(0).getBean().getType());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noDoublingForInviteRewardsOrVideoTasks_andALoginPromptWhenLoggedOut() {
        MediaTests.login(5202);
        MediaTests.commonData("tt", "");
        List<VideoEvent> videos = MediaTests.collect(VideoEvent.class);
        EarnGoldCoinBean video = credited(4, 100, 0);
        video.setSubType(7);
        for (EarnGoldCoinBean bean : new EarnGoldCoinBean[]{credited(6, 1000, 0), video}) {
            RewardResultActivity activity = open(bean);
            assertEquals("完成", MediaTests.text(activity, R.id.tv_toDouble));
            // The coin layout is INVISIBLE rather than GONE, so it still takes up its space.
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.layout_goldCoin).getVisibility());
            MediaTests.idleFor(4);
            assertEquals(View.GONE, activity.findViewById(R.id.tv_giveup).getVisibility());
            activity.findViewById(R.id.tv_toDouble).performClick();
            assertTrue(activity.isFinishing());
        }
        // Neither bean may have posted a VideoEvent.
        assertEquals(0, videos.size());

        // A type 0 bean with no coins replaces the credited text with the login prompt.
        RewardResultActivity prompt = open(credited(0, 0, 0));
        assertEquals("您没有登录不能领取金币哦", MediaTests.text(prompt, R.id.tv_hint));
        MediaTests.idleFor(4);
        prompt.findViewById(R.id.tv_toDouble).performClick();
        // After the countdown, the button of the prompt screen starts LoginActivity.
        assertTrue(MediaTests.openStarted() instanceof LoginActivity);
    }
}
