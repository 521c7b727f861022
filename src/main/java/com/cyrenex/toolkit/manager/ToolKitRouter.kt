/*
 * Opens the main activity by a class name built from the caller's package, passing one optional
 * string extra.
 */
package com.cyrenex.toolkit.manager

import android.content.Context
import android.content.Intent

/**
 * 工具库统一路由管理
 */

class ToolKitRouter {
    companion object {
        @JvmStatic
        fun toMainActivity(context: Context, dataString: String?) {
            val intent = Intent()
            // The class resolves to <packageName>.module.main.MainActivity. If no such activity is
            // declared, startActivity throws ActivityNotFoundException.
            intent.setClassName(context, "${context.packageName}.module.main.MainActivity")
            intent.putExtra("dataString", dataString)
            context.startActivity(intent)
        }
    }
}
