/*
 * Builds LunarDate records from day ids. idOf turns a year, month and day into an id by taking
 * that date's UTC midnight in milliseconds and dividing by DAY_MS. dateOf reverses this with a UTC
 * Calendar, reads the solar date back, and fills in the lunar month, the lunar day and the day's
 * yi and ji lists from the lunar library. The query methods only choose which ids to map.
 */
package com.jallenia.weather.config

import com.jallenia.base.data.model.LunarDate
import com.nlf.calendar.Solar
import java.util.Calendar

/**
 * The almanac: one LunarDate a day, computed with cn.6tail:lunar. A day's id is its day number
 * since 1970-01-01, so consecutive days have consecutive ids.
 */
object DateHelper {
    private const val DAY_MS = 24L * 60 * 60 * 1000
    private val WEEK = arrayOf("日", "一", "二", "三", "四", "五", "六")

    fun queryDateById(id: Int): List<LunarDate> = listOf(dateOf(id))

    /** The days from [id] to [nextAreaId], both included. */
    fun queryDateByIdNextArea(id: Int, nextAreaId: Int): List<LunarDate> = (id..nextAreaId).map { dateOf(it) }

    fun queryDateByDay(year: String, month: String, day: String): List<LunarDate> =
        listOf(dateOf(idOf(year.toInt(), month.toInt(), day.toInt())))

    /**
     * Months are 1-based here and shifted for Calendar; the second day of 1970 gives 86,400,000
     * ms, so id 1.
     */
    fun idOf(year: Int, month: Int, day: Int): Int {
        val calendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
        // Clearing zeroes the time fields, so days before 1970 divide exactly to negative ids
        // instead of truncating toward zero.
        calendar.clear()
        calendar.set(year, month - 1, day)
        return (calendar.timeInMillis / DAY_MS).toInt()
    }

    fun todayId(): Int {
        val now = Calendar.getInstance()
        return idOf(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))
    }

    private fun dateOf(id: Int): LunarDate {
        val calendar = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"))
        calendar.timeInMillis = id * DAY_MS
        val solar = Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
        val lunar = solar.lunar
        return LunarDate().apply {
            year = solar.year.toString()
            month = "%02d".format(solar.month)
            day = "%02d".format(solar.day)
            week = WEEK[solar.week]
            isCurrentDay = id == todayId()
            lunarMonth = lunar.monthInChinese + "月"
            lunarDay = lunar.dayInChinese
            yi = lunar.dayYi.joinToString(" ")
            ji = lunar.dayJi.joinToString(" ")
        }
    }
}
