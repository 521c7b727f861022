/*
 * Keeps the signed-in account in MMKV: JSON under one key and a login flag under another. getUser
 * is the only reader, and every accessor calls it. It reuses the last parsed object while the
 * stored string is unchanged. saveUser writes the JSON, and logout saves a LOGOUT copy and then
 * deletes the key. checkLogin either runs the callback or opens the login screen.
 */
package com.cyrenex.account.manager

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.cyrenex.account.bean.UserInfo
import com.cyrenex.account.bean.YSAccountInfo
import com.cyrenex.toolkit.manager.YSHealth
import com.cyrenex.toolkit.utils.MmkvUtil
import java.util.Objects

object UserManager {

    /**
     * The last parsed account and the exact JSON it came from. Both are set or cleared together,
     * so the cache is reused only for an identical string.
     */
    private var mCacheUser: YSAccountInfo? = null
    private var mGson: Gson
    private var mContext: Context? = null
    private var mCacheUserJson: String? = null

    init {
        mGson = Gson()
        mContext = YSHealth.application
    }

    /**
     * Save user to local
     */
    @JvmStatic
    fun saveUser(user: YSAccountInfo): Boolean {
        Objects.requireNonNull(user, "You cannot save a null User")
        // The !! throws NullPointerException when userInfo or its id is null, which stops the JSON
        // from being written.
        MmkvUtil.putInt("user_id", user.userInfo?.id!!)
        return MmkvUtil.putString("ys_userinfo_new", mGson.toJson(user))
    }

    /**
     * Get user from local
     */
    @JvmStatic
    fun getUser(): YSAccountInfo? {
        var userJson: String = MmkvUtil.getString("ys_userinfo_new", "")
        if (TextUtils.isEmpty(userJson)) {
            userJson = MmkvUtil.getString("ys_userinfo_new", "")
        }
        return if (!TextUtils.isEmpty(userJson)) {
            // 没有改变数据
            if (mCacheUser != null && mCacheUserJson != null && mCacheUserJson == userJson) {
                return mCacheUser
            }
            try {
                mCacheUserJson = userJson
                mCacheUser = mGson.fromJson(userJson, YSAccountInfo::class.java)
                mCacheUser
            } catch (e: JsonSyntaxException) {
                mCacheUserJson = null
                mCacheUser = null
                null
            }
        } else {
            null
        }
    }

    @JvmStatic
    fun getUserInfo(): UserInfo? {
        val user = getUser()
        return user?.userInfo
    }


    @JvmStatic
    fun getUserId(): Int {
        val user = getUser()
        return if (user != null)
            // Returns 0 only when nothing is stored. A stored account whose userInfo or id is null
            // throws on the !!.
            user.userInfo?.id!! else 0
    }

    @JvmStatic
    fun getOpenId(): String? {
        val user = getUser()
        return if (user != null)
            // With no stored account this returns an empty string, but a stored account without
            // WeChat info returns null.
            user.wxInfo?.unionid else ""
    }

    @JvmStatic
    fun getNickName(): String? {
        val user = getUser()
        return if (user != null)
            user.wxInfo?.nickname else ""
    }

    /**
     * 是否登录
     */
    @JvmStatic
    fun isLogin(): Boolean {
        // True if either the flag is set or the JSON key exists, so a saved account counts as
        // logged in even while the flag is false.
        return MmkvUtil.getBoolean("login_status_new")
            || MmkvUtil.contain("ys_userinfo_new")
    }

    /**
     * 清除用户信息
     */
    @JvmStatic
    fun logout(): Boolean {
        val user = getUser()
        if (user != null) {
            // saveUser runs first, so this path needs user info with an id. The saved LOGOUT copy
            // is removed right after.
            user.platform = YSAccountInfo.LOGOUT
            saveUser(user)
        }
        // After this, isLogin is false.
        MmkvUtil.remove("ys_userinfo_new")
        MmkvUtil.putBoolean("login_status_new", false)
        return true
    }

    /**
     * 检查登录
     */
    @JvmStatic
    fun checkLogin(context: Context?, callBack: CallBack) {
        if (isLogin()) {
            callBack.onLogged()
        } else {
            // A null context throws here. Going to the login screen does not call onLogged.
            AccountRouter.toLoginActivity(context!!)
        }
    }

    interface CallBack {
        fun onLogged()
    }
}
