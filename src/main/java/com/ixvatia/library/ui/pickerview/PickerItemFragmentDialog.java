/*
 * A bottom-sheet style dialog with one or two string wheels, an optional text field and
 * confirm/cancel buttons, configured from a PickerBean passed in the fragment arguments. onCreate
 * copies the bean's fields into member state, onCreateDialog builds the dimmed, animated window,
 * onViewCreated fills the views from that state, and onActivityCreated then adjusts the window
 * placement. Confirming reports the current text of both wheels and the trimmed input to the
 * listener and closes the dialog; cancelling just closes it.
 */
package com.ixvatia.library.ui.pickerview;

import android.app.Dialog;
import android.graphics.Color;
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

import com.ixvatia.library.R;
import com.ixvatia.library.bean.PickerBean;
import com.ixvatia.library.databinding.FragmentPickerviewItemBinding;

import java.util.List;

public class PickerItemFragmentDialog extends DialogFragment {

    PickerBean bean;
    private OnItemSelectedListener mOnItemSelectedListener;
    private List<String> listOne;
    private List<String> listTwo;
    private String one;
    private String two;
    private String oneLabel;
    private String twoLabel;
    private int flag = 1;
    private boolean isInput = false;
    private String title;
    private String content;
    FragmentPickerviewItemBinding binding;

    /**
     * Kept empty so the framework can recreate the fragment; all configuration comes from the
     * arguments set in newInstance.
     */
    public PickerItemFragmentDialog() {

    }

    /**
     * The bean travels in the arguments Bundle, so it is restored when the system recreates the
     * fragment and onCreate can read it again.
     */
    public static PickerItemFragmentDialog newInstance(PickerBean bean) {
        PickerItemFragmentDialog fragment = new PickerItemFragmentDialog();
        Bundle args = new Bundle();
        args.putParcelable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            bean = bundle.getParcelable("bean");
            // With no bean, every field keeps its default, so the title is hidden, the text field
            // is hidden and the second wheel is hidden because listTwo is null.
            if (bean != null) {
                title = bean.getTitle();
                listOne = bean.getListOne();
                listTwo = bean.getListTwo();
                one = bean.getOne();
                two = bean.getTwo();
                oneLabel = bean.getOneLabel();
                twoLabel = bean.getTwoLabel();
                content = bean.getContent();
                isInput = bean.getNeedInput();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPickerviewItemBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.GONE);
        }

        // Only the "water" channel string forces the input layout visible; for any other value its
        // visibility is whatever the layout inflates with.
        switch (requireActivity().getResources().getString(R.string.app_channel)) {
            case "water":
                binding.layoutInput.setVisibility(View.VISIBLE);
                break;
        }

        binding.tvTitle.setText(title);

        if (!isInput) {
            binding.etContent.setVisibility(View.GONE);
        } else {
            binding.etContent.setVisibility(View.VISIBLE);
        }

        binding.etContent.setText(content);

        setData(binding.pickerOne, listOne, one, oneLabel);
        // A null or empty second list hides the second wheel instead of filling it.
        if (listTwo != null && listTwo.size() > 0) {
            setData(binding.pickerTwo, listTwo, two, twoLabel);
        } else {
            binding.pickerTwo.setVisibility(View.GONE);
        }

        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.btnDecide.setOnClickListener(v -> {
            // When no listener is set, the confirm button neither reports nor dismisses, leaving
            // cancel as the only way to close the dialog.
            if (mOnItemSelectedListener != null) {
                // The first argument is always true, and both wheel values are read even when the
                // second wheel is hidden.
                mOnItemSelectedListener.onItemSelected(true, binding.pickerOne.getmCurrentItem(), binding.pickerTwo.getmCurrentItem(), binding.etContent.getText().toString().trim());
                dismiss();
            }
        });
    }

    public void setData(ItemPicker picker, List<String> listOne, String one, String oneLabel) {
        // The list is set before the selection so the preset text is looked up in the new data.
        picker.setDataList(listOne);
        picker.setSelectedItem(one, false);
        picker.setIndicatorText(oneLabel);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //点击外部不会消失
        setCancelable(false);

        // This callback runs after onCreateDialog, so the bottom gravity here replaces the centred
        // gravity set there, and the layout becomes full width with wrap-content height.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DatePickerBottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touch-outside cancelling enabled here is turned off again by setCancelable(false) in
        // onActivityCreated.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.DatePickerDialogAnim;
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // A dim of 0.35 darkens the screen behind the dialog to about 35 percent and only
            // takes effect together with the FLAG_DIM_BEHIND flag added below.
            layoutParams.dimAmount = 0.35f;
            window.setAttributes(layoutParams);

            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        /**
         * selected is true on every call made from this class, and content is the input text with
         * leading and trailing whitespace removed.
         */
        void onItemSelected(Boolean selected, String item, String two, String content);
    }
}
