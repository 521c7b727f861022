/*
 * Inflates the given layout with no parent into a PopupWindow of the caller's width and
 * match-parent height; the anim name fixed at construction turns on the PopDownToUp animation only
 * when it equals BaseConfig.POP_DOWNTOUP.
 */
package com.cyrenex.toolkit.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cyrenex.toolkit.R;
import com.cyrenex.toolkit.manager.BaseConfig;

/**
 * Builds a full-height popup from a layout; "downtoup" slides it in from the bottom.
 */
public class MyPopTools {
    private final String anim;

    public MyPopTools() {
        this(null);
    }

    public MyPopTools(String anim) {
        this.anim = anim;
    }

    public PopupWindow getPopWindow(int layout, Activity activity, int width) {
        View view = activity.getLayoutInflater().inflate(layout, null);
        PopupWindow popupWindow = new PopupWindow(view, width, ViewGroup.LayoutParams.MATCH_PARENT);
        // Called on the constant, so the null anim of the no-argument constructor just fails to
        // match.
        if (BaseConfig.POP_DOWNTOUP.equals(anim)) {
            popupWindow.setAnimationStyle(R.style.PopDownToUp);
        }
        return popupWindow;
    }
}
