package com.jallenia.base.data.bean

import java.io.Serializable

/** The user's saved places. */
class MyAddressBean : Serializable {

    /** A saved place; isSelect / select name the same flag. */
    data class ItemAddressBean(
        var areaId: Int = 0,
        var areaName: String = "",
        var areaLevel: Int = 0,
        var lat: String = "",
        var lon: String = "",
        var skycon: String = "",
        var maxTemp: Int = 0,
        var minTemp: Int = 0,
        var defaultPush: Int = 0,
        var isSelect: Boolean = false,
        var isLocation: Boolean = false
    ) : Serializable {
        var select: Boolean
            @JvmName("select") get() = isSelect
            @JvmName("select") set(value) { isSelect = value }
    }

    /** A place as the server's address calls take it. */
    class RequestAddressBean : Serializable {
        var areaId = 0
        var areaName: String = ""
        var areaLevel = 0
        var lat: String = ""
        var lon: String = ""
        var defaultPush = 0
    }
}
