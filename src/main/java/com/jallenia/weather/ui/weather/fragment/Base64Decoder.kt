package com.jallenia.weather.ui.weather.fragment

import android.util.Base64

/** Decodes the base64 text in which the API sends audio. */
class Base64Decoder {
    fun decodeBuffer(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)
}
