/*
 * Unlike the SDK, which can report onAdLoadFailed, this stub's load only ever reports onAdLoaded,
 * and not after destroy.
 */
package com.miui.zeus.mimo.sdk;

import android.view.View;
import android.view.ViewGroup;

import com.ixvatia.stubads.AdPlaceholder;

/** Stand-in for the Mimo ad SDK (com.miui.zeus.mimo.sdk): only the members the app calls; see com.ixvatia.stubads.AdPlaceholder. */
public class TemplateAd {
    private View view;
    private boolean destroyed;

    public void load(String tagId, TemplateAdLoadListener listener) {
        AdPlaceholder.post(() -> {
            if (!destroyed) listener.onAdLoaded();
        });
    }

    public void show(ViewGroup container, TemplateAdInteractionListener listener) {
        if (destroyed || container == null) return;
        container.removeAllViews();
        view = AdPlaceholder.view(container.getContext(), v -> listener.onAdClick());
        container.addView(view);
        listener.onAdShow();
    }

    public void destroy() {
        destroyed = true;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public interface TemplateAdLoadListener {
        void onAdLoaded();

        void onAdLoadFailed(int code, String message);
    }

    public interface TemplateAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdDismissed();

        void onAdRenderFailed(int code, String message);
    }
}
