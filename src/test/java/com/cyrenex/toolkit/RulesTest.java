/*
 * Plain JUnit checks of DateUtils and StringUtil: week numbers and weekdays, day labels and their
 * parsing back, day distances and countdown text, and joining strings and money in fen. Expected
 * instants are built by at in the default time zone, so they match what the helpers compute
 * locally.
 */
package com.cyrenex.toolkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyrenex.toolkit.utils.DateUtils;
import com.cyrenex.toolkit.utils.StringUtil;

import org.junit.Test;

import java.util.Calendar;

/** Date and money rules the screens and the server's statistics agree on. */
public class RulesTest {

    /**
     * Months are 1-based here and converted to Calendar's 0-based value. clear() zeroes the
     * seconds and milliseconds so the instants compare exactly.
     */
    private static long at(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    @Test
    public void weeksStartOnMondayAndWeekOneHoldsTheFirstOfJanuary() {
        assertEquals(1, DateUtils.getWeek(at(2023, 1, 1, 12, 0)));   // a Sunday: the week from Mon 26 Dec
        assertEquals(2, DateUtils.getWeek(at(2023, 1, 2, 12, 0)));   // Monday
        assertEquals(2, DateUtils.getWeek(at(2023, 1, 8, 12, 0)));   // Sunday
        assertEquals(1, DateUtils.getWeek(at(2024, 1, 1, 0, 0)));
        // getWeekDay counts days since Monday, so stepping back that many days must land on a
        // Monday.
        int weekDay = DateUtils.getWeekDay();
        Calendar today = Calendar.getInstance();
        today.add(Calendar.DAY_OF_MONTH, -weekDay);
        assertEquals(Calendar.MONDAY, today.get(Calendar.DAY_OF_WEEK));
    }

    @Test
    public void dayLabelsStartWithTheDateAndParseBackAtAnyTime() throws Exception {
        long time = at(2024, 5, 6, 21, 7);
        assertTrue(DateUtils.getTimeAndWeek(time).startsWith("2024-05-06 "));
        String day = DateUtils.getTimeAndWeek(time).split(" ")[0];
        // The date part of the label parses back to 08:30 on the same day.
        assertEquals(at(2024, 5, 6, 8, 30), DateUtils.getTimeByTimeHourMin("yyyy-MM-dd", day, 8, 30));
        assertEquals(21, DateUtils.getHour(time));
        assertEquals(7, DateUtils.getMinute(time));
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        // getMonthFirst(-1) is midnight on the 1st of the previous month.
        assertEquals(at(lastMonth.get(Calendar.YEAR), lastMonth.get(Calendar.MONTH) + 1, 1, 0, 0), DateUtils.getMonthFirst(-1));
        assertEquals("30日", DateUtils.formarDataByString("d日", "yyyy-MM-dd HH:mm:ss", "2024-04-30 23:59:59"));
    }

    @Test
    public void dayDistanceIsSignedAndCountsCalendarDays() {
        // March 2024 has 31 days. 2024 is a leap year, so the day before 1 March is 29 February,
        // giving −1.
        assertEquals(31, DateUtils.getDayBetween("2024-03-01", "2024-04-01"));
        assertEquals(-1, DateUtils.getDayBetween("2024-03-01", "2024-02-29"));
        assertEquals(0, DateUtils.getDayBetween("2024-03-01", "2024-03-01"));
        assertTrue(DateUtils.isToday(DateUtils.getCurrentTime()));
        assertFalse(DateUtils.isToday("yyyy-MM-dd HH:mm:ss", "2001-01-01 00:00:00"));
        // 3665000 ms are 3665 s, which is 1 h, 1 min and 5 s.
        assertEquals("01:01:05", DateUtils.getDownTime(3665000L));
    }

    @Test
    public void joinSkipsEmptyPartsAndMoneyIsShownFromFen() {
        // Parts are joined with no separator and null or empty ones are skipped. The "/" is itself
        // a part.
        assertEquals("a/b", StringUtil.joinString("a", null, "", "/", "b"));
        // Fen to yuan with two decimals: 12345 gives 123.45 and 50 gives 0.50.
        assertEquals("123.45", StringUtil.formatMoneyByFen(12345L));
        assertEquals("0.50", StringUtil.formatMoneyByFen(50L));
        // "12.5" comes back as 1250, a hundred times the decimal value.
        assertEquals(1250L, StringUtil.strToInt("12.5"));
    }
}
