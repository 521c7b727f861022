/*
 * Binds earn-task rows and, while a task's endTime is still ahead, runs a per-row countdown on the
 * action button. initTimers sizes the timers array to the task count and cancels the old timers.
 * convert starts a countdown through taskDownTime and stores it in the slot for its row.
 * cancelAllTimers stops every stored timer. taskDownTime writes into the array that initTimers
 * built, so initTimers runs before those rows are bound.
 */
package com.ixvatia.library.module.earn

import android.app.Activity
import android.os.CountDownTimer
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import com.ixvatia.library.R
import com.ixvatia.library.base.CommonAdapter
import com.ixvatia.library.base.CommonViewHolder
import com.ixvatia.library.utils.DateUtils
import com.ixvatia.library.utils.GlideUtil
import com.ixvatia.library.utils.KSringUtil
import com.ixvatia.library.utils.StringUtil
import com.ixvatia.library.utils.YSLogUtil

/**
 * 赚金币任务列表适配器
 */
class EarnTaskAdapter(var activity: Activity?, data: List<EarnTaskBean>?) : CommonAdapter<EarnTaskBean>(R.layout.item_earn_task, data) {
    /**
     * One slot per task, indexed by adapter position minus one; a null slot has no stored timer.
     */
    var timers: Array<CountDownTimer?>? = null
    /**
     * The length passed to the last initTimers call; taskDownTime stores a timer only when its
     * slot index is below this value.
     */
    var taskSize = 0

    /**
     * 初始化定时器
     */
    fun initTimers(nLen: Int) {
        taskSize = nLen
        // Cancels the first min(nLen, size) slots. For example, with nLen 3 and an array of 5,
        // slots 0 to 2 are cancelled and slots 3 and 4 are left as they are.
        if (timers != null && timers!!.isNotEmpty()) {
            if (nLen > 0) {
                var nIndex = 0
                do {
                    if (timers!![nIndex] != null) {
                        timers!![nIndex]?.cancel()
                        YSLogUtil.i("$nIndex-timers-----------------------------4")
                    } else {
                        YSLogUtil.i("$nIndex-timers-----------------------------1")
                    }
                    nIndex++
                } while (nIndex < nLen && nIndex < timers!!.size)
            }

            // The array is replaced only when it is too small, so a shorter task list reuses the
            // old array and its remaining entries.
            if (this.timers!!.size < nLen) {
                this.timers = arrayOfNulls(nLen)
                YSLogUtil.i("timers-----------------------------2")
            }
        } else {
            this.timers = arrayOfNulls(nLen)
            YSLogUtil.i("timers-----------------------------3")
        }
    }

    /**
     * 取消所有定时器
     */
    fun cancelAllTimers() {
        if (timers != null && this.timers!!.isNotEmpty()) {
            for (cdt in timers!!) {
                if (cdt != null) {
                    cdt.cancel()
                    YSLogUtil.i("timers-----------------------------5")
                }
            }
        }
    }

    override fun convert(helper: CommonViewHolder, item: EarnTaskBean?) {
        if (item != null) {
            helper.setText(R.id.tv_title, item.name)
                    .setText(R.id.tv_desc, item.taskDesc)
                    .setText(R.id.tv_goldValue, StringUtil.joinString("赚+", item.goldVale.toString()))
            val iv = helper.getView<ImageView>(R.id.iv_img)
            val btnDoit = helper.getView<TextView>(R.id.tv_todo)
            btnDoit.text = item.btnText //按钮文案
            val scaleAnimation = StringUtil.setAnimation(btnDoit)
            // Whether the task counter is shown depends on times being greater than 1.
            helper.setGone(R.id.layout_task_num, 1 < item.times)
            helper.setText(R.id.tv_doneNums, item.curTimes.toString()) //当前任务次数
                    .setText(R.id.tv_allnums, StringUtil.joinString("/", item.times.toString(), "）")) //任务总次数
            GlideUtil.loadImage(activity, item.icon, iv, R.drawable.default_icon)
            // A task counts as done once curTimes reaches times, but a times of 0 never counts as
            // done; for example times 0 with curTimes 0 falls through to the countdown branch.
            if (item.times <= item.curTimes && item.times != 0) {
                btnDoit.isEnabled = false
                btnDoit.text = "完成"
                scaleAnimation.cancel()
            } else {
                // Remaining cooldown in milliseconds. For example, an endTime 90000 ms after now
                // gives 90000, which disables the button and ticks once a second until zero.
                val downTime = item.endTime - System.currentTimeMillis()
                if (downTime > 0) {
                    btnDoit.isEnabled = false
                    scaleAnimation.cancel()
                    taskDownTime(btnDoit, downTime, item.btnText!!, helper.layoutPosition, scaleAnimation)
                } else {
                    btnDoit.text = item.btnText
                    btnDoit.isEnabled = true
                }
            }
            KSringUtil.setTypeface(
                arrayOf(
                    btnDoit,
                    helper.getView(R.id.tv_doneNums),
                    helper.getView(R.id.tv_allnums),
                    helper.getView(R.id.tv_goldValue),
                    helper.getView(R.id.tv_desc)
                ), 3
            )
        }
        // The click listener is registered for every row, including done rows whose button is
        // disabled.
        helper.addOnClickListener(R.id.tv_todo)
    }

    /**
     * cd 时间
     */
    private fun taskDownTime(btnDoit: TextView, downTime: Long, text: String, itemIndex: Int, scaleAnimation: ScaleAnimation) {
        val cdt = object : CountDownTimer(downTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // On each tick, DateUtils.getDownTime formats the remaining milliseconds onto the
                // button.
                val downTime = DateUtils.getDownTime(millisUntilFinished)
                btnDoit.text = downTime
            }

            // When the countdown ends, the button is enabled again, gets its label back and
            // restarts the pulse animation.
            override fun onFinish() {
                btnDoit.isEnabled = true
                btnDoit.text = text
                btnDoit.startAnimation(scaleAnimation)
            }
        }
        // The row position is shifted down by one to get the timer slot, so position 1 maps to
        // slot 0.
        val timerIndex = itemIndex - 1
        // A timer whose slot index is at or above taskSize still starts but is not stored, so
        // cancelAllTimers does not reach it.
        if (taskSize > timerIndex) {
            // Cancelling the slot's previous timer means a rebound row does not have two timers
            // writing to the same button.
            this.timers!![timerIndex]?.cancel()
            this.timers!![timerIndex] = cdt
        }
        YSLogUtil.i("timers-----------------------------6--$timerIndex")
        cdt.start()
    }

}
