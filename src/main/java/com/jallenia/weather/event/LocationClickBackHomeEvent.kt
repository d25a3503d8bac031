/*
 * Carries an area id, which is 0 when none is passed.
 */
package com.jallenia.weather.event

data class LocationClickBackHomeEvent(
    val areaId: Int = 0,
)
