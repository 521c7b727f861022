/*
 * Application subclass that runs the base class setup on creation and then configures a YSHealth
 * builder with logging turned off, a server URL and a version code.
 */
package com.ixvatia.dailycost.manager;

import com.cyrenex.toolkit.manager.BaseApplication;
import com.cyrenex.toolkit.manager.YSHealth;

public class AppContext extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        new YSHealth.Builder(this)
                .setOpenLog(false)
                .setServerUrl("https://www.ledger-service.example/")
                .setVersionCode("1.2.8");
    }

    @Override
    public void initData() {
        super.initData();
    }
}
