package com.jallenia.base.data.model

/** A place of the app's place table: id (area code), name, level (1 province .. 3 district), parent. */
class Place : java.io.Serializable {
    var id = 0
    var name: String = ""
    var level: String? = null
    var parentId = 0
    var lon: String? = null
    var lat: String? = null
}
