package com.miui.zeus.mimo.sdk;

import android.content.Context;

/** Stand-in for the Mimo ad SDK (com.miui.zeus.mimo.sdk): only the members the app calls; see com.ixvatia.stubads.AdPlaceholder. */
public class MimoSdk {
    public static void init(Context context) {
    }
}
