package com.ixvatia.stubads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in helper shared by the ad SDK stand-ins (Pangle, GDT, Mimo); part of no SDK.
 * An ad is a solid block with the word "AD": a tap on it is a click on the ad. A splash ad also
 * carries a skip control. Full-screen ads (interstitials, rewarded videos) show it in a dialog;
 * closing the dialog closes the ad.
 * Callbacks come later on the main thread, as an SDK delivers them. No network, no randomness.
 */
public final class AdPlaceholder {

    /** How long a splash ad stays and a rewarded video plays, in milliseconds. */
    public static final long PLAY_MS = 3000;

    private AdPlaceholder() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void postDelayed(Runnable r, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    /** The placeholder ad view; onClick is the ad's click callback (may be null). */
    public static TextView view(Context context, View.OnClickListener onClick) {
        TextView v = new TextView(context);
        v.setText("AD");
        v.setTextSize(18);
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.BLACK);
        v.setBackgroundColor(Color.rgb(255, 213, 79));
        v.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        v.setOnClickListener(onClick);
        return v;
    }

    /** A splash ad: the ad view with the SDK's own skip control (跳过) at its top right; onSkip is its callback. */
    public static View splash(Context context, View ad, View.OnClickListener onSkip) {
        FrameLayout frame = new FrameLayout(context);
        frame.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setTextColor(Color.WHITE);
        skip.setBackgroundColor(Color.rgb(66, 66, 66));
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        skip.setPadding(pad * 2, pad, pad * 2, pad);
        skip.setOnClickListener(onSkip);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        params.setMargins(pad * 3, pad * 3, pad * 3, pad * 3);
        frame.addView(skip, params);
        return frame;
    }

    /** Shows a full-screen ad in a dialog; onClosed runs once when the user closes it. */
    public static Dialog show(Activity activity, View adView, final Runnable onClosed) {
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(adView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setOnDismissListener(d -> {
            if (onClosed != null) onClosed.run();
        });
        dialog.show();
        return dialog;
    }
}
