/*
 * Passes the request on unchanged, then reads the whole response body into memory and returns a
 * copy of the response carrying a new body made from that text, so anything after this interceptor
 * still gets a readable body.
 */
package com.cyrenex.toolkit.net.interceptor

import com.cyrenex.toolkit.utils.YSLogUtil
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class LoggingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        var response: Response = chain.proceed(chain.request())
        if (response != null) {
            var body = response.body!!
            // string() reads and closes the original body, so the response has to be rebuilt with
            // a fresh body below or later reads would fail.
            var content = body.string()
            val newBody: ResponseBody = ResponseBody.create(body.contentType(), content)
            val newresponse = response.newBuilder().body(newBody).build()
            return newresponse
        }
        return response
    }

    /**
     * Reads a request body into a UTF-8 string; on any error it logs the message and returns null.
     */
    private fun bodyToString(request: RequestBody): String? {
        try {
            val buffer = Buffer()
            request.writeTo(buffer)
            val charset = Charset.forName("UTF-8")
            return buffer.readString(charset)
        } catch (e: Exception) {
            YSLogUtil.i("RequestBody to String=", e.message.toString())
            return null
        }
    }

}
