package com.cyrenex.toolkit.net;

import com.cyrenex.toolkit.exception.ApiException;

import io.reactivex.functions.Function;

/**
 * Unwraps a reply's data, or raises its code and message as an ApiException.
 */
public class ResponseDataFunc<T> implements Function<ResponseData<T>, T> {
    @Override
    public T apply(ResponseData<T> response) {
        if (!response.isOk()) {
            throw new ApiException(response.getCode(), response.getMsg());
        }
        return response.getData();
    }
}
