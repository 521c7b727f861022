/*
 * Shows a short custom toast built from activity_toast, with the reward message centred on the
 * screen. The message is the bean's hintWifi with every "#" replaced by goldValue; an empty hint
 * gives a fixed text instead.
 */
package com.ixvatia.library.utils

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast
import com.cyrenex.media.bean.EarnGoldCoinBean
import com.ixvatia.library.R

/**
 * The reward toast: the bean's hint with "#" replaced by the coins earned, centred on the activity.
 */
class ToastUtil {
    companion object {
        @JvmStatic
        fun showToast(activity: Activity, earnBean: EarnGoldCoinBean) {
            var msg = earnBean.hintWifi
            // Each "#" is replaced: a hint of "+# coins" with goldValue 30 shows "+30 coins".
            msg = if (TextUtils.isEmpty(msg)) "完成" else msg.replace("#", earnBean.goldValue.toString())
            // Inflated without a parent, since the toast view is not placed in a view group.
            val toastRoot = activity.layoutInflater.inflate(R.layout.activity_toast, null)
            toastRoot.findViewById<TextView>(R.id.tv_hint)!!.text = msg
            val toast = Toast(activity)
            toast.duration = Toast.LENGTH_SHORT
            toast.view = toastRoot
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
