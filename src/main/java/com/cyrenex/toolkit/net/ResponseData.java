/*
 * The generic reply envelope that the Gson converter fills; isOk decides whether data can be used.
 */
package com.cyrenex.toolkit.net;

import com.cyrenex.toolkit.manager.BaseConfig;

/**
 * The server's reply envelope: {"code":"200","msg":"","data":...}; code "200" means success.
 */
public class ResponseData<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        // The constant is the receiver, so a missing code yields false rather than a
        // NullPointerException.
        return BaseConfig.RESPONSE_CODE.equals(code);
    }
}
