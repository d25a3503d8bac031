package com.jallenia.base.data.bean

/** Hourly AQI of one city, with the bounds its chart scales to. */
class AirQualityHourBean {
    var list: MutableList<ListBean> = ArrayList()
    var maxTop = 0
    var minTop = 0
    var maxBottom = 0
    var minBottom = 0

    class ListBean {
        var datetime: String = ""
        var aqi: String = ""
        var aqiEnum: String = ""
        var temperature: String = ""
    }
}
