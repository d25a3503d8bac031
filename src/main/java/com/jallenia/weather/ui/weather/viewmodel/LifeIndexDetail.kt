/*
 * Builds a query from the city id, coordinates and index type, then requests the life index detail
 * through execute and returns its Result.
 */
package com.jallenia.weather.ui.weather.viewmodel

import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

import java.util.HashMap

/**
 * 生活指数详情
 */
suspend fun fetchLifeIndexDetail(cityId: String, lon: String, lat: String, lifeIndexType: String): Result<LifeIndexDetailBean> {
    // The four parameters are stored under the keys cityId, lon, lat and lifeIndexType.
    val map = HashMap<String, String>()
    map["cityId"] = cityId
    map["lon"] = lon
    map["lat"] = lat
    map["lifeIndexType"] = lifeIndexType
    return execute { api.lifeIndexDetailV2(map) }
}
