/*
 * Builds the BaseServerAPI lazily on the first getServerAPI call and hands every later caller the
 * same instance. The OkHttp builder comes from MediaRequestClient and gets NetSSL's socket factory
 * and trust manager, the platform's default hostname check and two interceptors before Retrofit
 * creates the API.
 */
package com.ixvatia.library.net;

import com.cyrenex.media.net.MediaRequestClient;
import com.cyrenex.toolkit.manager.YSHealth;
import com.cyrenex.toolkit.net.NetSSL;
import com.cyrenex.toolkit.net.interceptor.CommonParamInterceptor;
import com.cyrenex.toolkit.net.interceptor.LoggingInterceptor;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.OkHttpClient;

/**
 * Holds the single Retrofit-backed BaseServerAPI that all library requests share. It is built like
 * the media client: the server from YSHealth, the toolkit's converter and interceptors.
 */
public class CommonRequestClient {
    /**
     * volatile, so a thread that skips the lock sees a fully built instance or null, never a
     * half-published one.
     */
    private static volatile BaseServerAPI sServerAPI = null;

    public static BaseServerAPI getServerAPI() {
        if (sServerAPI == null) {
            synchronized (CommonRequestClient.class) {
                // Checked again under the lock, so two threads racing past the first check still
                // build only one client.
                if (sServerAPI == null) {
                    OkHttpClient.Builder clientBuilder = MediaRequestClient.getClientBuilder();
                    clientBuilder.sslSocketFactory(NetSSL.getSSLSocketFactory(), NetSSL.getTrustManager());
                    clientBuilder.hostnameVerifier((s, sslSession) -> HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession));
                    // Added after any interceptors already on the builder; the logging interceptor
                    // runs after CommonParamInterceptor and so sees the request as that one passes
                    // it on.
                    clientBuilder.addInterceptor(new CommonParamInterceptor());
                    clientBuilder.addInterceptor(new LoggingInterceptor());
                    // The server URL is read only here, at the first call, so it must already be
                    // set in YSHealth; later changes to it do not reach this instance.
                    sServerAPI = MediaRequestClient.getRetrofitBuilder(YSHealth.INSTANCE.getServerUrl(), clientBuilder.build()).build()
                            .create(BaseServerAPI.class);
                }
            }
        }
        return sServerAPI;
    }
}
