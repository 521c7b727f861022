/*
 * Pairs the settings view, which reacts to a finished logout, with a presenter that starts the
 * logout request.
 */
package com.ixvatia.library.module.setting;

import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;

public interface SettingContract {

    interface View extends BaseView{
        void loginOutOK(int type);

    }

    interface Presenter extends IPresenter<SettingContract.View> {
        void loginOut();
    }
}
