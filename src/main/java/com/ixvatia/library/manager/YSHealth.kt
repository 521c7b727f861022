/*
 * Holds app-wide configuration in one object that Builder fills in. Creating a Builder stores the
 * Application, reads channel, store and secret from string resources, and starts logging, toasts
 * and AppManager. The setters fill the remaining fields afterwards.
 */
package com.ixvatia.library.manager

import android.app.Application
import com.orhanobut.logger.DiskLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.ixvatia.library.R
import com.ixvatia.library.utils.ToastUtil

object YSHealth {

    lateinit var appSecret: String
    lateinit var application: Application
    lateinit var appChannel: String
    lateinit var store: String
    lateinit var serverUrl: String
    lateinit var versionCode: String
    /**
     * Unlike the lateinit fields, this has a default, so reading it before setOpenLog is safe.
     */
    var openLog: Boolean = false

    class Builder(val application: Application) {
        /**
         * Runs on construction, so application is set before ToastUtil and AppManager receive it.
         */
        init {
            YSHealth.application = application
            YSHealth.appChannel = application.resources.getString(R.string.app_channel)
            YSHealth.store = application.resources.getString(R.string.store)
            YSHealth.appSecret = application.resources.getString(R.string.appSecret)
            initLog()
            ToastUtil.init(YSHealth.application)
            AppManager.init(YSHealth.application)
        }

        /**
         * Each setter returns the same Builder through apply, which allows chained calls.
         */
        fun setServerUrl(serverUrl: String) = apply {
            YSHealth.serverUrl = serverUrl
        }

        fun setVersionCode(versionCode: String) = apply {
            YSHealth.versionCode = versionCode
        }

        fun setOpenLog(openLog: Boolean) = apply {
            YSHealth.openLog = openLog
        }
    }

    fun initLog() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .methodCount(0)
            .methodOffset(7)
            .tag("POP")
            .build()
        // Each call adds one more disk adapter to Logger, so a second Builder would log every line
        // twice.
        Logger.addLogAdapter(DiskLogAdapter(formatStrategy))
    }
}
