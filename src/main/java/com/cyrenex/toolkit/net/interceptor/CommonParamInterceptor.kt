package com.cyrenex.toolkit.net.interceptor

import android.text.TextUtils
import com.google.gson.Gson
import com.cyrenex.toolkit.manager.BaseConfig
import com.cyrenex.toolkit.manager.YSHealth
import com.cyrenex.toolkit.net.EncryptParam
import com.cyrenex.toolkit.utils.MmkvUtil
import com.cyrenex.toolkit.utils.RSAUtils
import com.cyrenex.toolkit.utils.YSLogUtil
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

//公共参数做拦截
class CommonParamInterceptor() : Interceptor {
    companion object {
    /**
     * Base64 RSA public key that every non-GET body is encrypted with before it is sent; one for the process.
     */
    @JvmStatic
    var pub =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCzJeWh3rK90H2Z6SfUIjpzAfuAI5gmNJI2VdTvXzSNkdAU+dRGyeahEBI1RzZ5d13wqRqDOVESBk93ugQ/7rVfgmRTn9Vjpkuhj2mQISLRxwckL5+1/Jt2jByH/1pjNkwbeBi+psmn/DYXIPvE7WnbNSp+EQeffT5ELoNv+y/2YwIDAQAB"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val oldRequest = chain.request()
        // Only requests with a body get the common block and encryption; GET and HEAD go through as is.
        if (oldRequest.method == "GET" || oldRequest.method == "HEAD")
            return chain.proceed(oldRequest)//GET请求直接放行

        var newRequest: Request? = null
        val builder = oldRequest.newBuilder()
        val oldBody = oldRequest.body
        var jsonParamsObject: JSONObject?
        // 给common公共参数添加动态参数
        var bodystr = bodyToString(oldBody)

        var json: String? = ""
        try {
            // A missing or unreadable body becomes an empty object, so the common parameters are
            // still sent.
            if (bodystr.isNullOrEmpty()) {
                jsonParamsObject = JSONObject()
            } else {
                jsonParamsObject = JSONObject(bodystr)
            }
            //公共参数
            var commonJson = JSONObject()
            commonJson.put("channel", YSHealth.appChannel)
            commonJson.put("appSecret", YSHealth.appSecret)
            commonJson.put("store", YSHealth.store)
            commonJson.put("versionCode", YSHealth.versionCode)
            // userId goes both at the top level and inside "common"; logged-out requests carry 0.
            // The signed-in user as the account layer's UserManager stores it (login flag or record, and its id).
            if (MmkvUtil.getBoolean(BaseConfig.LOGIN_STATUS) || MmkvUtil.contain(BaseConfig.K_USER)) {
                commonJson.put("userId", MmkvUtil.getInt(BaseConfig.USER_ID))
                jsonParamsObject.put("userId", MmkvUtil.getInt(BaseConfig.USER_ID))
            } else {
                commonJson.put("userId", 0)
                jsonParamsObject.put("userId", 0)
            }
            jsonParamsObject.put("common", commonJson)

            var publicKey = RSAUtils.loadPublicKey(pub)
            // The whole JSON, common block included, is encrypted and wrapped in EncryptParam, so
            // the server receives only that wrapper.
            json = RSAUtils.encryptData(jsonParamsObject.toString(), publicKey)
            var paramJson = EncryptParam(json)
            val gson = Gson()
            json = gson.toJson(paramJson)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A request without a body gets a new one with no declared content type.
        val requestBody = RequestBody.create(oldBody?.contentType(), if(TextUtils.isEmpty(json)) "" else json!!)
        builder.method(oldRequest.method, requestBody)
        // Replaces whatever content type the original body declared.
        builder.header("Content-Type", "application/json;charset=UTF-8")

        newRequest = builder.build()

        return chain.proceed(newRequest)
    }

    /**
     * Reads the body as UTF-8 text; a null body or a write failure gives "".
     */
    private fun bodyToString(request: RequestBody?): String {
        try {
            if (request == null) return ""
            val buffer = Buffer()
            request.writeTo(buffer)
            val charset = Charset.forName("UTF-8")
            return buffer.readString(charset)
        } catch (e: Exception) {
            YSLogUtil.i("CommonParamInterceptor bodyToString", e.message.toString())
            return ""
        }
    }
}
