/*
 * Handles uncaught crashes and maps throwables to user-facing texts. uncaughtException first asks
 * handleException, then either hands off to the handler that was the default at construction or
 * kills the process. The static getExceptionMessage sorts network, permission, parsing and
 * certificate failures into fixed texts. getCrashReport builds a plain-text report of the version,
 * the device and the stack trace.
 */
package com.cyrenex.toolkit.exception

import android.content.Context
import android.content.pm.PackageManager
import android.net.ParseException
import android.os.Build
import android.util.Log

import com.google.gson.JsonParseException
import com.cyrenex.toolkit.utils.YSLogUtil

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

import org.json.JSONException

class AppException(private val mContext: Context) : Thread.UncaughtExceptionHandler {
    private val mDefaultHandler: Thread.UncaughtExceptionHandler?

    init {
        // This captures whichever handler is the default when the object is built, so it must be
        // built before being registered; otherwise it captures whatever was registered last.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // Hand-off happens only when handleException returns false and a previous handler exists;
        // every other path ends the process.
        if (!handleException(ex) && mDefaultHandler != null) {
            //如果用户没有处理则让系统默认的异常处理器来处理
            mDefaultHandler.uncaughtException(thread, ex)
        } else {
            //退出程序
            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }


    // 异常总是视为已处理，随后结束进程
    private fun handleException(ex: Throwable): Boolean {
        return true
    }

    companion object {

        @JvmStatic
        fun getExceptionMessage(throwable: Throwable?): String? {
            // A null throwable yields a fixed network-failure text rather than null.
            if (throwable == null) {
                return "网络开小差了"
            } else {
                YSLogUtil.i("throwable.getClass()-------------------${throwable.javaClass}")
                // The branches are checked in order. ApiException and this package's HttpException
                // keep their own messages, while retrofit2.HttpException gets a generic text. For
                // example, a SocketTimeoutException returns the timeout text, and an unlisted
                // exception returns its own message, which may be null.
                val content: String? = when (throwable) {
                    //API化过的异常判断
                    is ApiException -> throwable.message
                    is HttpException -> throwable.message
                    //网络连接异常判断
                    is SocketTimeoutException -> "网络连接超时,请稍后再试"
                    is ConnectException -> "网络连接失败,请稍后再试"
                    is retrofit2.HttpException -> "网络出错,请稍后再试"
                    is UnknownHostException -> "当前无网络，请检查网络设置"
                    //权限判断
                    is SecurityException -> "出错了，权限不足"
                    //json数据解析异常判断
                    is JsonParseException,
                    is JSONException,
                    is ParseException -> "数据解析错误"
                    //网络证书验证失败
                    is SSLHandshakeException -> "网络证书验证失败"
                    //默认的异常信息
                    else -> throwable.message
                }
                YSLogUtil.i("throwable--------------------------${content}")
                return content
            }
        }


        private fun getCrashReport(context: Context, ex: Throwable): String {
            val exceptionStr = StringBuilder()
            try {
                // Flag 0 asks only for basic package info; a missing package is noted in the
                // report instead of failing.
                val pi = context.packageManager.getPackageInfo(context.packageName, 0)
                exceptionStr.append("Version: ").append(pi.versionName).append("\n")
                exceptionStr.append("VersionCode: ").append(pi.versionCode).append("\n")
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                exceptionStr.append("the application not found \n")
            }

            exceptionStr.append("Android: ").append(Build.VERSION.RELEASE).append("(").append(Build.MODEL).append(")\n")

            val str = Log.getStackTraceString(ex)
            // Log.getStackTraceString returns an empty string when an UnknownHostException is in
            // the cause chain, so this fallback writes the message and the frames by hand.
            if (str.isNotEmpty()) {
                exceptionStr.append(str).append("\n")
            } else {
                exceptionStr.append("Exception: ").append(ex.message).append("\n")
                for (element in ex.stackTrace) {
                    exceptionStr.append(element.toString()).append("\n")
                }
            }
            return exceptionStr.toString()

        }
    }
}
