package com.jallenia.base.data.bean

/** The 40-day list: a is the day's weather, b the night's, c the temperature. */
class FortyWeatherBean {
    var list: List<Item> = ArrayList()

    class Item {
        var a: String = ""
        var b: String = ""
        var c = 0
        var date: String = ""
    }
}
