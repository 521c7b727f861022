package com.cyrenex.media;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrenex.account.bean.UserInfo;
import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.media.adv.toutiao.TTAdManagerHolder;
import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.utils.MediaUtil;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.manager.YSHealth;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helpers for the media jobs: app set-up as the app's Application does it, a user, looper steps. */
final class MediaTests {
    private MediaTests() {
    }

    static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        new YSHealth.Builder(app).setServerUrl("https://www.ledger-service.example/").setVersionCode("1.2.8");
        TTAdManagerHolder.init(app); // as the splash screen does
        return app;
    }

    /** A signed-in user, stored as the sign-in stores it. */
    static UserInfo login(int id) {
        app();
        UserInfo info = new UserInfo();
        info.setId(id);
        info.setWithdrawGoldValue("0");
        info.setMyCode("C" + id);
        UserManager.saveUser(new YSAccountInfo(info, YSAccountInfo.DETAIL));
        return info;
    }

    /** The server's common data as the splash stores it: earning on, these ad channels and flags. */
    static CommonDataBean commonData(String advChannel, String advStatus) {
        app();
        CommonDataBean bean = new CommonDataBean();
        bean.setOpenEarn(true);
        bean.setAdvChannel(advChannel);
        bean.setAdvStatus(advStatus);
        bean.setVideoValue(88);
        MediaUtil.setCommonData(app(), bean);
        return bean;
    }

    /** Everything posted on the RxBus of this type from now on. */
    static <T> List<T> collect(Class<T> type) {
        List<T> list = Collections.synchronizedList(new ArrayList<>());
        RxBus.getInstance().toObservable(type).subscribe(list::add);
        return list;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper until the condition holds (network replies come on io threads), at most 10 s. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The stand-in SDKs' placeholder ad (a block with the word "AD") inside root, or null. */
    static View findAd(View root) {
        if (root instanceof TextView && "AD".contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View ad = findAd(((ViewGroup) root).getChildAt(i));
                if (ad != null) return ad;
            }
        }
        return null;
    }
}
