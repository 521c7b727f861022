/*
 * Shows a bottom dialog with one or two string wheel pickers and an optional text field, set up
 * from a PickerBean passed as a fragment argument. newInstance parcels the bean, onCreate unpacks
 * it into fields, and onViewCreated uses those fields to fill the pickers, hide unused parts and
 * wire the two buttons. onCreateDialog builds the styled window first, and onActivityCreated
 * adjusts the same window later. The confirm button reports the picks only when an
 * OnItemSelectedListener has been registered.
 */
package com.cyrenex.toolkit.pickerview;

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

import com.cyrenex.toolkit.R;
import com.cyrenex.toolkit.bean.PickerBean;
import com.cyrenex.toolkit.databinding.FragmentPickerviewItemBinding;

import java.util.List;

public class PickerItemFragmentDialog extends DialogFragment {
  private OnItemSelectedListener mOnItemSelectedListener;
  private String title;
  private String one;
  private String two;
  private String oneLabel;
  private String twoLabel;
  private String content;
  private List<String> listOne;
  private List<String> listTwo;
  private int flag = 1;
  FragmentPickerviewItemBinding binding;
  PickerBean bean;
  private boolean isInput = false;

  /**
   * The bean goes into the arguments Bundle under the key "bean", which onCreate reads back, so it
   * is restored with the fragment when the framework recreates it.
   */
  public static PickerItemFragmentDialog newInstance(PickerBean bean) {
    PickerItemFragmentDialog fragment = new PickerItemFragmentDialog();
    Bundle bundle = new Bundle();
    bundle.putParcelable("bean", bean);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle bundle = getArguments();
    // If the arguments or the bean are missing, every field keeps its default: strings and lists
    // stay null and isInput stays false, so the input field is hidden.
    if (bundle != null) {
      bean = bundle.getParcelable("bean");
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
    // An empty or null title hides the title view, although setText below still runs.
    if (TextUtils.isEmpty(title)) {
      binding.tvTitle.setVisibility(View.GONE);
    }
    // layoutInput is made visible only when the app_channel string resource equals "water"; for
    // any other value it keeps the visibility set in the layout.
    String channel = requireActivity().getResources().getString(R.string.app_channel);
    switch (channel) {
      case "water":
        binding.layoutInput.setVisibility(View.VISIBLE);
        break;
    }
    binding.tvTitle.setText(title);
    binding.etContent.setVisibility(isInput ? View.VISIBLE : View.GONE);
    binding.etContent.setText(content);

    setData(binding.pickerOne, listOne, one, oneLabel);
    // The second picker is filled only for a non-empty second list; a null or empty list hides it,
    // so a single-column picker needs no listTwo.
    if (this.listTwo != null && this.listTwo.size() > 0) {
      setData(binding.pickerTwo, this.listTwo, two, twoLabel);
    } else {
      binding.pickerTwo.setVisibility(View.GONE);
    }

    binding.btnCancel.setOnClickListener(view1 -> dismiss());
    // Without a listener, tapping confirm does nothing and the dialog stays open; with one, it
    // reports true, each picker's current item and the trimmed input text, then dismisses.
    binding.btnDecide.setOnClickListener(view1 -> {
      if (mOnItemSelectedListener != null) {
        mOnItemSelectedListener.onItemSelected(true, binding.pickerOne.getmCurrentItem(), binding.pickerTwo.getmCurrentItem(), binding.etContent.getText().toString().trim());
        dismiss();
      }
    });
  }

  /**
   * Used for both pickers: loads the list, preselects the entry matching select, and sets label as
   * the picker's indicator text.
   */
  public void setData(ItemPicker pickerView, List<String> dataList, String select, String label) {
    pickerView.setDataList(dataList);
    pickerView.setSelectedItem(select, false);
    pickerView.setIndicatorText(label);
  }


  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // setCancelable(false) stops back presses and outside taps from closing the dialog, overriding
    // setCanceledOnTouchOutside(true) from onCreateDialog.
    setCancelable(false);

    // Runs after onCreateDialog, so the bottom gravity and full-width, wrap-height layout set here
    // replace the centred gravity chosen there; getDialog() is used without a null check.
    Window window = getDialog().getWindow();
    //去掉Dialog默认的padding
    window.setGravity(Gravity.BOTTOM);
    // A ColorDrawable of 0 is fully transparent, so the window draws no default background behind
    // the layout.
    window.setBackgroundDrawable(new ColorDrawable(0));
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    //将自定义的style传入
    Dialog dialog = new Dialog(getActivity(), R.style.DatePickerBottomDialog);
    //去掉window的title
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    //点击外部可取消
    dialog.setCanceledOnTouchOutside(true);
    Window window = dialog.getWindow();
    if (window != null) {

      //设置dialog的显示动画
      window.getAttributes().windowAnimations = R.style.DatePickerDialogAnim;
      WindowManager.LayoutParams wlp = window.getAttributes();
      //设置显示位置
      wlp.gravity = Gravity.CENTER;
      //设置宽度为全屏
      wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
      //设置window背景色透明度
      wlp.dimAmount = 0.35f;
      window.setAttributes(wlp);
      //设置window背景变暗
      window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    return dialog;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }


  public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    this.mOnItemSelectedListener = listener;
  }

  public interface OnItemSelectedListener {
    void onItemSelected(Boolean isChoice, String oneItem, String twoItem, String content);
  }
}
