/*
 * Lazily builds one Retrofit implementation of MediaServerAPI on an OkHttp client and hands the
 * same instance to every caller. The client gets 30-second connect, read and write timeouts and
 * retries on connection failure. It also takes the socket factory and trust manager from NetSSL, a
 * hostname check delegated to the platform default, and two interceptors. The base URL comes from
 * YSHealth when the instance is first built.
 */
package com.cyrenex.media.net;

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

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class MediaRequestClient {
    private static final long TIME_OUT_SECONDS = 30;
    /**
     * Volatile, so that threads which skip the lock see the instance published inside it fully
     * built.
     */
    private static volatile MediaServerAPI sServerAPI = null;

    public static MediaServerAPI getServerAPI() {

        if (sServerAPI == null) {
            synchronized (MediaRequestClient.class) {
                if (sServerAPI == null) {
                    OkHttpClient.Builder clientBuilder = getClientBuilder();
                    clientBuilder.sslSocketFactory(NetSSL.getSSLSocketFactory(),
                            NetSSL.getTrustManager());
                    clientBuilder.hostnameVerifier(new HostnameVerifier() {
                        @Override
                        public boolean verify(String s, SSLSession sslSession) {
                            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                        }
                    });
                    // OkHttp runs application interceptors in the order they are added, so
                    // LoggingInterceptor sees each request after CommonParamInterceptor has
                    // handled it.
                    clientBuilder.addInterceptor(new CommonParamInterceptor());
                    clientBuilder.addInterceptor(new LoggingInterceptor());
                    // The server URL is read only here, once; the cached API is reused for the
                    // life of the class, so a later change to that URL is not picked up.
                    sServerAPI = getRetrofitBuilder(YSHealth.INSTANCE.getServerUrl(), clientBuilder.build()).build()
                            .create(MediaServerAPI.class);
                }
            }
        }
        return sServerAPI;
    }

    public static Retrofit.Builder getRetrofitBuilder(String baseUrl, OkHttpClient baseClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(baseClient);
    }

    public static OkHttpClient.Builder getClientBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
    }


    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            // null trust managers fall back to the platform's default certificate validation
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, null, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            // Returns null when the SSL algorithm is unavailable or the context fails to
            // initialise, so callers must check the result before using it.
            return null;
        }
    }
}
