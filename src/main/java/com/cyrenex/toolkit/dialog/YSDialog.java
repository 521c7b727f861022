/*
 * A confirm dialog built from fragment arguments. newInstance puts the four texts into a Bundle,
 * onViewCreated reads them back into the binding and wires the buttons, and answer closes the
 * dialog before it reports the choice to the optional listener. onCreateDialog removes the window
 * title and background, so only the layout's own look shows.
 */
package com.cyrenex.toolkit.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cyrenex.toolkit.databinding.FragmentYsDialogBinding;

/**
 * A confirm dialog: title (hidden when empty), message, confirm and cancel buttons ("#" as the cancel
 * text leaves only confirm). The listener hears true for confirm, false for cancel or close.
 */
public class YSDialog extends DialogFragment {
    /**
     * A cancel text equal to this marker hides the cancel button instead of showing "#".
     */
    private static final String NO_CANCEL = "#";
    /**
     * Set in onCreateView; onViewCreated relies on that order.
     */
    private FragmentYsDialogBinding binding;
    /**
     * Held only on this instance, not in the arguments; while it is null, clicks still close the
     * dialog.
     */
    private OnDialogListener listener;

    public static YSDialog newInstance(String title, String content, String confirm) {
        // Uses "取消" as the cancel text.
        return newInstance(title, content, confirm, "取消");
    }

    public static YSDialog newInstance(String title, String content, String confirm, String cancel) {
        YSDialog dialog = new YSDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("confirm", confirm);
        args.putString("cancel", cancel);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentYsDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        String title = args.getString("title");
        String cancel = args.getString("cancel");
        binding.tvTitle.setText(title);
        // A null or empty title hides the title view entirely rather than leaving an empty row.
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.tvContent.setText(args.getString("content"));
        binding.tvConfirm.setText(args.getString("confirm"));
        binding.tvCancel.setText(cancel);
        binding.tvCancel.setVisibility(NO_CANCEL.equals(cancel) ? View.GONE : View.VISIBLE);
        binding.tvConfirm.setOnClickListener(v -> answer(true));
        binding.tvCancel.setOnClickListener(v -> answer(false));
        // The close icon counts as cancel, so the listener hears false.
        binding.ivCancel.setOnClickListener(v -> answer(false));
    }

    private void answer(boolean isConfirm) {
        // Dismisses first, so the dialog is already closing when the listener runs, even if the
        // listener opens another dialog.
        dismiss();
        if (listener != null) {
            listener.onDialogClick(isConfirm);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            // A fully transparent background, so the dialog window draws no default frame around
            // the layout.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        return dialog;
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    public interface OnDialogListener {
        void onDialogClick(Boolean isConfirm);
    }
}
