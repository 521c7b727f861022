/*
 * Shows a vertical list of items as a wheel that can be dragged and flung, and snaps to the item
 * under the middle band. All of its state comes from one scroll distance, offset: touch moves
 * change it directly, and a fling hands it to the Scroller, which computeScroll reads back each
 * frame. When the Scroller finishes or a position is set without animation, settled() snaps offset
 * to a whole item, derives currentPosition and notifies the listener. onDraw and onMeasure read
 * offset, the list and the look fields, so every setter ends with invalidate, and setters that
 * change sizes also call requestLayout.
 */
package com.cyrenex.toolkit.pickerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.cyrenex.toolkit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items: drag or fling it, it settles on the item in the middle (the current
 * one) and reports it to its OnWheelChangeListener. Looks are set by the HourAndMinutePicker
 * attributes or the setters.
 */
public class WheelPicker<T> extends View {
    /**
     * After setDataList this is never null. The caller's list is stored as it is, so later changes
     * to that list show up on the next draw.
     */
    private List<T> dataList = new ArrayList<>();
    /**
     * Index into dataList. Only setDataList and settled() change it, and it stays 0 while the list
     * is empty.
     */
    private int currentPosition;
    private int textSize;
    private int textColor = Color.BLACK;
    private boolean textGradual = true;
    private boolean cyclic = true;
    /**
     * Number of items drawn above and below the middle one. With the default 2, onMeasure asks for
     * 5 item heights.
     */
    private int halfVisibleItemCount = 2;
    private int selectedItemTextColor = Color.BLACK;
    private int selectedItemTextSize;
    private int itemWidthSpace;
    private int itemHeightSpace;
    private boolean zoomInSelectedItem = true;
    private boolean showCurtain = true;
    private int curtainColor = Color.WHITE;
    private boolean showCurtainBorder = true;
    private int curtainBorderColor = Color.GRAY;
    private String indicatorText;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    /** Scroll distance in px; item i sits in the middle at offset i * itemHeight. */
    private int offset;
    /**
     * Y of the previous touch event, so each ACTION_MOVE adds only the distance moved since then.
     */
    private float lastY;
    private OnWheelChangeListener<T> onWheelChangeListener;

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        readAttrs(context, attrs);
    }

    /** Reads the HourAndMinutePicker attributes; unset ones keep their defaults. */
    void readAttrs(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HourAndMinutePicker);
        textSize = a.getDimensionPixelSize(R.styleable.HourAndMinutePicker_itemTextSize, getResources().getDimensionPixelSize(R.dimen.WheelItemTextSize));
        textColor = a.getColor(R.styleable.HourAndMinutePicker_itemTextColor, textColor);
        textGradual = a.getBoolean(R.styleable.HourAndMinutePicker_textGradual, textGradual);
        cyclic = a.getBoolean(R.styleable.HourAndMinutePicker_wheelCyclic, cyclic);
        halfVisibleItemCount = a.getInteger(R.styleable.HourAndMinutePicker_halfVisibleItemCount, halfVisibleItemCount);
        // The fallback is a colour resource rather than the field's initial value, so the BLACK
        // set on the field is always replaced here. The border colour below works the same way.
        selectedItemTextColor = a.getColor(R.styleable.HourAndMinutePicker_selectedTextColor, getResources().getColor(R.color.pickerview_selecttext));
        selectedItemTextSize = a.getDimensionPixelSize(R.styleable.HourAndMinutePicker_selectedTextSize, getResources().getDimensionPixelSize(R.dimen.WheelSelectedItemTextSize));
        itemWidthSpace = a.getDimensionPixelSize(R.styleable.HourAndMinutePicker_itemWidthSpace, getResources().getDimensionPixelOffset(R.dimen.WheelItemWidthSpace));
        itemHeightSpace = a.getDimensionPixelSize(R.styleable.HourAndMinutePicker_itemHeightSpace, getResources().getDimensionPixelOffset(R.dimen.WheelItemHeightSpace));
        zoomInSelectedItem = a.getBoolean(R.styleable.HourAndMinutePicker_zoomInSelectedItem, zoomInSelectedItem);
        showCurtain = a.getBoolean(R.styleable.HourAndMinutePicker_wheelCurtain, showCurtain);
        curtainColor = a.getColor(R.styleable.HourAndMinutePicker_wheelCurtainColor, curtainColor);
        showCurtainBorder = a.getBoolean(R.styleable.HourAndMinutePicker_wheelCurtainBorder, showCurtainBorder);
        curtainBorderColor = a.getColor(R.styleable.HourAndMinutePicker_wheelCurtainBorderColor, getResources().getColor(R.color.frame_text));
        // The TypedArray must be recycled once every value has been read from it.
        a.recycle();
    }

    /** The text shown for an item. */
    protected String format(T item) {
        return String.valueOf(item);
    }

    public void setDataList(List<T> dataList) {
        // A null list becomes an empty list. The old position is then clamped into the new range:
        // position 7 with 5 new items gives 4, and with an empty list min(7, -1) = -1 is raised to
        // 0. The listener is not told about this change.
        this.dataList = dataList == null ? new ArrayList<T>() : dataList;
        int position = Math.max(0, Math.min(currentPosition, this.dataList.size() - 1));
        // Stops any running fling; otherwise computeScroll would overwrite the offset set below.
        scroller.forceFinished(true);
        currentPosition = position;
        offset = position * itemHeight();
        // The measured width depends on the widest item text, so the new items need a new layout.
        requestLayout();
        invalidate();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public T getmCurrentItem() {
        // Returns null when the list is empty. Otherwise currentPosition is in range, because
        // setDataList clamps it.
        return dataList.isEmpty() ? null : dataList.get(currentPosition);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getItemPosition(T item) {
        return dataList.indexOf(item);
    }

    public void setCurrentPosition(int position, boolean animated) {
        // Positions out of range are ignored, including the -1 that getItemPosition returns for an
        // item not in the list.
        if (position < 0 || position >= dataList.size()) return;
        scroller.forceFinished(true);
        int target = offsetOf(position);
        if (animated) {
            // The Scroller moves offset frame by frame through computeScroll, which calls
            // settled() when it finishes.
            scroller.startScroll(0, offset, 0, target - offset);
            invalidate();
        } else {
            offset = target;
            // Snaps offset to a whole item and tells the listener if the position changed.
            settled();
        }
    }

    public void setIndicatorText(String indicatorText) {
        this.indicatorText = indicatorText;
        requestLayout();
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        this.onWheelChangeListener = listener;
    }

    public void setTextSize(int textSize) { this.textSize = textSize; requestLayout(); invalidate(); }
    public void setTextColor(int textColor) { this.textColor = textColor; invalidate(); }
    public void setTextGradual(boolean textGradual) { this.textGradual = textGradual; invalidate(); }
    public void setCyclic(boolean cyclic) { this.cyclic = cyclic; invalidate(); }
    public void setHalfVisibleItemCount(int count) { this.halfVisibleItemCount = count; requestLayout(); invalidate(); }
    public void setSelectedItemTextColor(int color) { this.selectedItemTextColor = color; invalidate(); }
    public void setSelectedItemTextSize(int size) { this.selectedItemTextSize = size; requestLayout(); invalidate(); }
    public void setItemWidthSpace(int space) { this.itemWidthSpace = space; requestLayout(); invalidate(); }
    public void setItemHeightSpace(int space) { this.itemHeightSpace = space; requestLayout(); invalidate(); }
    public void setZoomInSelectedItem(boolean zoom) { this.zoomInSelectedItem = zoom; invalidate(); }
    public void setShowCurtain(boolean show) { this.showCurtain = show; invalidate(); }
    public void setCurtainColor(int color) { this.curtainColor = color; invalidate(); }
    public void setShowCurtainBorder(boolean show) { this.showCurtainBorder = show; invalidate(); }
    public void setCurtainBorderColor(int color) { this.curtainBorderColor = color; invalidate(); }

    private int itemHeight() {
        // One row is tall enough for the larger of the two text sizes plus spacing above and
        // below. For example, sizes 40 and 48 with a spacing of 10 give 48 + 20 = 68 px.
        return Math.max(textSize, selectedItemTextSize) + 2 * itemHeightSpace;
    }

    /** The offset of position nearest to the current one (the wheel may have turned round). */
    private int offsetOf(int position) {
        int h = itemHeight();
        int n = dataList.size();
        if (!cyclic || n == 0) return position * h;
        // On a cyclic wheel, offset can pass through the list many times. This keeps the target on
        // the same turn the middle item is on. With n = 12 and h = 68, an offset of -340 rounds to
        // index -5 and turn floorDiv(-5, 12) = -1, so position 3 maps to (-12 + 3) * 68 = -612.
        int turn = Math.floorDiv(Math.round(offset / (float) h), n);
        return (turn * n + position) * h;
    }

    private void settled() {
        int n = dataList.size();
        if (n == 0) return;
        // Index of the item nearest the middle. An offset of 100 with h = 68 gives 1.47, which
        // rounds to 1.
        int index = Math.round(offset / (float) itemHeight());
        // A cyclic wheel wraps the index: -1 with 12 items gives 11. A non-cyclic wheel clamps it
        // to the first or last item.
        int position = cyclic ? Math.floorMod(index, n) : Math.max(0, Math.min(index, n - 1));
        // A cyclic wheel keeps the unwrapped index, so snapping never jumps a whole turn. It still
        // lands exactly on a row.
        offset = (cyclic ? index : position) * itemHeight();
        invalidate();
        // The listener hears only about real changes, so snapping back onto the same item stays
        // silent.
        if (position != currentPosition) {
            currentPosition = position;
            if (onWheelChangeListener != null) {
                onWheelChangeListener.onWheelSelected(dataList.get(position), position);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Widths are measured at the larger text size, so the widest item still fits when it is
        // zoomed in the middle.
        paint.setTextSize(Math.max(textSize, selectedItemTextSize));
        float textWidth = 0;
        for (T item : dataList) {
            textWidth = Math.max(textWidth, paint.measureText(format(item)));
        }
        if (indicatorText != null) {
            // The indicator's width is added twice, which makes room for it on both sides of the
            // centred item text.
            textWidth += 2 * paint.measureText(indicatorText);
        }
        int width = (int) textWidth + 2 * itemWidthSpace + getPaddingLeft() + getPaddingRight();
        // Room for halfVisibleItemCount rows above and below the middle row. For example, 68 * (2
        // * 2 + 1) = 340 px plus padding.
        int height = itemHeight() * (2 * halfVisibleItemCount + 1) + getPaddingTop() + getPaddingBottom();
        // resolveSize uses the parent's exact size when one is given, and limits the wanted size
        // to an at-most bound.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = itemHeight();
        int n = dataList.size();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        if (showCurtain) {
            paint.setColor(curtainColor);
            paint.setStyle(Paint.Style.FILL);
            // The curtain is one row high and centred, which marks where the selected item sits.
            canvas.drawRect(0, centerY - h / 2f, getWidth(), centerY + h / 2f, paint);
        }
        if (showCurtainBorder) {
            paint.setColor(curtainBorderColor);
            canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, paint);
            canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, paint);
        }
        // Returns only after the curtain is drawn, so an empty wheel still shows the band.
        // Skipping h == 0 avoids dividing by zero below.
        if (n == 0 || h == 0) return;
        int middle = Math.round(offset / (float) h);
        // Draws one extra row beyond each visible end, so rows sliding in at the edges appear
        // before they are fully inside.
        for (int i = middle - halfVisibleItemCount - 1; i <= middle + halfVisibleItemCount + 1; i++) {
            if (!cyclic && (i < 0 || i >= n)) continue;
            // Row i sits offset px above its resting place. With offset 68 and h 68, row 1 lands
            // exactly on centerY.
            float y = centerY + i * h - offset;
            // Distance from the middle in rows. Below 0.5 the row counts as the selected one and
            // gets the selected colour.
            float distance = Math.abs(y - centerY) / h;
            boolean selected = distance < 0.5f;
            float size = textSize;
            if (zoomInSelectedItem && distance < 1) {
                // Zoom shrinks linearly over the first row of distance. With sizes 40 and 48 at
                // distance 0.5, the text is 44.
                size = selectedItemTextSize - (selectedItemTextSize - textSize) * distance;
            }
            paint.setTextSize(size);
            paint.setColor(selected ? selectedItemTextColor : textColor);
            if (textGradual) {
                // setColor also sets alpha, so fading has to come after it. With
                // halfVisibleItemCount 2 at distance 1, alpha is 255 * (1 - 1/3) = 170. The fade
                // never drops below 0.2 (51).
                paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance / (halfVisibleItemCount + 1))));
            }
            // Subtracting half of (ascent + descent) centres the glyphs on y instead of resting
            // them on it.
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            // floorMod wraps rows before the first or after the last item back into the list on a
            // cyclic wheel. A non-cyclic wheel reaches here only with i already in range.
            canvas.drawText(format(dataList.get(Math.floorMod(i, n))), centerX, baseline, paint);
        }
        if (indicatorText != null) {
            paint.setAlpha(255);
            paint.setColor(selectedItemTextColor);
            paint.setTextSize(textSize);
            // The indicator sits a quarter of the width to the right of the centre, level with the
            // middle row.
            float x = centerX + getWidth() / 4f;
            canvas.drawText(indicatorText, x, centerY - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel returns false, so touches pass on to other views.
        if (dataList.isEmpty()) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                // Keeps parent containers from taking over the drag once the wheel is touched.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes offset larger, which brings later items into the
                // middle.
                offset += (int) (lastY - event.getY());
                lastY = event.getY();
                if (!cyclic) {
                    // A non-cyclic wheel cannot be dragged past its first or last item.
                    offset = Math.max(0, Math.min(offset, (dataList.size() - 1) * itemHeight()));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The velocity is measured in px per second.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                // The tracker is released at the end of each gesture and obtained again on the
                // next ACTION_DOWN.
                velocityTracker.recycle();
                velocityTracker = null;
                // On a cyclic wheel the fling limits are so wide that they do not stop it in
                // practice.
                int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = cyclic ? Integer.MAX_VALUE / 2 : (dataList.size() - 1) * itemHeight();
                // The Y velocity is negated because offset grows when the finger moves up, which
                // is negative velocity.
                scroller.fling(0, offset, 0, -velocity, 0, 0, min, max);
                int h = itemHeight();
                // Moves the fling's end onto a whole row. For example, 150 / 68 = 2.2 gives 136.
                // On a non-cyclic wheel the limits are themselves multiples of h, so the rounded
                // end stays inside them.
                scroller.setFinalY(Math.round(scroller.getFinalY() / (float) h) * h);
                // Starts the frame loop that computeScroll carries on.
                invalidate();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Returns false when no scroll is running, so nothing happens between gestures.
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            if (scroller.isFinished()) {
                // On the last frame, offset is snapped and the listener is told about the new
                // item.
                settled();
            } else {
                // Asks for another frame, which leads to another computeScroll call.
                invalidate();
            }
        }
    }

    public interface OnWheelChangeListener<T> {
        /**
         * Called from settled() only, and only when the position has changed.
         */
        void onWheelSelected(T item, int position);
    }
}
