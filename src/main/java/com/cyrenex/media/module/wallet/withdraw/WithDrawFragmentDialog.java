/*
 * Bottom-anchored dialog that collects a payout account and an account name for a withdrawal.
 * Confirm trims both fields, then shows a toast and stops if either is empty. Otherwise it passes
 * them to the listener with confirm true and dismisses. Cancel dismisses without notifying the
 * listener. The host must call setOnDialogListener before a valid confirm does anything, because
 * confirm dismisses only when a listener is set.
 */
package com.cyrenex.media.module.wallet.withdraw;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.cyrenex.media.databinding.FragmentWithdrawDialogBinding;
import com.cyrenex.toolkit.utils.ToastUtil;

/**
 * Dialog
 */
public class WithDrawFragmentDialog extends DialogFragment {
    OnDialogListener mlistener;
    FragmentWithdrawDialogBinding binding;

    /**
     * Takes no arguments; the listener is set separately through setOnDialogListener.
     */
    public static WithDrawFragmentDialog newInstance() {
        WithDrawFragmentDialog instance = new WithDrawFragmentDialog();
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the dialog window hosts the returned root.
        binding = FragmentWithdrawDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //确定
        binding.tvConfirm.setOnClickListener(v -> {
            String strAlipay = binding.etAccount.getText().toString().trim();
            String strName = binding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(strAlipay)) {
                ToastUtil.showToast("您的账户不能为空");
                return;
            }
            if (TextUtils.isEmpty(strName)) {
                ToastUtil.showToast("您的账户名称不能为空");
                return;
            }

            if (mlistener != null) {
                mlistener.onDialogClick(true, strAlipay, strName);
                dismiss();
            }
        });
        //取消
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }


    /**
     * Runs after onCreateDialog, so its setCancelable(false) overrides the cancelable true set
     * there. The window changes here act on the dialog that onCreateDialog already built.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //禁止返回键推出
        setCancelable(false);
        Window window = getDialog().getWindow();

        //底部弹出
        window.setGravity(Gravity.BOTTOM);
        // A transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        //自定义宽高
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Shows the soft keyboard whenever the dialog window gains focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setOnDialogListener(OnDialogListener listener) {
        mlistener = listener;
    }

    /**
     * Callback for a confirmed entry; this dialog only ever passes confirm as true.
     */
    public interface OnDialogListener {
        void onDialogClick(Boolean confirm, String account, String strName);
    }
}
