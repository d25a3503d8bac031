package com.jallenia.weather.util

/** Almanac text helpers of another flavour's home list. */
object LunarDataUtil {
    /** The 宜 / 忌 entries without their heading, one space apart. */
    fun getYiJiListNoTitle(list: String): String = list.split(",", " ", "、").filter { it.isNotBlank() }.joinToString(" ")
}
