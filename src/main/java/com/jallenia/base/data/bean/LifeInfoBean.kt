package com.jallenia.base.data.bean

import java.io.Serializable

/** A cell of the life-index grid: an index, or a web page. */
class LifeInfoBean : Serializable {
    var webPage = false
    var webUrl: String? = null
    var umengKey: String? = null
    var brief: String? = null
}
