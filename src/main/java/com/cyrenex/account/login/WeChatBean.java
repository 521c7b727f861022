package com.cyrenex.account.login;

/**
 * The token that sns/oauth2/access_token returns for an authorisation code.
 */
public class WeChatBean {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    @Override
    public String toString() {
        return "WeChatBean{access_token='" + access_token + "', openid='" + openid + "'}";
    }
}
