/*
 * A string wheel picker that takes its look from XML attributes and reports selection changes as
 * plain item strings. The constructors chain to the three-argument form, which reads the
 * attributes and registers a wheel listener forwarding each selected item to
 * mOnItemSelectedListener. The string overloads of setSelectedItem resolve a position with
 * getItemPosition, and every overload ends in setCurrentPosition.
 */
package com.cyrenex.toolkit.pickerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import com.cyrenex.toolkit.R;

/**
 * 指定内容Wheel
 */
public class ItemPicker extends WheelPicker<String> {

    /**
     * 选中项变化监听
     */
    public OnItemSelectedListener mOnItemSelectedListener;

    public ItemPicker(Context context) {
        this(context, null);
    }

    public ItemPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundDrawable(getBackground());
        initAttrs(context, attrs);
        // The wheel position is dropped and only the item string is forwarded; changes that happen
        // before a listener is set are ignored.
        setOnWheelChangeListener(new OnWheelChangeListener<String>() {
            @Override
            public void onWheelSelected(String item, int position) {
                if (mOnItemSelectedListener != null)
                    mOnItemSelectedListener.onItemSelected(item);
            }
        });
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Pickers built from code pass null attrs, so no styling is applied and the WheelPicker
        // defaults stay in place.
        if (attrs == null)
            return;
        // The HourAndMinutePicker styleable is reused, so the same XML attribute names style this
        // picker.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HourAndMinutePicker);
        // Defaults come from dimension and color resources or constants: black text, gradual text,
        // a cyclic wheel, 2 half-visible items, a zoomed selected item, and a shown white curtain
        // with a border.
        int itemTextSize = typedArray.getDimensionPixelSize(R.styleable.HourAndMinutePicker_itemTextSize, getResources().getDimensionPixelSize(R.dimen.WheelItemTextSize));
        int itemTextColor = typedArray.getColor(R.styleable.HourAndMinutePicker_itemTextColor, Color.BLACK);
        boolean itemTextGradual = typedArray.getBoolean(R.styleable.HourAndMinutePicker_textGradual, true);
        boolean wheelCyclic = typedArray.getBoolean(R.styleable.HourAndMinutePicker_wheelCyclic, true);
        int halfVisibleItemCount = typedArray.getInteger(R.styleable.HourAndMinutePicker_halfVisibleItemCount, 2);
        int selectedItemTextColor = typedArray.getColor(R.styleable.HourAndMinutePicker_selectedTextColor, getResources().getColor(R.color.pickerview_selecttext));
        int selectedItemTextSize = typedArray.getDimensionPixelSize(R.styleable.HourAndMinutePicker_selectedTextSize, getResources().getDimensionPixelSize(R.dimen.WheelSelectedItemTextSize));
        int itemWidthSpace = typedArray.getDimensionPixelSize(R.styleable.HourAndMinutePicker_itemWidthSpace, getResources().getDimensionPixelOffset(R.dimen.WheelItemWidthSpace));
        int itemHeightSpace = typedArray.getDimensionPixelSize(R.styleable.HourAndMinutePicker_itemHeightSpace, getResources().getDimensionPixelOffset(R.dimen.WheelItemHeightSpace));
        boolean zoomInSelectedItem = typedArray.getBoolean(R.styleable.HourAndMinutePicker_zoomInSelectedItem, true);
        boolean showCurtain = typedArray.getBoolean(R.styleable.HourAndMinutePicker_wheelCurtain, true);
        int curtainColor = typedArray.getColor(R.styleable.HourAndMinutePicker_wheelCurtainColor, Color.WHITE);
        boolean showCurtainBorder = typedArray.getBoolean(R.styleable.HourAndMinutePicker_wheelCurtainBorder, true);
        int curtainBorderColor = typedArray.getColor(R.styleable.HourAndMinutePicker_wheelCurtainBorderColor, getResources().getColor(R.color.frame_text));

        // Every value has already been copied into locals, so the array can be recycled before the
        // setters run; it must not be read afterwards.
        typedArray.recycle();
        setTextSize(itemTextSize);
        setTextColor(itemTextColor);
        setTextGradual(itemTextGradual);
        setCyclic(wheelCyclic);
        setHalfVisibleItemCount(halfVisibleItemCount);
        setSelectedItemTextColor(selectedItemTextColor);
        setSelectedItemTextSize(selectedItemTextSize);
        setItemWidthSpace(itemWidthSpace);
        setItemHeightSpace(itemHeightSpace);
        setZoomInSelectedItem(zoomInSelectedItem);
        setShowCurtain(showCurtain);
        setCurtainColor(curtainColor);
        setShowCurtainBorder(showCurtainBorder);
        setCurtainBorderColor(curtainBorderColor);
    }

    /**
     * 设置选中项
     *
     * @param item data
     */
    public void setSelectedItem(String item) {
        // Animates the move to the item's position.
        this.setSelectedItem(getItemPosition(item), true);
    }

    /**
     * 设置选中项
     *
     * @param item     data
     * @param animated 动画
     */
    public void setSelectedItem(String item, boolean animated) {
        this.setSelectedItem(getItemPosition(item), animated);
    }

    /**
     * 设置选中项
     *
     * @param position item position
     * @param animated 动画
     */
    public void setSelectedItem(int position, boolean animated) {
        // Every overload ends here, so the position goes to setCurrentPosition unchanged.
        setCurrentPosition(position, animated);
    }

    /**
     * 设置选中项变化监听
     *
     * @param onItemSelectedListener listener
     */
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        // The field is also public, so it can be assigned directly without this setter.
        mOnItemSelectedListener = onItemSelectedListener;
    }

    /**
     * 选中项变化监听
     */
    public interface OnItemSelectedListener {
        void onItemSelected(String item);
    }
}
