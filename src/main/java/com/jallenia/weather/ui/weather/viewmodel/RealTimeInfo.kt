/*
 * Requests real-time conditions for one place from the same endpoint as fetchCurrentWeatherDetail,
 * and returns the Result from execute.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

import java.util.HashMap

/**
 * 实时数据
 */
suspend fun fetchRealTimeInfo(cityId: String, lon: String, lat: String): Result<WeatherCurrentDetailBean> {
    // This function builds the map itself from the city id and coordinates, unlike
    // fetchCurrentWeatherDetail, which takes a ready map from the caller.
    val map = HashMap<String, String>()
    map["cityId"] = cityId
    map["lon"] = lon
    map["lat"] = lat
    return execute { api.getCurrentWeatherDetail(map) }
}
