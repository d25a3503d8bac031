package com.jallenia.base.data.bean

/** Today's figures for the spoken weather: f is the low, e the high. */
class ListenerWeatherBean {
    var f = 0
    var e = 0
    var temp: String = ""
    var apparenTemp: String = ""
    var humidity: String = ""
    var windDirection = 0
    var windSpeed: String = "0"
    var astroVo: AstroVo = AstroVo()

    class AstroVo {
        var sunrise: String? = null
        var sunset: String? = null
    }
}
