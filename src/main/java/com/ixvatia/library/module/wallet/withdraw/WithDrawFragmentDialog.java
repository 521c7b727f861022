/*
 * Bottom-sheet style dialog that collects a payout account and account name before a withdrawal.
 * The host sets an OnDialogListener and then shows the dialog. The confirm button checks both
 * fields and passes them to the listener, after which the dialog closes itself. Window setup is
 * split across two methods: onCreateDialog runs first, then onActivityCreated pins the window to
 * the bottom at full width with a transparent background.
 */
package com.ixvatia.library.module.wallet.withdraw;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixvatia.library.databinding.FragmentWithdrawDialogBinding;
import com.ixvatia.library.utils.ToastUtil;

public class WithDrawFragmentDialog extends DialogFragment {

    public static WithDrawFragmentDialog newInstance() {
        WithDrawFragmentDialog fragment = new WithDrawFragmentDialog();
        return fragment;
    }

    /**
     * View binding created in onCreateView; the click handlers set up in onViewCreated read both
     * input fields through it.
     */
    FragmentWithdrawDialogBinding binding;

    OnDialogListener mlistener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWithdrawDialogBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both fields are trimmed first, so input made only of spaces counts as empty and shows a
        // toast without closing the dialog. With no listener set, confirm neither reports the
        // input nor dismisses the dialog.
        binding.tvConfirm.setOnClickListener(v->{
            String account = binding.etAccount.getText().toString().trim();
            String name = binding.etName.getText().toString().trim();
            if(TextUtils.isEmpty(account)){
                ToastUtil.showToast("您的账户不能为空");
                return;
            }
            if(TextUtils.isEmpty(name)){
                ToastUtil.showToast("您的账户名称不能为空");
                return;
            }
            if (mlistener != null) {
                mlistener.onDialogClick(true,account,name);
                dismiss();
            }
        });
        binding.tvCancel.setOnClickListener(v->{
            dismiss();
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateDialog, so the cancelable state set there is replaced by false
        // and the back key does not close the dialog.
        setCancelable(false);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // A zero color is fully transparent, so only the layout's own background shows around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Asks for the soft keyboard to be shown whenever this dialog's window gains focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public interface OnDialogListener {
        void onDialogClick(Boolean isOk, String account, String name);
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.mlistener = listener;
    }
}
