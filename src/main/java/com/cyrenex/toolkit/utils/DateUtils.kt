package com.cyrenex.toolkit.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates and times in the device's time zone. Weeks start on Monday; week numbers are the calendar's
 * WEEK_OF_YEAR with Monday first and week 1 the week holding 1 January.
 */
object DateUtils {

    private fun calendar(time: Long = System.currentTimeMillis()): Calendar {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        calendar.minimalDaysInFirstWeek = 1
        calendar.timeInMillis = time
        return calendar
    }

    private fun parse(pattern: String, date: String?): Date? = try {
        if (date == null) null else SimpleDateFormat(pattern, Locale.CHINA).parse(date)
    } catch (e: ParseException) {
        null
    }

    @JvmStatic
    fun getCurrentTime(): Long = System.currentTimeMillis()

    @JvmStatic
    fun getCurrentYear(): Int = getYear(getCurrentTime())

    /** 1-12 */
    @JvmStatic
    fun getCurrentMonth(): Int = calendar().get(Calendar.MONTH) + 1

    /** Today's day of the month. */
    @JvmStatic
    fun getCurrentDay(): Int = calendar().get(Calendar.DAY_OF_MONTH)

    /** Today's day of the month. */
    @JvmStatic
    fun getMonthDay(): Int = getCurrentDay()

    @JvmStatic
    fun getCurrentWeek(): Int = getWeek(getCurrentTime())

    @JvmStatic
    fun getWeek(time: Long): Int = calendar(time).get(Calendar.WEEK_OF_YEAR)

    /** Days since this week's Monday: 0 on Monday, 6 on Sunday. */
    @JvmStatic
    fun getWeekDay(): Int = (calendar().get(Calendar.DAY_OF_WEEK) + 5) % 7

    /** 00:00 on the first day of this month moved by monthOffset months (-1: last month). */
    @JvmStatic
    fun getMonthFirst(monthOffset: Int): Long {
        val calendar = calendar()
        calendar.add(Calendar.MONTH, monthOffset)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return getTimeByTimeHourMin(calendar.timeInMillis, 0, 0)
    }

    @JvmStatic
    fun getYear(time: Long): Int = calendar(time).get(Calendar.YEAR)

    @JvmStatic
    fun getHour(time: Long): Int = calendar(time).get(Calendar.HOUR_OF_DAY)

    @JvmStatic
    fun getMinute(time: Long): Int = calendar(time).get(Calendar.MINUTE)

    /** Today at hour:minute. */
    @JvmStatic
    fun getTimeByHourMin(hour: Int, minute: Int): Long = getTimeByTimeHourMin(getCurrentTime(), hour, minute)

    /** The day of time at hour:minute. */
    @JvmStatic
    fun getTimeByTimeHourMin(time: Long, hour: Int, minute: Int): Long {
        val calendar = calendar(time)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /** The day written as date in pattern at hour:minute; today when date does not parse. */
    @JvmStatic
    fun getTimeByTimeHourMin(pattern: String, date: String?, hour: Int, minute: Int): Long =
        getTimeByTimeHourMin(parse(pattern, date)?.time ?: getCurrentTime(), hour, minute)

    /** "yyyy-MM-dd" and the weekday, e.g. "2024-05-06 星期一". */
    @JvmStatic
    fun getTimeAndWeek(time: Long): String = SimpleDateFormat("yyyy-MM-dd EEEE", Locale.CHINA).format(Date(time))

    @JvmStatic
    fun formarDataByLong(pattern: String, time: Long): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))

    /** date re-written from inPattern into outPattern; ParseException when it does not parse. */
    @JvmStatic
    @Throws(ParseException::class)
    fun formarDataByString(outPattern: String, inPattern: String, date: String?): String =
        SimpleDateFormat(outPattern, Locale.CHINA).format(SimpleDateFormat(inPattern, Locale.CHINA).parse(date ?: "")!!)

    @JvmStatic
    fun isToday(time: Long): Boolean =
        formarDataByLong("yyyy-MM-dd", time) == formarDataByLong("yyyy-MM-dd", getCurrentTime())

    @JvmStatic
    fun isToday(pattern: String, date: String?): Boolean {
        val parsed = parse(pattern, date) ?: return false
        return isToday(parsed.time)
    }

    /** Whole days from start to end (both yyyy-MM-dd); negative when end is before start. */
    @JvmStatic
    fun getDayBetween(start: String?, end: String?): Int {
        val from = parse("yyyy-MM-dd", start) ?: return 0
        val to = parse("yyyy-MM-dd", end) ?: return 0
        val a = calendar(from.time)
        var days = 0
        if (to.time >= from.time) {
            while (a.timeInMillis < to.time) { a.add(Calendar.DAY_OF_MONTH, 1); days++ }
        } else {
            while (a.timeInMillis > to.time) { a.add(Calendar.DAY_OF_MONTH, -1); days-- }
        }
        return days
    }

    /** A countdown: "HH:mm:ss". */
    @JvmStatic
    fun getDownTime(millis: Long): String {
        val seconds = Math.max(0, millis / 1000)
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
