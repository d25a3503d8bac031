/*
 * Sends cityId, lon and lat to getHearWeather and returns the BaseResponse as received, without
 * the execute wrapper some other requests here use.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.ListenerWeatherBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi
import java.util.HashMap

suspend fun hearWeatherRequest(
    id: Int,
    lon: String,
    lat: String
): BaseResponse<ListenerWeatherBean> = getApi()
    .getHearWeather(
        HashMap<String, String>()
            .apply {
                // The Int id is sent as text, so 101 becomes "101".
                this["cityId"] = id.toString()
                this["lon"] = lon
                this["lat"] = lat
            }
    )
