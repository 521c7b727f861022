/*
 * The splash screen seeds the home screen's display flags on first launch. decodeBool returns
 * false when key_isFirst has never been written, so the block runs once, sets all seven
 * key_home_time flags and key_home_header_status to true, then marks key_isFirst. Moving on to the
 * main screen is left to the base class flags checked in goToMainActivity.
 */
package com.ixvatia.dailycost.module.main;

import android.os.Bundle;

import com.cyrenex.toolkit.manager.ToolKitRouter;
import com.cyrenex.toolkit.utils.YSLogUtil;
import com.tencent.mmkv.MMKV;
import com.ixvatia.library.module.main.ISplashActivity;
import com.ixvatia.library.module.main.ISplashContract;
import com.ixvatia.library.module.main.ISplashPresenter;

public class SplashActivity extends ISplashActivity<ISplashContract.Presenter> implements ISplashContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MMKV kv = MMKV.defaultMMKV();
        boolean isFil =  kv.decodeBool("key_isFirst");
        if (!isFil){
            //首次打开时初始化首页各项的显示状态
            kv.encode("key_home_time0",true);
            kv.encode("key_home_time1",true);
            kv.encode("key_home_time2",true);
            kv.encode("key_home_time3",true);
            kv.encode("key_home_time4",true);
            kv.encode("key_home_time5",true);
            kv.encode("key_home_time6",true);
            kv.encode("key_isFirst",true);
            kv.encode("key_home_header_status",true);
        }

    }

    @Override
    public ISplashContract.Presenter createPresenter() {
        return new ISplashPresenter<>();
    }

    @Override
    public void permissionItems() {
        super.permissionItems();
    }


    @Override
    public void goToMainActivity() {
        YSLogUtil.i("log--------5---");
        // Proceeds only when both the base class's downtime and permission flags are true.
        // Otherwise the call does nothing, so it can be repeated until both conditions hold.
        if (downtime && permission) {
            ToolKitRouter.toMainActivity(this, "");
            finish();
        }
    }
}
