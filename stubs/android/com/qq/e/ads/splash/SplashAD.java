package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.ixvatia.stubads.AdPlaceholder;

/**
 * Stand-in for the GDT ad SDK (com.qq.e): only the members the app calls.
 * One SplashAD is one ad: it loads once, shows in the first container it is given, ticks every
 * second for AdPlaceholder.PLAY_MS and is dismissed, unless it is clicked first; its skip control
 * dismisses it at once.
 */
public class SplashAD {
    private final Context context;
    private final SplashADListener listener;
    private boolean loaded;
    private boolean shown;
    private boolean done;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.listener = listener;
    }

    public void fetchFullScreenAdOnly() {
        load();
    }

    public void fetchFullScreenAndShowIn(ViewGroup container) {
        fetchAndShowIn(container);
    }

    public void fetchAndShowIn(ViewGroup container) {
        load();
        if (shown || container == null) return;
        shown = true;
        AdPlaceholder.post(() -> {
            container.addView(AdPlaceholder.splash(context, AdPlaceholder.view(context, v -> {
                if (!done) {
                    done = true;
                    listener.onADClicked();
                }
            }), v -> {
                if (!done) {
                    done = true;
                    listener.onADDismissed();
                }
            }));
            listener.onADPresent();
            listener.onADExposure();
            tick(AdPlaceholder.PLAY_MS);
        });
    }

    private void load() {
        if (loaded) return;
        loaded = true;
        AdPlaceholder.post(() -> listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000));
    }

    private void tick(long left) {
        if (done) return;
        listener.onADTick(left);
        if (left <= 0) {
            done = true;
            listener.onADDismissed();
        } else {
            AdPlaceholder.postDelayed(() -> tick(left - 1000), 1000);
        }
    }
}
