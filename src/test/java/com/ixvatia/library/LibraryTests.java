package com.ixvatia.library;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrenex.account.bean.UserInfo;
import com.cyrenex.account.bean.WeChatUserInfo;
import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.utils.MediaUtil;
import com.cyrenex.toolkit.bean.WebViewBean;
import com.cyrenex.toolkit.manager.YSHealth;
import com.cyrenex.toolkit.module.webview.YSWebviewActivity;
import com.cyrenex.toolkit.net.interceptor.CommonParamInterceptor;
import com.cyrenex.toolkit.utils.MmkvUtil;
import com.ixvatia.dailycost.module.main.MainActivity;
import com.ixvatia.dailycost.module.main.SplashActivity;
import com.ixvatia.library.module.mine.MineAdapter;
import com.ixvatia.library.module.mine.MineFragment;
import com.ixvatia.stubserver.StubServer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.security.KeyPairGenerator;
import java.time.Duration;
import java.util.Base64;
import java.util.function.BooleanSupplier;

/** Test helpers for the library's jobs: the app's set-up and the stand-in server, a user, looper steps. */
final class LibraryTests {
    private LibraryTests() {
    }

    /** The set-up the app's Application does, with the requests going to the stand-in server. */
    static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        new YSHealth.Builder(app).setServerUrl("https://www.ledger-service.example/").setVersionCode("1");
        CommonParamInterceptor.setPub(server());
        return app;
    }

    /** The stand-in server; waits while another test run on this machine holds its port. */
    private static String server() {
        for (int i = 0; ; i++) {
            try {
                return StubServer.start();
            } catch (IllegalStateException busy) {
                if (i == 120) throw busy;
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    /** A user signed in with WeChat (platform 5), stored as the sign-in stores it. */
    static YSAccountInfo login(int id, String nickname, String withdrawGold, String totalGold) {
        app();
        UserInfo info = new UserInfo();
        info.setId(id);
        info.setWithdrawGoldValue(withdrawGold);
        info.setTotalGoldValue(totalGold);
        YSAccountInfo account = new YSAccountInfo(info, YSAccountInfo.DETAIL);
        WeChatUserInfo wx = new WeChatUserInfo();
        wx.setNickname(nickname);
        account.setWxInfo(wx);
        UserManager.saveUser(account);
        return account;
    }

    /**
     * The Mine tab (MineFragment) as the main screen shows it, with its list from setparam.json loaded.
     * (The app's MainActivity hosts it; a plain AppCompatActivity stands in for it here.)
     */
    static MineFragment mine(CommonDataBean commonData) {
        app();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        MineFragment mine = MineFragment.newInstance("", commonData);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine, "mine").commitNow();
        RecyclerView list = mine.requireView().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return mine;
    }

    /**
     * The main screen as a start after the first one reaches it: the splash (policy agreed before) fetches
     * the common config, the user skips the countdown.
     */
    static MainActivity openMain() {
        Application app = app();
        MmkvUtil.putBoolean("show_policy", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        waitFor(() -> !TextUtils.isEmpty(MediaUtil.getCommonData(app).getAdvChannel()));
        shadowOf(app).clearNextStartedActivities();
        splash.findViewById(R.id.skip_view).performClick();
        MainActivity main = next(MainActivity.class);
        idle();
        return main;
    }

    /** Taps the Mine row that runs this command (setparam.json). */
    static void tapRow(MineFragment mine, String cmd) {
        RecyclerView list = mine.requireView().findViewById(R.id.recycler_view);
        MineAdapter adapter = (MineAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (cmd.equals(adapter.getData().get(i).getCmd())) {
                list.measure(0, 0);
                list.layout(0, 0, 1080, 4000);
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + cmd);
    }

    /** The activity the last startActivity asked for, created and shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("not started: " + type.getName() + " (got " + intent + ")");
        }
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        SCREENS.add(screen);
        return screen.get();
    }

    private static final java.util.List<ActivityController<?>> SCREENS = new java.util.ArrayList<>();

    /** Destroys the screens next() opened: their presenters leave the RxBus, which outlives a test. */
    static void destroyScreens() {
        for (ActivityController<?> screen : SCREENS) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished and destroyed by the test itself
            }
        }
        SCREENS.clear();
    }

    /** What the last startActivity asked for: the class name, or else the address. */
    static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) return null;
        return intent.getComponent() != null ? intent.getComponent().getClassName() : String.valueOf(intent.getData());
    }

    /** The address of the in-app web page the last startActivity asked for. */
    static String nextWebUrl() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !YSWebviewActivity.class.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("no web page started (got " + intent + ")");
        }
        return ((WebViewBean) intent.getParcelableExtra("bean")).getLoadUrl();
    }

    /** Runs steps while the app encrypts with a key the server lacks, so every call with a body fails. */
    static void withBodiesUnreadable(Runnable steps) throws Exception {
        String pub = CommonParamInterceptor.getPub();
        KeyPairGenerator keys = KeyPairGenerator.getInstance("RSA");
        keys.initialize(1024);
        CommonParamInterceptor.setPub(Base64.getEncoder().encodeToString(keys.generateKeyPair().getPublic().getEncoded()));
        try {
            steps.run();
        } finally {
            CommonParamInterceptor.setPub(pub);
        }
    }

    static String lastToast() {
        return ShadowToast.getLatestToast() == null ? null : text(ShadowToast.getLatestToast().getView());
    }

    /** All texts in a view tree, joined by "|". */
    static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts.add(text(((ViewGroup) v).getChildAt(i)));
        }
        return String.join("|", texts);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Lets the replies to the requests under way arrive (about 1.5 s), for checking that something did not happen. */
    static void settle() {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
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
        idle();
    }
}
