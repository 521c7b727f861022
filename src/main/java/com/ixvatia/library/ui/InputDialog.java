/*
 * A bottom-sheet style dialog for editing one line of text. newInstance puts the title and content
 * into the arguments, and onCreate reads them back. onViewCreated fills the views and wires both
 * buttons; onCreateDialog shapes the window as a full-width sheet at the bottom with a dimmed
 * background. The listener is a plain field set from outside and is not kept in the arguments.
 */
package com.ixvatia.library.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixvatia.library.R;
import com.ixvatia.library.databinding.FragmentInputDialogBinding;

/**
 * Bottom dialog with a title and one text field, pre-filled with the given content. Finish reports
 * (true, text) and closes; cancel only closes.
 */
public class InputDialog extends DialogFragment {
    FragmentInputDialogBinding binding;
    private OnDialogListener mOnDialogListener;
    private String title;
    private String content;

    /**
     * Stored as arguments rather than fields so they survive the fragment being recreated, for
     * example after a rotation.
     */
    public static InputDialog newInstance(String title, String content) {
        InputDialog fragment = new InputDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the dialog was created without newInstance; title and
        // content then stay null.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            content = getArguments().getString("content");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentInputDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText(title);
        // The cursor is moved to the end, so with content "abc" it sits after position 3 and
        // typing continues the text.
        if (content != null) {
            binding.edit.setText(content);
            binding.edit.setSelection(content.length());
        }
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // The listener, when set, always gets true as which; the dialog closes whether or not one
        // is set. Because the listener is not saved, a recreated dialog reports nothing until
        // setOnDialogListener is called again.
        binding.tvFinish.setOnClickListener(v -> {
            if (mOnDialogListener != null) {
                mOnDialogListener.onDialogClick(true, binding.edit.getEdittextStr());
            }
            dismiss();
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.DatePickerBottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Tapping outside cancels the dialog without calling the listener, as the cancel button
        // does.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // Written into the window's current attributes object, which wlp then holds as well,
            // so setAttributes applies the animation together with the other values.
            window.getAttributes().windowAnimations = R.style.DatePickerDialogAnim;
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Takes effect only with FLAG_DIM_BEHIND, which is added below.
            wlp.dimAmount = 0.35f;
            window.setAttributes(wlp);
            // Colour 0 is fully transparent, so only the layout's own background is drawn, not the
            // window's default one.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.mOnDialogListener = listener;
    }

    public interface OnDialogListener {
        /**
         * which is a Boolean; this class only ever passes true.
         */
        void onDialogClick(Boolean which, String message);
    }
}
