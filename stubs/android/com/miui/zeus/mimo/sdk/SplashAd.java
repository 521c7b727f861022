package com.miui.zeus.mimo.sdk;

import android.view.View;
import android.view.ViewGroup;

import com.ixvatia.stubads.AdPlaceholder;

/**
 * Stand-in for the Mimo ad SDK (com.miui.zeus.mimo.sdk): only the members the app calls.
 * The splash shows in the container for AdPlaceholder.PLAY_MS and is dismissed, unless clicked first.
 */
public class SplashAd {
    public void loadAndShow(ViewGroup container, String tagId, SplashAdListener listener) {
        if (container == null) return;
        AdPlaceholder.post(() -> {
            final boolean[] done = {false};
            final View view = AdPlaceholder.view(container.getContext(), v -> {
                if (!done[0]) {
                    done[0] = true;
                    listener.onAdClick();
                }
            });
            listener.onAdLoaded();
            container.addView(view);
            listener.onAdShow();
            AdPlaceholder.postDelayed(() -> {
                if (done[0]) return;
                done[0] = true;
                container.removeView(view);
                listener.onAdDismissed();
            }, AdPlaceholder.PLAY_MS);
        });
    }

    public interface SplashAdListener {
        void onAdShow();

        void onAdClick();

        void onAdDismissed();

        void onAdLoadFailed(int code, String message);

        void onAdLoaded();

        void onAdRenderFailed();
    }
}
