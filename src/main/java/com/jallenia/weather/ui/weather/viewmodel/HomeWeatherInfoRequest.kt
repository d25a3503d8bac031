/*
 * Fetches home weather info from getHomeWeatherInfo using cityId, lon and lat, and returns the
 * BaseResponse directly rather than a Result.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi
import java.util.HashMap

suspend fun homeWeatherInfoRequest(
    id:Int,
    lon: String,
    lat: String
): BaseResponse<WeatherHomeBean> = getApi().getHomeWeatherInfo(
    HashMap<String, String>().apply {
        // An id of 7 is sent as "7".
        put("cityId", id.toString())
        put("lon", lon)
        put("lat", lat)
    }
)
