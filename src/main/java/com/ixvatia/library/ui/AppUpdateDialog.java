/*
 * Shows an app-update prompt with optional release notes, a confirm button, an optional left
 * button, a close icon and a download progress bar, all from one inflated layout binding. Callers
 * build the dialog and chain the set*Listener methods, which return this. Once a download starts
 * they call setButtonGone, then feed setProgressbarValue as progress arrives.
 */
package com.ixvatia.library.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import com.cyrenex.toolkit.manager.AppManager;
import com.cyrenex.toolkit.utils.StringUtil;
import com.ixvatia.library.R;
import com.ixvatia.library.databinding.LayoutAppupdateBinding;

public class AppUpdateDialog extends Dialog {
    LayoutAppupdateBinding binding;
    private View layout;
    private Context context;
    private View.OnClickListener rightListener;
    private View.OnClickListener cancleLister;
    private View.OnClickListener leftlistener;

    /**
     * Delegates to the themed constructor with tempDialogStyle. Only this path stores context, so
     * context stays null when the four-argument constructor is used directly.
     */
    public AppUpdateDialog(Context context, String title, String content) {
        this(context, R.style.tempDialogStyle, title, content);
        this.context = context;
    }

    public AppUpdateDialog(Context context, int theme, String title, String content) {
        super(context, theme);
        binding = LayoutAppupdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A null or empty content leaves the text view at whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(content);
        }
        // Lets long release notes scroll inside the text view.
        binding.tvContent.setMovementMethod(new ScrollingMovementMethod());
        // The default close action exits the app by finishing every activity AppManager tracks,
        // and setCancleListener replaces this listener.
        binding.ivCancel.setOnClickListener(view -> AppManager.getInstance().finishAllActivity());
    }

    public AppUpdateDialog setLeftListener(View.OnClickListener leftlistener) {
        // The left button only appears once a listener is supplied.
        binding.tvCancel.setVisibility(View.VISIBLE);
        this.leftlistener = leftlistener;
        binding.tvCancel.setOnClickListener(leftlistener);
        return this;

    }

    public AppUpdateDialog setLeftListener(String text, View.OnClickListener leftlistener) {
        binding.tvCancel.setVisibility(View.VISIBLE);
        this.leftlistener = leftlistener;
        binding.tvCancel.setOnClickListener(leftlistener);
        binding.tvCancel.setText(text);

        return this;
    }

    public AppUpdateDialog setRightListener(String btnContent, View.OnClickListener rightListener) {
        this.rightListener = rightListener;
        binding.tvConfirm.setText(btnContent);
        binding.tvConfirm.setOnClickListener(rightListener);
        return this;
    }

    public AppUpdateDialog setCancleListener(View.OnClickListener cancleLister) {
        this.cancleLister = cancleLister;
        binding.ivCancel.setOnClickListener(cancleLister);
        return this;
    }

    public AppUpdateDialog setRightListener(View.OnClickListener rightListener) {
        this.rightListener = rightListener;
        binding.tvConfirm.setOnClickListener(rightListener);
        return this;
    }

    /**
     * 动态修改进度
     *
     * @param value
     */
    public void setProgressbarValue(int value) {
        binding.progressbar.setProgress(value);
        // For example, a value of 45 shows as 45%.
        binding.tvProgressValue.setText(StringUtil.joinString(String.valueOf(value), "%"));
    }

    /**
     * 下载时候按钮消失
     */
    public void setButtonGone() {
        // Swaps the button row for the progress bar and disables confirm so it can't be tapped
        // again during a download. The close icon is hidden too, so it can no longer dismiss the
        // dialog.
        binding.layoutBtn.setVisibility(View.GONE);
        binding.layoutProgressbar.setVisibility(View.VISIBLE);
        binding.tvConfirm.setEnabled(false);
        binding.ivCancel.setVisibility(View.GONE);
    }

    /**
     * 强制升级的时候左边btn消失
     */
    public void setCancelGone() {
        binding.tvCancel.setVisibility(View.GONE);
        binding.ivCancel.setVisibility(View.VISIBLE);
    }
}
