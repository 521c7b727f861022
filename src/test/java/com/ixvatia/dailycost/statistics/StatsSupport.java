package com.ixvatia.dailycost.statistics;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrenex.account.bean.WeChatUserInfo;
import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.account.login.LoginRequest;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.account.net.AccountDataManager;
import com.cyrenex.toolkit.net.interceptor.CommonParamInterceptor;
import com.cyrenex.toolkit.pickerview.WheelPicker;
import com.ixvatia.dailycost.R;
import com.ixvatia.dailycost.manager.net.DataManager;
import com.ixvatia.dailycost.module.bill.CostBillBean;
import com.ixvatia.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** Shared steps of the statistics tests: the stand-in server, sign-in, bills, screens, waiting. */
final class StatsSupport {
    private StatsSupport() {
    }

    /** Starts the stand-in server and signs a fresh WeChat user in, as LoginActivity does. */
    static YSAccountInfo signIn(String name) {
        CommonParamInterceptor.setPub(StubServer.start());
        WeChatUserInfo wechat = new WeChatUserInfo();
        wechat.setUnionid(name + System.nanoTime());
        wechat.setNickname(name);
        YSAccountInfo info = AccountDataManager.getInstance().login(new LoginRequest(wechat)).blockingFirst();
        UserManager.saveUser(info);
        return info;
    }

    /** Saves a bill through cost/saveBill: type 1 expense, 2 income, in fen, in a top category. */
    static void bill(int type, long fen, long time, long categoryId, String category, String sub) {
        CostBillBean bean = new CostBillBean(type);
        if (type == 1) bean.setOutMoney(fen); else bean.setInMoney(fen);
        bean.setCostTime(time);
        bean.setCategoryId(categoryId);
        bean.setCategoryName(category);
        bean.setSubCategoryName(sub);
        DataManager.getInstance().saveBill(bean).blockingFirst();
    }

    /** Idles the main looper until the condition holds (network calls run on io threads), at most 20 s. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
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

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** The row at a position of a list, laid out first. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_hint)).getText().toString();
    }

    /** The dialog fragment added last to this manager. */
    static DialogFragment dialog(FragmentManager fm) {
        idle();
        DialogFragment found = null;
        for (Fragment f : fm.getFragments()) if (f instanceof DialogFragment) found = (DialogFragment) f;
        return found;
    }

    /** Turns a wheel of a shown picker dialog to a value and presses its confirm button. */
    @SuppressWarnings("unchecked")
    static <T> void pick(DialogFragment picker, int wheelId, T value) {
        WheelPicker<T> wheel = picker.getDialog().findViewById(wheelId);
        wheel.setCurrentPosition(wheel.getItemPosition(value), false);
    }

    static void decide(DialogFragment picker) {
        picker.getDialog().findViewById(R.id.btn_decide).performClick();
        idle();
    }

    /** A plain activity to make router calls from, as a screen of the app does. */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Builds and shows the activity the given one started last, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && intent.getComponent().getClassName().equals(type.getName()));
        T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        idle();
        return activity;
    }
}
