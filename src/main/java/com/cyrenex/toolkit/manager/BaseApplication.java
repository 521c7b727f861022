/*
 * Application subclass that stores itself in a static field in attachBaseContext, so getContext
 * already works before onCreate runs. onCreate then reads the store and channel strings from
 * resources, calls the initData hook (empty here, for subclasses) and initializes MMKV storage.
 */
package com.cyrenex.toolkit.manager;

import android.app.Application;
import android.content.Context;

import com.cyrenex.toolkit.R;
import com.tencent.mmkv.MMKV;

public class BaseApplication extends Application {
    public static BaseApplication mContext;
    public String appChannel;

    public String store;

    @Override
    public void onCreate() {
        super.onCreate();

        store = getResources().getString(R.string.store);

        appChannel = getResources().getString(R.string.app_channel);

        initData();

        //初始化腾讯MMKV
        MMKV.initialize(this);
    }


   @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        mContext = this;

    }

    public void initData() {
    }

    public static BaseApplication getContext() {
        return mContext;
    }


}
