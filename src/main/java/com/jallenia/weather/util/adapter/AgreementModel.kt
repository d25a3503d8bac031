/*
 * Holds one item's icon, of any type, and its text content.
 */
package com.jallenia.weather.util.adapter

import androidx.annotation.Keep

@Keep
data class AgreementModel(
    val icon: Any,
    val content:String
)
