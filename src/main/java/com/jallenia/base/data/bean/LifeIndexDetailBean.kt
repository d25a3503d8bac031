/*
 * The y fields hold yesterday's sky and temperature and the t fields today's, all starting empty;
 * each indexList entry is a key whose value may be null.
 */
package com.jallenia.base.data.bean

/** One life index for one city, with yesterday's and today's weather. */
class LifeIndexDetailBean {
    var title: String = ""
    var cityName: String = ""
    var brief: String = ""
    var detail: String = ""
    var tips: String = ""
    var showYtWeather = 0
    var ySkyconDesc: String = ""
    var yTemp: String = ""
    var ySkycon: String = ""
    var tSkyconDesc: String = ""
    var tTemp: String = ""
    var tSkycon: String = ""
    var indexList: List<IndexItem> = ArrayList()

    class IndexItem {
        var key: String = ""
        var value: String? = null
    }
}
