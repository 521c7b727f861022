/*
 * Pairs the login screen with its presenter. The presenter runs the WeChat token, user-info and
 * account login requests, then hands the account to setAccountInfo, with loginOk as the final step
 * on the view.
 */
package com.ixvatia.library.module.login;

import com.ixvatia.library.view.BaseView;
import com.ixvatia.library.view.IPresenter;

import java.util.Map;

public interface LoginContract {
    interface View extends BaseView {
        void setAccountInfo(YSAccountInfo info);
        void loginOk();
    }
    interface Presenter extends IPresenter<View>{
        void weChatLogin(String path,String token);
        void weChatRefreshToken(String path,String refresh_token);
        void weChatUserinfo(String path,String access_token,String openid);
        void login(int platform,LoginRequest request);
        void modifyUser(Map<String, Object> map);
    }
}
