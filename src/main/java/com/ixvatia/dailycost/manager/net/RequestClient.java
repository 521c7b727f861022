/*
 * Builds one ServerAPI the first time getServerAPI is called and returns that same instance on
 * every later call. The build sets up an OkHttp client with 30-second connect, read and write
 * timeouts and retry on connection failure. It adds the toolkit's socket factory and trust manager
 * and two interceptors. Retrofit then creates the ServerAPI proxy with the toolkit's
 * GsonConverterFactory and RxJava2 call adapters.
 */
package com.ixvatia.dailycost.manager.net;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.cyrenex.toolkit.manager.YSHealth;
import com.cyrenex.toolkit.net.NetSSL;
import com.cyrenex.toolkit.net.converter.GsonConverterFactory;
import com.cyrenex.toolkit.net.interceptor.CommonParamInterceptor;
import com.cyrenex.toolkit.net.interceptor.LoggingInterceptor;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds the single Retrofit-backed ServerAPI that all bookkeeping requests share (built like
 * MediaRequestClient, on the toolkit's server URL and interceptors).
 */
public class RequestClient {
    private static final long TIME_OUT_SECONDS = 30;
    /**
     * volatile lets a thread that passes the unlocked null check see a fully built instance;
     * without it, the double-checked locking could hand out a partly built object.
     */
    private static volatile ServerAPI sServerAPI = null;

    public static ServerAPI getServerAPI() {
        if (sServerAPI == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a client, while the first check keeps later calls off the lock.
            synchronized (RequestClient.class) {
                if (sServerAPI == null) {
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                            .connectTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                            .readTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                            .writeTimeout(TIME_OUT_SECONDS, TimeUnit.SECONDS)
                            .retryOnConnectionFailure(true);
                    clientBuilder.sslSocketFactory(NetSSL.getSSLSocketFactory(), NetSSL.getTrustManager());
                    // Hostname checking is handed to the platform's default HttpsURLConnection
                    // verifier for each host and session.
                    clientBuilder.hostnameVerifier((s, sslSession) ->
                            HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession));
                    // Application interceptors run in the order they are added, so
                    // LoggingInterceptor sees each request as CommonParamInterceptor passes it on.
                    clientBuilder.addInterceptor(new CommonParamInterceptor());
                    clientBuilder.addInterceptor(new LoggingInterceptor());
                    // The server URL is read only here, so a later change to it does not reach
                    // this cached instance.
                    sServerAPI = new Retrofit.Builder()
                            .baseUrl(YSHealth.INSTANCE.getServerUrl())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(clientBuilder.build())
                            .build()
                            .create(ServerAPI.class);
                }
            }
        }
        return sServerAPI;
    }
}
