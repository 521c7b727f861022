/*
 * A single-method callback that hands a TTNativeExpressAd to its implementer.
 */
package com.ixvatia.library.manager;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public interface YSAdv {
    void onAdvDestroy(TTNativeExpressAd expressAd);
}
