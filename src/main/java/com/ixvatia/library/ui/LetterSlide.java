/*
 * Draws a vertical index bar of letters, each in an equal-height slot, with the selected letter
 * painted in the highlight color over a filled circle. onDraw works out the slot height from the
 * view height and the letter count. onTouchEvent reuses that value to turn a touch's y position
 * into a slot index, so touch handling relies on a prior draw. Dragging reports each newly entered
 * letter to the listener and moves the highlight, while switchFlag moves the highlight from code.
 */
package com.ixvatia.library.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cyrenex.toolkit.utils.ScreenUtil;
import com.ixvatia.library.R;

import java.util.Arrays;
import java.util.List;

public class LetterSlide extends View {

    /**
     * 泡泡半径
     */
    private int circleRadius;

    /**
     * 所有的字母
     */
    private List<String> mLetters;

    /**
     * 控件的宽度
     */
    private int width;



    /**
     * 字母的高亮背景色
     */
    private int mCircleHightLightColor;

    /**
     * 字母的高亮颜色
     */
    private int mHightLightColor;

    /**
     * 字母的默认色
     */
    private int mNormalColor = 0xff000000;

    /**
     * 字母默认大小
     */
    private int mLetterSize = 13;


    /**
     * 字母画笔
     */
    private Paint mNormalPaint;

    /**
     * 高亮画笔
     */
    private Paint mHightLightPaint;

    /**
     * 泡泡画笔
     */
    private Paint mCircleHightLightPaint;

    /**
     * 当前选中字母的下标
     */
    private int mCurrentIndex = 0;

    /**
     * Stays null until setListener is called; touches still move the highlight without a listener.
     */
    private OnLetterSlideListener listener;
    /**
     * Starts as null, so the first touch on any letter is always reported.
     */
    private String mCurrentLetter;

    public LetterSlide(Context context) {
        this(context, null);
    }

    public LetterSlide(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterSlide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Overwritten in initPaint with 14dp converted to pixels.
        circleRadius = 30;

        mCircleHightLightColor = context.getResources().getColor(R.color.colorPrimary);
        mHightLightColor = context.getResources().getColor(R.color.white);
        // The default letters come from the waveSideBarLetters array, and letterSize keeps their
        // count for the bounds check in switchFlag.
        mLetters = Arrays.asList(context.getResources().getStringArray(R.array.waveSideBarLetters));
        letterSize = mLetters.size();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LetterSlide);
        mHightLightColor = typedArray.getColor(R.styleable.LetterSlide_highLightColor, mHightLightColor);
        mNormalColor = typedArray.getColor(R.styleable.LetterSlide_normalColor, mNormalColor);
        float density = context.getResources().getDisplayMetrics().density;
        // getDimension returns pixels, so dividing by density stores the size back in dp. With no
        // attribute at density 2, 13 * 2 = 26 px becomes 13 again, and initPaint converts it back
        // to pixels.
        mLetterSize = Math.round(typedArray.getDimension(R.styleable.LetterSlide_letterSize, mLetterSize * density) / density);
        // The TypedArray must be recycled after its last read so it can be reused.
        typedArray.recycle();

        // Runs after the attributes are read so the paints pick up the final colors and text size.
        initPaint(context);
    }

    /**
     * 设置字母表
     * R.array.waveSideBarLetters
     *
     * @param letters
     */
    public void setLetters(List<String> letters) {
        this.mLetters = letters;
        if (letters != null && letters.size() > 0) {
            // letterSize starts at the count of the default letters and is updated when a
            // non-empty list is set here. A null or empty list leaves the old count.
            letterSize = letters.size();
        }

        invalidate();
    }

    //切换字样
    public void switchFlag(int which){
        // Unlike a touch, this leaves mCurrentLetter as it was and does not call the listener.
        if (which >= 0 && which < letterSize) {   // 下标在字母范围内才切换
            mCurrentIndex = which;
            invalidate();
        }
    }
    private void initPaint(Context context) {
        circleRadius = ScreenUtil.dip2px(context, 14);

        mHightLightPaint = new Paint();
        mHightLightPaint.setAntiAlias(true);
        mHightLightPaint.setTextSize(ScreenUtil.dip2px(context, mLetterSize));
        mHightLightPaint.setColor(mHightLightColor);

        mCircleHightLightPaint = new Paint();
        mCircleHightLightPaint.setAntiAlias(true);
        mCircleHightLightPaint.setTextSize(ScreenUtil.dip2px(context, mLetterSize));
        mCircleHightLightPaint.setColor(mCircleHightLightColor);

        mNormalPaint = new Paint();
        mNormalPaint.setAntiAlias(true);
        mNormalPaint.setTextSize(ScreenUtil.dip2px(context, mLetterSize));
        mNormalPaint.setColor(mNormalColor);
    }


    int letterSize;
    private float letterHeight;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int letterWidth = (int) mHightLightPaint.measureText("A");   // 这是里面取的最宽的字符
        // The width is one "A" plus the horizontal padding, and all three paints share the same
        // text size. The height is whatever size the parent offers, in any spec mode.
        width = getPaddingLeft() + getPaddingRight() + letterWidth;


        int height = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a view 780 px tall with 26 letters gives 30 px slots.
        letterHeight = getHeight() / (float) mLetters.size();

        for (int i = 0; i < mLetters.size(); i++) {
            String letter = mLetters.get(i);
            float xPos = mNormalPaint.measureText(letter);
            float w = getWidth() - getPaddingRight() - getPaddingLeft();
            xPos = getPaddingLeft() + ((w - xPos) / 2);

            Paint.FontMetrics fontMetrics = mNormalPaint.getFontMetrics();
            // This is the offset from a slot's middle to the baseline that centers the glyph box
            // vertically on that middle.
            float baseY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;

            // With 30 px slots, letter 2 is centered at y = 75, and this offset is added to get
            // its baseline.
            float yPos = letterHeight / 2 + (letterHeight * i) + baseY;

            if (i != mCurrentIndex) {
                canvas.drawText(letter, xPos, yPos, mNormalPaint);
            } else {
                // The circle is drawn first, so the highlighted letter is painted on top of it.
                drawCircle(canvas, i, mCircleHightLightPaint);
                canvas.drawText(letter, xPos, yPos, mHightLightPaint);
            }

        }
    }

    /**
     * 绘制圆泡泡
     */
    private void drawCircle(Canvas canvas, int index, Paint paint) {
        // The circle is centered at half the measured width and at the middle of slot index, and
        // its radius is half of circleRadius.
        canvas.drawCircle(width / 2, (index + 0.5f) * letterHeight, circleRadius / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // For example, y = 95 with 30 px slots gives index 3. A drag past either end gives
                // an out-of-range index, which is clamped to the first or last letter.
                int index = (int) (event.getY() / letterHeight);
                if (index < 0) {
                    index = 0;
                } else if (index > mLetters.size() - 1) {
                    index = mLetters.size() - 1;
                }

                // Staying inside the same letter's slot returns early, so the listener fires once
                // per letter change and no redraw is requested.
                if (mLetters.get(index).equals(mCurrentLetter)) {
                    return true;
                }
                String letter = mLetters.get(index);
                mCurrentLetter = letter;
                mCurrentIndex = index;
                if (listener != null) {
                    // isTouch is passed as false on every call.
                    listener.onListener(letter, false, index);
                }
                break;


        }
        // This also runs for UP and other actions. Returning true claims the gesture, so MOVE
        // events keep arriving after DOWN.
        invalidate();

        return true;
    }

    /**
     * 向外公开的方法
     *
     * @param onLetterSlideListener
     */
    public void setListener(OnLetterSlideListener onLetterSlideListener) {
        listener = onLetterSlideListener;
    }


    /**
     * 字母触摸事件回调
     */
    public interface OnLetterSlideListener {
        /**
         * 触摸回调函数
         *
         * @param letter
         */
        void onListener(String letter, boolean isTouch, int position);
    }


}
