package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): only the members the app calls; see com.ixvatia.stubads.AdPlaceholder. */
public interface TTAdConstant {
    int INTERACTION_TYPE_DOWNLOAD = 4;
    int VERTICAL = 1;

    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
