package com.cyrenex.toolkit.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cyrenex.toolkit.R;

/**
 * Sets up a screen's toolbar (ids toolbar, toolbar_title, optional toolbar_cancel) as its support
 * action bar: title text and, with canBack(true), a back arrow that closes the screen.
 */
public class ToolbarHelper {
    private final AppCompatActivity activity;
    private String title;
    private boolean canBack;

    public ToolbarHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    public ToolbarHelper title(String title) {
        this.title = title;
        return this;
    }

    public ToolbarHelper canBack(boolean canBack) {
        this.canBack = canBack;
        return this;
    }

    public ToolbarHolder build() {
        ToolbarHolder holder = new ToolbarHolder();
        holder.toolbar = activity.findViewById(R.id.toolbar);
        holder.titleView = activity.findViewById(R.id.toolbar_title);
        holder.cancel = activity.findViewById(R.id.toolbar_cancel);
        activity.setSupportActionBar(holder.toolbar);
        // the title is shown by toolbar_title, not by the action bar
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (holder.titleView != null && title != null) {
            holder.titleView.setText(title);
        }
        if (canBack) {
            holder.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            holder.toolbar.setNavigationOnClickListener(v -> activity.finish());
        }
        if (holder.cancel != null) {
            holder.cancel.setOnClickListener(v -> activity.finish());
        }
        return holder;
    }

    public static class ToolbarHolder {
        public Toolbar toolbar;
        public TextView titleView;
        /** A close button beside the back arrow (toolbar_cancel), or null when the layout has none. */
        public View cancel;
    }
}
