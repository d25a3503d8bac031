/*
 * Holds a list of days, each with its own list of future weather; sky and wind fields are ints,
 * while temperatures, humidity, pressure and visibility are strings.
 */
package com.jallenia.base.data.bean

import java.io.Serializable

/** Daily weather with each day's hours. */
class WeatherDailyBeanV2 : Serializable {
    /**
     * Null until set, unlike each day's futureWeatherList, which starts as an empty list.
     */
    var weatherDailyList: MutableList<ItemWeatherDailyBeanV2>? = null

    class ItemWeatherDailyBeanV2 : Serializable {
        var morningSkyconNum = 0
        var futureWeatherList: MutableList<ItemFutureWeatherV2> = ArrayList()
        var ultraviolet: String? = null
        var pressure: String? = null
        var humidity: String? = null
        var visibility: String? = null
        var maxTemperature: String = ""
        var minTemperature: String = ""
        var windDescNum = 0
        var maxWind = 0
        var minWind = 0
    }

    class ItemFutureWeatherV2 : Serializable {
        var temperature: String = ""
        var windDescNum = 0
        var windSpeed = 0
        var airQuality: String = ""
        var skyconNum = 0
    }
}
