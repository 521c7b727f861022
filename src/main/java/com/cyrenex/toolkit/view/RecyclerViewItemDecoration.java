/*
 * getItemOffsets reserves room for each line and onDraw paints into exactly that room, so both
 * apply the same rule: a line under every row but the last, plus the optional first and last
 * lines. Builder writes the fields of one instance directly and create hands out that same
 * instance. Line color comes from the Paint.
 */
package com.cyrenex.toolkit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines under the rows of a vertical list, inset by paddingStart/paddingEnd; a line above
 * the first row and under the last only when asked.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private int paddingStart;
    private int paddingEnd;
    /**
     * Height of each line in pixels; 1 unless the builder sets another.
     */
    private int thickness = 1;
    private boolean firstLineVisible;
    private boolean lastLineVisible;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no room and, below, no line.
        if (position == RecyclerView.NO_POSITION) return;
        if (position == 0 && firstLineVisible) {
            outRect.top = thickness;
        }
        // Example: with 5 items, rows 0 to 3 get a bottom line and row 4 only when lastLineVisible
        // is set; the count comes from the current layout state.
        if (position < state.getItemCount() - 1 || lastLineVisible) {
            outRect.bottom = thickness;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Lines span the list's inner width, pulled in by paddingStart on the left edge and
        // paddingEnd on the right edge.
        int left = parent.getPaddingLeft() + paddingStart;
        int right = parent.getWidth() - parent.getPaddingRight() - paddingEnd;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            if (position == 0 && firstLineVisible) {
                // Fills the top offset that getItemOffsets reserved above row 0.
                canvas.drawRect(left, child.getTop() - thickness, right, child.getTop(), paint);
            }
            if (position < state.getItemCount() - 1 || lastLineVisible) {
                // Fills the bottom offset below the row, under the same rule as getItemOffsets.
                canvas.drawRect(left, child.getBottom(), right, child.getBottom() + thickness, paint);
            }
        }
    }

    public static class Builder {
        private final RecyclerViewItemDecoration decoration = new RecyclerViewItemDecoration();

        /**
         * The context is neither stored nor read.
         */
        public Builder(Context context) {
        }

        public Builder color(int color) {
            decoration.paint.setColor(color);
            return this;
        }

        public Builder paddingStart(int px) {
            decoration.paddingStart = px;
            return this;
        }

        public Builder paddingEnd(int px) {
            decoration.paddingEnd = px;
            return this;
        }

        public Builder thickness(int px) {
            decoration.thickness = px;
            return this;
        }

        public Builder firstLineVisible(boolean visible) {
            decoration.firstLineVisible = visible;
            return this;
        }

        public Builder lastLineVisible(boolean visible) {
            decoration.lastLineVisible = visible;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy, so later builder calls still change it.
         */
        public RecyclerViewItemDecoration create() {
            return decoration;
        }
    }
}
