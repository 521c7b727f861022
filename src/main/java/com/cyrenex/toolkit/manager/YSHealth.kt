/*
 * Stores SDK-wide settings in a singleton that Builder fills. Builder's constructor reads channel,
 * store and secret from string resources, sets up disk logging, then initialises AppManager. The
 * chained setters add the server URL, version code and log flag.
 */
package com.cyrenex.toolkit.manager

import android.app.Application
import com.orhanobut.logger.DiskLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.cyrenex.toolkit.R

/**
 * SDK相关初始化
 *
 */
object YSHealth {

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException. serverUrl and versionCode are set only through their
     * Builder setters.
     */
    lateinit var appChannel: String
    lateinit var serverUrl: String
    lateinit var versionCode: String
    lateinit var store: String
    lateinit var appSecret: String
    var openLog: Boolean = false
    lateinit var application: Application

    fun initLog() {
        // Log entries carry no thread info and no stack frames, and are tagged "POP".
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .methodCount(0)
            .methodOffset(7)
            .tag("POP")
            .build()

        // Each call appends another adapter, so constructing Builder twice writes every entry to
        // disk twice.
        Logger.addLogAdapter(DiskLogAdapter(formatStrategy))

    }

    class Builder(val application: Application) {

        /**
         * The application is stored first, since the resource reads and AppManager.init below all
         * depend on it.
         */
        init {
            YSHealth.application = application
            YSHealth.appChannel = application.resources.getString(R.string.app_channel)
            YSHealth.store = application.resources.getString(R.string.store)
            YSHealth.appSecret = application.resources.getString(R.string.appSecret)
            // 赋值完成初始化Logger
            initLog()
            AppManager.init(YSHealth.application)
        }

        /**
         * Returns the same Builder, so setters can be chained in any order after construction.
         */
        fun setServerUrl(url: String): Builder {
            serverUrl = url
            return this
        }

        fun setVersionCode(code: String): Builder {
            versionCode = code
            return this
        }

        fun setOpenLog(open: Boolean): Builder {
            openLog = open
            return this
        }
    }

}
