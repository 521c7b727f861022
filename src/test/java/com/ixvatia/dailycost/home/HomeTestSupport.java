package com.ixvatia.dailycost.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cyrenex.account.bean.WeChatUserInfo;
import com.cyrenex.account.login.LoginRequest;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.account.net.AccountDataManager;
import com.cyrenex.toolkit.net.interceptor.CommonParamInterceptor;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.manager.net.DataManager;
import com.ixvatia.dailycost.module.bill.CostBillBean;
import com.ixvatia.dailycost.module.home.NewHomeFragment;
import com.ixvatia.dailycost.module.main.MainActivity;
import com.ixvatia.stubserver.StubServer;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

/** Shared steps of the start/home tests: the stand-in server, sign-in, bills, the main screen, waiting. */
final class HomeTestSupport {
    static final long DAY = 86400000L;

    private HomeTestSupport() {
    }

    static void startServer() {
        CommonParamInterceptor.Companion.setPub(StubServer.start());
    }

    /** Signs in through the account layer's own call, as LoginActivity does, for a WeChat user. */
    static void signIn(String unionid) {
        WeChatUserInfo wx = new WeChatUserInfo();
        wx.setUnionid(unionid);
        wx.setNickname(unionid);
        UserManager.saveUser(AccountDataManager.getInstance().login(new LoginRequest(wx)).blockingFirst());
    }

    /** Saves a bill of the signed-in user through the app's cost/saveBill (type 1 expense, 2 income). */
    static void saveBill(int type, long fen, long time) {
        CostBillBean bean = new CostBillBean(type);
        if (type == 1) bean.setOutMoney(fen); else bean.setInMoney(fen);
        bean.setCostTime(time);
        bean.setSubCategoryName(type == 1 ? "早餐" : "工资");
        DataManager.getInstance().saveBill(bean).blockingFirst();
    }

    /** Today's midnight, as the home cards count it. */
    static long todayStart() {
        return com.cyrenex.toolkit.utils.DateUtils.getTimeByHourMin(0, 0);
    }

    static MainActivity openMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idle();
        return main;
    }

    static NewHomeFragment home(MainActivity main) {
        return (NewHomeFragment) main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.nav_one));
    }

    /** Idles the main looper until the condition holds (network calls run on io threads), at most 10 s. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.call()) return;
            Thread.sleep(50);
        }
        idle();
        assertTrue("timed out", condition.call());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Builds and shows the activity that the given one started last, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && intent.getComponent().getClassName().equals(type.getName()));
        T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        idle();
        return activity;
    }

    /** The class of the activity the given one started last, or null. */
    static String started(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }
}
