/*
 * Holds the process-wide application: attachBaseContext publishes the instance through a static
 * field for getContext, then onCreate reads the store and channel strings, runs the initData hook,
 * checks debuggability and initializes MMKV.
 */
package com.ixvatia.library.manager;

import android.app.Application;
import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.ixvatia.library.R;
import com.ixvatia.library.utils.DebuggerUtils;

/**
 * Base程序入口
 */
public class BaseApplication extends Application {
    public String store;
    public String appChannel;

    public static BaseApplication mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        store = getResources().getString(R.string.store);
        appChannel = getResources().getString(R.string.app_channel);
        // Subclass hook; it runs after the two strings are read but before the debuggable check
        // and before MMKV.initialize.
        initData();
        DebuggerUtils.checkDebuggableInNotDebugModel(this);
        MMKV.initialize(this);
    }

    public void initData() {

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mContext = this;
    }

    public static BaseApplication getContext(){return mContext;}

}
