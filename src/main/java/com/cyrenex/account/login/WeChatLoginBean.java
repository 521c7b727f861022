package com.cyrenex.account.login;

/**
 * The event WXActivity posts with what WeChat handed back. Type 2 carries an authorisation code.
 */
public class WeChatLoginBean {
    private final int type;
    private final String token;

    public WeChatLoginBean(int type, String token) {
        this.type = type;
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public String getToken() {
        return token;
    }
}
