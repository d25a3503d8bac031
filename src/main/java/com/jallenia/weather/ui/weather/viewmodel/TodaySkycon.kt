/*
 * Requests the basic forecast for a saved address, using that address's area id and coordinates as
 * the query.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.WeatherShortBean
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.api

import java.util.HashMap

/**
 * 天气预报基础信息
 */
suspend fun fetchTodaySkycon(place: MyAddressBean.ItemAddressBean): BaseResponse<WeatherShortBean> {
    val map = HashMap<String, String>()
    // areaId is turned into a string because the query map holds only strings.
    map["cityId"] = place.areaId.toString()
    map["lon"] = place.lon
    map["lat"] = place.lat
    // This call does not go through execute, so the raw BaseResponse comes back and anything the
    // call throws reaches the caller.
    return api.todaySkycon(map)
}
