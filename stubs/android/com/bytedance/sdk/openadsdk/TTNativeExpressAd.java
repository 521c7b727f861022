package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

/** Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): only the members the app calls; see com.ixvatia.stubads.AdPlaceholder. */
public interface TTNativeExpressAd {
    void render();

    void destroy();

    void setSlideIntervalTime(int ms);

    /** An AdInteractionListener also hears onAdDismiss when a shown interaction ad is closed. */
    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    int getInteractionType();

    void setDownloadListener(TTAppDownloadListener listener);

    void showInteractionExpressAd(Activity activity);

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
