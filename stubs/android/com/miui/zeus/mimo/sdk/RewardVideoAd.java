/*
 * Loading here always succeeds without a request, and showAd plays no video, reporting completion
 * and reward after AdPlaceholder.PLAY_MS, unlike the SDK, which fetches and plays a real video.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.app.Dialog;

import com.ixvatia.stubads.AdPlaceholder;

/**
 * Stand-in for the Mimo ad SDK (com.miui.zeus.mimo.sdk): only the members the app calls.
 * showAd() plays the placeholder in a dialog for AdPlaceholder.PLAY_MS, rewards and closes it;
 * closed earlier, the video is skipped without reward.
 */
public class RewardVideoAd {
    private Dialog dialog;

    public void loadAd(String tagId, RewardVideoLoadListener listener) {
        AdPlaceholder.post(() -> {
            listener.onAdRequestSuccess();
            listener.onAdLoadSuccess();
        });
    }

    public void showAd(Activity activity, RewardVideoInteractionListener listener) {
        final boolean[] complete = {false};
        final Dialog shown = AdPlaceholder.show(activity, AdPlaceholder.view(activity, v -> listener.onAdClick()), () -> {
            if (!complete[0]) listener.onVideoSkip();
            listener.onAdDismissed();
        });
        dialog = shown;
        listener.onAdPresent();
        listener.onVideoStart();
        AdPlaceholder.postDelayed(() -> {
            if (!shown.isShowing()) return;
            complete[0] = true;
            listener.onVideoComplete();
            listener.onReward();
            listener.onPicAdEnd();
            shown.dismiss();
        }, AdPlaceholder.PLAY_MS);
    }

    public void recycle() {
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }

    public interface RewardVideoLoadListener {
        void onAdRequestSuccess();

        void onAdLoadSuccess();

        void onAdLoadFailed(int code, String message);
    }

    public interface RewardVideoInteractionListener {
        void onAdPresent();

        void onAdClick();

        void onAdDismissed();

        void onAdFailed(String message);

        void onVideoStart();

        void onVideoPause();

        void onVideoComplete();

        void onReward();

        void onVideoSkip();

        void onPicAdEnd();
    }
}
