package com.miui.zeus.mimo.sdk;

import android.view.ViewGroup;

import com.ixvatia.stubads.AdPlaceholder;

/** Stand-in for the Mimo ad SDK (com.miui.zeus.mimo.sdk): only the members the app calls; see com.ixvatia.stubads.AdPlaceholder. */
public class TemplateAd {
    public void load(String tagId, TemplateAdLoadListener listener) {
        AdPlaceholder.post(listener::onAdLoaded);
    }

    public void show(ViewGroup container, TemplateAdInteractionListener listener) {
        if (container == null) return;
        container.removeAllViews();
        container.addView(AdPlaceholder.view(container.getContext(), v -> listener.onAdClick()));
        listener.onAdShow();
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
