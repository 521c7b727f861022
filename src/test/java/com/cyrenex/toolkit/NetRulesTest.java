/*
 * Checks the rules CommonParamInterceptor and the Gson converter apply to network traffic. send
 * runs a request through an OkHttp client whose last interceptor records the outgoing request and
 * answers with an empty JSON reply, so no network is used. The test hands the public half of a
 * fresh RSA key pair to the interceptor and decrypts the sent body's "data" field with the private
 * half. This shows that the original fields, the common parameters and the signed-in user id are
 * merged. A GET to another host passes unchanged, and replies with a code other than "200" turn
 * into ApiException with the server's message.
 */
package com.cyrenex.toolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyrenex.toolkit.exception.ApiException;
import com.cyrenex.toolkit.exception.AppException;
import com.cyrenex.toolkit.manager.YSHealth;
import com.cyrenex.toolkit.net.ResponseData;
import com.cyrenex.toolkit.net.converter.GsonConverterFactory;
import com.cyrenex.toolkit.net.interceptor.CommonParamInterceptor;
import com.cyrenex.toolkit.utils.Base64Util;
import com.cyrenex.toolkit.utils.MmkvUtil;
import com.cyrenex.toolkit.utils.RSAUtils;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.annotation.Annotation;
import java.security.KeyPair;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.HttpException;

/** The rules every request and reply of the app goes through. */
@RunWith(RobolectricTestRunner.class)
public class NetRulesTest {
    /**
     * A new pair for each test. Only this private half can read what the interceptor encrypted.
     */
    private KeyPair keys;
    /**
     * Written by the terminal interceptor in send and read by the tests after the call.
     */
    private Request sent;

    @Before
    public void setUp() {
        new YSHealth.Builder(RuntimeEnvironment.getApplication()).setVersionCode("1.2.8");
        keys = RSAUtils.INSTANCE.generateRSAKeyPair(1024);
        // The interceptor is given the key through a static setter, Base64-encoded.
        CommonParamInterceptor.setPub(Base64Util.encode(keys.getPublic().getEncoded()));
    }

    private String send(Request request) throws Exception {
        // Interceptors added this way run in order, so CommonParamInterceptor rewrites the request
        // before the lambda records it as sent.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CommonParamInterceptor())
                .addInterceptor(chain -> {
                    sent = chain.request();
                    return new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
                }).build();
        // Closing the response releases its body. Only the recorded request matters.
        client.newCall(request).execute().close();
        if (sent.body() == null) return null;
        Buffer buffer = new Buffer();
        sent.body().writeTo(buffer);
        return buffer.readUtf8();
    }

    /**
     * The whole encrypted payload sits under "data" in the outer JSON, which is why the plain
     * fields cannot be read without the private key.
     */
    private JSONObject decrypted(String body) throws Exception {
        String data = new JSONObject(body).getString("data");
        return new JSONObject(RSAUtils.INSTANCE.decryptData(data, keys.getPrivate()));
    }

    @Test
    public void bodiesGoEncryptedWithTheCommonParametersAndTheSignedInUser() throws Exception {
        Request post = new Request.Builder().url("https://www.ledger-service.example/appLogin/modifyUser")
                .post(RequestBody.create(MediaType.parse("application/json"), "{\"targetVolume\":1500}")).build();

        JSONObject json = decrypted(send(post));
        assertEquals(1500, json.getInt("targetVolume"));
        // Not logged in yet, so userId is 0.
        assertEquals(0, json.getInt("userId"));
        JSONObject common = json.getJSONObject("common");
        assertEquals("cost", common.getString("channel"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.store), common.getString("store"));
        assertEquals("1.2.8", common.getString("versionCode"));

        // signed in: the account layer stores the login flag and the user's id
        MmkvUtil.putBoolean("login_status_new", true);
        MmkvUtil.putInt("user_id", 42);
        // The same request is sent again. The id 42 now stored appears both at the top level and
        // inside common, because the parameters are read on each call.
        json = decrypted(send(post));
        assertEquals(42, json.getInt("userId"));
        assertEquals(42, json.getJSONObject("common").getInt("userId"));

        Request get = new Request.Builder().url("https://api.weixin.qq.com/sns/userinfo?openid=o1").build();
        assertEquals(null, send(get));
        // The GET goes out unchanged, with no body, and its URL matches the one given.
        assertEquals(get.url(), sent.url());
    }

    @Test
    public void repliesOtherThan200BecomeApiErrorsWithTheServersMessage() throws Exception {
        // Built for ResponseData<String> with no annotations and a null Retrofit, which this
        // converter accepts.
        Converter<ResponseBody, ?> converter = GsonConverterFactory.create().responseBodyConverter(
                new TypeToken<ResponseData<String>>() { }.getType(), new Annotation[0], null);
        ResponseData<?> ok = (ResponseData<?>) converter.convert(
                ResponseBody.create(null, "{\"code\":\"200\",\"msg\":\"\",\"data\":\"done\"}"));
        assertTrue(ok.isOk());
        assertEquals("done", ok.getData());
        try {
            // Conversion itself throws for code "500", so callers never receive a failed
            // ResponseData.
            converter.convert(ResponseBody.create(null, "{\"code\":\"500\",\"msg\":\"账单不存在\",\"data\":\"\"}"));
            fail();
        } catch (ApiException e) {
            assertEquals("500", e.getCode());
            assertEquals("账单不存在", AppException.getExceptionMessage(e));
        }
        // An HTTP 502 error has no server message, so it maps to the general network text.
        HttpException http = new HttpException(retrofit2.Response.error(502, ResponseBody.create(null, "")));
        assertEquals("网络出错,请稍后再试", AppException.getExceptionMessage(http));
    }
}
