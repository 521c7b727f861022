/*
 * Turns an HTTP response body into a typed value for Retrofit by parsing JSON through the given
 * Gson adapter. ResponseData results whose code is not "200" are rejected with an ApiException
 * that carries their code and msg.
 */
package com.cyrenex.toolkit.net.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.cyrenex.toolkit.exception.ApiException
import com.cyrenex.toolkit.net.ResponseData
import okhttp3.ResponseBody
import retrofit2.Converter

class ResponseConverter<T>(
    private val gson: Gson, private val adapter: TypeAdapter<T>
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        val jsonReader = gson.newJsonReader(value.charStream())
        try {
            val result: T = adapter.read(jsonReader)
            if (result is ResponseData<*>) {
                if ("200" != result.code) {
                    throw (ApiException(result.code, result.msg))
                }
            }
            return result
        } finally {
            value.close()
        }
    }
}
