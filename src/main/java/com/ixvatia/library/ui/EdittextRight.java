/*
 * Wraps an EditText with a live character counter shown as a count label and a "/max" label. The
 * view listens to its own EditText, so every text change refreshes the count. setNumLength
 * installs the length limit and resets both labels.
 */
package com.ixvatia.library.ui;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrenex.toolkit.utils.ScreenUtil;
import com.cyrenex.toolkit.utils.SoftInputUtil;
import com.ixvatia.library.R;

public class EdittextRight extends LinearLayout implements TextWatcher {

    private Context context;
    private EditText editText;
    private TextView textView;
    private TextView textViewMax;
    /**
     * Shown as the limit from the start, but no length filter applies until setNumLength is
     * called.
     */
    private int numLength = 500;

    private String numStr = "0";
    /**
     * Reads numLength during field initialization, which works only because numLength is declared
     * above; it yields "/500".
     */
    private String maxStr = "/" + getNumLength();
    private View layout_2;

    public EdittextRight(Context context) {
        this(context, null);
    }

    public EdittextRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // 获得XML布局
        layout_2 = View.inflate(context, R.layout.view_custom_edittext_right, null);
        // The layout is inflated without a parent, so its layout params are set here before it is
        // added as the only child.
        LinearLayout.LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layout_2.setLayoutParams(params);
        addView(layout_2);

        //控件获取
        editText = layout_2.findViewById(R.id.et_content);
        editText.addTextChangedListener(this);

        textView = layout_2.findViewById(R.id.tv_length);
        textViewMax = layout_2.findViewById(R.id.tv_maxLength);
        // Shows "0" and "/500" before any text is typed.
        setTextView(numStr, maxStr);
    }

    public void request(Activity activity) {
        // Focus comes first so that the soft keyboard attaches to this field.
        editText.requestFocus();
        SoftInputUtil.showSoftInput(activity, editText);
    }

    public void setOkClick(View.OnClickListener listener) {
    }

    /**
     * 添加edittext回调
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts every character, spaces included, while getEdittextStr trims, so the shown count
        // can be larger than the returned value's length.
        int len = (s != null ? s.length() : 0);
        numStr = String.valueOf(len);
        setTextView(numStr, maxStr);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 设置当前提示文本
     *
     * @param numStr
     */
    public void setTextView(String numStr, String maxStr) {
        textView.setText(numStr);
        textViewMax.setText(maxStr);
    }

    /**
     * 设置editext内容
     *
     * @param text
     */
    public void setText(String text) {
        editText.setText(text);
    }

    /**
     * 设置光标值
     *
     * @param length
     */
    public void setSelection(int length) {
        editText.setSelection(length);
    }

    /**
     * 获取输入值
     *
     * @return
     */
    public String getEdittextStr() {
        return editText.getText().toString().trim();
    }

    /**
     * 设置提示内容
     */
    public void setHint(String content) {
        editText.setHint(content);
    }

    /**
     * 追加内容
     *
     * @param content
     */
    public void append(String content) {
        editText.append(content);
    }

    /**
     * 设置长度
     *
     * @param maxLength
     */
    public void setNumLength(int start, int maxLength) {
        //设置输入字数限制
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // setFilters above replaces any filters already on the field. start only sets the
        // displayed count and does not touch the text, so the counter shows start until the next
        // edit recounts it.
        numLength = maxLength;
        numStr = String.valueOf(start);
        maxStr = "/" + maxLength;
        setTextView(numStr, maxStr);
    }

    /**
     * 设置输入框高度
     *
     * @param height
     */
    public void setEditHeight(int height) {
        ViewGroup.LayoutParams params = editText.getLayoutParams();
        // height is given in dp and converted to pixels here.
        params.height = ScreenUtil.dip2px(context, height);
        editText.setLayoutParams(params);
    }

    /**
     * 获取最大数
     *
     * @return
     */
    public int getNumLength() {
        return numLength;
    }

    /**
     * 设置布局
     *
     * @param params
     */
    public void setLayout(ViewGroup.LayoutParams params) {
        // Applies to the inflated child, not to this LinearLayout itself.
        layout_2.setLayoutParams(params);
    }
}
