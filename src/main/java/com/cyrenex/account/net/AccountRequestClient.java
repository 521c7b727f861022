/*
 * Builds and caches the single Retrofit proxy for AccountServerAPI that AccountDataManager calls.
 * On first use it configures an OkHttp client with 30-second connect, read and write timeouts and
 * retry on connection failure, installs the socket factory and trust manager from NetSSL, and adds
 * the common-parameter interceptor before the logging one. The proxy is bound to the server URL
 * held by YSHealth.INSTANCE, with Gson conversion and RxJava 2 call adaptation.
 */
package com.cyrenex.account.net;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.cyrenex.toolkit.manager.YSHealth;
import com.cyrenex.toolkit.net.NetSSL;
import com.cyrenex.toolkit.net.converter.GsonConverterFactory;
import com.cyrenex.toolkit.net.interceptor.CommonParamInterceptor;
import com.cyrenex.toolkit.net.interceptor.LoggingInterceptor;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class AccountRequestClient {
    /**
     * Applied to connect, read and write alike, so each phase of a stalled request gives up after
     * 30 seconds.
     */
    private static final long TIME_OUT_SECONDS = 30;

    /**
     * volatile so a thread that skips the lock in getServerAPI sees a fully built proxy rather
     * than a partly published one.
     */
    private static volatile AccountServerAPI sServerAPI;

    public static AccountServerAPI getServerAPI() {
        // The base URL is read only on this first build; a later change to the server URL in
        // YSHealth does not reach the cached proxy.
        if (null == sServerAPI) {
            synchronized (AccountRequestClient.class) {
                if (null == sServerAPI) {
                    OkHttpClient.Builder builder = getClientBuilder();
                    // Application interceptors run in the order added, so the logging interceptor
                    // sees each request after CommonParamInterceptor has handled it.
                    builder.sslSocketFactory(NetSSL.getSSLSocketFactory(), NetSSL.getTrustManager());
                    //通用
                    builder.addInterceptor(new CommonParamInterceptor());
                    //打印日志
                    builder.addInterceptor(new LoggingInterceptor());
                    Retrofit retrofit = getRetrofitBuilder(YSHealth.INSTANCE.getServerUrl(), builder.build()).build();
                    sServerAPI = retrofit.create(AccountServerAPI.class);
                }
            }
        }
        return sServerAPI;
    }

    /**
     * Gson converts bodies and responses, and the RxJava 2 adapter lets interface methods return
     * Observable. Retrofit requires baseUrl to end in a slash so relative paths such as
     * appLogin/saveLoginInfo resolve under it.
     */
    public static Retrofit.Builder getRetrofitBuilder(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client);
    }

    public static OkHttpClient.Builder getClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
    }

    /**
     * Passing null key and trust managers makes the TLS context use the platform defaults; on
     * either exception it returns null instead of throwing, so a caller has to check the result.
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            // Uses the platform's default trust managers
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            return null;
        }
    }
}
