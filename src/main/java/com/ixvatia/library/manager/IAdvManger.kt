/*
 * Base for the ad managers: it holds the hosting activity and a countdown that ad clicks start.
 * openDetail starts a timeValue-second timer through downTime. When the timer finishes for a
 * logged-in user, downTimeFinish marks the detail as opened and posts a fixed coin bean through
 * RxBus. Subclasses call closeDownTimer to cancel the timer on ad errors.
 */
package com.ixvatia.library.manager

import android.os.CountDownTimer
import com.ixvatia.library.module.earn.EarnGoldCoinBean
import com.ixvatia.library.utils.YSLogUtil
import com.ixvatia.library.view.BaseActivity

open class IAdvManger {
    var activity: BaseActivity<*>? = null
    var isOpenDetail = false
    var mCountDownTimer: CountDownTimer? = null
    var timeValue = 5


    //开始倒计时
    open fun downTime(time: Long) {
        // Cancelling first keeps at most one timer running, so a second click before it ends
        // restarts the full countdown.
        closeDownTimer()
        mCountDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                if (UserManager.isLogin()){
                    downTimeFinish()
                }
            }
        }
        mCountDownTimer!!.start()
    }

    open fun downTimeFinish() {
        isOpenDetail = true
        YSLogUtil.i("adv----------------------3--detail")
        //传递广告加载后的bean(最后赋值-点击按钮处或者奖励视频的回调)---限时赚金币用
            RxBus.getInstance().post(EarnGoldCoinBean(8,true,"恭喜您获得#枚金币","恭喜您获得#枚金币"))
    }

    open fun closeDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
    }

    /**
     * 检测到点击事件,开始 timeValue 秒倒计时，结束后标记已打开详情
     */
    open fun openDetail() {
        StatisticsManager.onEvent(activity, "click_adv")
        YSLogUtil.i("adv----------------------1--detail")
        if (!isOpenDetail) {
            if (UserManager.isLogin()){
                YSLogUtil.i("adv----------------------2--detail")
                // With timeValue at 5 this is a 5000 ms countdown; once it finishes, isOpenDetail
                // blocks any further start.
                downTime((timeValue * 1000).toLong())
            }
        }
    }
}
