/*
 * Declares presenter operations, with no implementation here: token-based login calls, an update
 * check and tab container management.
 */
package com.ixvatia.library.base

import androidx.fragment.app.FragmentManager
import com.ixvatia.library.view.BaseView

interface CommonPresenter<V : BaseView> {

    fun weChatLogin(path: String, code: String)

    fun weChatRefreshToken(path: String, refresh_token: String)

    fun weChatUserinfo(path: String, access_token: String, openid: String)

    fun checkUpdate(appVersion: String)

    /**
     * Takes a nullable fragment manager and the container view id.
     */
    fun initContentContainer(fragmentManager: FragmentManager?, containerId: Int)
    fun selectTab(tabId: Int)
}
