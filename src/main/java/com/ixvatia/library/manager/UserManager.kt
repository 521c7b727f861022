/*
 * Stores the signed-in account as Gson JSON under "ys_userinfo" in MMKV, and falls back to an
 * older SharedPreferences copy under the same key. Every getter goes through getUser, which parses
 * through a one-entry cache. Login state counts as true if an MMKV flag is set or the older copy
 * exists, and logout clears both. The context is read from YSHealth.application on first use, so
 * YSHealth.Builder must run first.
 */
package com.ixvatia.library.manager

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.ixvatia.library.module.login.UserInfo
import com.ixvatia.library.module.login.YSAccountInfo
import com.ixvatia.library.utils.MmkvUtil
import com.ixvatia.library.utils.SPUtils
import java.util.Objects

/**
 * Describe:用户信息类
 */
object UserManager {
    interface CallBack {
        fun onLogged()
    }

    /**
     * The last JSON string parsed, paired with mCacheUser; together they let an unchanged stored
     * string skip re-parsing.
     */
    private var mCacheUserJson: String? = null
    private var mCacheUser: YSAccountInfo? = null
    private val mContext: Context = YSHealth.application
    private var mGson: Gson? = Gson()

    /**
     * 保存用户信息
     */
    @JvmStatic
    fun saveUser(user: YSAccountInfo?): Boolean {
        // Throws NullPointerException with this message for null input, so nothing is written.
        Objects.requireNonNull(user, "You cannot save a null User")
        return MmkvUtil.putString("ys_userinfo", mGson!!.toJson(user))
    }

    /**
     * 获取用户信息
     */
    @JvmStatic
    fun getUser(): YSAccountInfo? {
        val accountInfo =
            MmkvUtil.getString("ys_userinfo", "")
        //判断用户信息是否为空
        if (TextUtils.isEmpty(accountInfo)) {
            // Only read when MMKV has no entry, so a non-empty MMKV record always wins.
            val oldUserInfo = SPUtils.getString(mContext, "ys_userinfo")
            if (!TextUtils.isEmpty(oldUserInfo)) {
                return getUserResult(oldUserInfo)
            }
        } else {
            return getUserResult(accountInfo)
        }
        return null
    }

    /**
     * 获取用户数据
     * @param userJson String
     * @return YSAccountInfo
     */
    private fun getUserResult(userJson: String?): YSAccountInfo? {
        if (!TextUtils.isEmpty(userJson)) {
            // Compared by string content: two reads of the same stored JSON return one shared
            // instance, not a fresh copy.
            if (mCacheUser != null && null != mCacheUserJson && mCacheUserJson == userJson) {
                return mCacheUser
            }
            try {
                mCacheUserJson = userJson
                mCacheUser = mGson!!.fromJson(userJson, YSAccountInfo::class.java)
                return mCacheUser
            } catch (e: JsonSyntaxException) {
                // Malformed JSON clears the cache so the next call parses again instead of
                // returning a stale object.
                mCacheUserJson = null
                mCacheUser = null
                return null
            }
        }
        return null
    }


    /**
     * 获取用户数据
     * @return UserInfo
     */
    @JvmStatic
    fun getUserInfo(): UserInfo? {
        return getUser()?.userInfo
    }

    /**
     * 获取用户的userId
     * @return Int
     */
    @JvmStatic
    fun getUserId(): Int {
        val user = getUser()
        // Returns 0 when nothing is stored in either store.
        return if (user != null) user.userInfo?.id!! else 0
    }


    /**
     * 获取用户的unionid
     * @return String?
     */
    @JvmStatic
    fun getOpenId(): String? {
        val user = getUser()
        // The empty string marks "no stored user"; a stored user may still yield null here.
        return if (user == null) "" else user.wxInfo?.unionid
    }


    /**
     * 获取用户的昵称
     * @return String?
     */
    @JvmStatic
    fun getNickName(): String? {
        val user = getUser()
        return if (user == null) "" else user.wxInfo?.nickName
    }

    /**
     * 判断是否登录
     * @return Boolean
     */
    @JvmStatic
    fun isLogin(): Boolean {
        // The SharedPreferences key alone counts as logged in, even when the MMKV flag is false.
        return MmkvUtil.getBoolean("login_status") || SPUtils.contain(
            mContext,
            "ys_userinfo"
        )
    }

    /**
     * 退出登录
     *
     * @return 始终返回 true
     */
    @JvmStatic
    fun logout(): Boolean {
        val userInfo =
            getUser()
        //更新用户状态
        if (userInfo != null) {
            // The MMKV record is kept and rewritten with platform -1, so getUser still returns it
            // after logout.
            userInfo?.platform = -1;
            saveUser(userInfo)
        }
        //删除用户缓存信息
        SPUtils.remove(mContext, "ys_userinfo")
        MmkvUtil.putBoolean("login_status", false)
        return true
    }

    /**
     * 判断是否登陆
     * @param context Context
     * @param callBack CallBack
     */
    @JvmStatic
    fun checkLogin(context: Context?, callBack: CallBack) {
        if (isLogin())
            callBack.onLogged()
        else
            CommonRouter.toLoginActivity(context!!)
    }

}
