package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.ixvatia.stubads.AdPlaceholder;

import java.util.HashMap;

/**
 * Stand-in for the GDT ad SDK (com.qq.e): only the members the app calls.
 * showAD() plays the placeholder in a dialog for AdPlaceholder.PLAY_MS, rewards and closes it;
 * closed earlier, there is no reward.
 */
public class RewardVideoAD {
    private final Context context;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.context = context;
        this.listener = listener;
    }

    public void loadAD() {
        AdPlaceholder.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD() {
        Activity activity = (Activity) context;
        final Dialog dialog = AdPlaceholder.show(activity,
                AdPlaceholder.view(activity, v -> listener.onADClick()), listener::onADClose);
        listener.onADShow();
        listener.onADExpose();
        AdPlaceholder.postDelayed(() -> {
            if (!dialog.isShowing()) return;
            listener.onReward(new HashMap<>());
            listener.onVideoComplete();
            dialog.dismiss();
        }, AdPlaceholder.PLAY_MS);
    }
}
