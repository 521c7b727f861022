/*
 * A FrameLayout whose two children, a spinner and a full-width centered message, are built in the
 * constructor and switched by showLoading, showError and hide; BaseListFragment calls these for
 * its first page. Each show call also replaces the click listener, so only the error state retries
 * on a tap.
 */
package com.cyrenex.toolkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers a list while its first page loads (a spinner) or failed (the message; a tap retries).
 */
public class LoadErrorView extends FrameLayout {
    private final ProgressBar progressBar;
    private final TextView messageView;

    public LoadErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts hidden, so the list stays uncovered until a show call.
        hide();
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        messageView.setVisibility(GONE);
        // Drops any retry listener left from an earlier error, so a tap while loading does not
        // retry.
        setOnClickListener(null);
    }

    public void showError(String message, OnClickListener retry) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        messageView.setVisibility(VISIBLE);
        messageView.setText(message);
        // The listener sits on the whole cover, so a tap anywhere on it retries.
        setOnClickListener(retry);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
