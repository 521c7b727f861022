/*
 * Keeps a width-to-height ratio set through setOriginalSize; the height is computed from the
 * measured width. Until both sizes are positive, it measures like a plain image view.
 */
package com.ixvatia.library.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose height follows its width in the ratio set by setOriginalSize (w by h).
 */
public class RatioImageView extends AppCompatImageView {
    private int originalWidth;
    private int originalHeight;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOriginalSize(int originalWidth, int originalHeight) {
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        // Asks for a new layout so the new ratio applies on the next measure pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (originalWidth > 0 && originalHeight > 0) {
            // Takes the spec's size whatever its mode, and heightMeasureSpec is not consulted, so
            // the parent's height limit does not cap the result.
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Integer division rounds down: width 1080 with an original size of 1600 by 900 gives
            // 1080 * 900 / 1600 = 607.
            int height = width * originalHeight / originalWidth;
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
