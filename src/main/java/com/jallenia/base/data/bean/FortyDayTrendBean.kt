package com.jallenia.base.data.bean

import java.io.Serializable

/** The 40-day outlook: day counts, temperature and rain summaries. */
class FortyDayTrendBean : Serializable {
    var dropTempDay = 0
    var upTempDay = 0
    var rainDay = 0
    var avgTemp: String = ""
    var temp: String = ""
    var precip: String = ""
    var maxTem: String = ""
    var trendMsg: String = ""
    var min: String = ""
    var max: String = ""
    var description: String = ""
}
