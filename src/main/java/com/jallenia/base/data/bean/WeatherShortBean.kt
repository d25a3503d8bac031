package com.jallenia.base.data.bean

/** Today's sky and temperatures of one city. */
class WeatherShortBean {
    var skyconNum = 0
    var maxTemperature: String = ""
    var minTemperature: String = ""
}
