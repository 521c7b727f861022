/*
 * Shows a short, centered toast built from the activity_toast layout, with the message in its
 * tv_hint TextView, over whichever activity AppManager reports as current. When AppManager has no
 * instance or no current activity, nothing is shown.
 */
package com.cyrenex.toolkit.utils

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

import com.cyrenex.toolkit.R
import com.cyrenex.toolkit.manager.AppManager

/**
 * @Description 在当前Activity上显示自定义Toast的工具类
 */
class ToastUtil {
    companion object {
        @JvmStatic
        fun showToast(msg: String?){
            var context: Activity? = null
            if (AppManager.getInstance() != null) {
                context = AppManager.getInstance().currentActivity()
            }
            context?.let {
                // Inflated with no parent, so the layout root's own layout parameters are not
                // applied.
                val toastRoot = it.layoutInflater.inflate(R.layout.activity_toast, null)
                val tvHint = toastRoot.findViewById<TextView>(R.id.tv_hint)
                tvHint?.text=(msg)
                val toast = Toast(context)
                toast.duration = Toast.LENGTH_SHORT
                toast.view = toastRoot
                toast.setGravity(Gravity.CENTER, 0, 0)
                toast.show()
            }
        }


        @JvmStatic
        fun testLog(resId:String?){
        }

    }
}
