package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.app.Dialog;

import com.ixvatia.stubads.AdPlaceholder;

/**
 * Stand-in for the Mimo ad SDK (com.miui.zeus.mimo.sdk): only the members the app calls.
 * show() opens the placeholder in a dialog: a tap is a click, closing the dialog closes the ad.
 */
public class InterstitialAd {
    private Dialog dialog;
    private boolean destroyed;

    public void loadAd(String tagId, InterstitialAdLoadListener listener) {
        AdPlaceholder.post(() -> {
            if (destroyed) return;
            listener.onAdRequestSuccess();
            listener.onAdLoadSuccess();
        });
    }

    public void show(Activity activity, InterstitialAdInteractionListener listener) {
        if (destroyed || dialog != null) return;
        dialog = AdPlaceholder.show(activity,
                AdPlaceholder.view(activity, v -> listener.onAdClick()), listener::onAdClosed);
        listener.onAdShow();
    }

    public void destroy() {
        destroyed = true;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }

    public interface InterstitialAdLoadListener {
        void onAdRequestSuccess();

        void onAdLoadSuccess();

        void onAdLoadFailed(int code, String message);
    }

    public interface InterstitialAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClosed();

        void onRenderFail(int code, String message);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoEnd();
    }
}
