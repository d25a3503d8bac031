package com.jallenia.weather.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date texts and ranges of the calendar pages, and the almanac and life-index wording. */
object CommonUtil {

    /** yyyy-MM-dd, the date of a mood record. */
    fun getFormatYearMonthDay(year: Int, month: Int, day: Int): String =
        String.format(Locale.CHINA, "%04d-%02d-%02d", year, month, day)

    /** yyyy-MM, the month part of getFormatYearMonthDay. */
    fun getFormatYearMonth(year: Int, month: Int): String = String.format(Locale.CHINA, "%04d-%02d", year, month)

    /** The year, month and day of a yyyy-MM-dd date. */
    fun extractYearMonthDay(date: String): Triple<Int, Int, Int> {
        val parts = date.split("-").map { it.trim().toInt() }
        return Triple(parts[0], parts[1], parts[2])
    }

    /** [date] moved by [days] days. */
    fun getOldDate(date: Date, days: Int): Date =
        Calendar.getInstance().apply { time = date; add(Calendar.DAY_OF_YEAR, days) }.time

    /** Every day from [start] to [end], both included. */
    fun getDatesBetween(start: Date, end: Date): MutableList<Date> {
        val dates = mutableListOf<Date>()
        var day = start
        while (!day.after(end)) {
            dates.add(day)
            day = getOldDate(day, 1)
        }
        return dates
    }

    /** The days from [days] days before [date] to [days] days after it. */
    fun getDatesBetweenWithDay(date: Date, days: Int): MutableList<Date> =
        getDatesBetween(getOldDate(date, -days), getOldDate(date, days))

    fun getDateStr(date: Date): String = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date)

    fun getWeekOfYear(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.WEEK_OF_YEAR)

    /** An almanac list (宜 or 忌) as words separated by single spaces. */
    fun getNewLuck(text: String): CharSequence =
        text.split(Regex("[\\s,，、.]+")).filter { it.isNotEmpty() }.joinToString(" ")

    /** Seven life-index ratings for a sky text: airing, flu, travel, sport, car wash, fishing, umbrella. */
    fun getLife2String(skycon: String): ArrayList<String> {
        val clear = skycon.contains("晴")
        val cloudy = skycon.contains("多云")
        val overcast = skycon.contains("阴")
        val rain = skycon.contains("雨") || skycon.contains("雪")
        return arrayListOf(
            if (clear) "适宜" else if (cloudy) "较适宜" else "不宜",
            if (clear) "少发" else if (cloudy) "较易发" else "易发",
            if (clear) "适宜" else if (cloudy || overcast) "较适宜" else "不宜",
            if (clear) "适宜" else if (cloudy) "较适宜" else if (overcast) "不太适宜" else "不宜",
            if (rain) "不宜" else "适宜",
            if (rain) "不宜" else if (clear || cloudy) "适宜" else "较适宜",
            if (rain) "带伞" else "不带伞"
        )
    }
}
