/*
 * A single-column wheel of strings that takes its look from XML attributes and forwards wheel
 * selections to an optional listener that receives only the chosen text. The constructors chain
 * down to the three-argument one, which first lets WheelPicker set itself up, then applies styled
 * attributes, then installs an internal wheel listener. Callers fill the wheel through the
 * inherited data-list setter and move the selection either by item text or by position.
 */
package com.ixvatia.library.ui.pickerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.ixvatia.library.R;

public class ItemPicker extends WheelPicker<String> {

    /**
     * Stays null until a listener is set, and is read on each wheel selection, so it can be
     * replaced or cleared at any time after construction.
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

        // Attributes are applied before the wheel listener is installed, so the setters called
        // during styling run with no selection callback yet attached.
        initAttrs(context, attrs);
        // The position argument is dropped, so listeners see only the selected string.
        setOnWheelChangeListener(new OnWheelChangeListener<String>() {
            @Override
            public void onWheelSelected(String item, int position) {
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(item);
                }
            }
        });
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // With no attribute set, as when built from code through the one-argument constructor,
        // none of the setters below run and WheelPicker's own defaults stay in force.
        if (attrs == null) return;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HourAndMinutePicker);

        int itemTextSize = array.getDimensionPixelSize(R.styleable.HourAndMinutePicker_itemTextSize,
                getResources().getDimensionPixelSize(R.dimen.WheelItemTextSize));
        // Opaque black is used when the XML gives no item text colour.
        int itemTextColor = array.getColor(R.styleable.HourAndMinutePicker_itemTextColor,
                0XFF000000);
        boolean itemTextGradual = array.getBoolean(R.styleable.HourAndMinutePicker_textGradual, true);
        boolean cyclic = array.getBoolean(R.styleable.HourAndMinutePicker_wheelCyclic, true);
        // Defaults to 2, giving two rows above and two below the selected one.
        int halfVisibleItemCount = array.getInteger(R.styleable.HourAndMinutePicker_halfVisibleItemCount, 2);
        int selectedItemTextColor = array.getColor(R.styleable.HourAndMinutePicker_selectedTextColor,
                getResources().getColor(R.color.pickerview_selecttext));
        int selectedItemTextSize = array.getDimensionPixelSize(R.styleable.HourAndMinutePicker_selectedTextSize,
                getResources().getDimensionPixelSize(R.dimen.WheelSelectedItemTextSize));
        int itemWidthSpace = array.getDimensionPixelSize(R.styleable.HourAndMinutePicker_itemWidthSpace,
                getResources().getDimensionPixelOffset(R.dimen.WheelItemWidthSpace));
        int itemHeightSpace = array.getDimensionPixelSize(R.styleable.HourAndMinutePicker_itemHeightSpace,
                getResources().getDimensionPixelOffset(R.dimen.WheelItemHeightSpace));
        boolean zoomInSelectedItem = array.getBoolean(R.styleable.HourAndMinutePicker_zoomInSelectedItem, true);
        boolean curtain = array.getBoolean(R.styleable.HourAndMinutePicker_wheelCurtain, true);
        int curtainColor = array.getColor(R.styleable.HourAndMinutePicker_wheelCurtainColor, 0XFFFFFFFF);
        boolean curtainBorder = array.getBoolean(R.styleable.HourAndMinutePicker_wheelCurtainBorder, true);
        int curtainBorderColor = array.getColor(R.styleable.HourAndMinutePicker_wheelCurtainBorderColor,
                getResources().getColor(R.color.frame_text));


        // The values are copied into locals first because the TypedArray must not be read after it
        // is recycled.
        array.recycle();

        setTextSize(itemTextSize);
        setTextColor(itemTextColor);
        setTextGradual(itemTextGradual);
        setCyclic(cyclic);
        setHalfVisibleItemCount(halfVisibleItemCount);
        setSelectedItemTextColor(selectedItemTextColor);
        setSelectedItemTextSize(selectedItemTextSize);
        setItemWidthSpace(itemWidthSpace);
        setItemHeightSpace(itemHeightSpace);
        setZoomInSelectedItem(zoomInSelectedItem);
        setShowCurtain(curtain);
        setCurtainColor(curtainColor);
        setShowCurtainBorder(curtainBorder);
        setCurtainBorderColor(curtainBorderColor);
    }

    /**
     * Scrolls smoothly by default; the text is turned into an index by getItemPosition and then
     * handled like a position.
     */
    public void setSelectedItem(String item) {
        setSelectedItem(getItemPosition(item), true);
    }

    public void setSelectedItem(String item, boolean smootScroll) {
        setSelectedItem(getItemPosition(item), smootScroll);
    }

    /**
     * Both text overloads end here, so any change to how a selection is applied belongs in this
     * method.
     */
    public void setSelectedItem(int position, boolean smootScroll) {
        setCurrentPosition(position, smootScroll);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(String item);
    }

}
