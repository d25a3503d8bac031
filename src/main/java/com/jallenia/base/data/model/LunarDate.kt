package com.jallenia.base.data.model

import java.io.Serializable

/** One day of the almanac: its solar and lunar date and its 宜/忌. */
class LunarDate : Serializable {
    var year: String = ""
    var month: String = ""
    var day: String = ""
    var week: String = ""
    var isCurrentDay = false
    var isSelect = false
    var lunarMonth: String = ""
    var lunarDay: String = ""
    var yi: String = ""
    var ji: String = ""
}
