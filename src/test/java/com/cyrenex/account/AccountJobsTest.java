/*
 * Exercises the account features under Robolectric through their own entry points. The stub server
 * is started once for the class; each test sets up YSHealth, opens a plain activity as the
 * starting screen and records every RxBus post into posted. Sign-in tests go through
 * openLoginAndTapWeChat, then weChatAnswers, which takes the SDK's request and builds the reply,
 * then deliver, which starts the callback activity the manifest resolves, then idleUntil for the
 * server round trip. Every LoginActivity controller is kept in logins and destroyed in tearDown.
 * The other tests check the stored user across a restart and sign-out, a target kept over repeat
 * sign-ins, and the agreement links.
 */
package com.cyrenex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.cyrenex.account.bean.ReLoadDataEvent;
import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.login.LoginActivity;
import com.cyrenex.account.manager.AccountRouter;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.toolkit.manager.BaseApplication;
import com.cyrenex.toolkit.manager.RxBus;
import com.cyrenex.toolkit.manager.YSHealth;
import com.cyrenex.toolkit.module.webview.YSWebviewActivity;
import com.cyrenex.toolkit.net.interceptor.CommonParamInterceptor;
import com.cyrenex.toolkit.utils.MmkvUtil;
import com.ixvatia.stubserver.StubServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.disposables.Disposable;

/**
 * The account jobs, each from its entry: WeChat sign-in (the WeChat app, absent here, is played by
 * {@link #weChatAnswers}), a refused authorisation, the user store over a restart and sign-out, and
 * the agreement links.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountJobsTest {
    /**
     * The package the SDK addresses its request to, and the sender package that the reply claims
     * in weChatAnswers.
     */
    private static final String WECHAT = "com.tencent.mm";

    private Application app;
    /** The screen the sign-in is opened from. */
    private Activity screen;
    /**
     * Every object posted on RxBus during the current test, in order.
     */
    private final List<Object> posted = new ArrayList<>();
    private Disposable bus;
    private final List<ActivityController<LoginActivity>> logins = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        // Static and run once, so all tests in the class share one server.
        CommonParamInterceptor.setPub(StubServer.start());
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // As the app's Application does.
        new YSHealth.Builder(app).setServerUrl("https://www.ledger-service.example/").setVersionCode("1.2.8");
        // A bare Activity: the sign-in is opened from it through the router, as from any screen of
        // the app.
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Subscribed per test and disposed in tearDown, so posted holds only this test's events.
        bus = RxBus.getInstance().toObservable(Object.class).subscribe(posted::add);
    }

    @After
    public void tearDown() {
        bus.dispose();
        // Closed screens let go of their bus subscriptions, as on a phone.
        logins.forEach(ActivityController::destroy);
    }

    @Test
    public void weChatSignInStoresTheUserAndTellsTheScreens() {
        LoginActivity login = openLoginAndTapWeChat();
        // An ERR_OK reply with a code; the callback activity must close at once, whatever the
        // sign-in later does.
        WXActivity callback = deliver(weChatAnswers(BaseResp.ErrCode.ERR_OK, "code-alice"));
        assertTrue(callback.isFinishing());

        // The sign-in screen closes only after the server's reply, which arrives from another
        // thread, so the test idles until then rather than once.
        idleUntil(login::isFinishing);
        assertTrue(UserManager.isLogin());
        YSAccountInfo user = UserManager.getUser();
        assertNotNull(user.getUserInfo());
        assertTrue(UserManager.getUserId() > 0);
        // The id must be stored under user_id as well, not only in memory.
        assertEquals(UserManager.getUserId(), MmkvUtil.getInt("user_id"));
        assertEquals("code-alice", UserManager.getNickName()); // the stand-in's profile name is the code
        assertFalse(UserManager.getOpenId().isEmpty());
        assertEquals(YSAccountInfo.DETAIL, user.getPlatform());
        // Both the signed-in user, matched by id, and a ReLoadDataEvent must have gone out on the
        // bus.
        assertTrue(posted.stream().anyMatch(o -> o instanceof YSAccountInfo
                && ((YSAccountInfo) o).getUserInfo().getId() == UserManager.getUserId()));
        assertTrue(posted.stream().anyMatch(o -> o instanceof ReLoadDataEvent));
    }

    @Test
    public void cancelledAuthorisationClosesWithoutSigningIn() {
        LoginActivity login = openLoginAndTapWeChat();
        WXActivity callback = deliver(weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        assertTrue(callback.isFinishing());
        // One idle pass runs whatever the cancelled reply queued; the sign-in screen must still be
        // open afterwards and no user may have been posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        assertFalse(UserManager.isLogin());
        assertFalse(posted.stream().anyMatch(o -> o instanceof YSAccountInfo));
    }

    @Test
    public void signedInUserSurvivesARestartAndSignOutClearsIt() throws Exception {
        signIn("code-bob");
        int id = UserManager.getUserId();
        String nick = UserManager.getNickName();

        // A restart keeps only what is stored: drop what UserManager holds in memory.
        for (String name : new String[]{"mCacheUser", "mCacheUserJson"}) {
            // The names must match UserManager's private static fields, or getDeclaredField throws
            // NoSuchFieldException and the test fails.
            Field f = UserManager.class.getDeclaredField(name);
            f.setAccessible(true);
            // The target is null because the fields are static; nulling both makes the asserts
            // below read from storage.
            f.set(null, null);
        }
        assertTrue(UserManager.isLogin());
        assertEquals(id, UserManager.getUserId());
        assertEquals(nick, UserManager.getNickName());

        // Signing out, as the settings screen does.
        MmkvUtil.putBoolean("login_status_new", false);
        UserManager.logout();
        assertFalse(UserManager.isLogin());
        assertNull(UserManager.getUser());
        assertEquals(0, UserManager.getUserId());
    }

    @Test
    public void signingInAgainKeepsTheTargetSetOnThePhone() {
        signIn("code-carol");
        YSAccountInfo user = UserManager.getUser();
        // The target is changed and saved only locally; a second sign-in must not overwrite it
        // with the server's copy.
        user.getUserInfo().setTargetVolume(2500);
        UserManager.saveUser(user);

        signIn("code-carol");
        assertEquals(2500, UserManager.getUserInfo().getTargetVolume());
        // The server got it too: a sign-in on a fresh phone brings it back.
        UserManager.logout();
        signIn("code-carol");
        assertEquals(2500, UserManager.getUserInfo().getTargetVolume());
    }

    @Test
    public void agreementLinksOpenTheInAppWebPage() {
        AccountRouter.toLoginActivity(screen);
        LoginActivity login = open(shadowOf(app).getNextStartedActivity());
        // In the same order as the links below: the protocol link first, then the privacy link.
        String[] codes = {app.getString(R.string.protocol_code), app.getString(R.string.privacy_code)};
        int i = 0;
        for (View link : new View[]{login.findViewById(R.id.tv_protocol), login.findViewById(R.id.tv_privacy)}) {
            link.performClick();
            // Each click must start YSWebviewActivity; the intent is taken from the queue so the
            // next link is checked on its own.
            Intent page = shadowOf(app).getNextStartedActivity();
            assertEquals(YSWebviewActivity.class.getName(), page.getComponent().getClassName());
            YSWebviewActivity web = Robolectric.buildActivity(YSWebviewActivity.class, page).setup().get();
            WebView view = web.findViewById(R.id.webview);
            // i rises after use, so the first link expects protocol_code and the second
            // privacy_code.
            assertEquals("https://www.accountapp.example/toDiscoveDetail?num=" + codes[i++],
                    shadowOf(view).getLastLoadedUrl());
        }
    }

    /** Opens the sign-in screen from its router call and taps the WeChat button, first without and then with agreement. */
    private LoginActivity openLoginAndTapWeChat() {
        AccountRouter.toLoginActivity(screen);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = open(intent);

        CheckBox agree = login.findViewById(R.id.ck_box);
        // Unchecked first: the tap must start nothing and show a toast whose tv_hint holds the
        // expected policy text.
        agree.setChecked(false);
        login.findViewById(R.id.layout_weChat).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_hint);
        assertTrue(toast.getText().toString().contains("隐私政策"));

        // Checked: the second tap sends the authorisation request, which weChatAnswers takes from
        // the queue next.
        agree.setChecked(true);
        login.findViewById(R.id.layout_weChat).performClick();
        return login;
    }

    private void signIn(String code) {
        LoginActivity login = openLoginAndTapWeChat();
        deliver(weChatAnswers(BaseResp.ErrCode.ERR_OK, code));
        // Fails, through idleUntil, if the sign-in screen never closes.
        idleUntil(login::isFinishing);
    }

    private LoginActivity open(Intent intent) {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent);
        // Kept before setup, so tearDown destroys it even if a later assert fails.
        logins.add(controller);
        return controller.setup().get();
    }

    /**
     * Plays the WeChat app: reads the authorisation request the SDK sent it and answers through
     * the SDK's own message channel, which addresses {@code <package>.wxapi.WXEntryActivity}.
     */
    private Intent weChatAnswers(int errCode, String code) {
        // Intents come off the queue in start order, so this must be the SDK's request to WeChat
        // and nothing started since.
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals(WECHAT, toWeChat.getComponent().getPackageName());
        SendAuth.Req req = new SendAuth.Req(toWeChat.getExtras());

        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // The state is copied from the request so that the reply matches it.
        resp.state = req.state;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = extras;
        // The wrapper reports WeChat's package, so the message goes out as if sent from there.
        MMessageActV2.send(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return WECHAT;
            }
        }, args);
        // send starts an activity in this app; its intent is taken here for deliver.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Starts the activity the manifest names for WeChat's answer. */
    private WXActivity deliver(Intent fromWeChat) {
        // targetActivity is set only for an activity-alias, so this checks that the entry the SDK
        // addresses is an alias for WXActivity.
        ActivityInfo target = app.getPackageManager().resolveActivity(fromWeChat, 0).activityInfo;
        assertEquals(WXActivity.class.getName(), target.targetActivity);
        return Robolectric.buildActivity(WXActivity.class, fromWeChat).setup().get();
    }

    private static void idleUntil(BooleanSupplier done) {
        // At most 400 rounds of idling plus 25 ms of sleep, about ten real seconds, before the
        // final assert fails.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interruption becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
