package com.cyrenex.toolkit.view;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cyrenex.toolkit.R;
import com.cyrenex.toolkit.databinding.LoadingBinding;
import com.cyrenex.toolkit.manager.BaseConfig;
import com.cyrenex.toolkit.utils.ToastUtil;

/**
 * Base of the fragments. The presenter is created and attached on the first getPresenter() (screens
 * start it themselves). onShow(true) is called each time the fragment comes into view (resumed while
 * not hidden, or shown again), onShow(false) when it is hidden.
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment implements BaseView {
    private P presenter;
    private boolean presenterCreated;
    private Dialog loadingDialog;
    private long lastClickTime;

    /** May return null when the fragment has no presenter. */
    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    public P getPresenter() {
        if (!presenterCreated) {
            presenterCreated = true;
            presenter = createPresenter();
            if (presenter != null) {
                presenter.attachView(this);
            }
        }
        return presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onShow(true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onShow(!hidden);
    }

    /** The fragment came into view (true) or was hidden (false). */
    public void onShow(boolean isShow) {
    }

    /** The data behind this fragment changed (e.g. another user signed in): reload it. */
    public void reLoadData() {
    }

    @Override
    public void onDestroy() {
        cancelDialog();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showDialog() {
        if (getActivity() == null) return;
        if (loadingDialog == null) {
            loadingDialog = new Dialog(getActivity(), R.style.LoadingDialog);
            loadingDialog.setContentView(LoadingBinding.inflate(getLayoutInflater()).getRoot());
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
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
        return getActivity();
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
}
