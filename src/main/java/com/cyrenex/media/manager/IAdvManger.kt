/*
 * Base for ad managers that adds a click bonus: a click starts a countdown, and if the user is
 * logged in when it ends, a fixed EarnGoldCoinBean is posted over RxBus. isOpenDetail allows one
 * bonus until a subclass clears it, and closeDownTimer lets subclasses cancel the countdown on
 * errors or skips.
 */
package com.cyrenex.media.manager

import android.os.CountDownTimer
import com.cyrenex.account.manager.UserManager
import com.cyrenex.media.bean.EarnGoldCoinBean
import com.cyrenex.toolkit.manager.RxBus
import com.cyrenex.toolkit.utils.YSLogUtil
import com.cyrenex.toolkit.view.BaseActivity

open class IAdvManger {
    /**
     * 广告倒计时时间（秒）
     */
    var timeValue = 5

    /**
     * 广告倒计时器
     */
    var mCountDownTimer: CountDownTimer? = null

    /**
     * 是否已经自动点击
     */
    var isOpenDetail = false

    var activity: BaseActivity<*>? = null

    /**
     * 广告倒计时
     *
     * @param time 倒计时时长（毫秒）
     */
    open fun downTime(time: Long) {
        // Cancelling first keeps at most one countdown alive.
        closeDownTimer()
        mCountDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(l: Long) {
            }

            override fun onFinish() {
                if (UserManager.isLogin()) {
                    downTimeFinish()
                }
            }
        }.start()
    }

    open fun downTimeFinish() {
        isOpenDetail = true
        YSLogUtil.i("adv----------------------3--detail")
        RxBus.getInstance().post(
            EarnGoldCoinBean(
                8,
                true,
                "恭喜您获得#枚金币",
                "恭喜您获得#枚金币"
            )
        )
    }

    /**
     * 关闭计时器
     */
    open fun closeDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
    }

    /**
     * 点击广告后开始倒计时
     */
    open fun openDetail() {
        if (!isOpenDetail && UserManager.isLogin()) {
            // With timeValue 5 the countdown lasts 5000 ms; login is checked again when it ends.
            downTime((timeValue * 1000).toLong())
        }
    }
}
