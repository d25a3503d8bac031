/*
 * Builds a three-entry string map keyed cityId, lon and lat, then hands it to fortyWeatherBlock
 * inside execute, returning the outcome as a Result.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.FortyWeatherBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import java.util.HashMap

suspend fun fortyWeatherRequest(
    cityId: String,
    lon: String,
    lat: String
): Result<FortyWeatherBean> {
    val fortyWeatherMap = HashMap<String, String>()
    fortyWeatherMap["cityId"] = cityId
    fortyWeatherMap["lon"] = lon
    fortyWeatherMap["lat"] = lat
    return execute {
        fortyWeatherBlock(fortyWeatherMap)
    }
}
