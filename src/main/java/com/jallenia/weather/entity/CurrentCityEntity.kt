package com.jallenia.weather.entity

/** The city that the home screen shows, shared with the other tabs through MainShareViewModel. */
data class CurrentCityEntity(
    val city: String,
    val cityCode: Int,
    val lon: String,
    val lat: String
)
