/*
 * Forwards analytics events to MobclickAgent after a log line; the variant with parameters adds
 * the current user id to every event.
 */
package com.ixvatia.library.manager

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.cyrenex.account.manager.UserManager
import com.cyrenex.toolkit.utils.YSLogUtil

class  StatisticsManager {
    companion object {
        //统计事件ID--带有多个参数
        @JvmStatic
       fun onEventObject(provideContext: Context?, event: String, param : MutableMap<String, Any>?){
            var map =param

            if (map ==null){
                map = HashMap()
            }
           // Overwrites any userId the caller supplied and writes into the caller's own map when
           // one is given; a null map is replaced by a new HashMap.
           map["userId"]=UserManager.getUserId()
            YSLogUtil.i("统计事件ID------------------------------多參數-$event")
            MobclickAgent.onEventObject(provideContext, event, map)
        }
        //统计事件ID
        @JvmStatic
        fun onEvent(provideContext: Context?, event: String) {
            YSLogUtil.i("统计事件ID-------------------------------$event")
            MobclickAgent.onEvent(provideContext, event)
        }
    }
}
