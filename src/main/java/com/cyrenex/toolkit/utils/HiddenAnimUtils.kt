/*
 * Shows and hides a view by animating its layout height over 300 ms, and sets an optional label to
 * the text for the next action. toggle() chooses the direction from the view's visibility. Opening
 * makes the view visible and then grows it from 0. Hiding shrinks it from its current height and
 * sets it to GONE on the last frame.
 */
package com.cyrenex.toolkit.utils

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.TextView

/**
 * Opens and closes a panel by animating its height between 0 and heightDp; the status text tells
 * which way a tap goes next ("收起" while open, "展开" while closed).
 */
class HiddenAnimUtils private constructor(context: Context, private val hideView: View,
                                          private val status: TextView?, heightDp: Int) {
    /**
     * The target height is converted from dp to px once, here.
     */
    private val height: Int = ScreenUtil.dip2px(context, heightDp.toFloat())

    companion object {
        @JvmStatic
        fun newInstance(context: Context, hideView: View, status: TextView?, heightDp: Int): HiddenAnimUtils =
            HiddenAnimUtils(context, hideView, status, heightDp)
    }

    fun toggle() {
        // Only GONE counts as closed, so a view that is VISIBLE or INVISIBLE is hidden.
        if (hideView.visibility == View.GONE) openView() else hideView()
    }

    private fun openView() {
        // The view is made visible first so that growing it from 0 is seen.
        hideView.visibility = View.VISIBLE
        status?.text = "收起"
        animate(0, height, false)
    }

    fun hideView() {
        // Hiding a view that is already GONE does nothing.
        if (hideView.visibility == View.GONE) return
        status?.text = "展开"
        // Starts from the height the view is laid out at now, rather than from the stored target
        // height.
        animate(hideView.height, 0, true)
    }

    private fun animate(from: Int, to: Int, goneAtEnd: Boolean) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = 300
        animator.addUpdateListener {
            val params = hideView.layoutParams
            params.height = it.animatedValue as Int
            // Assigning the params again is what makes the view lay out at the new height.
            hideView.layoutParams = params
            // The view becomes GONE only on the frame where the animation reaches its end.
            if (goneAtEnd && it.animatedFraction >= 1f) hideView.visibility = View.GONE
        }
        animator.start()
    }
}
