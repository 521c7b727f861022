/*
 * Gives static get and put helpers over the default MMKV store, which is opened once when the
 * object is first used. Each put returns the store's success flag, and each read falls back to a
 * default when the key is missing.
 */
package com.cyrenex.toolkit.utils

import android.content.SharedPreferences
import com.tencent.mmkv.MMKV

object MmkvUtil {
    /**
     * Opened on first access to this object; if defaultMMKV returns null, the !! throws.
     */
    lateinit var mmkv: MMKV

    /**
     * MMKV.initialize must have run before any helper here is called, because defaultMMKV is
     * opened at that point.
     */
    init {
        mmkv = MMKV.defaultMMKV()!!
    }
    @JvmStatic
    fun putString(key: String, value: String): Boolean {
        return mmkv.encode(key, value)
    }
    @JvmStatic
    fun getString(key: String, value: String): String {
        // The caller's value doubles as the fallback when the key is missing or decodes to null.
        return mmkv.decodeString(key, value) ?: value
    }
    @JvmStatic
    fun putBoolean(key: String, value: Boolean): Boolean {
        return mmkv.encode(key, value)
    }
    @JvmStatic
    fun remove(key: String): SharedPreferences.Editor {
        return mmkv.remove(key)
    }
    @JvmStatic
    fun contain(key: String): Boolean {
        return mmkv.containsKey(key)
    }
    @JvmStatic
    fun getBoolean(key: String): Boolean {
        // Missing keys read as false here and as 0 in getLong and getInt.
        return mmkv.decodeBool(key)
    }
    @JvmStatic
    fun putLong(key: String, value: Long): Boolean {
        return mmkv.encode(key, value)
    }
    @JvmStatic
    fun getLong(key: String): Long {
        return mmkv.decodeLong(key)
    }
    @JvmStatic
    fun putInt(key: String, value: Int): Boolean {
        return mmkv.encode(key, value)
    }
    @JvmStatic
    fun getInt(key: String): Int {
        return mmkv.decodeInt(key)
    }
}
