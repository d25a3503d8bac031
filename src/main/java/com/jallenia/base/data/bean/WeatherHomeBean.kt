/*
 * Holds one city's home weather in three parts, a real-time snapshot, a daily list and an hourly
 * list, each starting empty rather than null, with four int bounds beside them. Daily sky and wind
 * come as int fields, hourly time, sky and temperature as strings, and the whole tree is
 * Serializable.
 */
package com.jallenia.base.data.bean

import java.io.Serializable

/** The home page's weather for one city: now, 24 hours and 15 days. */
class WeatherHomeBean : Serializable {
    var realtimeData: RealTimeBean = RealTimeBean()
    var weatherDailyList: ArrayList<ItemDailyBean> = ArrayList()
    var hourlyList: MutableList<ItemHourBean> = ArrayList()
    var maxTop = 0
    var minTop = 0
    var maxBottom = 0
    var minBottom = 0

    class RealTimeBean : Serializable {
        var skycon: String = ""
        var skyconDescription: String? = null
        var temperature: String = ""
        var aqi: String = ""
        var aqiEnum: String = ""
        var windSpeed = 0
        var windDirection: String = ""
        var humidity: String = ""
        var alertShortTitle: String = ""
        /**
         * Each cell is a LifeInfoBean, either a life index or a web page.
         */
        var lifeList: MutableList<LifeInfoBean> = ArrayList()
    }

    class ItemDailyBean : Serializable {
        var date: String = ""
        var maxTemperature = 0
        var minTemperature = 0
        var morningSkyconNum = 0
        var afternoonSkyconNum = 0
        var windDescNum = 0
        var maxWind = 0
        var minWind = 0
        var aqi: String = ""
        var aqiEnum: String = ""
    }

    class ItemHourBean : Serializable {
        var time: String = ""
        var skycon: String = ""
        var temperature: String = ""
    }
}
