/*
 * Reads today's year, month and day from the default calendar as strings, padding month and day to
 * two digits, and builds a Calendar from such strings.
 */
package com.jallenia.weather.util;

import java.util.Calendar;

public final class DateUtil {
    private DateUtil() {
        // 私有构造函数，防止实例化
    }
    
    public static final DateUtil INSTANCE = new DateUtil();
    
    public final String getCurrentMonth() {
        final Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the +1; month 9 pads to 09, while 10 stays 10.
        int month = calendar.get(Calendar.MONTH) + 1;
        return month > 9 ? String.valueOf(month) : "0" + month;
    }
    
    public final String getCurrentDay() {
        final Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return day > 9 ? String.valueOf(day) : "0" + day;
    }
    
    public final String getCurrentYear() {
        final Calendar calendar = Calendar.getInstance();
        return String.valueOf(calendar.get(Calendar.YEAR));
    }
    
    public final Calendar getSelectedCalendar(String selectYear, String selectMonth, String selectDay) {
        final Calendar calendar = Calendar.getInstance();
        // 设置选中的日期
        if (selectYear != null && selectMonth != null && selectDay != null) {
            int year = Integer.parseInt(selectYear);
            int month = Integer.parseInt(selectMonth) - 1; // 月份从0开始
            int day = Integer.parseInt(selectDay);
            // Only year, month and day change, and the time of day stays at the current moment. A
            // lenient calendar rolls overflow forward, so month 2 with day 30 lands in the
            // following month. Non-numeric strings throw NumberFormatException, and if any
            // argument is null, today is returned.
            calendar.set(year, month, day);
        }
        return calendar;
    }
}
