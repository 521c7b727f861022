package com.qq.e.comm.managers;

import android.content.Context;

/** Stand-in for the GDT ad SDK (com.qq.e): only the members the app calls; see com.ixvatia.stubads.AdPlaceholder. */
public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }
}
