package com.jallenia.weather.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Day and hour labels of the weather lists. */
object TimeUtil {

    private fun dayFrom(offset: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }

    /** Today as yyyy-MM-dd. */
    fun getCurrDayString(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(dayFrom(0).time)

    /** Today as yyyyMMdd. */
    fun getCurDate(): String = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(dayFrom(0).time)

    /** The date [offset] days from today, as MM/dd. */
    fun getDelayDay(offset: Int): String = SimpleDateFormat("MM/dd", Locale.CHINA).format(dayFrom(offset).time)

    /** 昨天 / 今天 / 明天 for -1..1, else the weekday (周一..周日) of the day [offset] days away. */
    fun getDelayWeek(offset: Int): String = when (offset) {
        -1 -> "昨天"
        0 -> "今天"
        1 -> "明天"
        else -> "周" + "日一二三四五六"[dayFrom(offset).get(Calendar.DAY_OF_WEEK) - 1]
    }

    /** The 24 hours of a day, 00:00 to 23:00. */
    fun getTimeStrings(): Array<String> = Array(24) { String.format(Locale.CHINA, "%02d:00", it) }

    /** The next 24 hours from now: 现在, then each following hour. */
    fun getFutureTimeStrings(): List<String> {
        val hour = dayFrom(0).get(Calendar.HOUR_OF_DAY)
        return List(24) { if (it == 0) "现在" else String.format(Locale.CHINA, "%02d:00", (hour + it) % 24) }
    }
}
