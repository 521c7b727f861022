/*
 * Binds each EarnTaskBean to a task row and runs a per-row countdown while the task's endTime is
 * still ahead. Countdowns are kept in the timers array at index layoutPosition - 1. initTimers
 * sizes that array and cancels old countdowns, and cancelAllTimers stops them all. A countdown
 * disables the button and shows the remaining time each second. When it finishes, it restores the
 * button text, enables the button and starts its animation.
 */
package com.cyrenex.media.module.earn

import android.app.Activity
import android.os.CountDownTimer
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import com.cyrenex.media.R
import com.cyrenex.media.bean.EarnTaskBean
import com.cyrenex.media.utils.KSringUtil
import com.cyrenex.toolkit.base.CommonAdapter
import com.cyrenex.toolkit.base.CommonViewHolder
import com.cyrenex.toolkit.utils.DateUtils
import com.cyrenex.toolkit.utils.GlideUtil
import com.cyrenex.toolkit.utils.StringUtil
import com.cyrenex.toolkit.utils.YSLogUtil

class EarnTaskAdapter(var activity: Activity?, data: List<EarnTaskBean?>?) :
    CommonAdapter<EarnTaskBean>(R.layout.item_earn_task, data) {
    /**
     * One slot per row, holding the countdown running for that row, or null.
     */
    var timers: Array<CountDownTimer?>? = null
    /**
     * Task count from the last initTimers call; taskDownTime stores a timer only when its slot
     * index is below this.
     */
    var taskSize = 0
    fun initTimers(size: Int) {
        taskSize = size
        // On the first call, or with an empty array, fresh null slots are allocated.
        if (timers == null || timers!!.isEmpty()) {
            timers = arrayOfNulls(size)
            YSLogUtil.i("timers-----------------------------3")
        } else {
            // Running countdowns are cancelled so a rebind does not leave old timers writing into
            // rows.
            for (i in 0 until timers!!.size) {
                if (timers!![i] != null) {
                    timers!![i]!!.cancel()
                    YSLogUtil.i("$i-timers-----------------------------4")
                } else {
                    YSLogUtil.i("$i-timers-----------------------------1")
                }
            }
            // The array only grows: sizes 3 then 5 reallocate to 5 slots, while 5 then 3 keep the
            // old 5 slots with their cancelled timers.
            if (timers!!.size < size) {
                timers = arrayOfNulls(size)
                YSLogUtil.i("timers-----------------------------2")
            }
        }
    }

    /**
     * Cancels every stored countdown but leaves the slots filled.
     */
    fun cancelAllTimers() {
        if (timers != null && timers!!.isNotEmpty()) {
            for (i in timers!!) {
                if (i != null) {
                    i.cancel()
                    YSLogUtil.i("timers-----------------------------5")
                }
            }
        }
    }

    override fun convert(helper: CommonViewHolder, item: EarnTaskBean?) {
        if (item != null) {
            helper.setText(R.id.tv_title, item.name).setText(R.id.tv_desc, item.taskDesc)
                .setText(R.id.tv_goldValue, StringUtil.joinString("赚+", item.goldVale.toString()))
            val iconView = helper.getView<ImageView>(R.id.iv_img)
            val view = helper.getView<TextView>(R.id.tv_todo)
            view.text = item.btnText
            val animation = StringUtil.setAnimation(view)
            // Depends on times being greater than 1: times 3 passes, times 1 does not.
            helper.setGone(R.id.layout_task_num, 1 < item.times)
            helper.setText(R.id.tv_doneNums, item.curTimes.toString())
                .setText(R.id.tv_allnums, StringUtil.joinString("/", item.times.toString(), "）"))
            GlideUtil.loadImage(activity, item.icon, iconView, R.drawable.default_icon)
            // A task is finished once curTimes reaches times, for example times 3 and curTimes 3.
            // A times of 0 never counts as finished, so such a task goes to the endTime check.
            if (item.times <= item.curTimes && 0 != item.times) {
                view.isEnabled = false
                view.text = "完成"
                animation?.cancel()
            } else {
                // Milliseconds left until endTime; an endTime 90000 ms after now gives 90000 and a
                // 90-second countdown.
                val overTime = item.endTime - System.currentTimeMillis()
                if (overTime > 0) {
                    view.isEnabled = false
                    animation?.cancel()
                    // The button text is passed so onFinish can put it back.
                    taskDownTime(
                        view,
                        overTime,
                        item.btnText!!,
                        helper.layoutPosition,
                        animation
                    ) // 开始执行计时
                } else {
                    // With no time left, the button is enabled again, so a reused row loses any
                    // earlier disabled state.
                    view.text = item.btnText
                    view.isEnabled = true
                }
            }
            KSringUtil.setTypeface(
                arrayOf(
                    view,
                    helper.getView<TextView>(R.id.tv_doneNums),
                    helper.getView<TextView>(R.id.tv_allnums),
                    helper.getView<TextView>(R.id.tv_goldValue),
                    helper.getView<TextView>(R.id.tv_desc),
                ),
                3
            )
        }
        // Registered for every row, including one with a null item.
        helper.addOnClickListener(R.id.tv_todo)
    }

    /**
     * 任务倒计时
     */
    private fun taskDownTime(
        view: TextView, time: Long, str: String, layoutPosition: Int,
        animation: ScaleAnimation?
    ) {
        // Ticks every 1000 ms; onTick receives the milliseconds still left, which DateUtils
        // formats for the button.
        val timer: CountDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(l: Long) {
                view.text = DateUtils.getDownTime(l)
            }

            override fun onFinish() {
                view.isEnabled = true
                view.text = str
                // Restarts the animation that convert cancelled when the countdown began.
                view.startAnimation(animation)
            }
        }
        // Replaces and cancels any countdown already in this row's slot, so a reused row runs only
        // one. A row whose slot index is not below taskSize keeps no slot.
        if (taskSize > layoutPosition - 1) {
            timers!![layoutPosition - 1]?.cancel()
            timers!![layoutPosition - 1] = timer
        }
        YSLogUtil.i("timers-----------------------------6--${layoutPosition - 1}")
        // The timer starts whether or not it was stored in a slot.
        timer.start()
    }
}
