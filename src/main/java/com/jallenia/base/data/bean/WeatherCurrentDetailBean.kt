/*
 * Holds one city's air readings as strings that start empty; only apparenTemp and ultraviolet are
 * nullable and stay null until set.
 */
package com.jallenia.base.data.bean

import java.io.Serializable

/** Today's air quality and details for one city. */
class WeatherCurrentDetailBean : Serializable {
    var aqi: String = ""
    var aqiEnum: String = ""
    var updateTime: String = ""
    var aqiSuggestDesc: String = ""
    var pm25: String = ""
    var pm10: String = ""
    var so2: String = ""
    var no2: String = ""
    var o3: String = ""
    var co: String = ""
    var apparenTemp: String? = null
    var ultraviolet: String? = null
}
