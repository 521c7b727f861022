package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): only the members the app calls; see com.ixvatia.stubads.AdPlaceholder. */
public enum TTAdLoadType {
    LOAD
}
