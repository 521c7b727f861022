/*
 * Drives each ad manager in Robolectric, one ad per channel code of the rotation string stored
 * through MediaTests.commonData. Tests find the shown ad by its placeholder text and click or
 * dismiss it. They then advance the main looper's clock so timed callbacks run, and read the
 * results from RxBus collectors or the managers' channel getters. Rotation state lives in the
 * managers and MediaUtil, so each test stores its own channel string before loading.
 */
package com.cyrenex.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.FrameLayout;

import com.cyrenex.media.bean.AdvParamBean;
import com.cyrenex.media.bean.EarnGoldCoinBean;
import com.cyrenex.media.event.AdvEvent;
import com.cyrenex.media.manager.AdvBannerManager;
import com.cyrenex.media.manager.AdvDialogNewManager;
import com.cyrenex.media.manager.AdvImageManager;
import com.cyrenex.media.manager.AdvSplashManager;
import com.cyrenex.media.manager.AdvVideoManager;
import com.cyrenex.media.module.RewardResultActivity;
import com.cyrenex.media.module.share.ShareActivity;
import com.cyrenex.media.utils.MediaUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The ad managers on the stand-in SDKs, each channel of a rotation in turn. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Builds a fully set-up result screen for a type-1, non-doubled reward; callers idle the
     * looper before looking for the ad in its container.
     */
    private RewardResultActivity resultScreen() {
        EarnGoldCoinBean bean = new EarnGoldCoinBean(1, false, "恭喜您获得#枚金币", "恭喜您获得#枚金币");
        return Robolectric.buildActivity(RewardResultActivity.class,
                RewardResultActivity.newIntent(MediaTests.app(), bean)).setup().get();
    }

    @Test
    public void nativeAdOnTheResultScreen_everyLoadAndClickEarnsTheClickBonus() {
        MediaTests.login(1101);
        MediaTests.commonData("tttxxm", "");
        List<EarnGoldCoinBean> posted = MediaTests.collect(EarnGoldCoinBean.class);
        // Each pass opens a fresh result screen; with "tttxxm" the three passes take tt, tx and xm
        // in turn, and each shows one ad whose click posts one bean.
        for (String channel : new String[]{"tt", "tx", "xm"}) {
            RewardResultActivity activity = resultScreen();
            MediaTests.idle();
            FrameLayout container = activity.findViewById(R.id.adv_container);
            assertNotNull(channel, MediaTests.findAd(container));
            MediaTests.findAd(container).performClick();
            // Five seconds of looper time let any timed click handling run before the next screen
            // opens.
            MediaTests.idleFor(5);
        }
        // Three passes give three beans, and each is the click bonus (type 8, doubled), not the
        // screen's own type-1 reward.
        assertEquals(3, posted.size());
        for (EarnGoldCoinBean bean : posted) {
            assertEquals(8, bean.getType());
            assertTrue(bean.isDouble());
        }
        // After tt, tx and xm the rotation has wrapped, so the next image channel is tt again.
        assertEquals("tt", MediaUtil.getAdvImageChannel(null));
    }

    @Test
    public void imageAd_letsGoOfItsScreenOnceTheScreenIsDestroyed() {
        MediaTests.commonData("tt", "");
        EarnGoldCoinBean bean = new EarnGoldCoinBean(1, false, "恭喜您获得#枚金币", "恭喜您获得#枚金币");
        ActivityController<RewardResultActivity> screen = Robolectric.buildActivity(RewardResultActivity.class,
                RewardResultActivity.newIntent(MediaTests.app(), bean)).setup();
        AdvImageManager.INSTANCE.loadAdv(screen.get(), new FrameLayout(screen.get()),
                new AdvParamBean("tt_id", "tx_id", "bd_id", "xm_id", 360, 540f, 540f, 1), null);
        MediaTests.idle();
        // Destroying the screen must clear both references the singleton kept from loadAdv, so the
        // activity and its container do not outlive it.
        screen.destroy();
        assertNull(AdvImageManager.INSTANCE.getActivity());
        assertNull(AdvImageManager.INSTANCE.getAdvContainer());
    }

    @Test
    public void banner_rotatesThroughTheChannelsAndShowsEach() {
        MediaTests.commonData("txttxm", "");
        RewardResultActivity activity = resultScreen();
        // Each pass hands the banner a new layout; the order pinned for "txttxm" is xm, tt, tx,
        // and getAdvBannerChannel must name the channel just shown.
        for (String next : new String[]{"xm", "tt", "tx"}) {
            FrameLayout layout = new FrameLayout(activity);
            AdvBannerManager.INSTANCE.banner(activity, layout,
                    new AdvParamBean("tt_id", "tx_id", "bd_id", "xm_id", 360, 56f, 180f, 3), null);
            MediaTests.idle();
            assertNotNull(next, MediaTests.findAd(layout));
            assertEquals(next, MediaUtil.getAdvBannerChannel(null));
        }
    }

    @Test
    public void rewardedVideo_postsTheRewardOnceWatched_onEveryChannel() {
        MediaTests.commonData("txttxm", "");
        List<EarnGoldCoinBean> posted = MediaTests.collect(EarnGoldCoinBean.class);
        RewardResultActivity activity = resultScreen();
        for (int i = 0; i < 3; i++) {
            EarnGoldCoinBean bean = new EarnGoldCoinBean(4, false, "#", "#");
            // One screen serves all three passes; the video dialog must open at once and close by
            // itself within three seconds of looper time.
            AdvVideoManager.INSTANCE.loadAdv(activity, bean, null);
            MediaTests.idle();
            Dialog video = ShadowDialog.getLatestDialog();
            assertTrue(video.isShowing());
            MediaTests.idleFor(3);
            assertTrue(!video.isShowing());
            assertEquals(i + 1, posted.size());
            // Identity, not equality: the manager posts the very bean it was given.
            assertTrue(posted.get(i) == bean);
        }
        // closed before the end: no reward
        AdvVideoManager.INSTANCE.loadAdv(activity, new EarnGoldCoinBean(4, false, "#", "#"), null);
        MediaTests.idle();
        // Dismissing before the three seconds pass must post nothing, so the count stays at three.
        ShadowDialog.getLatestDialog().dismiss();
        MediaTests.idleFor(3);
        assertEquals(3, posted.size());
    }

    @Test
    public void splash_endsWithAnAdvEvent_andAlternatesTtAndTx() {
        List<AdvEvent> events = MediaTests.collect(AdvEvent.class);
        RewardResultActivity activity = resultScreen();
        for (String channel : new String[]{"tt", "tx"}) {
            FrameLayout container = new FrameLayout(activity);
            // With "tttx" successive splashes alternate tt and tx; each ends after four seconds
            // with one AdvEvent of type 1 for its channel, compared through AdvEvent's equals.
            AdvSplashManager.INSTANCE.advSplash(activity, "tttx", container, null, null, null, null);
            MediaTests.idle();
            assertNotNull(MediaTests.findAd(container));
            MediaTests.idleFor(4);
            assertEquals(new AdvEvent(1, channel), events.get(events.size() - 1));
        }
        assertEquals(2, events.size());
        // a tap on the splash ends it as a click (GDT reports the click as type 0)
        FrameLayout container = new FrameLayout(activity);
        AdvSplashManager.INSTANCE.advSplash(activity, "tttx", container, null, null, null, null);
        MediaTests.idle();
        // This third splash falls to tt again because the alternation carries on across calls.
        MediaTests.findAd(container).performClick();
        MediaTests.idleFor(4);
        assertEquals(3, events.size());
        assertEquals(new AdvEvent(1, "tt"), events.get(2));
        // the SDK's own skip control (跳过) ends it at once, on both channels
        for (String channel : new String[]{"tx", "tt"}) {
            FrameLayout skipped = new FrameLayout(activity);
            AdvSplashManager.INSTANCE.advSplash(activity, "tttx", skipped, null, null, null, null);
            MediaTests.idle();
            // The next two splashes, tx then tt, are skipped; a single idle with no clock advance
            // is enough, so the skip ends each splash at once rather than by timeout.
            MediaTests.findText(skipped, "跳过").performClick();
            MediaTests.idle();
            assertEquals(new AdvEvent(1, channel), events.get(events.size() - 1));
        }
        // Two timed endings, one click and two skips give five events, one per splash.
        assertEquals(5, events.size());
    }

    @Test
    public void interstitial_closedWithoutAClick_paysNothing_andTellsItsListenerOnEachChannel() {
        MediaTests.login(1102);
        MediaTests.commonData("tttx", "");
        List<EarnGoldCoinBean> posted = MediaTests.collect(EarnGoldCoinBean.class);
        List<String> heard = new ArrayList<>();
        ShareActivity host = Robolectric.buildActivity(ShareActivity.class).setup().get();
        for (int i = 0; i < 2; i++) {
            AdvDialogNewManager.INSTANCE.load(host, new EarnGoldCoinBean(1, false, "#", "#"),
                    new AdvParamBean("tt_id", "tx_id", "bd_id", "xm_id"),
                    (tt, tx, xm, channel, clicked) -> heard.add(channel + clicked));
            MediaTests.idle();
            ShadowDialog.getLatestDialog().dismiss();
            // Six seconds after the dismissal leave time for any delayed callback, yet no bean is
            // posted because the ad was never clicked.
            MediaTests.idleFor(6);
        }
        assertEquals(Arrays.asList("ttfalse", "false"), heard); // TT first, then GDT
        assertEquals(0, posted.size());
    }
}
