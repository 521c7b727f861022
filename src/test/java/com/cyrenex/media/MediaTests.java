package com.cyrenex.media;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrenex.account.bean.UserInfo;
import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.media.adv.toutiao.TTAdManagerHolder;
import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.utils.MediaUtil;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.manager.YSHealth;
import com.cyrenex.toolkit.net.interceptor.CommonParamInterceptor;
import com.ixvatia.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helpers for the media jobs: app set-up as the app's Application does it, a user, looper steps. */
final class MediaTests {
    private MediaTests() {
    }

    private static Application started;

    static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        if (app == started) return app;
        started = app;
        new YSHealth.Builder(app).setServerUrl("https://www.ledger-service.example/").setVersionCode("1.2.8");
        TTAdManagerHolder.init(app); // as the splash screen does
        return app;
    }

    /** The stand-in server, with the interceptor encrypting for it. */
    static void server() {
        CommonParamInterceptor.setPub(StubServer.start());
    }

    /** A screen to call the routers from, as the app's screens do. */
    static Activity host() {
        app();
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Another user's doing on the stand-in server, as its own app would send it (the stand-in takes plain
     * JSON too): POST path with userId and the given keys; returns the reply.
     */
    static String serverCall(String path, int userId, String keys) {
        server();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("https://www.ledger-service.example/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().write(("{\"userId\":" + userId + (keys.isEmpty() ? "" : "," + keys) + "}")
                    .getBytes(StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts, as the system would, the activity the code under test last asked for. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T openStarted() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (ToastUtil shows it in its own view). */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_hint)).getText().toString();
    }

    /** The item view at an adapter position, scrolled into view and laid out. */
    static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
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
        return findText(root, "AD");
    }

    /** The first text view inside root that shows this text, or null. */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
