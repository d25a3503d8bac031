/*
 * Carries one HomeWeatherTotalData bean as a Serializable event payload.
 */
package com.jallenia.weather.event

import com.jallenia.base.data.bean.HomeWeatherTotalData
import java.io.Serializable

data class HomeWeatherTotalDataEvent(
    val bean: HomeWeatherTotalData
) : Serializable
