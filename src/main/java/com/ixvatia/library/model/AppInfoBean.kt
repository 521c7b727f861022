/*
 * Holds an app's icon, name, package name, download link and store, plus mutable id and isShow
 * values that default to zero.
 */
package com.ixvatia.library.model

public data class AppInfoBean constructor(
    val appIcon: String?,
    val appName: String?,
    val appPkName: String?,
    val apkUrl: String?,
    val store: String?,
    var id: Int = 0,
    var isShow: Int = 0
)
