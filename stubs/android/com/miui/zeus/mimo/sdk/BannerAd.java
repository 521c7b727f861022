/*
 * Loading here always succeeds on the next main-thread turn without a request, unlike the SDK,
 * which fetches an ad and can report failure.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ixvatia.stubads.AdPlaceholder;

/** Stand-in for the Mimo ad SDK (com.miui.zeus.mimo.sdk): only the members the app calls; see com.ixvatia.stubads.AdPlaceholder. */
public class BannerAd {
    private View view;
    private boolean destroyed;

    public void loadAd(String tagId, BannerLoadListener listener) {
        AdPlaceholder.post(() -> {
            if (!destroyed) listener.onBannerAdLoadSuccess();
        });
    }

    public void showAd(Activity activity, ViewGroup container, BannerInteractionListener listener) {
        if (destroyed || container == null) return;
        view = AdPlaceholder.view(container.getContext(), v -> listener.onAdClick());
        container.addView(view);
        listener.onRenderSuccess();
        listener.onAdShow();
    }

    public void destroy() {
        destroyed = true;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public interface BannerLoadListener {
        void onBannerAdLoadSuccess();

        void onAdLoadFailed(int code, String message);
    }

    public interface BannerInteractionListener {
        void onAdClick();

        void onAdShow();

        void onAdDismiss();

        void onRenderSuccess();

        void onRenderFail(int code, String message);
    }
}
