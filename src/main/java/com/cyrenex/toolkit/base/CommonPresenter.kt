/*
 * Contract for a presenter bound to a BaseView. It covers WeChat sign-in (code login, token
 * refresh and user info, each against a given path), update checks, and switching tabs among
 * fragments placed in a container.
 */
package com.cyrenex.toolkit.base

import androidx.fragment.app.FragmentManager

import com.cyrenex.toolkit.view.BaseView

interface CommonPresenter<V : BaseView> {
    /**
     * 获取微信用户信息
     */
    fun weChatUserinfo(path : String, access_token : String, openid : String)

    fun weChatLogin(path : String, code : String)

    fun checkUpdate(appVersion : String)

    fun weChatRefreshToken(path : String, refresh_token : String)


    /**
     * 切换选中的tab
     */
    fun selectTab(tabId: Int)

    /**
     *
     * 初始化几个要切换的fragment
     */
    fun initContentContainer(fragmentManager: FragmentManager, containerId: Int)

}
