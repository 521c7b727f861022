package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;

import com.ixvatia.stubads.AdPlaceholder;

/**
 * Stand-in for the GDT ad SDK (com.qq.e): only the members the app calls.
 * show() opens the placeholder in a dialog: a tap is a click, closing the dialog closes the ad.
 */
public class UnifiedInterstitialAD {
    private final Activity activity;
    private final UnifiedInterstitialADListener listener;
    private Dialog dialog;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            if (destroyed) return;
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public void show() {
        if (destroyed || dialog != null) return;
        dialog = AdPlaceholder.show(activity,
                AdPlaceholder.view(activity, v -> listener.onADClicked()), listener::onADClosed);
        listener.onADOpened();
        listener.onADExposure();
    }

    public void destroy() {
        destroyed = true;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }
}
