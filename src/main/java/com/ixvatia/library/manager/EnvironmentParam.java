/*
 * Mutable value holder for one environment's settings: channel code, secret, log switch, server
 * base URL, environment code, a second key and secret pair, store number and version string. The
 * constructor fills all nine fields in one call, and each field has a plain getter and setter, so
 * any holder of the object can change it later. toString prints every field by name.
 */
package com.ixvatia.library.manager;

/**
 * 推客环境设置
 */
public class EnvironmentParam {
    /**
     * Codes meant for the environment field; nothing in this class checks that the stored int is
     * one of them, so any int is kept as given.
     */
    public static final int ONLINE = 0;
    public static final int PRE = 1;
    public static final int DEV = 2;

    /**
     * 推客渠道码
     */
    private String appChannel;
    /**
     * 推客 秘钥
     */
    private String appSecret;
    /**
     * 推客 是否打开日志
     */
    private boolean isOpenLog;
    /**
     * 推客 base_url
     */
    private String serverUrl;
    /**
     * 推客 环境
     */
    private int environment;
    /**
     * 友盟 key
     */
    private String umentKey;
    /**
     * 友盟 秘钥
     */
    private String umentSecret;
    //店铺编号
    private String store;
    //版本号
    private String versionCode;

    /**
     * Arguments map to fields in declaration order; seven of them are Strings, so two swapped
     * String arguments still compile.
     */
    public EnvironmentParam(String appChannel, String appSecret, boolean isOpenLog, String serverUrl,
                            int environment, String umentKey, String umentSecret, String store, String versionCode) {
        this.appChannel = appChannel;
        this.appSecret = appSecret;
        this.isOpenLog = isOpenLog;
        this.serverUrl = serverUrl;
        this.environment = environment;
        this.umentKey = umentKey;
        this.umentSecret = umentSecret;
        this.store = store;
        this.versionCode = versionCode;
    }

    public String getStore() {
        return store;
    }

    public String getUmentSecret() {
        return umentSecret;
    }

    public void setUmentSecret(String umentSecret) {
        this.umentSecret = umentSecret;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public boolean isOpenLog() {
        return isOpenLog;
    }

    /**
     * The boolean uses the isOpenLog and setOpenLog naming pair rather than a getter and setter
     * named after the field.
     */
    public void setOpenLog(boolean openLog) {
        isOpenLog = openLog;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public int getEnvironment() {
        return environment;
    }

    public void setEnvironment(int environment) {
        this.environment = environment;
    }

    public String getUmentKey() {
        return umentKey;
    }

    public void setUmentKey(String umentKey) {
        this.umentKey = umentKey;
    }

    @Override
    public String toString() {
        // Lists all nine fields, secrets included, in declaration order; a null String prints as
        // null inside the quotes.
        return "EnvironmentParam{" +
                "appChannel='" + appChannel + '\'' +
                ", appSecret='" + appSecret + '\'' +
                ", isOpenLog=" + isOpenLog +
                ", serverUrl='" + serverUrl + '\'' +
                ", environment=" + environment +
                ", umentKey='" + umentKey + '\'' +
                ", umentSecret='" + umentSecret + '\'' +
                ", store='" + store + '\'' +
                ", versionCode='" + versionCode + '\'' +
                '}';
    }
}
