/*
 * Declares the splash screen contract: the presenter loads common data and user info, and the view
 * receives that data plus a callback once user info has loaded.
 */
package com.ixvatia.library.module.main;

import com.cyrenex.media.bean.CommonDataBean;
import com.cyrenex.toolkit.base.CommonView;
import com.cyrenex.toolkit.view.IPresenter;

public class ISplashContract {

    public interface View extends CommonView {

        void setCommonData(CommonDataBean data);

        void loadUseInfoSuccess();
    }

    public interface Presenter extends IPresenter<View> {

        void commonData();

        void queryUserInfo();
    }

}
