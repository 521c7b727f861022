package com.cyrenex.toolkit.view;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.cyrenex.toolkit.R;
import com.cyrenex.toolkit.databinding.LoadingBinding;
import com.cyrenex.toolkit.manager.BaseConfig;
import com.cyrenex.toolkit.utils.ToastUtil;

/**
 * Base of the screens: creates and attaches the presenter in onCreate (screens start it themselves),
 * shows the loading dialog and toasts, guards double taps and hands permission results to toOperate.
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements BaseView {
    private P presenter;
    private Dialog loadingDialog;
    private long lastClickTime;

    /** May return null when the screen has no presenter. */
    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        cancelDialog();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.LoadingDialog);
            loadingDialog.setContentView(LoadingBinding.inflate(getLayoutInflater()).getRoot());
            loadingDialog.setCancelable(false);
        }
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void cancelDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public Context provideContext() {
        return this;
    }

    /** true when this tap follows the last accepted one within BaseConfig.MIN_CLICK_DELAY_TIME: drop it. */
    public boolean check() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < BaseConfig.MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Lets a full-screen popup shown at the top lay out over the status bar too. */
    public void fitPopupWindowOverStatusBar(PopupWindow popupWindow, boolean needFullScreen) {
        popupWindow.setClippingEnabled(!needFullScreen);
    }

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Continues after a permission request (granted or not) or a direct call; screens override it. */
    public void toOperate(int requestCode) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        toOperate(requestCode);
    }
}
