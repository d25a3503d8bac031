/*
 * Holds the sunrise and sunset strings, both null until set.
 */
package com.jallenia.base.data.bean

import java.io.Serializable

class SunnyBean : Serializable {
    var sunrise: String? = null
    var sunset: String? = null
}
