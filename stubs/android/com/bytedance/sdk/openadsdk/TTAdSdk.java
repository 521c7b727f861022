/*
 * Nothing is fetched here: each load hands the listener placeholder ads, and those ads fire their
 * own show, click, skip and close callbacks from taps and AdPlaceholder timers.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.ixvatia.stubads.AdPlaceholder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): only the members the app calls.
 * Every load succeeds with one placeholder ad per requested slot (com.ixvatia.stubads.AdPlaceholder);
 * callbacks come on the main thread in the order of an ad that is shown and then closed.
 */
public final class TTAdSdk {
    private static final TTAdManager MANAGER = new Manager();

    private TTAdSdk() {
    }

    /**
     * Reports success at once and ignores context and config, whereas the real SDK initialises
     * asynchronously and can call fail.
     */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (callback != null) {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static class Manager implements TTAdManager {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new Native(context);
        }

        /**
         * Does nothing here, whereas the real SDK may ask for runtime permissions.
         */
        @Override
        public void requestPermissionIfNecessary(Context context) {
        }
    }

    private static class Native implements TTAdNative {
        private final Context context;

        Native(Context context) {
            this.context = context;
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, SplashAdListener listener) {
            AdPlaceholder.post(() -> listener.onSplashAdLoad(new Splash(context)));
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            loadExpress(adSlot, listener, false);
        }

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            loadExpress(adSlot, listener, false);
        }

        @Override
        public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            loadExpress(adSlot, listener, true);
        }

        private void loadExpress(AdSlot slot, NativeExpressAdListener listener, boolean interaction) {
            AdPlaceholder.post(() -> {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                // An adCount of zero or less still yields one ad, and no load ever reports
                // onError, unlike the real SDK when no ad is available.
                for (int i = 0; i < Math.max(1, slot.adCount); i++) {
                    ads.add(new ExpressAd(context, slot, interaction));
                }
                listener.onNativeExpressAdLoad(ads);
            });
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            AdPlaceholder.post(() -> {
                TTRewardVideoAd ad = new Video();
                listener.onRewardVideoAdLoad(ad);
                // The cached callback with the ad follows the load at once; the no-argument
                // onRewardVideoCached is never called.
                listener.onRewardVideoCached(ad);
            });
        }
    }

    /** Shown as soon as it is loaded; ends by itself after AdPlaceholder.PLAY_MS unless clicked or skipped. */
    private static class Splash implements TTSplashAd {
        private final View view;
        private AdInteractionListener listener;
        private boolean done;

        Splash(Context context) {
            view = AdPlaceholder.splash(context, AdPlaceholder.view(context, v -> {
                if (!done && listener != null) {
                    done = true;
                    listener.onAdClicked(v, 3);
                }
            }), v -> {
                if (!done && listener != null) {
                    done = true;
                    listener.onAdSkip();
                }
            });
            AdPlaceholder.post(() -> {
                if (listener != null) listener.onAdShow(view, 3);
            });
            AdPlaceholder.postDelayed(() -> {
                if (!done && listener != null) {
                    done = true;
                    listener.onAdTimeOver();
                }
            }, AdPlaceholder.PLAY_MS);
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }
    }

    /** Banner and native ads show where the app puts them; interaction ads show in a dialog. */
    private static class ExpressAd implements TTNativeExpressAd {
        private final View view;
        private final AdSlot slot;
        private final boolean interaction;
        private ExpressAdInteractionListener listener;
        private Dialog dialog;
        private boolean destroyed;

        ExpressAd(Context context, AdSlot slot, boolean interaction) {
            this.slot = slot;
            this.interaction = interaction;
            view = AdPlaceholder.view(context, v -> {
                if (listener != null) listener.onAdClicked(v, getInteractionType());
            });
        }

        @Override
        public void render() {
            AdPlaceholder.post(() -> {
                if (destroyed || listener == null) return;
                listener.onRenderSuccess(view, slot.widthDp, slot.heightDp);
                if (!interaction) listener.onAdShow(view, getInteractionType());
            });
        }

        @Override
        public void destroy() {
            destroyed = true;
            if (dialog != null) {
                dialog.setOnDismissListener(null);
                dialog.dismiss();
            }
        }

        /**
         * The carousel interval is ignored.
         */
        @Override
        public void setSlideIntervalTime(int ms) {
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public int getInteractionType() {
            // Always 3 here, whereas the real SDK reports each ad's own interaction type.
            return 3;
        }

        /**
         * The download listener is dropped, so none of its callbacks ever fire.
         */
        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void showInteractionExpressAd(Activity activity) {
            if (destroyed) return;
            dialog = AdPlaceholder.show(activity, view, () -> {
                if (listener instanceof AdInteractionListener) {
                    ((AdInteractionListener) listener).onAdDismiss();
                }
            });
            if (listener != null) listener.onAdShow(view, getInteractionType());
        }
    }

    /** Plays for AdPlaceholder.PLAY_MS, verifies the reward and closes; closed earlier, it is skipped. */
    private static class Video implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;

        @Override
        public void setShowDownLoadBar(boolean show) {
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            showRewardVideoAd(activity, null, null);
        }

        @Override
        public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scenesName) {
            final boolean[] complete = {false};
            View view = AdPlaceholder.view(activity, v -> {
                if (listener != null) listener.onAdVideoBarClick();
            });
            final Dialog dialog = AdPlaceholder.show(activity, view, () -> {
                if (listener == null) return;
                if (!complete[0]) listener.onSkippedVideo();
                listener.onAdClose();
            });
            if (listener != null) listener.onAdShow();
            AdPlaceholder.postDelayed(() -> {
                if (!dialog.isShowing()) return;
                complete[0] = true;
                if (listener != null) {
                    listener.onVideoComplete();
                    listener.onRewardVerify(true, 0, "", 0, "");
                    listener.onRewardArrived(true, 0, new Bundle());
                }
                dialog.dismiss();
            }, AdPlaceholder.PLAY_MS);
        }
    }
}
