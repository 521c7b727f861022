/*
 * Runtime error for a failed HTTP call, built either from a Retrofit Response or from a bare code
 * and message, with an accessor for each.
 */
package com.cyrenex.toolkit.exception

import retrofit2.Response

/**
 * HTTP错误异常，保存响应码与响应信息
 */
class HttpException : RuntimeException {

    private var code: Int = 0
    override var message: String = ""
    @Transient
    private var response: Response<*>? = null

    constructor(response: Response<*>) : super(response.message()) {
        this.code = response.code()
        this.message = response.message()
        this.response = response
    }

    constructor(code: Int, message: String) : super(message) {
        this.code = code
        this.message = message
    }

    fun code(): Int {
        return code
    }

    fun message(): String {
        return message
    }

    fun response(): Response<*>? {
        return response
    }
}
