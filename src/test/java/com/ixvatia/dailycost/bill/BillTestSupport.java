package com.ixvatia.dailycost.bill;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyrenex.account.bean.WeChatUserInfo;
import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.login.LoginRequest;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.account.net.AccountDataManager;
import com.cyrenex.toolkit.net.interceptor.CommonParamInterceptor;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.db.GreenDaoUtil;
import com.ixvatia.dailycost.manager.net.DataManager;
import com.ixvatia.dailycost.module.bill.CostBillBean;
import com.ixvatia.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

/** Shared steps of the record/category/bill tests: the stand-in server, sign-in, the app's own sync, waiting. */
final class BillTestSupport {
    private BillTestSupport() {
    }

    /** Starts the stand-in server and gives the interceptor its key. */
    static void startServer() {
        CommonParamInterceptor.setPub(StubServer.start());
    }

    /** Signs in through the account layer's own call, as LoginActivity does, under a WeChat code. */
    static void signIn(String code) {
        WeChatUserInfo wechat = new WeChatUserInfo();
        wechat.setUnionid(code);
        wechat.setNickname(code);
        YSAccountInfo info = AccountDataManager.getInstance().login(new LoginRequest(wechat)).blockingFirst();
        UserManager.saveUser(info);
    }

    /** Fills the local DB from the server as the home screen's sync does (categories, subs, accounts, icons, relations). */
    static void syncReferenceData() {
        DataManager dm = DataManager.getInstance();
        GreenDaoUtil.deleteAllData(); // as after a sign-in (ReLoadDataEvent): the DB outlives a test
        GreenDaoUtil.updataCategory(dm.getCategorys(0, true).blockingFirst());
        GreenDaoUtil.updataSubCategory(dm.getSubCategorys(0, true).blockingFirst());
        GreenDaoUtil.updataAccount(dm.getAccounts(0, true).blockingFirst());
        GreenDaoUtil.updataImage(dm.getImages(0, true).blockingFirst());
        GreenDaoUtil.updataReleations(dm.getRelations(0, true).blockingFirst(), System.currentTimeMillis());
    }

    /** The bills of the last day and the next, from the server. */
    static List<CostBillBean> billsAroundNow() {
        long now = System.currentTimeMillis();
        return DataManager.getInstance().staticRecordsByTimes(now - 86400000L * 366, now + 86400000L)
                .blockingFirst().getCostRecords();
    }

    /** Idles the main looper until the condition holds (network calls run on io threads), at most 10 s. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.call());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Text of the last toast (ToastUtil shows its message in a custom view). */
    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return null;
        return ((TextView) toast.getView().findViewById(R.id.tv_hint)).getText().toString();
    }

    static void click(View root, int id) {
        View view = root.findViewById(id);
        view.performClick();
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The dialog fragment shown last by this manager. */
    static DialogFragment dialog(FragmentManager fm) {
        DialogFragment found = null;
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment) found = (DialogFragment) f;
        }
        return found;
    }

    /** Presses the confirm button of the YSDialog the activity shows. */
    static void confirm(FragmentActivity activity) {
        idle();
        dialog(activity.getSupportFragmentManager()).getDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    /** Lays the activity out at a phone's size, so views have their places. */
    static boolean layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return true;
    }

    /** Drags item from onto item to of a drag flow layout: long press, move over the target, lift. */
    static void drag(Activity activity, ViewGroup flow, int from, int to) {
        layout(activity);
        View target = flow.getChildAt(to);
        float x = target.getLeft() + target.getWidth() / 2f, y = target.getTop() + target.getHeight() / 2f;
        flow.getChildAt(from).performLongClick();
        flow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        flow.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        layout(activity);
    }

    /** The back key, which the sort screens take to save their order. */
    static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** Builds and shows the activity the given one started last. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && intent.getComponent().getClassName().equals(type.getName()));
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }
}
