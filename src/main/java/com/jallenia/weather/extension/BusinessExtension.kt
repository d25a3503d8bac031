/*
 * Fixed build flags and the channel string. Of the flag functions, isTheForecaster alone returns
 * true and every other one returns false, so any caller that branches on them takes the same path
 * in this build. getChannelApiVersion joins the manifest channel read through AppInfo and the
 * value of a_2.a.n() with a single space.
 */
package com.jallenia.weather.extension

import com.jallenia.base.config.AppInfo
import com.hncj.android.ad.core.a_2

fun isCloud(): Boolean = false

fun isLucky(): Boolean = false

fun isSafe(): Boolean = false

fun isHnsszyWeather(): Boolean = false

fun isCsszdEather(): Boolean = false

fun isCsszdweather(): Boolean = false

fun isHnszmFrecast(): Boolean = false

fun isHnszmWeather(): Boolean = false

fun isWhctweather(): Boolean = false

fun isMelancholicWeather(): Boolean = false

fun isPrecisionWeather(): Boolean = false

fun isWhszmweather(): Boolean = false

fun isWhqtqsWeather(): Boolean = false

fun isWeather(): Boolean = false

fun isWhymweather(): Boolean = false

fun isWhxmjsweather(): Boolean = false

fun isWhxmweather(): Boolean = false

fun isWeatherforecastking(): Boolean = false

fun isTheForecaster(): Boolean {
    return true
}

fun isWhkmtjzweather(): Boolean = false

fun isCsctjyweather(): Boolean = false

fun isWhhmcWeather(): Boolean = false

fun getChannelApiVersion(): String {
    val channel = AppInfo.getChannel()
    return channel + " " + a_2.a.n()
}
