/*
 * Splash screen that gates entry to the app on a privacy-policy popup, SDK setup, a permission
 * check and a short countdown. onCreate starts the presenter and clears the stored ad channels
 * once a day. After layout it either runs initData, if the policy was accepted before, or shows
 * the policy popup, whose accept button stores that choice and then runs initData. Leaving the
 * splash needs two flags: downtime, set when the countdown ends or skip is tapped, and permission,
 * set by toOperate. goToMainActivity checks both flags each time it is called, so whichever
 * arrives last moves on to the next screen.
 */
package com.ixvatia.library.module.main;

import android.Manifest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.cyrenex.account.manager.UserManager;
import com.cyrenex.media.adv.toutiao.TTAdManagerHolder;
import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.media.utils.MediaUtil;
import com.cyrenex.toolkit.bean.WebViewBean;
import com.cyrenex.toolkit.manager.AppManager;
import com.cyrenex.toolkit.manager.ToolKitRouter;
import com.cyrenex.toolkit.utils.AppUtil;
import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.MmkvUtil;
import com.cyrenex.toolkit.utils.ToastUtil;
import com.cyrenex.toolkit.view.BaseActivity;
import com.cyrenex.toolkit.view.MyPopTools;
import com.qq.e.comm.managers.GDTAdSdk;
import com.ixvatia.library.R;
import com.ixvatia.library.databinding.ActivitySplashBinding;
import com.ixvatia.library.manager.CommonRouter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public abstract class ISplashActivity<P extends ISplashContract.Presenter> extends BaseActivity<ISplashContract.Presenter> implements ISplashContract.View {
    ActivitySplashBinding binding;
    CountDownTimer mCountDownTimer;
    Disposable disposable;
    String umentKey, umentSrcret, store;
    /**
     * Countdown length in milliseconds. onCreate shortens it to 2000 unless the manufacturer check
     * matches, and each tick overwrites it with the time left, so a pause with 2600 ms left
     * resumes at 2600 ms.
     */
    long secondTime = 4 * 1000;
    PopupWindow mPopupWindow;
    CommonDataBean info;
    /**
     * Both flags must be true before goToMainActivity leaves the splash.
     */
    public boolean permission = false, downtime = false;
    /**
     * Permissions still to request, filled by permissionItems.
     */
    public List<String> pers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, as Android requires for window
        // features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getPresenter().start();
        getPresenter().commonData();
        umentKey = getResources().getString(R.string.umentKey);
        umentSrcret = getResources().getString(R.string.umentSrcret);
        store = getResources().getString(R.string.store);
        // The ad channels are cleared once a day: whenever the stored "adv_time" differs from
        // today at hour 0, minute 0, which is then stored.
        if (MmkvUtil.getLong("adv_time") != DateUtils.getTimeByTimeHourMin(DateUtils.getCurrentTime(), 0, 0)) {
            MediaUtil.setAdvBannerChannel(provideContext(), "");
            MediaUtil.setAdvImageChannel(provideContext(), "");
            MediaUtil.setAdvSplashChannel(provideContext(), "");
            MediaUtil.setAdvVideoChannel(provideContext(), "");
            MmkvUtil.putLong("adv_time", DateUtils.getTimeByTimeHourMin(DateUtils.getCurrentTime(), 0, 0));
        }
        // Any manufacturer other than the one named gets the shorter 2-second countdown.
        if (!"xiaomi".equals(AppUtil.getManuracturer())) {
            secondTime = 2 * 1000;
        }
        // Tapping skip sets both flags itself, so it leaves at once even if the permission step
        // has not finished.
        binding.skipView.setOnClickListener(view -> {
            closeDownTimer();
            downtime = true;
            permission = true;
            goToMainActivity();
        });
        // Posted so that it runs once the view is attached, since the popup is anchored to
        // skipView with showAtLocation.
        binding.skipView.post(new Runnable() {
            @Override
            public void run() {
                if (MmkvUtil.getBoolean("show_policy")) {
                    initData();
                } else {
                    showWindow();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling here keeps the countdown from finishing while the screen is hidden; onResume
        // restarts it from the remaining secondTime.
        closeDownTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        downTime(secondTime);
    }

    public void goToMainActivity() {
        // Called from several places, and it returns without doing anything until both flags are
        // set.
        if (downtime && permission) {
            // While isFirstUse is not stored as true, the guide screen opens with info; otherwise
            // the main activity opens.
            if (!MmkvUtil.getBoolean("isFirstUse")) {
                CommonRouter.toGuideActivity(this, true, info);
            } else {
                ToolKitRouter.toMainActivity(this, "");
            }
            // finish removes the splash after either route, so it is not left behind the next
            // screen.
            finish();
        }
    }

    @Override
    public void setCommonData(CommonDataBean data) {//加载后台数据后调用

    }

    @Override
    public void loadUseInfoSuccess() {
        // Only retries goToMainActivity.
        goToMainActivity();
    }

    @Override
    public void toOperate(int operate) {
        // Marks the permission step as done; if the countdown has already ended, this moves on to
        // the next screen.
        super.toOperate(operate);
        permission = true;
        goToMainActivity();
    }

    public void checkPermission() {
        permissionItems();
        // With nothing to request, the permission step counts as done at once through
        // toOperate(0). Otherwise permission is reset to false and a system request is made with
        // request code 0.
        if (this.pers.size() > 0) {
            permission = false;
            ActivityCompat.requestPermissions(this, this.pers.toArray(new String[this.pers.size()]), 0);
        } else {
            toOperate(0);
        }
    }


    public void permissionItems() {
        hasPermission(Manifest.permission.READ_PHONE_STATE);

        if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            pers.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Home and Back are both consumed, so Back cannot close the splash; other keys get the
        // default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_HOME:
                return true;
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void downTime(long mTime) {
        closeDownTimer();
        // Ticks every 1000 ms.
        mCountDownTimer = new CountDownTimer(mTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The label rounds the remaining seconds: 3980 ms left shows 4, and 1490 ms shows
                // 1.
                String secondStr = String.format("等待%ds", Math.round(millisUntilFinished / 1000f));
                secondTime = millisUntilFinished;
                binding.skipView.setText(secondStr);
            }

            @Override
            public void onFinish() {
                // The end of the countdown supplies only the time half of the exit condition.
                downtime = true;
                goToMainActivity();
            }
        };
        mCountDownTimer.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeDownTimer();
        // Disposes any subscription still held, after the timer has been cancelled.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    public void closeDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    private void showWindow() {
        // When the activity is finishing or a popup already exists, no second popup is built and
        // initData runs directly.
        if (!isFinishing() && mPopupWindow == null) {
            mPopupWindow = new MyPopTools("downtoup").getPopWindow(R.layout.activity_policy, this, ViewGroup.LayoutParams.MATCH_PARENT);
            // Outside touches and focus are turned off on the popup; it is closed through
            // policyClick from its two buttons.
            mPopupWindow.setOutsideTouchable(false);

            mPopupWindow.setFocusable(false);
            View contentView = mPopupWindow.getContentView();
            TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
            TextView tv_ok = contentView.findViewById(R.id.tv_ok);
            TextView tv_content = contentView.findViewById(R.id.tv_content);
            setPopClick(tv_content);
            tv_ok.setOnClickListener(v -> policyClick(1));
            tv_cancel.setOnClickListener(v -> policyClick(0));
            fitPopupWindowOverStatusBar(mPopupWindow, true);
            mPopupWindow.showAtLocation(binding.skipView, Gravity.TOP, 0, 0);
        } else {
            initData();
        }
    }

    public void initData() {
        TTAdManagerHolder.init(this);
        initUmeng();
        initGDT();
        MimoSdk.init(this);
        if (UserManager.isLogin()) {
            getPresenter().queryUserInfo();
        }
        // The permission step starts last, after the SDKs are set up and the user query has been
        // issued.
        checkPermission();
    }


    /**
     * Builds the policy text from five resource strings: an intro formatted with the app name
     * twice, a user-agreement link, a joining word, a privacy-policy link and a closing part. The
     * parts are appended, so any text already in the view stays in front of them.
     */
    public void setPopClick(TextView textView) {
        String appName = getResources().getString(R.string.ys_app_name);
        String protocolStart = getResources().getString(R.string.ys_protocol_start);
        protocolStart = String.format(protocolStart, appName, appName);
        String userProtocol = getResources().getString(R.string.ys_user_protocol);
        String and = getResources().getString(R.string.ys_and);
        String privacyPolicy = getResources().getString(R.string.ys_privacy_policy);
        String protoclEnd = getResources().getString(R.string.ys_protocol_end);
        SpannableString spanable_appname = new SpannableString(protocolStart);
        SpannableString spanable_appname1 = new SpannableString(userProtocol);
        SpannableString spanable_appname2 = new SpannableString(and);
        SpannableString spanable_appname3 = new SpannableString(privacyPolicy);
        SpannableString spanable_appname4 = new SpannableString(protoclEnd);
        // Each link opens an in-app web view whose page is picked by a code from resources. It is
        // drawn in the primary colour without an underline.
        spanable_appname1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CommonRouter.toYSWebviewActivity(provideContext(), new WebViewBean("https://www.host.example/toDiscoveDetail?num=" + getResources().getString(R.string.protocol_code), false, false));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, 0, spanable_appname1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanable_appname3.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CommonRouter.toYSWebviewActivity(provideContext(), new WebViewBean("https://www.host.example/toDiscoveDetail?num=" + getResources().getString(R.string.privacy_code), false, false));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(false);
            }
        }, 0, spanable_appname3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(spanable_appname);
        textView.append(spanable_appname1);
        textView.append(spanable_appname2);
        textView.append(spanable_appname3);
        textView.append(spanable_appname4);
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void policyClick(int type) {
        // The popup is dismissed and set to null first, so showWindow can build a fresh one later.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
        switch (type) {
            // Declining shows a toast and finishes every activity through AppManager. Nothing is
            // stored, so the popup returns on the next launch.
            case 0:
                ToastUtil.showToast("不同意《隐私政策》和《用户协议》，不能使用该APP");
                AppManager.getInstance().finishAllActivity();
                break;
            case 1:
                // Storing show_policy makes later launches skip the popup and go straight to
                // initData. Any type other than 0 or 1 only closes the popup.
                MmkvUtil.putBoolean("show_policy", true);
                initData();
                break;
        }
    }

    private void initUmeng() {

    }

    private void initGDT() {
        // The app id is read from a string resource.
        GDTAdSdk.init(this, getResources().getString(R.string.tx_app));
    }
}
