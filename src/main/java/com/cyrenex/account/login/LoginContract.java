/*
 * Pairs the login presenter's requests (WeChat token, refresh and profile calls, server login and
 * user update) with the two view callbacks that the presenter drives in order: setAccountInfo,
 * then loginOk.
 */
package com.cyrenex.account.login;

import com.cyrenex.account.bean.YSAccountInfo;
import com.cyrenex.toolkit.view.BaseView;
import com.cyrenex.toolkit.view.IPresenter;

import java.util.Map;

public interface LoginContract {

    interface Presenter extends IPresenter<View> {

        void weChatLogin(String url, String code);

        void weChatRefreshToken(String url, String refreshToken);

        void weChatUserinfo(String url, String accessToken, String openid);

        /**
         * The platform is written into the request before sending; LoginPresenter passes 2 for
         * WeChat.
         */
        void login(int platform, LoginRequest request);

        void modifyUser(Map<String, Object> map);
    }


    interface View extends BaseView {

        void setAccountInfo(YSAccountInfo info);

        void loginOk();
    }
}
