package com.jallenia.weather.entity

/** One pollutant of the air-quality card: its name and reading. */
class HomeAirQualityDetailEntity(val name: String, val value: String)
